/*
 * Application entry point. onCreate sets up Dagger activity injection, registers this object to
 * get lifecycle events for the whole process, sets the premium preference to true, puts the
 * bundled BouncyCastle provider in place, starts OneSignal and creates a Socket.IO client. The
 * static flags are written by the resume and pause callbacks and read through the class from
 * elsewhere. getInstance and getSocket return null until onCreate has run.
 */
package jalsalin.com.stockmarketsimulator.config;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.onesignal.OneSignal;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.security.Provider;
import java.security.Security;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.module.AppInjector;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class StockApplication extends Application implements HasActivityInjector,
        LifecycleObserver {

    /**
     * Recomputed on every process resume and set to true on every pause.
     */
    public static boolean isShouldShowApp = false;
    public static boolean isShowAds = false;
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
    public static boolean isShowIncreaseTime = true;
    private static final String REAL_TIME_API = "https://socket-v2.bitscreener.com";

    private Socket mSocket;

    /**
     * Set in onCreate. getInstance returns null before that.
     */
    private static StockApplication application;
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppInjector.init(this);
        // Registering the observer makes the @OnLifecycleEvent methods below run for the whole app
        // process coming to the foreground or going to the background, not for a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        application = this;
        MainPreferences.setIsPremium(true);
        setupBouncyCastle();

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);

        try {
            // The system property "stocksim.socket.url" replaces the default URL when it is set. A
            // malformed URI ends startup with a RuntimeException. IO.socket only builds the
            // client, and nothing here connects it.
            mSocket = IO.socket(System.getProperty("stocksim.socket.url", REAL_TIME_API));
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public static StockApplication getInstance(){
        return application;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResume() {
        // When get_first_time returns true the flag becomes false, otherwise true. set_first_time
        // is then called on every resume.
        if (MainPreferences.get_first_time()) {
            isShouldShowApp = false;
        } else {
            isShouldShowApp = true;
        }
        MainPreferences.set_first_time();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAppPause() {
        // Forces the flag to true and asks MainPreferences to count time while the app is in the
        // background.
        isShouldShowApp = true;
        MainPreferences.shouldCountTime(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    private void setupBouncyCastle() {
        // Nothing is changed when no provider is registered as "BC", or when the registered one is
        // already the bundled BouncyCastleProvider class.
        final Provider provider = Security.getProvider("BC");
        if (provider == null) {
            return;
        }
        if (provider.getClass().equals(BouncyCastleProvider.class)) {
            return;
        }
        // Replace the registered "BC" provider with the bundled BouncyCastle provider.
        Security.removeProvider("BC");
        // Position 1 gives the bundled provider the highest priority when a provider is looked up
        // by algorithm.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    public Socket getSocket() {
        return mSocket;
    }
}
