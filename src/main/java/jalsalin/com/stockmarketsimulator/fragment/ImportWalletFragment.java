/*
 * Takes a key phrase typed by the user and counts its words as the user types. Pressing Import
 * opens a confirmation dialog. Confirming starts a chain of callbacks: Web3jUtils restores the
 * wallet from the phrase, login signs a message and trades it through WalletViewModel for a token,
 * and pressContinue creates the account and restarts the app after a delay. Any failure in the
 * chain ends in showFail, which sets ERROR and writes the message on the word-count line.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.activity.SplashActivity;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.common.Web3jUtils;
import jalsalin.com.stockmarketsimulator.databinding.FragmentImportWalletBinding;
import jalsalin.com.stockmarketsimulator.databinding.PopupConfirmSeedsBinding;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.entity.UserResponse;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.WalletViewModel;

/**
 * Imports a wallet from its key phrase. After the phrase is confirmed, the wallet is restored on
 * the device and signs in the same way as CreateWalletFragment; then the app restarts at
 * SplashActivity. The word-count line doubles as the status line.
 */
public class ImportWalletFragment extends BaseFragment implements Injectable {
    /**
     * The number of words of the phrases that the app makes.
     */
    private static final int WORD_COUNT = 12;

    /**
     * Both fields hold the same binding object. onCreateView returns the view through databinding,
     * while listeners and callbacks use binding directly.
     */
    AutoClearedValue<FragmentImportWalletBinding> databinding;
    FragmentImportWalletBinding binding;
    WalletViewModel viewModel;
    SplashViewModel splashViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_import_wallet, container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, binding);
        // WalletViewModel is scoped to the activity, so other fragments of that activity share it.
        // SplashViewModel is scoped to this fragment.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(WalletViewModel.class);
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        splashViewModel.initSearch();

        // The line starts as "0/12 words" before any typing.
        binding.setWordCount(wordCountText(0));
        binding.tvSeeds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is recomputed on every edit and replaces any error shown on this line.
                // For example, "buy  the\n dip" splits into 3 words and shows "3/12 words".
                binding.setWordCount(wordCountText(getWords(s.toString()).length));
            }
        });
        binding.btnImport.setOnClickListener(v -> {
            String[] words = getWords(binding.tvSeeds.getText().toString());
            // Only exactly 12 words pass. With 11 or 13 words, the rule is shown on the status
            // line and no dialog opens.
            if (words.length != WORD_COUNT) {
                binding.setWordCount("The key phrase must have " + WORD_COUNT + " words");
                return;
            }
            // The words are rejoined with single spaces, so extra spaces or line breaks in the
            // input never reach the wallet restore.
            showConfirmSeeds(TextUtils.join(" ", words));
        });
        return databinding.get().getRoot();
    }

    /**
     * Trimming first keeps leading whitespace from producing an empty first token. Blank input
     * returns an empty array, because "".split would give one empty element and count as 1 word.
     */
    private String[] getWords(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }

    private String wordCountText(int count) {
        return count + "/" + WORD_COUNT + " words";
    }

    private void showConfirmSeeds(String seeds) {
        // There is no parent here because the dialog attaches the view, not a container.
        PopupConfirmSeedsBinding popup = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popup_confirm_seeds, null, false, dataBindingComponent);
        popup.textSeeds.setText(seeds);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(popup.getRoot()).create();
        popup.btnCancel.setOnClickListener(v -> dialog.dismiss());
        // The dialog is dismissed before the import starts, so it is gone while the loading status
        // shows.
        popup.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            importWallet(seeds);
        });
        dialog.show();
    }

    private void importWallet(String seeds) {
        // LOADING is set before the asynchronous restore. It is later replaced by ERROR through
        // showFail or by SUCCESS in gotoNext.
        binding.setStatus(Status.LOADING);
        Web3jUtils.getInstance(getContext()).loadSeeds("", seeds, new Web3jUtils.ImportKeyListener() {
            @Override
            public void onSuccess(String address) {
                // The restored address becomes the user id, and login reads it back, so it must be
                // stored before login runs.
                MainPreferences.setUserId(address);
                MainPreferences.setPasswordUser("");
                login();
            }

            @Override
            public void onFail(Exception exception) {
                showFail("Invalid key phrase");
            }
        });
    }

    /**
     * Signs "Authenticate for <address>" and logs in through WalletViewModel, as
     * CreateWalletFragment does.
     */
    private void login() {
        final String loginUserId = MainPreferences.getUserId();
        String authMessage = "Authenticate for " + loginUserId;

        Web3jUtils.getInstance(getContext()).getSignatureMessage(loginUserId, "", authMessage, new Web3jUtils.SignatureMessageListener() {
            @Override
            public void onSuccess(String v, String r, String s) {
                // Builds the signature as r, then s without its first two characters, then v
                // without its first two. For example, r="0xaa", s="0xbb" and v="0x1c" give
                // "0xaabb1c". If s or v is shorter than two characters, substring throws here.
                String message = r + s.substring(2) + v.substring(2);

                viewModel.getWalletUser(loginUserId, message, new Web3jUtils.WalletListener() {
                    @Override
                    public void onSuccess(UserResponse userResponse) {
                        // A refused login arrives here with no response.
                        if (userResponse == null) {
                            showFail("Login failed");
                            return;
                        }
                        // Analytics is posted only for a non-null response, before the token is
                        // saved.
                        UtilsAnalytic.getInstance().postStepImportWallet(MainPreferences.getUserId(), "Import Wallet Success");
                        // The token is saved before pressContinue, so it is already in preferences
                        // when the account is created and the app restarts.
                        MainPreferences.setTokenId(userResponse.getToken());
                        // The account is created with the money MainPreferences already holds,
                        // passed on unchanged.
                        pressContinue(MainPreferences.getMoney());
                    }

                    @Override
                    public void onFail(Exception ex) {
                        showFail("Login failed");
                    }
                });
            }

            @Override
            public void onFail(Exception ex) {
                showFail("Login failed");
            }
        });
    }

    /**
     * Errors reuse the word-count line, so the next edit of the phrase replaces the message with
     * the count again.
     */
    private void showFail(String message) {
        binding.setStatus(Status.ERROR);
        binding.setWordCount(message);
    }

    /**
     * Same as CreateWalletFragment: "$" as the currency, the account with the stored money, and
     * after 2000 ms a restart at SplashActivity.
     */
    final void pressContinue(Double amount) {
        MainPreferences.setCurrencyCode("$");

        splashViewModel.initAccount(amount);

        // runOnUiThread makes new Handler() bind to the main looper, whatever thread calls
        // pressContinue.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gotoNext();
                    }
                }, 2000);
            }
        });
    }

    private void gotoNext() {
        try {
            Intent intent = new Intent(getContext(), SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK drops the whole current task, so Back cannot
            // return to the import screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // SUCCESS is set only if startActivity returns normally. If it throws, the catch skips
            // this line and the status stays LOADING.
            binding.setStatus(Status.SUCCESS);
        } catch (Exception ex) {
        }
    }
}
