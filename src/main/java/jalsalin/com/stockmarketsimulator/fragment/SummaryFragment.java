/*
 * Shows the home summary with portfolio positions, a watchlist, ads, pull-to-refresh and a search
 * button. onActivityCreated creates a SummaryViewModel scoped to this fragment, and the child
 * position fragment reuses that instance through getParentFragment. The observers pass each
 * changed slug list of the portfolio or watchlist to the view model, and they set binding flags
 * that handleNoCoin combines into the empty state. Raw price data goes to autoCloseSocket, and
 * onAvgPriceUpdate sends prices back to the view model. onResume, onRefreshData and
 * pull-to-refresh ask the view model to reload.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.OnRealTimeCallback;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSummaryBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;

public class SummaryFragment extends BaseFragment implements OnRealTimeCallback {
    FragmentSummaryBinding dataBinding;
    AdView adsSmall;
    SummaryViewModel summaryViewModel;
    /**
     * The last portfolio list seen by the observer. onAvgPriceUpdate reads it to find a stock's
     * previous price, and it stays null until the first emission.
     */
    List<PortfolioStock> listPortfolioStock;
    List<WatchTop> listWatchTop;
    /**
     * Bound to the looper of the thread that creates the fragment; the delayed hiding of the
     * refresh indicator runs there.
     */
    final Handler handler = new Handler();
    @Inject
    NavigationController navigationController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_summary, container, false, dataBindingComponent);

        // The indicator is hidden after 2000 ms whether or not the reloads have finished, because
        // nothing here waits on them.
        dataBinding.swipeContainer.setOnRefreshListener(() -> {
                    summaryViewModel.refresh();
                    summaryViewModel.refreshWatchTop();

                    // hide the refresh indicator after a fixed delay
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.swipeContainer.setRefreshing(false);
                        }
                    }, 2000);

                }
        );
        dataBinding.button.setOnClickListener(view -> {

            navigationController.showSearchBar();
            UtilsAnalytic.getInstance().postAddFirstPosition();

        });

        dataBinding.swipeContainer.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));

        setHasOptionsMenu(true);
        return dataBinding.getRoot();
    }


    /**
     * Sets the empty state: isHaveCoin is true only when both the stocks flag and the watchlist
     * flag are false, and then the ad view is hidden; otherwise ads show. A flag that can't be
     * read counts as visible. For example, stocks false and watchlist true give isHaveCoin false
     * and visible ads, while a failed read of the stocks flag keeps the empty state off.
     */
    private void handleNoCoin() {
        boolean isHaveCoin = true;
        boolean isVisibleStocks = true;
        try {
            isVisibleStocks = dataBinding.getIsVisibleStocks();
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
        }

        try {
            boolean isVisibleWatchlist = true;
            try {
                isVisibleWatchlist = dataBinding.getIsVisibleWatchlist();
            } catch (Exception e) {
                GLog.e(e.getLocalizedMessage());
            }
            isHaveCoin = !(isVisibleStocks || isVisibleWatchlist);
            dataBinding.setIsHaveCoin(isHaveCoin);
            dataBinding.viewAds.setVisibility(isHaveCoin ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so child fragments that pass getParentFragment() get this same
        // instance.
        summaryViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SummaryViewModel.class);

        // Removing observers first keeps a repeated onActivityCreated from stacking a second
        // observer on the same LiveData.
        summaryViewModel.getListWatchTop().removeObservers(this);
        summaryViewModel.getListWatchTop().observe(this, watchTops -> {
                    listWatchTop = watchTops;
                    if (watchTops != null && watchTops.size() != 0) {
                        dataBinding.setIsVisibleWatchlist(true);

                    } else {
                        dataBinding.setIsVisibleWatchlist(false);
                    }
                    // A null watchlist is treated as empty and gives an empty slug list, so a
                    // cleared watchlist still reaches the comparison below.
                    List<String> slugNames = new ArrayList<>();
                    for (WatchTop w : watchTops != null ? watchTops : new ArrayList<WatchTop>()) {
                        slugNames.add(w.getSlug());
                    }
                    // When the new slugs differ from the stored ones, the current params are saved
                    // as the old params before the new slug list is stored.
                    if (!summaryViewModel.compareArrayList(slugNames, summaryViewModel.getDataWatchTop())) {
                        summaryViewModel.setOldParam(summaryViewModel.getParams());
                        summaryViewModel.setDataWatchTop(slugNames);

                    }
                    handleNoCoin();
                }
        );
        summaryViewModel.getListPortfolioStock().removeObservers(this);
        summaryViewModel.getListPortfolioStock().observe(this, portfolioStocks -> {
                    listPortfolioStock = portfolioStocks;
                    // An empty or null portfolio only clears the stocks flag, and the stored
                    // portfolio slugs keep their previous value.
                    if (listPortfolioStock == null || listPortfolioStock.size() == 0) {
                        dataBinding.setIsVisibleStocks(false);
                    } else {
                        dataBinding.setIsVisibleStocks(true);
                        List<String> slugNames = new ArrayList<>();
                        for (PortfolioStock i : listPortfolioStock) {
                            slugNames.add(i.getSlug());
                        }

                        if (!summaryViewModel.compareArrayList(slugNames, summaryViewModel.getDataPortfolio())) {
                            summaryViewModel.setOldParam(summaryViewModel.getParams());
                            summaryViewModel.setDataPortfolio(slugNames);
                        }
                    }
                    handleNoCoin();
                }
        );
        summaryViewModel.getListData().removeObservers(this);
        // Null or empty batches are dropped, so emitAvgPrice only ever receives data.
        summaryViewModel.getListData().observe(this, rawSockets -> {
                    if (rawSockets != null && rawSockets.size() > 0) {
                        autoCloseSocket.emitAvgPrice(rawSockets);
                    }
                }
        );

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads both lists and reapplies the chart time frame stored in preferences.
        summaryViewModel.refresh();
        summaryViewModel.refreshWatchTop();
        summaryViewModel.setTimeFrame(MainPreferences.getTimeFrameHomeChart());
        UtilsAnalytic.getInstance().postScreen("FRAGMENT_SCREEN_SUMMERY", "SummaryFragment");
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    public void onRefreshData() {
        summaryViewModel.refresh();
        summaryViewModel.refreshWatchTop();
        // Unlike onResume, this also runs matchingOrder, and it leaves the time frame as it is.
        summaryViewModel.matchingOrder();
    }

    /** Orders the positions and the watchlist by a choice of the sort menu. */
    public void sort(int choice) {
        ((StockPositionFragment) getChildFragmentManager().findFragmentById(R.id.view_stock_position)).sort(choice);
        ((WatchListFragment) getChildFragmentManager().findFragmentById(R.id.view_stock_watch_list)).sort(choice);
    }

    /**
     * Turns pull-to-refresh and the scroll view on or off together. When the activity's top
     * fragment is a SimulateFragment, its view pager is switched as well.
     */
    public void setScrollEnable(boolean enable) {
        dataBinding.swipeContainer.setEnabled(enable);
        dataBinding.scrollView.setScrollingEnabled(enable);
        // Requires navigationController to be injected and its activity field to be set before
        // this is called.
        Fragment topFragment = navigationController.mActivity.getTopFragment();
        if (topFragment != null) {
            if (topFragment instanceof SimulateFragment) {
                ((SimulateFragment) topFragment).enableViewPager(enable);
            }
        }


    }


    @Override
    public void onAvgPriceUpdate(String slug, double price) {
        // oldPrice stays null when no position has this slug, and if slugs repeat, the last match
        // wins. Any exception, such as listPortfolioStock still being null before the first
        // emission, skips the update entirely.
        Double oldPrice = null;
        try {
            for (PortfolioStock p : listPortfolioStock) {
                if (p.getSlug().equals(slug)) {
                    oldPrice = p.getPrice();

                }
            }
            summaryViewModel.updatePrice(slug, price, oldPrice);
        } catch (Exception ignore) {

        }


    }


}
