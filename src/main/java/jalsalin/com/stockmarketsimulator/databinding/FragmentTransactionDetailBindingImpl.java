/*
 * Wires the transaction detail layout to two inputs, a Status and a boolean type, and pushes them
 * into two views on each rebind. Each setter stores its value, raises its own dirty bit, notifies
 * its BR id and asks for a rebind. executeBindings then takes and clears the bits under the lock
 * and refreshes only the views whose inputs changed; bit 0x4, set by invalidateAll, forces both.
 * btnCancel receives the type flag and viewProgress receives whether the status equals LOADING,
 * each through BindingAdapters.showHide.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;

/**
 * Shows the progress while the status is LOADING, and Cancel only for a pending order (type).
 */
public class FragmentTransactionDetailBindingImpl extends FragmentTransactionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only recycleView is found by id, at slot 3. Slots 1 and 2 hold btnCancel and
        // viewProgress and slot 0 holds the root, so mapBindings needs an array of 4.
        sViewsWithIds.put(R.id.recycleView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnCancel.setTag(null);
        this.viewProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending status or type bit is dropped; 0x4 lies
                // inside both masks that executeBindings tests, so both views are refreshed
                // anyway.
                mDirtyFlags = 0x4L;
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
        if (37 == variableId) {
            setStatus((jalsalin.com.stockmarketsimulator.entity.Status) variable);
        }
        else if (47 == variableId) {
            // The cast unboxes the Object, so this id needs a non-null Boolean; null throws a
            // NullPointerException before setType runs.
            setType((boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setType(boolean Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
        jalsalin.com.stockmarketsimulator.entity.Status status = mStatus;
        boolean type = mType;
        boolean statusLoading = false;

        // 0x5 means status or invalidate-all. A null status compares unequal to LOADING and leaves
        // statusLoading false.
        if ((dirtyFlags & 0x5L) != 0) {
                // read status == Status.LOADING
                statusLoading = (status) == (jalsalin.com.stockmarketsimulator.entity.Status.LOADING);
        }
        // Example: after only setType(true) the flags are 0x2, so 0x2 & 0x6 passes and btnCancel
        // is updated, while both 0x5 tests fail and viewProgress is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.btnCancel, type);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.viewProgress, statusLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
