/*
 * Runs the seed-phrase step of wallet creation. It shows the phrase from WalletViewModel as
 * numbered tiles and lets the user copy it, then asks the user to tap words from a shuffled set in
 * their original order. Correct taps collect in listVerifyPhrase and are pushed to the view
 * model's LiveData. Its observer redraws the chosen words and enables Continue only when the full
 * phrase matches. Continue signs an authentication message, fetches the wallet user, stores its
 * token, initialises the account and, after two seconds, restarts SplashActivity in a new task.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.activity.LoginWalletActivity;
import jalsalin.com.stockmarketsimulator.activity.SplashActivity;
import jalsalin.com.stockmarketsimulator.common.AlertUtils;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.common.Web3jUtils;
import jalsalin.com.stockmarketsimulator.databinding.FragmentCreateWalletBinding;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.entity.UserResponse;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.viewmodel.SelectCountryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.WalletViewModel;

public class CreateWalletFragment extends BaseFragment implements Injectable {
    /**
     * Declared again here, hiding BaseFragment's field. The members injector fills both fields,
     * and code in this class reads this one.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Chooses which of the preview and test panels is visible when the view is built. Next sets it
     * to true and Back sets it to false.
     */
    boolean is_verify_phrase = false;
    AutoClearedValue<FragmentCreateWalletBinding> databinding;

    private final String KEY_PHRASE = "Key Phrase";

    FragmentCreateWalletBinding binding;
    WalletViewModel viewModel;
    SelectCountryViewModel selectCountryViewModel;
    SplashViewModel splashViewModel;
    TextView[] arrayTextView;
    TextView[] arraySelectPhrase;
    List<Integer> number;
    List<String> listVerifyPhrase;
    Toast toast;
    LinearLayout.LayoutParams dim;
    /**
     * Set by the LiveData observer when the chosen words equal the whole phrase in order. The
     * Continue listener reads it and does nothing while it is false.
     */
    boolean checkVerify = false;
    /**
     * Shake timing in milliseconds and horizontal offsets in pixels, used by setAnimation.
     */
    final int duration = 80;
    final int from = 35;
    final int to = -35;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_wallet, container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, binding);
        // Activity-scoped, so the phrase and the verification list are shared with the hosting
        // activity. The country and splash view models belong to this fragment only.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(WalletViewModel.class);
        selectCountryViewModel = ViewModelProviders.of(this, viewModelFactory).get(SelectCountryViewModel.class);
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        splashViewModel.initSearch();
        if (getActivity() instanceof LoginWalletActivity) {
            // Only a LoginWalletActivity host supplies the phrase; any other host relies on
            // whatever the view model already holds.
            viewModel.setSeeds(((LoginWalletActivity) getActivity()).getSeed());
        }
        final String seeds = viewModel.getSeeds();

        // An empty or null phrase skips all setup, leaving the inflated layout with no tiles or
        // click handlers.
        if (!(TextUtils.isEmpty(seeds))) {
            String[] arrays = seeds.split(" ");
            // The returned indices pick the word each select tile shows. They must all lie within
            // the split phrase, and there must be no more of them than the phrase has words.
            number = viewModel.suffleNumber();
            arrayTextView = new TextView[arrays.length];
            listVerifyPhrase = new ArrayList<>();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Three tiles per row fill 90% of the screen width minus three 5% gaps. For a 1080 px
            // screen this gives tiles of (972 - 162) / 3 = 270 px by floor(270 / 2.5) = 108 px,
            // with 18 px margins.
            int widthBy3 = (int) ((displayMetrics.widthPixels * 0.9 - displayMetrics.widthPixels * 0.05 * 3.0) / 3.0);
            int heightBy4 = (int) Math.floor(widthBy3 / 2.5);
            int marginW = (int) ((displayMetrics.widthPixels * 0.05) / 3.0);
            int marginH = (int) ((displayMetrics.widthPixels * 0.05) / 3.0);

            // Sizes the verify area for three tiles across and four rows, margins included. In the
            // 1080 px example that is 270 * 3 + 18 * 7 = 936 px wide and 108 * 4 + 18 * 9 = 594 px
            // high.
            binding.viewVerifyPhrase.setLayoutParams(new LinearLayout.LayoutParams((int) (widthBy3 * 3 + marginW * 2 * 3.5), (int) (heightBy4 * 4 + marginH * 2 * 4.5)));
            binding.viewVerifyPhrase.setPadding(10, 10, 10, 10);

            // This one LayoutParams instance is shared by every tile built in createTextView, so
            // it must exist before the first tile is created.
            dim = new LinearLayout.LayoutParams(widthBy3, heightBy4);

            dim.setMargins(marginW, marginH, marginW, marginH);

            for (int i = 0; i < arrays.length; i++) {
                arrayTextView[i] = createTextView(R.drawable.textview_border_corner, (i + 1) + ". " + arrays[i]);
                binding.viewPhrase.addView(arrayTextView[i]);
            }
            binding.viewPreview.setVisibility(is_verify_phrase ? View.GONE : View.VISIBLE);
            binding.viewTest.setVisibility(is_verify_phrase ? View.VISIBLE : View.GONE);
            binding.btnCopy.setOnClickListener(v -> {
                copyText(seeds);
                if (toast != null) toast.cancel();
                toast = AlertUtils.getInstance().customToast(getActivity(), "Copied to clipboard", Toast.LENGTH_LONG);
                toast.show();
            });
            binding.btnBackTest.setOnClickListener(v -> {
                resetView();
            });
            // Each press reshuffles and rebuilds the select tiles and clears the verify row, but
            // it keeps listVerifyPhrase. Only Back, through resetView, empties that list.
            binding.btnNext.setOnClickListener(v -> {
                is_verify_phrase = true;
                number = viewModel.suffleNumber();
                binding.viewSelectPhrase.removeAllViews();
                binding.viewVerifyPhrase.removeAllViews();
                arraySelectPhrase = new TextView[arrays.length];
                for (int i = 0; i < number.size(); i++) {
                    arraySelectPhrase[i] = createTextView(R.drawable.verify_border_corner, arrays[number.get(i)]);
                    final int index = i;
                    arraySelectPhrase[i].setOnClickListener(v1 -> {
                        // Every tap first stops any running shake and removes the failure
                        // background from all tiles.
                        for (int j = 0; j < number.size(); j++) {
                            arraySelectPhrase[j].clearAnimation();
                            arraySelectPhrase[j].setBackgroundResource(R.drawable.verify_border_corner);
                        }
                        // The expected word is the one at the position equal to the count already
                        // chosen; after two correct taps only a tile reading arrays[2] is
                        // accepted. The match is by text, so either copy of a repeated word is
                        // accepted. A correct tile is hidden and its word appended; a wrong one
                        // shakes.
                        if (arrays[listVerifyPhrase.size()].equals(arraySelectPhrase[index].getText().toString())) {
                            arraySelectPhrase[index].setVisibility(View.INVISIBLE);
                            listVerifyPhrase.add(arraySelectPhrase[index].getText().toString());
                            viewModel.setLiveData(listVerifyPhrase);
                        } else {
                            setAnimation(arraySelectPhrase[index]);
                        }
                    });
                    binding.viewSelectPhrase.addView(arraySelectPhrase[i]);
                }
                binding.viewPreview.setVisibility(View.GONE);
                binding.viewTest.setVisibility(View.VISIBLE);

                UtilsAnalytic.getInstance().postStepCreateWallet(MainPreferences.getUserId(), "Seed Phrase");
            });

            viewModel.getLiveData().removeObservers(this);
            // Rebuilds the verify row from scratch on every change. Each word that differs from
            // the phrase at its position gets the failure background.
            viewModel.getLiveData().observe(this, listString -> {
                if (listString != null) {
                    binding.viewVerifyPhrase.removeAllViews();
                    for (int i = 0; i < listString.size(); i++) {
                        int back = arrays[i].equals(listString.get(i)) ? R.drawable.verify_border_corner : R.drawable.verify_border_corner_fail;
                        TextView textViewShow = createTextView(back, (i + 1) + ". " + listString.get(i));
                        binding.viewVerifyPhrase.addView(textViewShow);
                    }
                    // Continue turns active only when the list is as long as the phrase and
                    // matches it word for word. A shorter or mismatched list restores the default
                    // style.
                    if (listString.size() == arrays.length) {
                        checkVerify = true;
                        for (int j = 0; j < listString.size(); j++) {
                            if (!listString.get(j).equals(arrays[j])) {
                                checkVerify = false;
                                break;
                            }
                        }
                        if (checkVerify) {
                            binding.btnContinue.setTextColor(getResources().getColor(R.color.textColorPrimary));
                            binding.btnContinue.setBackgroundResource(R.drawable.button_wallet);
                        } else
                            setDefaultButtonPlayNow();
                    } else {
                        setDefaultButtonPlayNow();
                    }
                }
            });

            binding.btnContinue.setOnClickListener(v -> {
                if (checkVerify) {
                    binding.setStatus(Status.LOADING);
                    UtilsAnalytic.getInstance().postStepCreateWallet(MainPreferences.getUserId(), "Verify Phrase");
                    final String loginUserId = MainPreferences.getUserId();
                    // The signed message names the logged-in user id, and the same id is sent with
                    // the signature to getWalletUser.
                    String authMessage = "Authenticate for " + loginUserId;

                    Web3jUtils.getInstance(getContext()).getSignatureMessage(loginUserId, "", authMessage, new Web3jUtils.SignatureMessageListener() {
                        @Override
                        public void onSuccess(String v, String r, String s) {
                            // Joins r, s and v, dropping the first two characters of s and of v (a
                            // 0x prefix when present). For example, r = "0xab", s = "0xcd" and v =
                            // "0x1b" give "0xabcd1b".
                            String message = r + s.substring(2, s.length()) + v.substring(2, v.length());

                            viewModel.getWalletUser(loginUserId, message, new Web3jUtils.WalletListener() {
                                @Override
                                public void onSuccess(UserResponse userResponse) {
                                    // A refused login arrives here with no response.
                                    if (userResponse == null) {
                                        onFail(new NullPointerException());
                                        return;
                                    }
                                    UtilsAnalytic.getInstance().postStepCreateWallet(MainPreferences.getUserId(), "Create Wallet Success");
                                    MainPreferences.setTokenId(userResponse.getToken());
                                    // The stored money amount becomes the starting amount of the
                                    // new account.
                                    pressContinue(MainPreferences.getMoney());
                                }

                                @Override
                                public void onFail(Exception ex) {
                                    // Called on the network thread, so the screen is updated on
                                    // the main thread, and only while its view is shown: the
                                    // progress goes and Continue can be tapped again.
                                    binding.getRoot().post(() -> {
                                        binding.setStatus(Status.ERROR);
                                        if (toast != null) toast.cancel();
                                        toast = AlertUtils.getInstance().customToast(getActivity(), "Login failed", Toast.LENGTH_LONG);
                                        toast.show();
                                    });
                                }
                            });
                        }

                        @Override
                        public void onFail(Exception ex) {
                        }
                    });
                }
            });
        }

        return databinding.get().getRoot();
    }
    /**
     * Can be reached from the wallet callback off the main thread. The Handler is created inside
     * runOnUiThread so it uses the main looper, and gotoNext runs two seconds later.
     */
    final void pressContinue(Double amount) {
        MainPreferences.setCurrencyCode("$");

        splashViewModel.initAccount(amount);

        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gotoNext();
                    }
                }, 2000);
            }
        });
    }
    /**
     * Shakes a rejected tile: it moves to +35 px, then -35, +35, -35, +35 and back to 0. Each move
     * starts 5 ms after the previous one should end, so the moves begin at 0, 45, 130, 215, 300
     * and 385 ms, and the normal background returns at 430 ms.
     */
    private void setAnimation(final TextView view) {
        view.setBackgroundResource(R.drawable.verify_border_corner_fail);
        view.animate().translationX(from).setDuration((long) (duration / 2.0));
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.animate().translationX(to).setDuration(duration);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.animate().translationX(from).setDuration(duration);
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.animate().translationX(to).setDuration(duration);
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.animate().translationX(from).setDuration(duration);
                                        view.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                view.animate().translationX(0).setDuration((long) (duration / 2.0));
                                                view.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        view.setBackgroundResource(R.drawable.verify_border_corner);
                                                    }
                                                }, (long) (duration / 2.0 + 5));
                                            }
                                        }, duration + 5);
                                    }
                                }, duration + 5);
                            }
                        }, duration + 5);
                    }
                }, duration + 5);
            }
        }, (long) (duration / 2.0 + 5));
    }

    private void copyText(final String joeText) {
        final ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the whole phrase on the clipboard as plain text under the KEY_PHRASE label.
        final ClipData clip = ClipData.newPlainText(KEY_PHRASE, joeText);
        clipboard.setPrimaryClip(clip);
    }

    private void setDefaultButtonPlayNow() {
        binding.btnContinue.setTextColor(getResources().getColor(R.color.textPlayNow));
        binding.btnContinue.setBackgroundResource(R.drawable.button_play_now);
    }

    /**
     * Builds a single-line, centred tile with the shared dim params. On API 26 and later the text
     * shrinks from 14 sp down to 8 sp to fit; older versions use a fixed 14 sp.
     */
    private TextView createTextView(int backgroundResource, String text) {
        TextView createView = new TextView(getContext());
        createView.setLayoutParams(dim);
        createView.setTextColor(getResources().getColor(R.color.textColorPrimary));
        createView.setGravity(Gravity.CENTER);
        createView.setBackgroundResource(backgroundResource);
        createView.setMaxLines(1);
        createView.setText(text);
        if (Build.VERSION.SDK_INT >= 26) {
            createView.setAutoSizeTextTypeUniformWithConfiguration(8, 14, 1, TypedValue.COMPLEX_UNIT_SP);
        } else
            createView.setTextSize(14);
        return createView;
    }

    /**
     * Returns to the preview panel and clears the verification list through the view model, so the
     * observer empties the verify row, and resets the Continue button.
     */
    private void resetView() {
        is_verify_phrase = false;

        binding.viewPreview.setVisibility(View.VISIBLE);
        binding.viewTest.setVisibility(View.GONE);

        listVerifyPhrase = new ArrayList<>();
        viewModel.setLiveData(listVerifyPhrase);

        setDefaultButtonPlayNow();
    }

    private void gotoNext() {
        try {

            Intent intent = new Intent(getContext(), SplashActivity.class);
            // Clearing the task removes this screen and any earlier activities, so Back from the
            // splash screen cannot return to wallet creation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Status becomes SUCCESS only after startActivity returns; if it throws, the exception
            // is caught and the status stays as it was.
            binding.setStatus(Status.SUCCESS);

        } catch (Exception ex) {
        }

    }

}
