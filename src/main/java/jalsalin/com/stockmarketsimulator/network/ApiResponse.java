package jalsalin.com.stockmarketsimulator.network;

import retrofit2.Response;

/**
 * The outcome of one network call: a success with its body (null for an empty answer), or an
 * error with its message.
 */
public class ApiResponse<T> {
    public final int code;
    public final T body;
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        errorMessage = error.getMessage();
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        body = response.isSuccessful() ? response.body() : null;
        errorMessage = response.isSuccessful() ? null : response.message();
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
