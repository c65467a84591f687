/*
 * Shows the settings tab as a list and fills two of its rows with token figures computed from
 * account and portfolio data. onActivityCreated gets three fragment-scoped view models, then
 * subscribes to a restart signal, the account and the portfolio list. The account and portfolio
 * observers share the cached fields listPortfolioStock and uninvestedMoney, so whichever of them
 * fires second can compute the convertible amount. Row taps come back through clickItem, which
 * picks by row id among mail, rating, clipboard, info alerts, a browser link and the disconnect
 * confirmation.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.activity.SplashActivity;
import jalsalin.com.stockmarketsimulator.adapter.SettingAdapter;
import jalsalin.com.stockmarketsimulator.common.AlertUtils;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.databinding.FragmentLearnBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.SettingViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;

public class SettingFragment extends BaseFragment implements SettingAdapter.OnClickSetting {
    FragmentLearnBinding binding;
    SettingViewModel viewModel;
    SummaryViewModel summaryViewModel;
    /**
     * Latest portfolio list from the portfolio observer; it stays null until that observer first
     * fires, and while null the account observer updates only the earned figure.
     */
    List<PortfolioStock> listPortfolioStock;
    /**
     * Uninvested cash cached by the account observer; while it is null the portfolio observer
     * skips the convertible update, because it cannot add cash to the holdings.
     */
    Double uninvestedMoney;
    SplashViewModel splashViewModel;
    SettingAdapter adapter;
    /**
     * Kept so a new copy toast can cancel the one still showing instead of queueing behind it.
     */
    Toast toast;
    @Inject
    NavigationController navigationController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn, container, false, dataBindingComponent);
        // The adapter receives this fragment as its OnClickSetting, so row taps arrive in
        // clickItem.
        adapter = new SettingAdapter(dataBindingComponent, this, getContext());
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView2.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel.class);
        summaryViewModel = ViewModelProviders.of(this, viewModelFactory).get(SummaryViewModel.class);
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);


        viewModel.getSetting();

        // Clearing earlier observers first keeps a single observer per live data if this method
        // runs again on the same fragment instance.
        splashViewModel.getLiveData().removeObservers(this);
        splashViewModel.getLiveData().observe(this, response -> {
            Intent i = new Intent(getActivity(), SplashActivity.class);
            // NEW_TASK with CLEAR_TASK drops the whole existing task, so back cannot return to
            // this screen after the restart signal emits.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        });

        summaryViewModel.getAccount().removeObservers(this);
        summaryViewModel.getAccount().observe(this, account -> {
            if (account != null) {
                List<Double> list = new ArrayList<>();
                // Both figures start at 0, and each read sits in its own try, so a failing getter
                // leaves only that figure at 0.
                double earned = 0;
                try {
                    earned = account.getAccount_rewarded();
                } catch (Exception ignored) {
                }

                double stockAmount = 0;
                try {
                    // Stored in the field before use so the portfolio observer can reuse the cash
                    // amount later.
                    uninvestedMoney = account.getAccount_uninvested();
                    stockAmount = stockAmount + uninvestedMoney;
                } catch (Exception ignored) {
                }

                if (listPortfolioStock != null) {
                    for (PortfolioStock portfolioStock : listPortfolioStock) {
                        try {
                            stockAmount = stockAmount + (portfolioStock.getPrice() * portfolioStock.getQuantity());
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // Without a portfolio the total would be incomplete, so only the earned row
                    // changes and the convertible row keeps its previous value.
                    adapter.updateEarned(earned);
                    adapter.notifyDataSetChanged();
                    return;
                }

                // The convertible amount is total value minus both stored balances, clamped at 0.
                // For example, cash 500 plus 2 shares at 300 gives 1100; minus balance 1000 and
                // buying power 0 that leaves 100, while a total of 900 gives 0. updateData
                // receives the list in the order convertible, then earned.
                list.add(stockAmount - MainPreferences.getBalance() - MainPreferences.getBuyingPowerBalance() > 0 ? stockAmount - MainPreferences.getBalance() - MainPreferences.getBuyingPowerBalance() : 0);
                list.add(earned);
                adapter.updateData(list);
                adapter.notifyDataSetChanged();
            }
        });

        summaryViewModel.getListPortfolioStock().removeObservers(this);
        summaryViewModel.getListPortfolioStock().observe(this, portfolioStockList -> {


            if (portfolioStockList != null) {
                // Computes the same holdings sum as the account observer but needs uninvestedMoney
                // from it, so before any account arrives it only caches the list.
                listPortfolioStock = portfolioStockList;
                double stockAmount = 0;
                for (PortfolioStock portfolioStock : listPortfolioStock) {
                    try {
                        stockAmount = stockAmount + (portfolioStock.getPrice() * portfolioStock.getQuantity());
                    } catch (Exception e) {
                    }
                }
                if (uninvestedMoney != null) {
                    double amount = stockAmount + uninvestedMoney;
                    amount = amount - MainPreferences.getBalance() - MainPreferences.getBuyingPowerBalance();
                    // Clamped like the account path, so a loss never shows a negative amount.
                    if (amount <= 0) {
                        amount = 0;
                    }
                    adapter.updateConvertible(amount);
                    adapter.notifyDataSetChanged();
                }
            }


        });

        // getListSetting is read after getSetting has run earlier in this method, and the rows are
        // set only once here; the observers above then change figures inside the adapter.
        adapter.replace(viewModel.getListSetting());
    }

    @Override
    public void clickItem(int id) {
        // Row ids handled: 1 feedback, 2 rate, 3 copy user id, 5 address page, 6 disconnect, 8 and
        // 9 info alerts; any other id does nothing.
        switch (id) {
            case 1:
                gotoFeedback();
                break;
            case 2:
                gotoRateApp();
                break;
            case 8:
                showAlert("Convertible tokens", "The number of SIM tokens that can be converted from your trading profit");
                break;

            case 9:
                showAlert("Earned tokens", "The number of SIM tokens that you earn by sharing to Twitter");
                break;

            case 5:
                gotoBinanceSmartChain();
                break;
            case 3:
                copyText(MainPreferences.getUserId());
                // Cancels the previous toast so repeated taps show one current message.
                if (toast != null)
                    toast.cancel();
                toast = AlertUtils.getInstance().customToast(getActivity(), "Copied to clipboard", Toast.LENGTH_LONG);
                toast.show();
                break;

            case 6:
                disconnect();
                break;

        }
    }

    private void showPopupComingSoon() {
        AlertUtils.getInstance().showPopupCustom(getActivity(), "SIM TOKEN COMING SOON", "<p><b>Trading Profit</b> <span style=\"color: #F2F2F2;\">can be converted into</span> <span style=\"color: #90F16A;\"><u><a href=\"https://bitscreener.com/news/sim-token-is-coming-soon\">SIM TOKENS</a></u></span></p> <br/><p style=\"text-align: center\"><strong><big>1$ = 1 SIM</big></strong></p>", "OK", null, false, false, new AlertUtils.PopupListener() {
            @Override
            public void onClickShare(PopupWindow popupWindow) {
                popupWindow.dismiss();

            }

            @Override
            public void onClickLink(PopupWindow popupWindow) {
                popupWindow.dismiss();
                UtilsAnalytic.getInstance().postClickTokenSim();
                navigationController.gotoWebview("https://bitscreener.com/news/sim-token-is-coming-soon", "SIM TOKENS");
            }
        });
    }

    private void showAlert(String title, String content) {
        AlertUtils.getInstance().showAlertWith_OK_Text_Only(getActivity(), title, content, "OK", index -> {

        });
    }

    private void gotoFeedback() {
        // First targets a single mail app package; if startActivity throws, for example when that
        // app is absent, the catch rebuilds the intent without a package and shows a chooser.
        try {
            Intent intent = Utils.emailIntent("");
            intent.putExtra(Intent.EXTRA_SUBJECT, "[Android] Feedback for " + getString(R.string.app_name));
            intent.setPackage("com.google.android.gm");
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = Utils.emailIntent("");
            intent.putExtra(Intent.EXTRA_SUBJECT, "[Android] Feedback for " + getString(R.string.app_name));
            startActivity(Intent.createChooser(intent, "[Android] Feedback for " + getString(R.string.app_name)));
        }
    }

    private void gotoRateApp() {
        UtilsAnalytic.getInstance().postClickRateApp();
        Utils.voteApp(getActivity());
    }


    private void gotoBinanceSmartChain() {
        Utils.redirect("https://bscscan.com/address/" + MainPreferences.getUserId());
    }

    private void disconnect() {
        AlertUtils.getInstance().showAlertConfirm(getContext(), "Disconnect wallet", "All data will be deleted?", "Confirm", new AlertUtils.AlertListener() {
            @Override
            public void onButtonClick(int index) {
                // Index 0 is the confirm button, and only it logs the step and calls
                // isRestartData; any emission of the splash live data is handled by the observer
                // in onActivityCreated, which relaunches SplashActivity.
                if (index == 0) {
                    UtilsAnalytic.getInstance().postStepCreateWallet(MainPreferences.getUserId(), "Disconnect Wallet");
                    splashViewModel.isRestartData();
                }
            }
        });

    }

    /**
     * Used only as the clip label; the copied text is the user id passed in by clickItem.
     */
    private final String KEY_PHRASE = "Key Phrase";

    private void copyText(String text) {
        // Needs an attached context, because getContext returns null once the fragment is
        // detached.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(KEY_PHRASE, text);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilsAnalytic.getInstance().postScreen("FRAGMENT_SCREEN_SETTING", SettingFragment.class.getSimpleName());
    }
}
