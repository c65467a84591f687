/*
 * Sets up injection for the whole app. init builds the component and injects the application. It
 * then registers activity callbacks so each new activity with a fragment injector is injected.
 * That activity's fragment manager in turn gets a callback that injects each Injectable fragment
 * on creation. Only onActivityCreated does any work; the other lifecycle hooks are empty.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import jalsalin.com.stockmarketsimulator.config.StockApplication;

/**
 * Builds the component, injects the application, then injects each activity that hosts
 * injectable fragments and each Injectable fragment as they are created.
 */
public class AppInjector {
    private AppInjector() {
    }

    public static void init(StockApplication stockApplication) {
        // The application is injected before callbacks are registered, so its injector is ready
        // when the first activity is created.
        DaggerAppComponent.builder().application(stockApplication).build().inject(stockApplication);
        // Registered on the application, so the callback runs for every activity created
        // afterwards.
        stockApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * Called once per created activity. An activity that lacks a fragment injector is neither
     * injected nor watched for fragments.
     */
    private static void handleActivity(Activity activity) {
        // Only an activity with a fragment injector can inject its fragments.
        if (!(activity instanceof HasSupportFragmentInjector)) {
            return;
        }
        AndroidInjection.inject(activity);
        // The true flag passed with the callbacks also covers fragments nested in child fragment
        // managers. An example is PendingOrderFragment inside StockDetailFragment, which reads its
        // parent's view model.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                      Bundle savedInstanceState) {
                            // A fragment with @Inject fields that does not implement Injectable is
                            // never injected here, and its fields stay null.
                            if (f instanceof Injectable) {
                                AndroidSupportInjection.inject(f);
                            }
                        }
                    }, true);
        }
    }
}
