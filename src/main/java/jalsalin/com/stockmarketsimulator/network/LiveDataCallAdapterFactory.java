/*
 * Plugs into Retrofit as a call adapter factory. get unwraps a return type of
 * LiveData<ApiResponse<T>> down to T and hands back an adapter. Retrofit's converter then reads
 * the body as the type that responseType reports. adapt wraps each Call in its own LiveData, and
 * the callbacks turn success or failure into an ApiResponse for observers.
 */
package jalsalin.com.stockmarketsimulator.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a service method answer LiveData&lt;ApiResponse&lt;T&gt;&gt;: the call is enqueued on the first
 * active observer and its outcome posted once. Any other return type (such as Call) is left to
 * Retrofit's own adapters.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null tells Retrofit that this factory declines the type, so Retrofit asks the
        // next registered factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData must hold ApiResponse<T>");
        }
        // For example, LiveData<ApiResponse<List<NewsResponse>>> gives List<NewsResponse>, which
        // is the type the converter deserializes.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }

    static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            return responseType;
        }

        @NonNull
        @Override
        public LiveData<ApiResponse<R>> adapt(@NonNull Call<R> call) {
            return new LiveData<ApiResponse<R>>() {
                final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    // onActive runs each time the number of active observers rises from none to
                    // some, but a Retrofit Call can run only once. The flag therefore lets only
                    // the first activation enqueue, and later observers get the value already
                    // posted.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // postValue works from whichever thread runs the callback. An HTTP
                                // error status also arrives here and becomes a non-successful
                                // ApiResponse, while onFailure covers thrown errors with code 500.
                                postValue(new ApiResponse<>(response));
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable t) {
                                postValue(new ApiResponse<R>(t));
                            }
                        });
                    }
                }
            };
        }
    }
}
