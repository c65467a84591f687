/*
 * Hosts the simulator screen: a search bar whose results list overlays a tabbed pager of child
 * fragments. onCreateView builds the tabs, which vary with whether a user id is stored and whether
 * learning is enabled, and wires search results and tab changes to this fragment.
 * onActivityCreated then attaches the view model and its search observer. On creation and on each
 * resume, it checks whether the stored last-visit date is today and, if not, schedules a delayed
 * update.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.SearchAdapter;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.common.ViewPagerAdapter;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSimulateBinding;
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.SimulateViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;
import jalsalin.com.stockmarketsimulator.widget.SearchBarView;

public class SimulateFragment extends BaseFragment
        implements Injectable, SearchBarView.OnSearchBarListener, SearchAdapter.OnItemSearchClickListener, ViewPager.OnPageChangeListener {
    /**
     * This class declares its own injected factory alongside the one BaseFragment declares, and
     * onActivityCreated reads this field.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    NavigationController navigationController;

    /**
     * Kept from onCreateView so checkAds and getSummaryFragment can reach those tabs; both are
     * null until the view is created.
     */
    OrderHistoryFragment orderHistoryFragment;
    SummaryFragment summaryFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        getLastVisited();
        // A toolbar failure is only logged, so resume still completes.
        try {
            navigationController.managementToolbar(this);
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_simulate, container, false, dataBindingComponent);

        navigationController.managementToolbar(this);
        searchAdapter = new SearchAdapter(dataBindingComponent, this);
        dataBinding.searchList.addItemDecoration(new DividerItemDecoration(getContext()));
        dataBinding.searchList.setAdapter(searchAdapter);

        // Tabs appear in insertion order: Summary and Order History always, then LeaderBoard and
        // Setting only with a stored user id, then Learn when enabled. For example, with no user
        // id and Learn on, Learn sits at position 2.
        List<Fragment> listFragments = new ArrayList<>();
        List<String> listTitle = new ArrayList<>();
        SummaryFragment summaryFragment = new SummaryFragment();
        this.orderHistoryFragment = new OrderHistoryFragment();
        this.summaryFragment = summaryFragment;
        listFragments.add(summaryFragment);
        listFragments.add(orderHistoryFragment);
        listTitle.add("Summary");
        listTitle.add("Order History");

        if (!TextUtils.isEmpty(MainPreferences.getUserId())) {
            LeaderBoardFragment leaderBoardFragment = new LeaderBoardFragment();
            listFragments.add(leaderBoardFragment);
            listTitle.add("LeaderBoard");

            SettingFragment settingFragment = new SettingFragment();
            listFragments.add(settingFragment);
            listTitle.add("Setting");

        }
        // The learn tab is shown when remote config switches it on (stored by SplashActivity).
        if (MainPreferences.getEnableLearn() == 1) {
            listFragments.add(new LearnFragment());
            listTitle.add("Learn");
        }

        // The child fragment manager makes the tab fragments children of this fragment.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), listFragments, listTitle);
        ViewPager pager = dataBinding.viewPager;
        pager.setAdapter(adapter);
        PagerSlidingTabStrip tabStrip = dataBinding.tabs;
        tabStrip.setTabPaddingLeftRight(0);
        tabStrip.setViewPager(pager);
        // Delegating page events to this fragment is what lets onPageSelected report tab changes.
        tabStrip.delegatePageListener = this;

        setHasOptionsMenu(true);
        return dataBinding.getRoot();
    }

    public void enableViewPager(boolean isEnable) {
        dataBinding.viewPager.setPagingEnabled(isEnable);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        simulateViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(SimulateViewModel.class);

        simulateViewModel.getSearchSymbols().removeObservers(this);
        simulateViewModel.getSearchSymbols().observe(this, search -> {
            // Only the first 100 results are shown: 250 matches give indexes 0 to 99, while 40
            // matches give all 40.
            searchAdapter.replace(search.subList(0, Math.min(100, search.size())));
        });

        // Called here and again in onResume, so the first display can schedule two delayed
        // updates.
        getLastVisited();
    }

    public void getLastVisited() {

        if (!TextUtils.isEmpty(MainPreferences.getUserId())) {
            // Both times are converted to seconds for Utils.formatOnlyDate, since the stored value
            // is in milliseconds.
            long lastVisited = MainPreferences.getLastVisited() / 1000;
            long currentSeconds = System.currentTimeMillis() / 1000;
            try {
                String dateVisited = Utils.formatOnlyDate(lastVisited);
                String dateToday = Utils.formatOnlyDate(currentSeconds);

                // Updates when no visit was ever stored or the formatted dates differ, that is, on
                // the first visit of a new day; a formatting failure also triggers an update.
                if (lastVisited <= 0 || !dateVisited.equals(dateToday)) {
                    updateLastVisited();
                }
            } catch (Exception e) {
                updateLastVisited();
            }


        }

    }

    public void updateLastVisited() {
        // The runnable runs three seconds later on this thread's looper and skips the call if
        // simulateViewModel is still unassigned.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (simulateViewModel != null)
                    simulateViewModel.updateLastVisited();
            }
        }, 3000);
    }

    @Override
    public void onWordChange(String word) {
        simulateViewModel.setSearchKeyWord(word);
    }

    @Override
    public void onShowSearchBar() {
    }

    @Override
    public void onHideSearchBar() {
    }

    @Override
    public boolean backedNecessary() {
        // Returns true when closing the search list consumed the back press, and false to let the
        // caller handle back.
        if (dataBinding.searchList.getVisibility() == View.VISIBLE) {
            hiddenSearchView();
            return true;
        }
        return false;
    }

    private void hiddenSearchView() {
        dataBinding.searchList.setVisibility(View.GONE);
    }

    @Override
    public void onSearchFocus(boolean hasFocus) {
        if (hasFocus) {
            // The keyword is reset every time the bar gains focus, before the list is shown.
            simulateViewModel.setSearchKeyWord("");
            dataBinding.searchList.setVisibility(View.VISIBLE);
            UtilsAnalytic.getInstance().postSearchStock();
        }
    }

    @Override
    public void onItemSearchClickListener(Search viewObject) {
        // Closes the list before navigating, so the list is no longer visible when the user comes
        // back from the detail screen.
        hiddenSearchView();
        simulateViewModel.saveSearch(viewObject);
        navigationController.gotoStockDetailFragment(viewObject);
        UtilsAnalytic.getInstance().postSearchStockGotoDetail(viewObject.getSlug(), viewObject.getName(), viewObject.getSymbol());
    }

    @Override
    public void onMoreClick(View view) {
        // The sort menu opens only when no user id is stored.
        if (TextUtils.isEmpty(MainPreferences.getUserId())) {
            navigationController.mActivity.showPopupMenuSort(view);
        }
    }

    ViewPagerAdapter adapter;
    private SimulateViewModel simulateViewModel;
    private FragmentSimulateBinding dataBinding;
    private PagerAdapter mPagerAdapter;
    SearchAdapter searchAdapter;

    public SummaryFragment getSummaryFragment() {
        return summaryFragment;
    }

    public void checkAds() {
        try {
            // Exceptions, such as a null tab before onCreateView, are only logged.
            this.orderHistoryFragment.checkAds();
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Sends the tab title rather than its index, since positions shift with the optional tabs.
        UtilsAnalytic.getInstance().postClickTab(adapter.getPageTitle(position).toString());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
