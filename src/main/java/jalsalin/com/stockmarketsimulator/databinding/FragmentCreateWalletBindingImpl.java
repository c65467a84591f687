/*
 * Concrete binding for fragment_create_wallet. mapBindings collects 16 views: the root at index 0,
 * the progress container at 1, a ProgressBar at 2, and views 3 to 15 by id. Its only expression
 * checks whether the status is LOADING and shows or hides both progress views through
 * BindingAdapters.showHide. setStatus marks flag 0 dirty and requests a rebind. executeBindings
 * takes a copy of the flags and clears them under the lock, then applies the expression.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;
import jalsalin.com.stockmarketsimulator.entity.Status;

public class FragmentCreateWalletBindingImpl extends FragmentCreateWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 3 to 15 are the views found by id. Indexes 0 to 2 are the root and the two views
        // with expressions, which are found by their binding tags.
        sViewsWithIds.put(R.id.viewPreview, 3);
        sViewsWithIds.put(R.id.viewTop, 4);
        sViewsWithIds.put(R.id.viewPhrase, 5);
        sViewsWithIds.put(R.id.btnCopy, 6);
        sViewsWithIds.put(R.id.viewBottom, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
        sViewsWithIds.put(R.id.viewTest, 9);
        sViewsWithIds.put(R.id.btnBackTest, 10);
        sViewsWithIds.put(R.id.viewTopVerify, 11);
        sViewsWithIds.put(R.id.viewVerifyPhrase, 12);
        sViewsWithIds.put(R.id.viewSelectPhrase, 13);
        sViewsWithIds.put(R.id.viewBottomVerify, 14);
        sViewsWithIds.put(R.id.btnContinue, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentCreateWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreateWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not index order. For example,
        // bindings[10] is btnBackTest and bindings[1] is viewProgress.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.GridLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.GridLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.GridLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed to find these views. Clearing them leaves the tags
        // null.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.viewProgress.setTag(null);
        setRootTag(root);
        // Sets the catch-all flag so the first frame runs executeBindings even if no status is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all flag. It passes the 0x3 mask in executeBindings
                // without status being set.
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
        // 37 is the status variable id, and the same id is used in notifyPropertyChanged below.
        if (37 == variableId) {
            setStatus((Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Flag 0 marks status as changed. OR keeps any flags that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // Copying and clearing under the lock means a setStatus that arrives during binding
            // sets new flags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Status status = mStatus;
        boolean statusLoadingViewModelStatusEnumLOADING = false;

        // Mask 0x3 covers the status flag and the catch-all flag. Example: after invalidateAll the
        // flags are 0x2, 0x2 & 0x3 is not zero, a null status gives false, and both progress views
        // are hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read status == LOADING
                    statusLoadingViewModelStatusEnumLOADING = (status) == (Status.LOADING);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The progress bar and its container are shown only when the status is exactly
            // Status.LOADING. Any other value, including null, hides both.
            BindingAdapters.showHide(this.mboundView2, statusLoadingViewModelStatusEnumLOADING);
            BindingAdapters.showHide(this.viewProgress, statusLoadingViewModelStatusEnumLOADING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
