/*
 * Keeps the order history header in step with five values: cash and invested text, an int for the
 * ProgressBar, its display text, and a Boolean passed to showHide for an empty-list message. Each
 * setter stores its value, sets one bit from 0x1 to 0x10, notifies observers and schedules a
 * rebind; executeBindings takes and clears the bits under lock and updates only the matching
 * views. Bit 0x20 stands for all of them and is what invalidateAll, called by the constructor,
 * sets.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;

/**
 * Binds the cash and invested header, the invested share as a bar and a percent, and the
 * empty-list message (isNoCoin).
 */
public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 need only id lookups; slots 1 to 5 are the bound views.
        sViewsWithIds.put(R.id.linearLayout7, 6);
        sViewsWithIds.put(R.id.searchList, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so setting only this bit refreshes all
                // five views.
                mDirtyFlags = 0x20L;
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
        // Ids 5, 12, 17, 32 and 33 map to the five setters in order; any other id returns false.
        if (5 == variableId) {
            setCashMoney((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setInvestedMoney((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setIsNoCoin((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            // Casting Object to int unboxes an Integer: a null value throws NullPointerException
            // and any other type ClassCastException.
            setProgress((int) variable);
        }
        else if (33 == variableId) {
            setProgressDisplay((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashMoney(@Nullable java.lang.String CashMoney) {
        this.mCashMoney = CashMoney;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setInvestedMoney(@Nullable java.lang.String InvestedMoney) {
        this.mInvestedMoney = InvestedMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsNoCoin(@Nullable java.lang.Boolean IsNoCoin) {
        this.mIsNoCoin = IsNoCoin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        // Example: setProgress(40) stores 40 and sets 0x8; the pass then finds 0x8 & 0x28 nonzero
        // and updates the bar, but 0x8 & 0x30 is zero, so the percent text stays as it was until
        // setProgressDisplay runs.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setProgressDisplay(@Nullable java.lang.String ProgressDisplay) {
        this.mProgressDisplay = ProgressDisplay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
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
            // Copying and zeroing the bits in one locked step keeps a setter that runs during this
            // pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashMoney = mCashMoney;
        java.lang.String investedMoney = mInvestedMoney;
        java.lang.Boolean isNoCoin = mIsNoCoin;
        int progress = mProgress;
        java.lang.String progressDisplay = mProgressDisplay;
        boolean isNoCoinUnboxed = false;

        // Unboxed only when the empty state is dirty, and consumed under the same 0x24 mask below,
        // so showHide always gets the freshly unboxed value.
        if ((dirtyFlags & 0x24L) != 0) {
                // read isNoCoin; null counts as false
                isNoCoinUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isNoCoin);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cashMoney);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, investedMoney);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The int goes to the ProgressBar unchanged; the ProgressBar itself limits it to its
            // own range.
            this.mboundView3.setProgress(progress);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, progressDisplay);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: setIsNoCoin(true) sets 0x4; 0x4 & 0x24 is nonzero so true reaches showHide,
            // while 0x4 leaves the other four masks at zero.
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.mboundView5, isNoCoinUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashMoney
        flag 1 (0x2L): investedMoney
        flag 2 (0x4L): isNoCoin
        flag 3 (0x8L): progress
        flag 4 (0x10L): progressDisplay
        flag 5 (0x20L): null
    flag mapping end*/
}
