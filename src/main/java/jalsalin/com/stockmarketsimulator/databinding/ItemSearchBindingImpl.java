/*
 * Displays a Search entry's symbol and name in two text views under a root layout. setSearch
 * stores the entry, raises bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock and copies getSymbol and getName into the views. Until a Search is set,
 * both views receive null.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.Search;

/**
 * Shows one search result: the coin's symbol and name.
 */
public class ItemSearchBindingImpl extends ItemSearchBinding {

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

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the symbol view at 1 and the name view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. It lies in the 0x3 mask, so the first pass writes
                // both views even when no Search has been set.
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
        // Only id 35 is accepted; any other id returns false and leaves mSearch unchanged.
        if (35 == variableId) {
            setSearch((jalsalin.com.stockmarketsimulator.entity.Search) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable jalsalin.com.stockmarketsimulator.entity.Search Search) {
        this.mSearch = Search;
        synchronized(this) {
            // The bit is or-ed in, so a pending full rebind (0x2) stays set alongside it, giving
            // 0x3 when both are waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // Taking and zeroing the flags in one locked step keeps a setSearch from another
            // thread from being cleared unseen; its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        Search search = mSearch;
        java.lang.String searchSymbol = null;
        java.lang.String searchName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null search both locals stay null, so the two setText calls below blank
                // the views instead of keeping an earlier entry's text.
                if (search != null) {
                    // read search.getSymbol()
                    searchSymbol = search.getSymbol();
                    // read search.getName()
                    searchName = search.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, searchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
