/*
 * Shows the splash layout and copies Firebase Remote Config values into MainPreferences once
 * fetchAndActivate completes. The copied values include detail-screen info texts, a link, a
 * what's-new text and several numeric switches for ads, learning and leaderboard detail. The
 * listener is tied to this activity.
 */
package jalsalin.com.stockmarketsimulator.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;

public class SplashActivity extends FragmentActivity
        implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Starts an asynchronous fetch, so onCreate returns before any value is copied.
        loadRemoteConfig();
    }

    private void loadRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // fetchAndActivate has completed here. The reads below use whichever
                        // values are active at this moment.
                        // These reads run even when the fetch failed. The values then come from
                        // earlier activated config or from defaults (empty string, 0).
                        MainPreferences.setDetailPeRatioInfo(firebaseRemoteConfig.getString("detail_pe_ratio_info"));
                        MainPreferences.setDetailDivYieldInfo(firebaseRemoteConfig.getString("detail_div_yield_info"));
                        MainPreferences.setDetailLinkToSchoolAndroid(firebaseRemoteConfig.getString("detail_link_to_school_android"));
                        String what_news = firebaseRemoteConfig.getString("popup_whatnew_text_android");
                        MainPreferences.setWhatNews(what_news);
                        // Logs the fetched text for debugging.
                        GLog.d("\uD83C\uDFC8 What_news:   "+what_news);
                        // Stores true only when the value is exactly 1. A value of 0, 2 or any
                        // negative number stores false.
                        MainPreferences.setIsAllowAdsTransactionPlaced( Long.valueOf( firebaseRemoteConfig.getLong("is_show_ads_transaction_placed")).compareTo( 1L) == 0);
                        // getLong returns a primitive that is boxed here so intValue() can be
                        // called later. The learn value is stored as a plain int and is not tested
                        // against 1.
                        Long enableLearn = firebaseRemoteConfig.getLong("android_enable_learn");
                        Long enableFullAdsOpen = firebaseRemoteConfig.getLong("android_enable_full_ads_open");
                        // A value of 1 turns the open-app ads on and 0 turns them off. Any other
                        // value leaves the stored setting unchanged.
                        if (enableFullAdsOpen.intValue() == 1) {
                            MainPreferences.setAdsOpenApp(true);
                        } else if (enableFullAdsOpen.intValue() == 0) {
                            MainPreferences.setAdsOpenApp(false);
                        }
                        MainPreferences.setEnableLearn(enableLearn.intValue());
                        GLog.d("\uD83D\uDC25 "+enableLearn);
                        String android_link_tab_learn = firebaseRemoteConfig.getString("android_link_tab_learn");
                        MainPreferences.setLinkApp(android_link_tab_learn);
                        GLog.d("\uD83D\uDC25 "+android_link_tab_learn);
                        // Stored without mapping, so the preference holds whatever number the
                        // config carries, narrowed to int.
                        MainPreferences.setEnableLeaderboardDetail(Long.valueOf(firebaseRemoteConfig.getLong("android_enable_leaderboard_detail")).intValue());
                    }
                });
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
