/*
 * Binds a Status and a word-count string onto an inflated import-wallet layout. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, then updates only the views whose inputs changed. Status decides whether
 * viewProgress is shown, through a test for LOADING, and the word count becomes the text of
 * mboundView1. The constructor ends with invalidateAll so the first pass writes every view.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;
import jalsalin.com.stockmarketsimulator.entity.Status;

public class FragmentImportWalletBindingImpl extends FragmentImportWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 7 of the 8-slot bindings array; slots 0 to 2 are not listed
        // here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 3);
        sViewsWithIds.put(R.id.selectImport, 4);
        sViewsWithIds.put(R.id.viewSeeds, 5);
        sViewsWithIds.put(R.id.tvSeeds, 6);
        sViewsWithIds.put(R.id.btnImport, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentImportWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentImportWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag once the view has been resolved into its slot; the same is done for
        // mboundView1 and viewProgress.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone stands for everything: both
                // executeBindings masks, 0x5 and 0x6, include it.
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
        if (37 == variableId) {
            setStatus((jalsalin.com.stockmarketsimulator.entity.Status) variable);
        }
        else if (53 == variableId) {
            setWordCount((java.lang.String) variable);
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
            // Bit 0x1 marks status. With flags 0x1 the 0x5 test passes and the 0x6 test fails, so
            // only viewProgress is touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setWordCount(@Nullable java.lang.String WordCount) {
        this.mWordCount = WordCount;
        synchronized(this) {
            // Bit 0x2 marks the word count and is matched only by mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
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
            // Copies and zeroes the flags under the lock. A setter running during this pass then
            // sets its bit for the next pass instead of having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jalsalin.com.stockmarketsimulator.entity.Status status = mStatus;
        java.lang.String wordCount = mWordCount;

        boolean statusLoading = false;

        // A null status leaves statusLoading false, so viewProgress is given false as well.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read status == Status.LOADING
                    statusLoading = (status) == (Status.LOADING);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, wordCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.showHide(this.viewProgress, statusLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
