/*
 * Turns a Position into six texts on the position screen. setPosition stores the object, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. When the rebind
 * runs, executeBindings takes and clears the bits under the lock. If either bit is set, it reads
 * six strings from the position and writes them to four unnamed text views and the two return
 * views. Both bits lead to the same full refresh, so no single text is updated on its own.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the held position: shares, equity, average cost, diversity and the two returns.
 * A null position empties every value.
 */
public class FragmentPositionBindingImpl extends FragmentPositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone: all six text views are bound, so mapBindings finds them by
        // their layout tags.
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
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 the share, equity, average-cost and diversity texts,
        // and 5 and 6 the today and total return views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 go to the base class in its parameter order, today's return first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The two return views were also found by tag, so their tags are cleared like the others.
        this.tvTodayReturn.setTag(null);
        this.tvTotalReturn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: a pending 0x1 bit is dropped, but 0x2 alone still
                // triggers the full refresh.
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
        // 29 is the id that setPosition reports through notifyPropertyChanged. Any other id gets
        // false and changes nothing. A value that is not a Position fails the cast with
        // ClassCastException.
        if (29 == variableId) {
            setPosition((jalsalin.com.stockmarketsimulator.entity.Position) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable jalsalin.com.stockmarketsimulator.entity.Position Position) {
        // Stored before the flag is set, so the rebind that follows reads the new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now; the texts change only when the requested rebind runs.
        notifyPropertyChanged(29);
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
        // Read once, so all six texts in a pass come from the same object.
        jalsalin.com.stockmarketsimulator.entity.Position position = mPosition;
        java.lang.String positionShare = null;
        java.lang.String positionEquity = null;
        java.lang.String positionAverageCost = null;
        java.lang.String positionDiversity = null;
        java.lang.String positionTodayReturn = null;
        java.lang.String positionTotalReturn = null;

        // Example: after setPosition(p) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the six
        // accessors of p run. With no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (position != null) {
                    positionShare = position.getShare();
                    positionEquity = position.getEquity();
                    positionAverageCost = position.averageCost();
                    positionDiversity = position.getDiversity();
                    positionTodayReturn = position.getTodayReturn();
                    positionTotalReturn = position.getTotalReturn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, positionShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, positionEquity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, positionAverageCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, positionDiversity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayReturn, positionTodayReturn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalReturn, positionTotalReturn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
    flag mapping end*/
}
