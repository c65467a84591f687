/*
 * Starts the app by routing the user from the splash screen: once the stored account is known it
 * opens onboarding when there is no account, or otherwise goes on to the main screen. When a user
 * id is stored, it first links that id with OneSignal and tries to load the wallet user. If that
 * fails, it signs an authentication message and asks for the wallet user again, saving the
 * returned token. Every outcome with an account ends in gotoNext, which prepares the view models
 * before opening MainActivity.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.onesignal.OneSignal;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.activity.OnboardActivity;
import jalsalin.com.stockmarketsimulator.activity.SelectCountryActivity;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.Web3jUtils;
import jalsalin.com.stockmarketsimulator.entity.UserResponse;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.WalletViewModel;

import org.json.JSONObject;

public class SplashFragment extends BaseFragment implements Injectable {

    /**
     * Both view models are obtained in onCreateView and first used in onActivityCreated, which
     * Android calls afterwards.
     */
    SplashViewModel splashViewModel;
    WalletViewModel walletViewModel;

    /**
     * Must be injected before onCreateView runs, since both view models are built from it there.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        walletViewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletViewModel.class);

        // Logs the time in whole seconds since the epoch, for example 1700000000123 ms logs as
        // 1700000000.
        GLog.d("Splash Fragment: + onCreateView: " + System.currentTimeMillis() / 1000);

        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        splashViewModel.matchingPlaced();

        // Runs on each emission of the account data, so the routing below repeats if the account
        // changes while this fragment observes it.
        splashViewModel.getAccount().observe(this, account -> {
            if (account != null) {
                // An account with no stored user id skips OneSignal and the wallet calls and goes
                // straight on.
                if (!TextUtils.isEmpty(MainPreferences.getUserId())) {

                    setExternalUserIdOneSignal(MainPreferences.getUserId());
                    walletViewModel.getUser(new Web3jUtils.WalletListener() {
                        @Override
                        public void onSuccess(UserResponse item) {
                            gotoNext();
                        }
                        @Override
                        public void onFail(Exception error) {
                            // Sign an authentication message and fetch the wallet user with it
                            String uid = MainPreferences.getUserId();
                            String pass = MainPreferences.getPasswordUser();
                            String message = "Authenticate for " + uid;
                            // The signature is built from the stored user id and password over a
                            // message such as "Authenticate for 42" when the id is 42.
                            Web3jUtils.getInstance(getContext()).getSignatureMessage(uid, pass, message, new Web3jUtils.SignatureMessageListener() {

                                @Override
                                public void onSuccess(String v, String r, String s) {
                                    // Keeps r whole and drops the first two characters of s and v
                                    // before joining them, e.g. r "0xab", s "0xcd", v "0x1c" gives
                                    // "0xabcd1c". s and v need at least two characters, or
                                    // substring throws.
                                    String signature = r + s.substring(2, s.length()) + v.substring(2, v.length());
                                    walletViewModel.getWalletUser(uid, signature, new Web3jUtils.WalletListener() {
                                        @Override
                                        public void onSuccess(UserResponse item) {
                                            // Stores the token only on this path; the earlier
                                            // getUser success keeps whatever token is already
                                            // saved.
                                            MainPreferences.setTokenId(item.getToken());
                                            gotoNext();
                                        }

                                        @Override
                                        public void onFail(Exception error) {
                                            // A failed wallet lookup is only logged, so the user
                                            // still reaches the main screen.
                                            GLog.d("Splash Fragment: getWalletUser failed: " + error);
                                            gotoNext();
                                        }
                                    });
                                }

                                @Override
                                public void onFail(Exception error) {
                                    GLog.d("Splash Fragment: getSignatureMessage failed: " + error);
                                    gotoNext();
                                }
                            });
                        }
                    });
                } else {
                    gotoNext();
                }
            } else {
                gotoOnboard();
            }
        });
    }

    /**
     * Prepares search, account, config and the stock and account migrations in this order before
     * MainActivity opens. Any exception thrown while starting the activity is caught and dropped.
     */
    public void gotoNext() {
        splashViewModel.initSearch();
        splashViewModel.initAccount(null);

        splashViewModel.loadConfig();

        splashViewModel.migrateStockAvailabel();
        splashViewModel.migrateAccount();
        try {
            startActivity(new Intent(getActivity(), MainActivity.class));
        } catch (Exception e) {

        }
    }

    public void gotoSelectCountry() {
        GLog.d("Splash Fragment:   + gotoSelectCountry" + System.currentTimeMillis() / 1000);
        startActivity(new Intent(getActivity(), SelectCountryActivity.class));
    }

    public void gotoOnboard() {
        GLog.d("Splash Fragment:   + gotoOnboard" + System.currentTimeMillis() / 1000);
        startActivity(new Intent(getActivity(), OnboardActivity.class));
    }

    /**
     * Links the id with OneSignal. On success, the push status is logged only when the result has
     * a "push" object holding a "success" key. JSON errors are printed rather than thrown.
     */
    public void setExternalUserIdOneSignal(String id) {
        OneSignal.setExternalUserId(id, new OneSignal.OSExternalUserIdUpdateCompletionHandler() {

            @Override
            public void onSuccess(JSONObject results) {
                try {
                    if (results.has("push") && results.getJSONObject("push").has("success")) {
                        boolean isPushSuccess = results.getJSONObject("push").getBoolean("success");
                        OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id for push status: " + isPushSuccess);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OneSignal.ExternalIdError error) {
                OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id done with error: " + error.toString());
            }
        });
    }
}
