/*
 * Drives screen navigation inside MainActivity by adding fragments to one container and tracking
 * them in the activity's own stack of random tags, separate from the FragmentManager back stack.
 * Each goto method builds a fragment and pushes it through addFragment. backPress pops a tag,
 * removes that fragment, re-attaches the new top and rebuilds the toolbar for it through
 * managementToolbar. The toolbar and the search bar are two views in the activity that trade
 * places: showing the search bar sets the toolbar GONE, and showing a title sets the search bar
 * GONE. The tag stack belongs to the activity, so each method reads it again through
 * getmBackStacks.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.Stack;
import java.util.UUID;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.activity.FullChartActivity;
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.fragment.LeaderBoardDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.LimitPriceFragment;
import jalsalin.com.stockmarketsimulator.fragment.NewsFragment;
import jalsalin.com.stockmarketsimulator.fragment.OrderTypeFragment;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.SummaryFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment;
import jalsalin.com.stockmarketsimulator.fragment.WebViewFragment;
import jalsalin.com.stockmarketsimulator.widget.CenteredToolbar;
import jalsalin.com.stockmarketsimulator.widget.SearchBarView;

public class NavigationController {

    private final FragmentManager fragmentManager;
    /**
     * Every fragment added by this class goes into this one container view.
     */
    private final int containerId;

    public final MainActivity mActivity;

    @Inject
    public NavigationController(MainActivity mActivity) {
        this.mActivity = mActivity;
        this.containerId = R.id.container2;
        fragmentManager = mActivity.getSupportFragmentManager();
    }

    /**
     * Installs the toolbar as the action bar with the ENTER_ALWAYS_COLLAPSED scroll flag; the cast
     * needs the toolbar's layout params to be AppBarLayout params, or it throws
     * ClassCastException.
     */
    public void setupDefaultToolbar() {
        Toolbar toolbar = mActivity.findViewById(R.id.toolbar);
        mActivity.setSupportActionBar(toolbar);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        toolbar.setLayoutParams(params);
    }

    public void showSearchBar(SearchBarView.OnSearchBarListener searchBarListener, boolean showCloseIcon) {
        SearchBarView searchBarView = mActivity.findViewById(R.id.search_bar);

        // The listener is set before show, so search callbacks reach the given fragment; the
        // toolbar then goes GONE so only the search bar fills the app bar.
        searchBarView.setSearchBarListener(searchBarListener);
        searchBarView.show(showCloseIcon);
        searchBarView.setVisibility(View.VISIBLE);
        mActivity.findViewById(R.id.toolbar).setVisibility(View.GONE);
    }

    /**
     * Scans the tag stack from top to bottom and, for each SimulateFragment found, wires it as the
     * search listener with the close icon and gives it search focus. If several are stacked, the
     * lowest one is wired last and keeps the listener; with none, nothing changes.
     */
    public void showSearchBar() {
        Stack<String> listStacks = mActivity.getmBackStacks();
        if (listStacks.size() > 0) {
            for (int i = listStacks.size() - 1; i >= 0; i--) {
                String tag = listStacks.get(i);
                Fragment mFragment = fragmentManager.findFragmentByTag(tag);
                if (mFragment instanceof SimulateFragment) {
                    showSearchBar((SearchBarView.OnSearchBarListener) mFragment, true);
                    ((SimulateFragment) mFragment).onSearchFocus(true);
                }
            }
        }
    }

    private void showSearchBar(Fragment fragment) {
        // The close icon is off here, and the cast throws if the fragment does not implement the
        // listener.
        showSearchBar((SearchBarView.OnSearchBarListener) fragment, false);
    }

    public void hideSearchBar() {
        SearchBarView searchBarView = mActivity.findViewById(R.id.search_bar);
        searchBarView.hide();
    }

    public void showTitle(String title) {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        mActivity.findViewById(R.id.search_bar).setVisibility(View.GONE);

        toolbar.showTitle(title);
    }

    /**
     * Shows a two-part header in the centered toolbar; managementToolbar also uses it for
     * TransactionFragment, with a buy/sell label in place of the name.
     */
    public void showCoin(String name, String symbol) {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        hideSearchBar();

        toolbar.showCenter(name, symbol);
    }

    public void addFragment(Fragment fragment) {
        addFragment(fragment, mActivity.getmBackStacks());
    }

    private void addFragment(Fragment fragment, Stack<String> backStack) {
        // A fresh UUID per add lets the same fragment class be stacked more than once and still be
        // found by its own tag.
        String tag = UUID.randomUUID().toString();
        // The fragment is added on top of the earlier ones rather than replacing them.
        // commitAllowingStateLoss lets this run after state is saved, but the change can be lost
        // if the activity is restored.
        fragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
        backStack.push(tag);
    }

    public void gotoLeaderBoardDetailFragment(String walletAddress, int rank, double balance) {
        addFragment(LeaderBoardDetailFragment.newInstance(walletAddress, rank, balance));
    }

    public void gotoStockDetailFragment(Search stock) {
        addFragment(StockDetailFragment.newInstance(stock.getSlug(), stock.getSymbol(), stock.getName()));
        showCoin(stock.getName(), stock.getSymbol());
    }

    public void gotoStockDetailFragment(String symbol, String suSymbol, String name) {
        addFragment(StockDetailFragment.newInstance(symbol, suSymbol, name));
        showCoin(name, suSymbol);
    }

    public void gotoSimulateFragment() {
        addFragment(new SimulateFragment());
    }

    public void gotoTransactionFragment(boolean isBuyOrSell,
                                        String slug, String symbol, String name, Double price, int isType) {
        // A null price becomes 0.0, so newInstance always receives a value.
        if (price == null) {
            price = 0.0d;
        }
        addFragment(TransactionFragment.newInstance(isBuyOrSell, slug, symbol, name, price, isType));
    }

    public void gotoTransactionDetailFragment(Long transactionId) {
        addFragment(TransactionDetailFragment.newInstance(transactionId));
        showTitle("Order Details");
    }

    public void gotoOrderTypeFragment(String orderType, String symbol) {
        addFragment(OrderTypeFragment.newInstance(orderType, symbol));
    }

    public void gotoLimitPriceFragment(String type, int isType, String mSymbol) {
        addFragment(LimitPriceFragment.newInstance(type, isType, mSymbol));
    }

    /**
     * Always returns true, so the caller treats every back press as handled, including one on an
     * empty stack.
     */
    public boolean backPress() {
        Stack<String> backStacks = mActivity.getmBackStacks();
        if (backStacks.isEmpty()) {
            return true;
        }
        // The tag is popped first; the branches below push it back whenever the fragment must stay
        // on top.
        String tag = backStacks.pop();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A top fragment that listens to the search bar is never removed here. If the bar is
        // visible and the fragment reports backedNecessary, the text is cleared; either way its
        // tag goes back and nothing else changes.
        if (fragment instanceof SearchBarView.OnSearchBarListener) {
            if (mActivity.findViewById(R.id.search_bar).getVisibility() == View.VISIBLE
                    && ((SearchBarView.OnSearchBarListener) fragment).backedNecessary()) {
                SearchBarView searchBarView = mActivity.findViewById(R.id.search_bar);
                searchBarView.clearText();
                backStacks.push(tag);
                return true;
            }
            backStacks.push(tag);
            return true;
        }
        // If the popped tag was the last one, it is pushed back so that fragment stays tracked as
        // the top.
        if (backStacks.isEmpty()) {
            backStacks.push(tag);
            return true;
        }
        try {
            fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        } catch (Exception e) {

        }
        // With the old top removed, the next tag is the new top and is re-attached. For example,
        // with [A, B, C], C is popped and removed, B is attached, and the toolbar is rebuilt from
        // B.
        showFragment(backStacks);
        String topTag = backStacks.peek();
        Fragment topFragment = fragmentManager.findFragmentByTag(topTag);
        if (topFragment instanceof ITitle) {
            setToolbarTitle(((ITitle) topFragment).getTitle());
        } else if (topFragment instanceof StockDetailFragment) {

        }
        // A SimulateFragment returning to the top reloads its summary data, and any failure is
        // ignored.
        if (topFragment instanceof SimulateFragment) {
            try {
                ((SimulateFragment) topFragment).getSummaryFragment().onRefreshData();
            } catch (Exception e) {
                // do nothing
            }
        }
        if (topFragment instanceof StockDetailFragment) {
            try {
                ((StockDetailFragment) topFragment).refreshData();
            } catch (Exception e) {
                // do nothing
            }
        }
        // A listener on top gets the search bar without the close icon.
        if (topFragment instanceof SearchBarView.OnSearchBarListener) {
            showSearchBar((SearchBarView.OnSearchBarListener) topFragment, false);
        }

        // managementToolbar acts only if this fragment is also what the activity reports as its
        // top fragment.
        managementToolbar(topFragment);
        return true;
    }

    public void setToolbarTitle(String title) {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        mActivity.setSupportActionBar(toolbar);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);

        toolbar.showTitle(title);
    }

    /**
     * Calls peek, so the stack must hold at least one tag; backPress meets this by keeping the
     * last tag.
     */
    private void showFragment(Stack<String> backStacks) {
        String topTag = backStacks.peek();
        Fragment topFragment = fragmentManager.findFragmentByTag(topTag);
        fragmentManager.beginTransaction()
                .attach(topFragment)
                .commitAllowingStateLoss();
    }

    /**
     * The tracked fragments are removed and the tag stack cleared first so the new SimulateFragment
     * becomes its only entry.
     */
    public void backtoSimulateFragment() {
        // All removals go into one transaction, so they commit together.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String tag : mActivity.getmBackStacks()) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        mActivity.getmBackStacks().clear();
        // Also pops every entry of the FragmentManager's own back stack, which is separate from
        // the tag stack.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        gotoSimulateFragment();
    }

    public void gotoWebview(String url, String title) {
        addFragment(WebViewFragment.newInstance(title, url));
    }

    public void gotoNewsFragment(String slug) {
        addFragment(NewsFragment.getInstance(slug));
    }

    public void gotoChartView(String symbol, String exchangeDisplay, String exchangExch) {
        // Opens a separate activity rather than a fragment, so the tag stack is untouched.
        Intent intent = new Intent(mActivity, FullChartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("SYMBOL", symbol);
        bundle.putString("EXCHANGE_DISPLAY", exchangeDisplay);
        bundle.putString("EXCHANGE_EXCH", exchangExch);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    // Shows the search bar, the title or the coin header for the top fragment
    public void managementToolbar(Fragment topFragment) {
        // Returns early when the fragment is not the activity's top, so a fragment below cannot
        // overwrite the toolbar.
        if (topFragment != mActivity.getTopFragment()) {
            return;
        }

        if (topFragment instanceof SearchBarView.OnSearchBarListener) {
            showSearchBar(topFragment);
        } else if (topFragment instanceof ITitle) {
            showTitleToolbar(((ITitle) topFragment).getTitle());
        }
        // This runs after the search-bar or title branch, and showCoin hides the search bar, so
        // for these two fragment types the coin header wins.
        if (topFragment instanceof StockDetailFragment) {
            String currentAccount = ((StockDetailFragment) topFragment).getSymbol();
            String coinName = ((StockDetailFragment) topFragment).getName();
            showCoin(coinName, currentAccount);
        } else if (topFragment instanceof TransactionFragment) {
            String isBuy = ((TransactionFragment) topFragment).getIsBuyOrSell();
            String currentAccount = ((TransactionFragment) topFragment).getCurrentAccount();
            showCoin(isBuy, currentAccount);
        }
    }
    /**
     * Pops and removes fragments from the top down until a TransactionFragment is on top, then
     * resets its type and toolbar and re-attaches it. For example, [Simulate, Txn, OrderType,
     * LimitPrice] loses LimitPrice and then OrderType. These removals use commit(), which throws
     * if called after state is saved.
     */
    public void backtoTransactionFragment() {
        Stack<String> backStacks = mActivity.getmBackStacks();
        while (!backStacks.isEmpty()) {
            String tag = backStacks.peek();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment instanceof TransactionFragment) {
                ((TransactionFragment) fragment).setType();
                managementToolbar(fragment);
                break;
            }
            fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
            backStacks.pop();
        }
        showFragment(backStacks);
    }

    private void showTitleToolbar(String title) {
        showTitle(title);
    }

    public List<NativeAd> getListUnifiedAds() {
        return mActivity.getmListNativeAds();
    }

    public Fragment getFragment(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    public void updateStatusFavorite(boolean isSelected) {
        mActivity.updateMenu(isSelected);
    }

    public void goTest() {
        addFragment(new SummaryFragment());
    }

    /**
     * Returns the SimulateFragment nearest the top of the tag stack, or null if none is tracked.
     */
    public SimulateFragment getSimulateFragment() {
        Stack<String> listStacks = mActivity.getmBackStacks();
        for (int i = listStacks.size() - 1; i >= 0; i--) {
            Fragment mFragment = fragmentManager.findFragmentByTag(listStacks.get(i));
            if (mFragment instanceof SimulateFragment) {
                return (SimulateFragment) mFragment;
            }
        }
        return null;
    }

    public void setBackOnClickListener(View.OnClickListener callback) {
        CenteredToolbar toolbar = mActivity.findViewById(R.id.toolbar);
        toolbar.setBackListener(callback);
    }

    /**
     * Stack.peek throws EmptyStackException on an empty stack; that is caught here and null is
     * returned.
     */
    public Fragment getCurrentFragment() {
        try {
            String tag = mActivity.getmBackStacks().peek();
            return fragmentManager.findFragmentByTag(tag);
        } catch (Exception e) {
            return null;
        }
    }
}
