/*
 * Shows the signed-in user's activity as one list, newest first, with cash and invested totals and
 * an invested-share progress bar. onCreateView builds the adapter and, for non-premium users with
 * ads enabled, a banner; onResume and checkAds remove that banner once the user is premium.
 * onActivityCreated subscribes to the view model. Each arrival of transactions, withdrawals or
 * Twitter-share records is stored in its field and calls setAdapter, which merges all three into
 * one sorted list of PortfolioTransaction. Tapping a row opens that entry's detail screen by id.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.OrderHistoryAdapter;
import jalsalin.com.stockmarketsimulator.common.InAppPurchaseManager;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.databinding.FragmentOrderHistoryBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.ShareTwitterHistory;
import jalsalin.com.stockmarketsimulator.entity.WithdrawHistory;
import jalsalin.com.stockmarketsimulator.utils.AdsManager;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.OrderHistoryViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class OrderHistoryFragment extends BaseFragment implements OrderHistoryAdapter.OnItemClick {
    @Inject
    NavigationController navigationController;
    OrderHistoryAdapter orderHistoryAdapter;
    OrderHistoryViewModel orderHistoryViewModel;
    /**
     * Holds the latest values from the view model observers. setAdapter reads all three each time
     * it rebuilds the list.
     */
    List<PortfolioTransaction> listPortfolioTransaction;
    List<WithdrawHistory> listWithdrawHistory;
    List<ShareTwitterHistory> listShareTwitterHistory;
    private FragmentOrderHistoryBinding dataBinding;
    /**
     * Stays null unless onCreateView created a banner, so the premium checks in onResume and
     * checkAds do nothing for premium users.
     */
    AdView adsSmall;


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, container, false, dataBindingComponent);
        navigationController.managementToolbar(this);
        orderHistoryAdapter = new OrderHistoryAdapter(dataBindingComponent, this);
        dataBinding.searchList.addItemDecoration(new DividerItemDecoration(getContext()));
        dataBinding.searchList.setAdapter(orderHistoryAdapter);
        // The banner is built only for users who are not premium and only while ads are enabled
        // app-wide. Otherwise adsSmall is never assigned.
        if (!InAppPurchaseManager.getIsPremium()&&StockApplication.isShowAds) {
            adsSmall = new AdView(getActivity());
            adsSmall.setAdUnitId(AdsManager.get_banner_id());
            adsSmall.setAdSize(AdSize.BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad in the background.
            adsSmall.loadAd(adRequest);

            ((AdView) adsSmall).setAdListener(new AdListener(){

                @Override
                public void onAdClosed() {
                    // A fresh request is loaded whenever the ad is closed, so the banner slot is
                    // filled again.
                    super.onAdClosed();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adsSmall.loadAd(adRequest);
                }
            });
            dataBinding.linearLayout7.addView(adsSmall);
        }
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilsAnalytic.getInstance().postScreen("FRAGMENT_SCREEN_ORDER_HISTORY", "OrderHistoryFragment");
        try{
            // Covers a user who became premium after the view was created: the banner added in
            // onCreateView is taken out of its container here. Any failure is logged instead of
            // crashing the screen.
            if(adsSmall!=null&&InAppPurchaseManager.getIsPremium())
            {
                dataBinding.linearLayout7.removeView(adsSmall);
            }
        }catch (Exception e)
        {
            GLog.e(e.getLocalizedMessage());
        }

    }

    /**
     * Does the same premium removal as onResume but without logging, for callers outside the
     * lifecycle.
     */
    public void checkAds() {
        try {
            if (adsSmall != null && InAppPurchaseManager.getIsPremium()) {
                dataBinding.linearLayout7.removeView(adsSmall);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        orderHistoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderHistoryViewModel.class);
        // These subscriptions are made only when a user id is stored. Their observers ignore the
        // data they receive.
        if (!TextUtils.isEmpty(MainPreferences.getUserId())) {
            // Each removeObservers before observe keeps a single observer for this fragment when
            // onActivityCreated runs again.
            orderHistoryViewModel.getAllTransactions().removeObservers(this);
            orderHistoryViewModel.getAllTransactions().observe(this, data -> {

            });
            orderHistoryViewModel.getAllWithdrawHistory().removeObservers(this);
            orderHistoryViewModel.getAllWithdrawHistory().observe(this, data -> {

            });
            orderHistoryViewModel.getAllShareTwitterHistory().removeObservers(this);
            orderHistoryViewModel.getAllShareTwitterHistory().observe(this, data -> {

            });
        }

        orderHistoryViewModel.getListPortfolioTransaction().removeObservers(this);
        orderHistoryViewModel.getListPortfolioTransaction().observe(this, data -> {
            this.listPortfolioTransaction = data;

            setAdapter();
            // The empty state is decided from the transaction list alone, before the null below is
            // appended.
            dataBinding.setIsNoCoin(data.size() == 0);
            if (!InAppPurchaseManager.getIsPremium()&&StockApplication.isShowAds) {
                    if(data.size() != 0) {
                        // This null sits in the same list object kept in listPortfolioTransaction.
                        // setAdapter skips nulls, so it is dropped on the next rebuild.
                        data.add(null);
                    }
            }
        });
        orderHistoryViewModel.getAccount().removeObservers(this);
        orderHistoryViewModel.getAccount().observe(this, data -> {
            double account_uninvested = 0;
            double account_stock = 0;
            // If data or its getter fails, the amount stays 0, so the totals and progress still
            // render as zero.
            try {
                account_uninvested = data.getAccount_uninvested();
            } catch (Exception e) {

            }
            try {
                account_stock = data.getAccount_stock();
            } catch (Exception e) {

            }
            String currencyCode = MainPreferences.getCurrencyCode();
            dataBinding.setCashMoney(currencyCode + Utils.formatPositiveNumber(account_uninvested));
            dataBinding.setInvestedMoney(currencyCode + Utils.formatPositiveNumber(account_stock));
            // Invested share of the total, e.g. 250 cash and 750 stock gives 75.00% and a bar of
            // 75. With both at 0 the progress is 0 and prints as "0.00%".
            double progress = (account_uninvested + account_stock) == 0 ? 0 : (account_stock / (account_uninvested + account_stock)) * 100;
            // The cast truncates for the bar only: 200 cash and 400 stock gives 66.666…, so the
            // bar is set to 66 while the label reads "66.67%".
            dataBinding.setProgress((int) progress);
            dataBinding.setProgressDisplay(String.format(Locale.US, "%.2f", progress) + "%");

        });
        // Withdrawal and Twitter-share lists are fed only for a signed-in user. Without one, those
        // fields stay null and setAdapter adds no such rows.
        if (!TextUtils.isEmpty(MainPreferences.getUserId())) {
            orderHistoryViewModel.getListWithdrawHistory().removeObservers(this);
            orderHistoryViewModel.getListWithdrawHistory().observe(this, list -> {
                this.listWithdrawHistory = list;
                setAdapter();
            });
            orderHistoryViewModel.getListShareTwitterHistory().removeObservers(this);
            orderHistoryViewModel.getListShareTwitterHistory().observe(this, list -> {
                this.listShareTwitterHistory = list;
                setAdapter();
            });
        }
    }

    /**
     * Merges the three cached lists into one list for the adapter. Withdraw and Twitter-share rows
     * are added only after the transaction list has arrived; until then the adapter receives an
     * empty list. Null items are skipped in every source.
     */
    public void setAdapter() {
        List<PortfolioTransaction> list = new ArrayList<>();
        if (listPortfolioTransaction != null) {
            if (listPortfolioTransaction != null && listPortfolioTransaction.size() > 0) {
                for (PortfolioTransaction item : listPortfolioTransaction) {
                    if (item != null) {
                        list.add(item);
                    }
                }
            }
            if (listWithdrawHistory != null && listWithdrawHistory.size() > 0) {
                for (WithdrawHistory item : listWithdrawHistory) {
                    if (item != null) {
                        // A withdrawal is copied into a PortfolioTransaction: its address is shown
                        // as the name and its tx as the symbol.
                        PortfolioTransaction transaction = new PortfolioTransaction();
                        transaction.setId(item.getId());
                        transaction.setQuantity(item.getQuantity());
                        transaction.setDate(item.getDate());
                        transaction.setName(item.getAddress());
                        transaction.setSymbol(item.getTx());
                        // withdraw entry
                        transaction.setType(3);
                        list.add(transaction);
                    }
                }
            }
            if (listShareTwitterHistory != null && listShareTwitterHistory.size() > 0) {
                for (ShareTwitterHistory item : listShareTwitterHistory) {
                    if (item != null) {
                        PortfolioTransaction transaction = new PortfolioTransaction();
                        transaction.setId(item.getId());
                        transaction.setQuantity(item.getQuantity());
                        transaction.setDate(item.getDate());
                        // twitter share entry
                        transaction.setType(4);
                        transaction.setName(item.getUsername_twitter());
                        list.add(transaction);
                    }
                }
            }
        }
        // Sorts descending by date: entries dated 200 and 100 come out as 200 first, then 100.
        Collections.sort(list, new Comparator<PortfolioTransaction>() {
            @Override
            public int compare(PortfolioTransaction lhs, PortfolioTransaction rhs) {
                return (int) (rhs.getDate() - lhs.getDate());
            }
        });

        // The full list is handed over on every call, so the adapter always reflects the latest
        // data from all three sources.
        orderHistoryAdapter.replace(list);
    }

    @Override
    public void onItemClick(PortfolioTransaction portfolioTransaction) {
        navigationController.gotoTransactionDetailFragment(portfolioTransaction.getId());
    }
}
