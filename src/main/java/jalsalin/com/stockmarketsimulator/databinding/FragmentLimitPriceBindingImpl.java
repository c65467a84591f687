/*
 * Keeps the limit price screen's title, subtitle and Continue visibility in step with their views.
 * Setters store a value, set bit 0x1, 0x2 or 0x4, notify observers and schedule a rebind;
 * executeBindings takes and clears the bits under lock and updates just the views whose bit, or
 * the catch-all 0x8, is set. The constructor calls invalidateAll so the first pass writes all
 * three views.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;

/**
 * Binds the order title and note, and shows Continue only while a price is typed (visible).
 */
public class FragmentLimitPriceBindingImpl extends FragmentLimitPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label and price field need only id lookups, in slots 4 and 5; slots 1 to 3 are the
        // expression-bound texts and button.
        sViewsWithIds.put(R.id.textView21, 4);
        sViewsWithIds.put(R.id.editText, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentLimitPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLimitPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Resets the tags of the expression-bound views after mapBindings has found them.
        this.btnContinue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask of executeBindings, so this one bit refreshes all
                // three views.
                mDirtyFlags = 0x8L;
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
        // Ids 42, 38 and 49 map to title, subtitle and visible; other ids return false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (42 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Example: setVisible(null) sets bit 0x4; on the next pass 0x4 & 0xc is nonzero, so the
        // showHide call for Continue runs with the unboxed value, while both texts are skipped.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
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
            // Copying and clearing in one locked step keeps a setter that runs mid-pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subTitle = mSubTitle;
        java.lang.Boolean visible = mVisible;
        boolean visibleUnboxed = false;

        // Computed under the same 0xc mask as its use below, so the button never receives the
        // untouched default.
        if ((dirtyFlags & 0xcL) != 0) {
                // read visible; null counts as false
                visibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after only setTitle the flags are 0x1; 0x1 & 0x9 is nonzero, while 0x1 &
            // 0xa and 0x1 & 0xc are zero, so only this text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.btnContinue, visibleUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subTitle
        flag 2 (0x4L): visible
        flag 3 (0x8L): null
    flag mapping end*/
}
