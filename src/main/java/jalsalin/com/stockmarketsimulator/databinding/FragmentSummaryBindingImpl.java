/*
 * Binds the summary screen's section visibility to three Boolean variables: whether a coin is
 * held, whether the watch list is visible and whether stock positions are visible. Setters store a
 * value, set its bit in mDirtyFlags under a lock and request a rebind. executeBindings then
 * snapshots and clears the bits, unboxes only the changed values and passes each one to
 * BindingAdapters.showHide. The constructor maps a 12-slot array and calls invalidateAll so that
 * the first pass applies every visibility.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;

public class FragmentSummaryBindingImpl extends FragmentSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 come from these ids; slots 0 to 3 hold the root, the linear layout, the
        // coin layout and noCoin, which are found through their binding tags.
        sViewsWithIds.put(R.id.view_chart, 4);
        sViewsWithIds.put(R.id.view_stock_position, 5);
        sViewsWithIds.put(R.id.view_stock_watch_list, 6);
        sViewsWithIds.put(R.id.view_ads, 7);
        sViewsWithIds.put(R.id.swipe_container, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.textView14, 10);
        sViewsWithIds.put(R.id.button, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundRootLayout;
    @NonNull
    private final android.widget.LinearLayout mboundLinearLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundCoinLayout;

    public FragmentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the array for slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order (the button is slot 11 and noCoin
        // is slot 3), so a layout change must keep each cast matched to its slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jalsalin.com.stockmarketsimulator.common.LockableScrollView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The root and the two inner layouts are kept here with their tags cleared; only
        // mboundCoinLayout is touched again in executeBindings.
        this.mboundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundRootLayout.setTag(null);
        this.mboundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.mboundLinearLayout.setTag(null);
        this.mboundCoinLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundCoinLayout.setTag(null);
        this.noCoin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask in executeBindings, so it forces all three
                // visibility updates on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setIsHaveCoin((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setStatus((jalsalin.com.stockmarketsimulator.entity.Status) variable);
        }
        else if (20 == variableId) {
            setIsVisibleWatchlist((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setIsVisibleStocks((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHaveCoin(@Nullable java.lang.Boolean IsHaveCoin) {
        this.mIsHaveCoin = IsHaveCoin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Stores the status only: no bit is set, no rebind is requested and executeBindings does not
     * read the value, so a status change leaves this layout's views as they are.
     */
    public void setStatus(@Nullable jalsalin.com.stockmarketsimulator.entity.Status Status) {
        this.mStatus = Status;
    }
    public void setIsVisibleWatchlist(@Nullable java.lang.Boolean IsVisibleWatchlist) {
        this.mIsVisibleWatchlist = IsVisibleWatchlist;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIsVisibleStocks(@Nullable java.lang.Boolean IsVisibleStocks) {
        this.mIsVisibleStocks = IsVisibleStocks;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear happens under the same lock as the setters, so a bit set during
        // the pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHaveCoin = mIsHaveCoin;
        java.lang.Boolean isVisibleWatchlist = mIsVisibleWatchlist;
        java.lang.Boolean isVisibleStocks = mIsVisibleStocks;
        boolean isHaveCoinUnboxed = false;
        boolean isVisibleWatchlistUnboxed = false;
        boolean isVisibleStocksUnboxed = false;

        // safeUnbox maps null to false, so an unset Boolean reaches showHide as false. For
        // example, after setIsVisibleStocks(true) the flags are 0x8, only the 0x18 checks pass,
        // and only viewStockPosition is updated.
        if ((dirtyFlags & 0x11L) != 0) {
            isHaveCoinUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isHaveCoin);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            isVisibleWatchlistUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleWatchlist);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            isVisibleStocksUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleStocks);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Both views are refreshed from the 0x11 check, so they change together whenever
            // isHaveCoin or the invalidate bit is set.
            BindingAdapters.showHide(this.mboundCoinLayout, isHaveCoinUnboxed);
            BindingAdapters.showHide(this.noCoin, isHaveCoinUnboxed);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.showHide(this.viewStockPosition, isVisibleStocksUnboxed);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.showHide(this.viewStockWatchList, isVisibleWatchlistUnboxed);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHaveCoin
        flag 1 (0x2L): status
        flag 2 (0x4L): isVisibleWatchlist
        flag 3 (0x8L): isVisibleStocks
        flag 4 (0x10L): null
    flag mapping end*/
}
