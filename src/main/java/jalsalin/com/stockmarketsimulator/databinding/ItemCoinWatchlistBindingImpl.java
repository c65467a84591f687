/*
 * Binds one watch list row to a WatchTop. setWatchTop stores the item, sets dirty bit 0x1 and
 * schedules a rebind; invalidateAll sets 0x2 instead, and executeBindings treats either bit as a
 * reason to read the item again. The pass reads symbol, name, current price, change and change
 * percent, and formats price and percent through Utils. It chooses one of two background drawables
 * from the sign of the change and writes the results to four text views.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;
import jalsalin.com.stockmarketsimulator.utils.Utils;

/**
 * Shows a watched coin: symbol, name, price and the percent change on a background chosen by the
 * sign of the change.
 */
public class ItemCoinWatchlistBindingImpl extends ItemCoinWatchlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCoinWatchlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three private text views at 1 to 3, and textView4 at 4,
        // which the superclass keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCoinWatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.textView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the force-all bit. Because executeBindings tests the mask 0x3, it
                // refreshes every view just as a new WatchTop would.
                mDirtyFlags = 0x2L;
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
        // 52 is the BR id for watchTop; any other id returns false, so a caller can tell the
        // variable was not taken.
        if (52 == variableId) {
            setWatchTop((jalsalin.com.stockmarketsimulator.entity.WatchTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWatchTop(@Nullable jalsalin.com.stockmarketsimulator.entity.WatchTop WatchTop) {
        this.mWatchTop = WatchTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local once, so the whole pass uses one WatchTop; a setWatchTop during the
        // pass raises 0x1 again and causes another pass.
        WatchTop watchTop = mWatchTop;
        java.lang.String watchTopSymbol = null;
        java.lang.String watchTopName = null;
        java.lang.String formatPriceWatchTopCurrentPrice = null;
        java.lang.String formatPercentWatchTopChangePercent = null;
        android.graphics.drawable.Drawable watchTopChangeBackground = null;
        // Held as Double, so a null item or getter result stays null here; only the background
        // choice unboxes the change, through safeUnbox.
        java.lang.Double watchTopCurrentPrice = null;
        java.lang.Double watchTopChange = null;
        java.lang.Double watchTopChangePercent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null WatchTop these reads are skipped: symbol and name are set to null,
                // and Utils.formatPrice and the percent step receive null.
                if (watchTop != null) {
                    // read watchTop.getSymbol()
                    watchTopSymbol = watchTop.getSymbol();
                    // read watchTop.getName()
                    watchTopName = watchTop.getName();
                    // read watchTop.getCurrent_price()
                    watchTopCurrentPrice = watchTop.getCurrent_price();
                    // read watchTop.getChange()
                    watchTopChange = watchTop.getChange();
                    // read watchTop.getChangePercent()
                    watchTopChangePercent = watchTop.getChangePercent();
            }


                // read Utils.formatPrice(watchTop.getCurrent_price())
                formatPriceWatchTopCurrentPrice = Utils.formatPrice(watchTopCurrentPrice);
                // read Utils.formatPercent(watchTop.getChangePercent() * 100): the 24h change is kept as a fraction
                formatPercentWatchTopChangePercent = Utils.formatPercent(watchTopChangePercent == null ? null : watchTopChangePercent * 100);
                // a rise is positive, no change or a fall negative, as Utils.getColorByChange decides
                watchTopChangeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView4.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(watchTopChange) > 0 ? R.drawable.background_positive : R.drawable.background_negative);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, watchTopSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, watchTopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatPriceWatchTopCurrentPrice);
            // The background comes from safeUnbox(change) > 0. A change of 0.42 picks
            // background_positive, while 0, -0.42 or null (which safeUnbox turns into 0) picks
            // background_negative.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView4, watchTopChangeBackground);
            // The percent passed to Utils.formatPercent is changePercent times 100, so 0.0123
            // becomes 1.23; a null changePercent is passed on as null instead of being multiplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, formatPercentWatchTopChangePercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watchTop
        flag 1 (0x2L): null
    flag mapping end*/
}
