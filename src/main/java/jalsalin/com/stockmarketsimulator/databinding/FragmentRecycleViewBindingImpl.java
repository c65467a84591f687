/*
 * Drives one ProgressBar from a Status value on a list screen. setStatus stores the status, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll, called by the constructor, sets bit
 * 0x2. executeBindings takes and clears the bits under the lock. When either bit is set, it
 * compares the status with Status.LOADING and passes the result with the progress view to
 * BindingAdapters.showHide. The list itself is only looked up here, never bound.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;

/**
 * Shows the progress while the status is LOADING.
 */
public class FragmentRecycleViewBindingImpl extends FragmentRecycleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by id into slot 2; slot 0 is the root FrameLayout and slot 1 the
        // tagged progress view.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentRecycleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecycleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, but 0x2 passes the same 0x3 mask, so the next
                // rebind still re-evaluates the status.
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
        // 37 is also the id that setStatus sends to notifyPropertyChanged. Other ids return false
        // and leave the status unchanged.
        if (37 == variableId) {
            setStatus((jalsalin.com.stockmarketsimulator.entity.Status) variable);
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
        // Listeners hear of the change at once; the progress view changes only when the requested
        // rebind runs.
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
            // Taking and zeroing the flags in one locked step lets a setter that runs afterwards
            // raise a fresh bit and a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jalsalin.com.stockmarketsimulator.entity.Status status = mStatus;
        boolean statusLoading = false;

        // A null status compares unequal, so null gives the same false as any status other than
        // LOADING. Example: setStatus(null) makes the flags 0x1, the mask hits, and showHide
        // receives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read status == Status.LOADING
                statusLoading = (status) == (jalsalin.com.stockmarketsimulator.entity.Status.LOADING);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every pass that has a bit set, with the freshly computed boolean, even
            // when it equals the previous one.
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.mboundView1, statusLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
