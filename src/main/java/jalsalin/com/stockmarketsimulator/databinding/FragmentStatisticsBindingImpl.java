/*
 * Spreads twelve string figures of a Statistic over twelve tagged text views of the statistics
 * layout. setStatistic stores the object, sets dirty bit 0x1, notifies listeners and requests a
 * rebind; invalidateAll sets bit 0x2. When the rebind runs, executeBindings takes and clears the
 * bits under the lock. If either bit is set, it reads all twelve strings and writes them in one
 * pass. The peRatio and divYield views are only looked up and receive nothing from this class.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;

/**
 * Binds the twelve figures of the statistic. A null statistic empties every value.
 */
public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are found by id: slot 13 holds peRatio and slot 14 divYield, after the root
        // in slot 0 and the twelve bound texts in slots 1 to 12.
        sViewsWithIds.put(R.id.peRatio, 13);
        sViewsWithIds.put(R.id.divYield, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots in all, matching the highest index cast below, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes divYield before peRatio, hence slot 14 ahead of slot 13.
        // Swapping them would point each field at the other view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and the twelve bound texts only; the two id-found views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Ties this binding to the root so it can be found from that view later.
        setRootTag(root);
        // Schedules the first bind; until it runs, the texts show whatever the layout inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2. Because both bits pass the 0x3 mask, the
                // next rebind still rereads every figure.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first rebind clears the flags, and again after each
            // setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 36, the same id that setStatistic reports, is accepted. A value for it that is not
        // a Statistic throws ClassCastException at the cast.
        if (36 == variableId) {
            setStatistic((jalsalin.com.stockmarketsimulator.entity.Statistic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistic(@Nullable jalsalin.com.stockmarketsimulator.entity.Statistic Statistic) {
        // Plain assignment outside the lock; the rebind reads the field again, so the latest value
        // set wins.
        this.mStatistic = Statistic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new object now; the views update only when the rebind requested
        // next runs.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base class got a local field count of 0,
        // so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so all twelve figures in a pass come from one object.
        jalsalin.com.stockmarketsimulator.entity.Statistic statistic = mStatistic;
        java.lang.String statisticVlm24h = null;
        java.lang.String statisticVolCap = null;
        java.lang.String statisticAvgVol = null;
        java.lang.String statisticCirculating = null;
        java.lang.String statisticTotalSupply = null;
        java.lang.String statisticMarketCap = null;
        java.lang.String statisticAllTimeHigh = null;
        java.lang.String statisticPercentAth = null;
        java.lang.String statisticLow52w = null;
        java.lang.String statisticHigh52w = null;
        java.lang.String statisticHigh24h = null;
        java.lang.String statisticLow24h = null;

        // Example: setStatistic(null) leaves the flags at 0x1, and 0x1 & 0x3 is 1, so this block
        // runs. The null check then skips all twelve getters, and every view below gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (statistic != null) {
                    statisticVlm24h = statistic.getVlm24h();
                    statisticVolCap = statistic.getVolCap();
                    statisticAvgVol = statistic.getAvgVol();
                    statisticCirculating = statistic.getCirculating();
                    statisticTotalSupply = statistic.getTotalSupply();
                    statisticMarketCap = statistic.getMarketCap();
                    statisticAllTimeHigh = statistic.getAllTimeHigh();
                    statisticPercentAth = statistic.getPercentAth();
                    statisticLow52w = statistic.getLow52w();
                    statisticHigh52w = statistic.getHigh52w();
                    statisticHigh24h = statistic.getHigh24h();
                    statisticLow24h = statistic.getLow24h();
                }
        }
        // Same mask as the block above, so both blocks run or neither. The writes follow view
        // slots 1 to 12 in order.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statisticVlm24h);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statisticVolCap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statisticAvgVol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statisticCirculating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statisticTotalSupply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, statisticMarketCap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, statisticAllTimeHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, statisticPercentAth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, statisticLow52w);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, statisticHigh52w);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, statisticHigh24h);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, statisticLow24h);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistic
        flag 1 (0x2L): null
    flag mapping end*/
}
