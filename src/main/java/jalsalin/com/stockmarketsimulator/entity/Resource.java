package jalsalin.com.stockmarketsimulator.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A value with its loading state, and a message when it failed.
 */
public class Resource<T> {
    @NonNull
    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
