package jalsalin.com.stockmarketsimulator;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.activity.BaseActivity;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;

/**
 * The main shell: screens go into R.id.container2 through NavigationController, which tracks them
 * by tag in mBackStacks. Starts on SimulateFragment; Back goes through NavigationController.
 */
public class MainActivity extends BaseActivity implements HasSupportFragmentInjector {
    private static final String BACK_STACKS = "BACK_STACKS";

    @Inject
    NavigationController mNavigationController;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Shown after a placed transaction when loaded; ads stay off (StockApplication.isShowAds), so
     * nothing loads it and it stays null.
     */
    public InterstitialAd mInterstitialFullAdsInApp;

    private final Stack<String> mBackStacks = new Stack<>();
    private final List<NativeAd> mListNativeAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mNavigationController.setupDefaultToolbar();
        mNavigationController.setBackOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            mNavigationController.gotoSimulateFragment();
        } else {
            // The restored fragments keep their tags; the stack of those tags is restored with them.
            mBackStacks.addAll(savedInstanceState.getStringArrayList(BACK_STACKS));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(BACK_STACKS, new ArrayList<>(mBackStacks));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops the order-history banner once the user is premium.
        SimulateFragment simulateFragment = mNavigationController.getSimulateFragment();
        if (simulateFragment != null) {
            simulateFragment.checkAds();
        }
    }

    @Override
    public void onBackPressed() {
        if (!mNavigationController.backPress()) {
            super.onBackPressed();
        }
    }

    /**
     * The favourite shows only on a coin's detail, checked when the coin is in the watchlist. The
     * screens call setHasOptionsMenu, so adding or removing one prepares the menu again.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem favorite = menu.findItem(R.id.action_favorite);
        Fragment topFragment = getTopFragment();
        if (topFragment instanceof StockDetailFragment) {
            boolean selected = ((StockDetailFragment) topFragment).getSelected();
            favorite.setVisible(true);
            favorite.setChecked(selected);
            favorite.setIcon(selected ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
        } else {
            favorite.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorite) {
            Fragment topFragment = getTopFragment();
            if (topFragment instanceof StockDetailFragment) {
                ((StockDetailFragment) topFragment).handleClickFavorite();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called with the coin's watchlist state; the menu reads it back from the top detail screen.
     */
    public void updateMenu(boolean isSelected) {
        invalidateOptionsMenu();
    }

    public void showPopupMenuSort(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_sort, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            mNavigationController.getSimulateFragment().getSummaryFragment().sort(item.getItemId());
            return true;
        });
        popupMenu.show();
    }

    public Stack<String> getmBackStacks() {
        return mBackStacks;
    }

    /**
     * Null when the stack is empty.
     */
    public String getCurrentTag() {
        return mBackStacks.isEmpty() ? null : mBackStacks.peek();
    }

    public Fragment getTopFragment() {
        return mNavigationController.getCurrentFragment();
    }

    public List<NativeAd> getmListNativeAds() {
        return mListNativeAds;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
