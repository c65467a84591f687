/*
 * Shows the portfolio summary header and a line chart of account value over a chosen time span,
 * and runs an in-app purchase and a share-for-reward flow from the same screen. onActivityCreated
 * wires observers on a SummaryViewModel shared with the parent fragment: account totals fill the
 * header, the earliest portfolio date decides which span buttons are usable, and chart data feeds
 * the LineChart and the stored price and timestamp lists. Touches on the InteractionView come back
 * through selectChartAt, which reads those stored lists to show the value at the touched point. A
 * BillingClient created in onCreateView loads product details that onPurchase and
 * onPurchasesUpdated later use.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.AlertUtils;
import jalsalin.com.stockmarketsimulator.common.ApolloGraphqlUtils;
import jalsalin.com.stockmarketsimulator.common.ChartTime;
import jalsalin.com.stockmarketsimulator.common.IChartListener;
import jalsalin.com.stockmarketsimulator.common.InteractionView;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.ScreenshotUtils;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.common.UtilsChart;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSummaryChartBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;

public class SummaryChartFragment extends BaseFragment implements Injectable, IChartListener, ApolloGraphqlUtils.rewardListener, PurchasesUpdatedListener {
    /**
     * Shared with the parent fragment (see onActivityCreated); holds total money, close prices,
     * timestamps and the active time frame that the chart code here reads back.
     */
    SummaryViewModel viewModel;
    @Inject
    NavigationController navigationController;
    /**
     * Text color for disabled span buttons, applied by both setEnableButton and onOffButton so a
     * disabled button looks the same whichever method last touched it.
     */
    String colorDivider = "#2f353e";

    /**
     * Both fields hold the same inflated binding; this wrapper is reached through get(), while
     * databinding below is the raw reference used for the header setters.
     */
    AutoClearedValue<FragmentSummaryChartBinding> binding;
    FragmentSummaryChartBinding databinding;

    LineChart lineChart;
    InteractionView interactionView;

    /**
     * Endpoints of the latest close price series, kept so selectChartAt(null) can restore the span
     * change after a drag without recomputing from the list.
     */
    double firstPrice;
    double lastPrice;

    /**
     * Symbols gathered from portfolio and watch list observers, later padded from coinsDefault and
     * turned into the share text.
     */
    List<String> coins;
    /**
     * Padding order for the share text when fewer than four symbols are known; entries are taken
     * from the front until the list reaches four.
     */
    List<String> coinsDefault = new ArrayList<>(Arrays.asList("BTC", "ETH", "BNB", "LTC", "DOGE"));

    /**
     * Screenshot taken when the share flow opens and later passed to the share call, so it shows
     * the screen at click time.
     */
    private Bitmap bitmap;

    /**
     * Set once a drag touches the chart; cleared only when a span is picked, so each finger lift
     * after a drag posts the drag event again until the span changes.
     */
    boolean isCountDrag = false;

    private BillingClient mBillingClient;
    /**
     * Title and price of the single in-app product, filled by loadInAppPurchase; the price is
     * shown in the add-money popup and the title supplies the amount in the success message.
     */
    String textSaleBuyingPower;
    String priceSaleBuyingPower;
    List<SkuDetails> skuDetailsList;

    /**
     * Loading overlay and popup handed back by the add-money popup; billing callbacks show, hide
     * or dismiss them, so both stay null until that popup has finished.
     */
    ConstraintLayout constraintLayoutLoading;
    PopupWindow viewPopupWindow;
    boolean isClickLink = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with the injected binding component so binding adapters declared for this
        // layout apply.
        FragmentSummaryChartBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_summary_chart, container, false, dataBindingComponent);
        databinding = dataBinding;
        binding = new AutoClearedValue<>(this, dataBinding);
        interactionView = binding.get().interactionView;
        // A failure while attaching the touch listener is swallowed, leaving the chart without
        // touch feedback rather than failing view creation.
        try {
            interactionView.setListener(this);
        } catch (Exception ignored){
        }

        lineChart = binding.get().lineChart;

        // Each span button passes its time-frame code to onTimeFrameClick (0 for 1D, 1 for 1W, 2
        // for 1M, 4 for 6M, 5 for 1Y, -1 for ALL) and then posts the same analytics event.
        binding.get().Time1D.setOnClickListener(v -> {
            onTimeFrameClick(0);
            UtilsAnalytic.getInstance().postPortfolioTimeFrame();
        });
        binding.get().Time1W.setOnClickListener(v -> {
            onTimeFrameClick(1);
            UtilsAnalytic.getInstance().postPortfolioTimeFrame();
        });
        binding.get().Time1M.setOnClickListener(v -> {
            onTimeFrameClick(2);
            UtilsAnalytic.getInstance().postPortfolioTimeFrame();
        });
        binding.get().Time6M.setOnClickListener(v -> {
            onTimeFrameClick(4);
            UtilsAnalytic.getInstance().postPortfolioTimeFrame();
        });
        binding.get().Time1Y.setOnClickListener(v -> {
            onTimeFrameClick(5);
            UtilsAnalytic.getInstance().postPortfolioTimeFrame();
        });
        binding.get().TimeALL.setOnClickListener(v -> {
            onTimeFrameClick(-1);
            UtilsAnalytic.getInstance().postPortfolioTimeFrame();
        });

        setUpLineChart(binding.get().lineChart);

        // The client is built only once per fragment instance, so a recreated view reuses the
        // existing connection instead of opening another one.
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(getContext()).setListener(this).enablePendingPurchases().build();
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Runs the product query whatever result code setup returned; if setup failed
                    // the query's callback simply finds no usable details.
                    loadInAppPurchase();
                }
                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }

        return binding.get().getRoot();
    }

    /**
     * Queries details for the single in-app product and caches the whole result list for
     * onPurchase, plus its title and price for the popup and success text.
     */
    public void loadInAppPurchase(){
        List<String> skuList = new ArrayList<>();
        skuList.add("net.bsapp.market.simulator");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // If the returned list is null, the size call throws and the catch leaves
                        // the cached title and price unchanged.
                        try {
                            SummaryChartFragment.this.skuDetailsList = skuDetailsList;
                            for (int i = 0; i < skuDetailsList.size(); i++) {
                                SkuDetails skuDetails = skuDetailsList.get(i);
                                if (skuDetails.getSku().equals("net.bsapp.market.simulator")) {
                                    textSaleBuyingPower = skuDetails.getTitle();
                                    priceSaleBuyingPower = skuDetails.getPrice();
                                    // Stops at the first matching product, so a duplicate entry in
                                    // the list is ignored.
                                    return;
                                }
                            }
                        }catch (Exception ignored){}
                    }
                });
    }

    /**
     * Starts the store purchase screen for the cached product; if details have not loaded yet or
     * no entry matches, nothing happens and the loading overlay shown by the popup stays visible.
     * The outcome arrives later in onPurchasesUpdated.
     */
    public void onPurchase(){
        if (skuDetailsList!=null && skuDetailsList.size()>0) {
            for (SkuDetails skuDetails : skuDetailsList) {
                if (skuDetails.getSku().equals("net.bsapp.market.simulator")) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                    int responseCode = mBillingClient.launchBillingFlow(getActivity(), billingFlowParams).getResponseCode();
                    return;
                }
            }
        }
    }

    /**
     * Maps a time-frame code to its label, asks the view model for that span, stores the code as
     * the saved choice and recolors the buttons so only the selected label is highlighted. Any
     * code not in the switch gets the 1D label but is still passed unchanged to the view model and
     * preferences.
     */
    private void onTimeFrameClick(int value) {
        String Span = "ALL";
        // Changing span restarts drag tracking, so a later finger lift posts the drag event only
        // after a new drag.
        isCountDrag = false;
        switch (value) {
            case -1:
                Span = "ALL";
                break;
            case 0:
                Span = "1D";
                break;
            case 1:
                Span = "1W";
                break;
            case 2:
                Span = "1M";
                break;
            case 4:
                Span = "6M";
                break;
            case 5:
                Span = "1Y";
                break;
            default:
                Span = "1D";
                break;
        }

        // The view model is assigned in onActivityCreated; a click before that throws here, the
        // catch skips the request and loading flag, and the rest of the method still saves and
        // highlights the choice.
        try {
            viewModel.setTimeFrame(value);
            binding.get().setIsLoading(true);
        }catch (Exception ignored){}

        MainPreferences.setTimeFrameHomeChart(value);

        // Exactly one label matches the span, so exactly one enabled button gets the selected
        // color; disabled buttons keep the divider color either way.
        setEnableButton(binding.get().Time1D, Span.equals("1D"));
        setEnableButton(binding.get().Time1W, Span.equals("1W"));
        setEnableButton(binding.get().Time1M, Span.equals("1M"));
        setEnableButton(binding.get().Time6M, Span.equals("6M"));
        setEnableButton(binding.get().Time1Y, Span.equals("1Y"));
        setEnableButton(binding.get().TimeALL, Span.equals("ALL"));
        databinding.setTextSelected(Span);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the parent fragment, so the same view model instance is shared with the parent
        // and with any other child that asks for it there.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(SummaryViewModel.class);

        // Observers are removed before each observe so a repeated onActivityCreated with this
        // fragment as owner does not stack duplicate callbacks.
        viewModel.getAccount().removeObservers(this);
        viewModel.getAccount().observe(this, account -> {
            if (account != null) {
                // A missing cash or stock amount counts as zero; for example 2000 cash and a null
                // stock amount give a total of 2000, while 2000 and 3000 give 5000.
                Double total = 0.;
                Double account_uninvested = account.getAccount_uninvested() != null ? account.getAccount_uninvested() : 0;
                Double account_stock = account.getAccount_stock() == null ? 0. : account.getAccount_stock();

                total = account_uninvested + account_stock;

                // Stored on the view model because the chart observers and selectChartAt use it as
                // the base for percent changes.
                viewModel.setTotalMoney(total);

                String format = Utils.formatUSD(total);

                binding.get().setMoney(format);

                // Buying power shows only the uninvested cash, not the total just displayed as
                // money.
                total = account.getAccount_uninvested() != null ? account.getAccount_uninvested() : 0;
                format = Utils.formatUSD(total);
                binding.get().setBuyingPower(format);
            }
        });

        // Symbols from portfolio and watch list are collected here without duplicates for the
        // share text. The list is rebuilt from empty here.
        coins = new ArrayList<>();
        viewModel.getMinDate().removeObservers(this);
        // Disable time frames longer than the portfolio's history and fall back to 1D if needed
        viewModel.getMinDate().observe(this, result -> {
            // The earliest date is compared in seconds, since now is divided by 1000 before
            // subtracting it.
            long now = System.currentTimeMillis();
            int tab = MainPreferences.getTimeFrameHomeChart();
            // With no earliest date only 1D and ALL remain possible; their enabled state is left
            // as it was, and a saved span other than 0 or -1 is reset to 1D.
            if (result == null) {
                onOffButton(binding.get().Time1W, false);
                onOffButton(binding.get().Time1M, false);
                onOffButton(binding.get().Time6M, false);
                onOffButton(binding.get().Time1Y, false);

                if (tab != 0 && tab != -1) {
                    MainPreferences.setTimeFrameHomeChart(0);
                }
            } else {
                // Every button is enabled first, then the branches below disable the spans longer
                // than the history; for example a history of 3 days gives 259200 seconds, which is
                // under one week, so 1M, 6M and 1Y are disabled and a saved 1M choice falls back
                // to 1D.
                long diff = now / 1000 - result;
                onOffButton(binding.get().Time1D, true);
                onOffButton(binding.get().Time1W, true);
                onOffButton(binding.get().Time1M, true);
                onOffButton(binding.get().Time6M, true);
                onOffButton(binding.get().Time1Y, true);
                onOffButton(binding.get().TimeALL, true);

                if (diff < 1 * 24 * 60 * 60) {
                    onOffButton(binding.get().Time1W, false);
                    onOffButton(binding.get().Time1M, false);
                    onOffButton(binding.get().Time6M, false);
                    onOffButton(binding.get().Time1Y, false);

                    if (tab != 0 && tab != -1) {
                        MainPreferences.setTimeFrameHomeChart(0);
                    }
                } else if (diff < 7 * 24 * 60 * 60) {
                    onOffButton(binding.get().Time1M, false);
                    onOffButton(binding.get().Time6M, false);
                    onOffButton(binding.get().Time1Y, false);

                    if (tab != 0 && tab != 1 && tab != -1) {
                        MainPreferences.setTimeFrameHomeChart(0);
                    }

                } else if (diff < 28 * 24 * 60 * 60) {
                    onOffButton(binding.get().Time6M, false);
                    onOffButton(binding.get().Time1Y, false);

                    if (tab != 0 && tab != 1 && tab != 2 && tab != -1) {
                        MainPreferences.setTimeFrameHomeChart(0);
                    }
                } else if (diff < 28 * 24 * 60 * 60 * 6) {
                    onOffButton(binding.get().Time1Y, false);

                    if (tab != 0 && tab != 1 && tab != 2 && tab != 4 && tab != -1) {
                        MainPreferences.setTimeFrameHomeChart(0);
                    }
                }
            }
            // Re-applies the possibly reset span, which also repeats the view model request and
            // button highlighting for it.
            onTimeFrameClick(MainPreferences.getTimeFrameHomeChart());
        });
        // Each portfolio update hides the loading state, shows the chart and adds new symbols to
        // coins; a non-empty list re-requests the chart for the saved span.
        viewModel.getListPortfolioStock().removeObservers(this);
        viewModel.getListPortfolioStock().observe(this, (List<PortfolioStock> callBackData) -> {
            binding.get().setIsLoading(false);
            binding.get().setVisibleChart(true);
            if (callBackData.size() != 0 && callBackData != null) {
                viewModel.setTimeFrame(MainPreferences.getTimeFrameHomeChart());
            } else {
                // With an empty portfolio the total money is saved as the price offset that
                // selectChartAt adds to every touched close price; it is parsed from its string
                // form to get a float.
                if (viewModel.getTotalMoney() != null) {
                    MainPreferences.setTotalPrice(Float.parseFloat("" + viewModel.getTotalMoney()));
                }
            }
            for (PortfolioStock item : callBackData) {
                if (getCoin(coins, item.getSymbol()) == null) {
                    coins.add(item.getSymbol());
                }
            }
        });
        // Watch list symbols join coins after portfolio symbols, skipping any already present.
        viewModel.getListWatchTop().removeObservers(this);
        viewModel.getListWatchTop().observe(this, (List<WatchTop> callBackData) -> {
            binding.get().setIsLoading(false);
            for (WatchTop item : callBackData) {
                if (getCoin(coins, item.getSymbol()) == null) {
                    coins.add(item.getSymbol());
                }
            }
        });

        // Requests the chart for the saved span before the chart observer is attached, so the
        // first result from that request reaches the observer registered below.
        viewModel.setTimeFrame(MainPreferences.getTimeFrameHomeChart());

        viewModel.getChartDataLive().removeObservers(this);
        // Chart data arrives as a two-element list: close prices first, then timestamps in
        // seconds. Both are stored on the view model because selectChartAt looks values up there
        // by index.
        viewModel.getChartDataLive().observe(this, chartData -> {
            List<Double> closePrices = (List<Double>) chartData.get(0);
            List<Long> timeStamps = (List<Long>) chartData.get(1);
            viewModel.setClosePrices(closePrices);
            viewModel.setTimeStamps(timeStamps);
            databinding.setTime(ChartTime.getPastTime(MainPreferences.getTimeFrameHomeChart()));
            binding.get().setIsLoading(false);
            try {
                // The percent change is the price change relative to total money; for example
                // total 10000, first 100 and last 150 give ((10000 + 50) / 10000 - 1) * 100 = 0.5.
                // An empty list or a null total throws and the catch leaves the previous change
                // text shown.
                firstPrice = closePrices.get(0);
                lastPrice = closePrices.get(closePrices.size() - 1);
                Double totalMoney = viewModel.getTotalMoney();
                Double percentPriceChangeProfit = ((totalMoney + (lastPrice - firstPrice)) / totalMoney - 1) * 100;
                databinding.setPriceChange(Utils.getColorChange(lastPrice - firstPrice, percentPriceChangeProfit));
            } catch (Exception ignored){
            }

            // An empty series disables touch so no drag can index into empty lists.
            if (closePrices.size() > 0) {
                LineData lineData = UtilsChart.getInstance().generateLineDataSet(getContext(), closePrices, timeStamps);
                binding.get().lineChart.setData(lineData);
                binding.get().lineChart.notifyDataSetChanged();
                binding.get().lineChart.invalidate();

                // Passing null resets the header to the totals for the new data, as a finger lift
                // would.
                selectChartAt(null);
                interactionView.setEnabled(true);
            } else {
                interactionView.setEnabled(false);
            }
        });

        // Tapping the buying power text opens the share-for-reward flow, not a purchase.
        binding.get().buyingPower.setOnClickListener(v -> {
            UtilsAnalytic.getInstance().postBuyingPower();
            SummaryChartFragment.this.clickShareTwiiter();
        });

        binding.get().addBuyingPower.setOnClickListener(v -> {
            UtilsAnalytic.getInstance().postAddBuyingPower(MainPreferences.getUserId(), "CLICK_ADD_BUYING_POWER");
            // The popup shows the cached product price, which is null until loadInAppPurchase has
            // filled it; its callback hands over the popup and overlay that the billing callbacks
            // later dismiss or hide.
            AlertUtils.getInstance().showPopupAddBuyingPower(getActivity(),priceSaleBuyingPower, new AlertUtils.PopupPremiumListener() {
                @Override
                public void onFinish(PopupWindow viewPopupWindow, ConstraintLayout loading) {
                    SummaryChartFragment.this.viewPopupWindow = viewPopupWindow;
                    constraintLayoutLoading = loading;
                    if (constraintLayoutLoading!=null){
                        constraintLayoutLoading.setVisibility(View.VISIBLE);
                    }
                    onPurchase();
                }
            });
        });
    }

    /**
     * Captures a screenshot, then opens one of two share popups depending on whether a user id is
     * stored. With an id, the reward request goes through the view model with this fragment as
     * listener, so onSuccess or onFail report the result; without one, a 24-hour gap is checked
     * locally before paying out with no listener.
     */
    public void clickShareTwiiter(){
        bitmap = ScreenshotUtils.getInstance().takeScreenshotForScreen(getActivity());
        if (!TextUtils.isEmpty(MainPreferences.getUserId())) {
            AlertUtils.getInstance().showPopupCustomV2(getActivity(), "<span><u><a href=\"https://tokens.example/news/sim-token-is-coming-soon\">SIM Token</a></u> Earning" + "</span>", new AlertUtils.PopupListener() {
                @Override
                public void onClickShare(PopupWindow viewPopupWindow) {
                    UtilsAnalytic.getInstance().postShareTwitter();
                    // Pads coins up to four entries from coinsDefault, skipping symbols already
                    // present; for example coins holding only BTC gain ETH, BNB and LTC, and DOGE
                    // is not used. The padding stays in coins for later shares.
                    if (coins.size() < 4) {
                        for (String defaultCoin : coinsDefault) {
                            if (getCoin(coins, defaultCoin) == null) {
                                coins.add(defaultCoin);
                                if (coins.size() >= 4) {
                                    break;
                                }
                            }
                        }
                    }

                    // Each symbol becomes a line prefixed with a dollar sign, such as "$BTC"
                    // followed by a newline.
                    String coinsString = "";
                    for (String item : coins) {
                        coinsString += "$" + item + "\n";
                    }

                    ScreenshotUtils.getInstance().shareTwitter(bitmap, getActivity(), viewPopupWindow, coinsString, new ScreenshotUtils.ShareListener() {
                        @Override
                        public void onFinish() {
                            // Runs after the share completes; whether the reward is granted is
                            // decided by the view model request, whose outcome arrives in
                            // onSuccess or onFail.
                            double rewardMoney = MainPreferences.getReward();
                            viewModel.rewardMoney(rewardMoney, SummaryChartFragment.this);
                        }
                    });
                }

                @Override
                public void onClickLink(PopupWindow viewPopupWindow) {
                    UtilsAnalytic.getInstance().postClickTokenSim();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://tokens.example/news/sim-token-is-coming-soon"));
                    startActivity(i);
                }
            });
        } else {
            // Without a user id the other popup variant is shown, receiving the screenshot
            // directly and flagged by two boolean arguments.
            AlertUtils.getInstance().showPopupCustom(getActivity(), "SIM TOKEN COMING SOON", "<p><b>Trading Profit</b> <span style=\"color: #F2F2F2;\">can be converted into</span> <span style=\"color: #90F16A;\"><u><a href=\"https://tokens.example/news/sim-token-is-coming-soon\">SIM TOKENS</a></u></span></p> <br/><p style=\"text-align: center\"><strong><big>1$ = 1 SIM</big></strong></p>"
                    , "<p><span style=\"text-decoration: underline\"><strong><u>Share</u></strong></span> <span style=\"color: #F2F2F2;\">to get free money</span></p>", bitmap, true, false, new AlertUtils.PopupListener() {
                @Override
                public void onClickShare(PopupWindow viewPopupWindow) {
                    UtilsAnalytic.getInstance().postShareTwitter();
                    // Same padding of coins to four as in the other share popup.
                    if (coins.size() < 4) {
                        for (String defaultCoin : coinsDefault) {
                            if (getCoin(coins, defaultCoin) == null) {
                                coins.add(defaultCoin);
                                if (coins.size() >= 4) {
                                    break;
                                }
                            }
                        }
                    }

                    String coinsString = "";
                    for (String item : coins) {
                        coinsString += "$" + item + "\n";
                    }

                    ScreenshotUtils.getInstance().shareTwitter(bitmap, getActivity(), viewPopupWindow, coinsString, new ScreenshotUtils.ShareListener() {
                        @Override
                        public void onFinish() {
                            double rewardMoney = MainPreferences.getReward();
                            long lastClaim = MainPreferences.getLastTimeReward();
                            // The stored time is in milliseconds, so at least 24 hours must have
                            // passed since it.
                            if (System.currentTimeMillis() - 24 * 60 * 60 * 1000L >= lastClaim) {
                                // Paid out without a listener, so onSuccess and onFail are not
                                // called for this path; the last reward time is saved right away
                                // and the alert is shown here instead.
                                viewModel.rewardMoney(rewardMoney, null);
                                MainPreferences.setLastTimeReward(System.currentTimeMillis());
                                AlertUtils.getInstance().showAlertWith_OK_Text_Only(getActivity(), "", "You have received " + rewardMoney + "$ from event share twitter!", "OK", new AlertUtils.AlertListener() {
                                    @Override
                                    public void onButtonClick(int index) {

                                    }
                                });
                            }
                        }
                    });
                }

                @Override
                public void onClickLink(PopupWindow viewPopupWindow) {

                }
            });
        }
    }

    /**
     * Linear search that returns the list's own matching element, or null when none equals the
     * given symbol; callers use the null result to skip duplicates.
     */
    public String getCoin(List<String> coins, String coin) {
        for (String item : coins) {
            if (item.equals(coin)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Enabled buttons get the dark color when selected and green when not; a disabled button gets
     * the divider color whatever the selection flag says.
     */
    private void setEnableButton(TextView textView, Boolean enable) {
        if (textView.isEnabled()) {
            if (enable) {
                textView.setTextColor(Color.parseColor("#11151E"));
            } else {
                textView.setTextColor(Color.parseColor("#2ecc71"));
            }
        } else {
            textView.setTextColor(Color.parseColor(colorDivider));
        }
    }

    /**
     * Toggles clickability on every API level, but the color change is applied only on API 23 and
     * up, where the color lookup by resource id used here exists.
     */
    private void onOffButton(TextView textView, Boolean enable) {
        if (enable) {
            textView.setEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextColor(StockApplication.getInstance().getColor(R.color.textColorHighlight));
            }
        } else {
            textView.setEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextColor(Color.parseColor(colorDivider));
            }
        }
    }

    /**
     * Strips the chart to a bare line: no zoom, legend, description, labels, grid or axis lines,
     * and no minimum offset, so the line fills the view.
     */
    public void setUpLineChart(LineChart mpLineChart) {
        mpLineChart.setScaleEnabled(false);
        mpLineChart.setPinchZoom(false);
        mpLineChart.getDescription().setText("");
        mpLineChart.setNoDataText("");
        mpLineChart.getLegend().setEnabled(false);
        mpLineChart.setContentDescription("");
        mpLineChart.setDrawGridBackground(false);

        XAxis xAxis = mpLineChart.getXAxis();

        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        mpLineChart.getXAxis().setDrawAxisLine(false);
        mpLineChart.setMinOffset(0);

        mpLineChart.getAxisRight().setDrawAxisLine(false);
        mpLineChart.getAxisRight().setDrawLabels(false);
        mpLineChart.getAxisRight().setDrawGridLines(false);

        mpLineChart.getAxisLeft().setDrawAxisLine(false);
        mpLineChart.getAxisLeft().setDrawGridLines(false);
        mpLineChart.getAxisLeft().setDrawLabels(false);
        mpLineChart.getAxisLeft().setDrawAxisLine(false);
    }

    @Override
    public void selectChartAt(MotionEvent event) {
        // A null event means the touch ended or new data arrived: the header goes back to the
        // total money and the span-wide change, and the parent may scroll again.
        if (event == null) {
            if (isCountDrag) {
                UtilsAnalytic.getInstance().postPortfolioDrag();
            }
            if (getParentFragment() instanceof SummaryFragment) {
                ((SummaryFragment) getParentFragment()).setScrollEnable(true);
            }
            String money = Utils.formatUSD(viewModel.getTotalMoney());
            databinding.setMoney(money);
            Double total = viewModel.getFirstPrice() + Double.parseDouble("" + MainPreferences.getBalance());
            // The total shown comes from total money; the sum computed on the line above is
            // replaced before use.
            total = viewModel.getTotalMoney();
            Double totalMoney = total;
            // A last price of zero means no series has loaded, so the change text is left
            // untouched.
            if (lastPrice != 0) {
                double percent = 0;
                try {
                    percent = ((totalMoney + (lastPrice - firstPrice)) / totalMoney - 1) * 100;
                } catch (Exception ignored){
                }
                try {
                    databinding.setPriceChange(Utils.getColorChange(lastPrice - firstPrice, percent));
                }catch (Exception ignored){
                }
            }
            try {
                databinding.setTime(ChartTime.getPastTime(MainPreferences.getTimeFrameHomeChart()));
            }catch (Exception ignored){
            }
        } else {
            // While a finger is down the parent scroll is disabled so the drag moves along the
            // chart instead of scrolling the page.
            isCountDrag = true;
            if (getParentFragment() instanceof SummaryFragment) {
                ((SummaryFragment) getParentFragment()).setScrollEnable(false);
            }
            try {
                // The touch point is converted to a chart x value, truncated to an int and clamped
                // at zero, then used as an index into the stored timestamps and prices; an index
                // past the end throws and the catch leaves the header as it was.
                int xFloat = (int) lineChart.getTransformer(YAxis.AxisDependency.RIGHT).getValuesByTouchPoint(event.getX(), event.getY()).x;
                xFloat = xFloat >= 0 ? xFloat : 0;
                Long xTimeStamp = viewModel.getTimeStamps().get(xFloat);
                // Displayed value is the close price plus the saved price offset; for example
                // close 50 with offset 1000 shows 1050, and a first price of 20 gives 1020, so the
                // change is 30, about 2.94 percent.
                Double getPrice = viewModel.getClosePrices().get(xFloat) + Double.parseDouble("" + MainPreferences.getTotalPrice());
                Double firstPrice = viewModel.getFirstPrice() + Double.parseDouble("" + MainPreferences.getTotalPrice());
                // Timestamps are in seconds and are multiplied by 1000 for Date.
                String time = Utils.spfDay.format(new Date(xTimeStamp * 1000));

                // The marker is drawn at the value less the stored balance, in the right axis's
                // coordinate space.
                MPPointD pointD = lineChart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelForValues(xFloat, (float) (getPrice - Double.parseDouble("" + MainPreferences.getBalance())));
                interactionView.setTouchPoint(pointD);

                databinding.setMoney(Utils.formatUSD(getPrice));
                databinding.setPriceChange(Utils.getColorChange(getPrice - firstPrice, (getPrice - firstPrice) * 100 / firstPrice));
                databinding.setTime(time);

                // Only a changed index is written back, so holding the finger on the same point
                // does not write to the view model again.
                if (viewModel.getTouchPointX() != xFloat) {
                    viewModel.setTouchPointX(xFloat);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onSuccess() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                double rewardMoney = MainPreferences.getReward();
                AlertUtils.getInstance().showAlertWith_OK_Text_Only(getActivity(), "", "You have received " + rewardMoney + " SIM from Twitter sharing event!", "OK", new AlertUtils.AlertListener() {
                    @Override
                    public void onButtonClick(int index) {

                    }
                });
            }
        });
    }

    @Override
    public void onFail(int type) {
        if (type == ApolloGraphqlUtils.TYPE_LAST_24H) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertUtils.getInstance().showAlertWith_OK_Text_Only(getActivity(), "", "You can only get the reward after at least 24h since the last time!", "OK", new AlertUtils.AlertListener() {
                        @Override
                        public void onButtonClick(int index) {

                        }
                    });
                }
            });
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchases != null && purchases.size()>0) {
                if (constraintLayoutLoading!=null){
                    constraintLayoutLoading.setVisibility(View.VISIBLE);
                }
                for (Purchase purchase : purchases) {
                    // Pending or other non-purchased states are skipped, as are purchases without
                    // this product id.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        boolean haveBuyingPowerItemPurchased = false;
                        List<String> lstSku = purchase.getSkus();
                        for (String id : lstSku) {
                            if (id.equals("net.bsapp.market.simulator")) {
                                haveBuyingPowerItemPurchased = true;
                                break;
                            }
                        }
                        if (!haveBuyingPowerItemPurchased) {
                            continue;
                        }
                        // The view model request decides what is credited to the account; its
                        // callbacks hop onto the UI thread before closing the popup and showing
                        // the result.
                        viewModel.handleBuyNow(purchase.getPurchaseToken(), new SummaryViewModel.BillingListener() {
                            @Override
                            public void onSuccess() {
                                try {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            UtilsAnalytic.getInstance().postAddBuyingPower(MainPreferences.getUserId(), "PURCHASE_SUCCESS");
                                            if (viewPopupWindow != null) {
                                                viewPopupWindow.dismiss();
                                            }
                                            // The default message is replaced by the last
                                            // space-separated word of the product title that
                                            // contains a dollar sign; for example a title of "Get
                                            // $100,000 cash" gives "$100,000".
                                            String text = "Congratulations on your successful purchase. $50,000 virtual money has been added to your account!";
                                            if (textSaleBuyingPower != null) {
                                                String[] texts = textSaleBuyingPower.split(" ");
                                                try {
                                                    for (String item : texts) {
                                                        if (item.contains("$")) {
                                                            text = "Congratulations on your successful purchase. " + item + " virtual money has been added to your account!";
                                                        }
                                                    }
                                                }catch (Exception ignored){}
                                            }
                                            AlertUtils.getInstance().showAlertWith_OK_Text_Only(getContext(), "", text, "OK", new AlertUtils.AlertListener() {
                                                @Override
                                                public void onButtonClick(int index) {

                                                }
                                            });
                                        }
                                    });
                                }catch (Exception ignored){}
                            }

                            @Override
                            public void onFail() {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (viewPopupWindow != null) {
                                            viewPopupWindow.dismiss();
                                        }
                                        AlertUtils.getInstance().showAlertWith_OK_Text_Only(getContext(), "", "Something is wrong! Please try again!", "OK", new AlertUtils.AlertListener() {
                                            @Override
                                            public void onButtonClick(int index) {

                                            }
                                        });
                                    }
                                });
                            }
                        });
                        // Consumption is requested right after handing the token to the view
                        // model, without waiting for its result, so the same product can be bought
                        // again.
                        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                        ConsumeResponseListener listener = new ConsumeResponseListener() {
                            @Override
                            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                                int response = billingResult.getResponseCode();
                            }
                        };

                        mBillingClient.consumeAsync(consumeParams, listener);
                        // Only one matching purchase is handled per callback; any later entries in
                        // the list are left alone.
                        break;
                    }
                }
            }
        } else {
            // A non-OK code sends the user back to the screen with the overlay hidden and the
            // popup closed; an exception here, such as a missing activity, is swallowed.
            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (constraintLayoutLoading != null) {
                            constraintLayoutLoading.setVisibility(View.GONE);
                        }
                        if (viewPopupWindow != null) {
                            viewPopupWindow.dismiss();
                        }
                        AlertUtils.getInstance().showAlertWith_OK_Text_Only(getContext(), "", "Something is wrong! Please try again!", "OK", new AlertUtils.AlertListener() {
                            @Override
                            public void onButtonClick(int index) {

                            }
                        });
                    }
                });
            }catch (Exception ignored){}
        }
    }
}
