/*
 * Hands out four long-lived executors that are created with the object. It is a @Singleton with an
 * @Inject constructor, so one instance is shared per component and every caller uses the same
 * threads.
 */
package jalsalin.com.stockmarketsimulator.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's shared executors: one thread for database work, small pools for network calls and
 * for searches/fetches, and the main thread.
 */
@Singleton
public class StockExecutors {
    /**
     * A single thread runs disk tasks one at a time in the order they were submitted, so database
     * work never overlaps.
     */
    private final Executor diskIO = Executors.newSingleThreadExecutor();
    private final Executor networkIO = Executors.newFixedThreadPool(3);
    private final Executor searchIO = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new MainThreadExecutor();

    @Inject
    public StockExecutors() {
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor getSearchIO() {
        return searchIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Posting queues the task on the main looper, so it runs later even when execute is
            // called from the main thread.
            mainThreadHandler.post(command);
        }
    }
}
