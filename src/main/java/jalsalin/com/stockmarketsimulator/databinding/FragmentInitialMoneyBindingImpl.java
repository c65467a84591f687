/*
 * Binds a Status and a currency string onto the initial-money layout. Status controls the
 * ProgressBar at slot 2 through a LOADING test, and currency becomes the text of textView21. Each
 * setter stores its value, sets its bit in mDirtyFlags, announces the change under the id that
 * setVariable maps to it and requests a rebind. executeBindings then consumes the bits and writes
 * only the views whose bits are set. The constructor ends with invalidateAll so the first pass
 * writes both views.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;
import jalsalin.com.stockmarketsimulator.entity.Status;

public class FragmentInitialMoneyBindingImpl extends FragmentInitialMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 of the 6-slot bindings array are resolved by view id; slots 0 to 2 are the
        // frame layout, progress bar and textView21 whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView28, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
    }
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentInitialMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInitialMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (jalsalin.com.stockmarketsimulator.common.EditTextExtensible) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // frameLayout7 is slot 0, the root ConstraintLayout handed to the superclass.
        this.frameLayout7.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the all-views flag and appears in both masks, 0x5 and 0x6, that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 37 or 9, leaving both fields untouched.
        if (37 == variableId) {
            setStatus((jalsalin.com.stockmarketsimulator.entity.Status) variable);
        }
        else if (9 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable jalsalin.com.stockmarketsimulator.entity.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 marks status. Example: flags 0x1 pass the 0x5 test, but 0x1 & 0x6 is 0, so
            // the currency text is not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // Bit 0x2 marks currency and is matched only by mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // The snapshot and reset share one lock with the setters, so no bit set between them
            // is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jalsalin.com.stockmarketsimulator.entity.Status status = mStatus;
        java.lang.String currency = mCurrency;

        boolean statusLoading = false;

        if ((dirtyFlags & 0x5L) != 0) {
                    // read status == Status.LOADING
                    statusLoading = (status) == (Status.LOADING);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.showHide(this.mboundView2, statusLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, currency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
