/*
 * Keeps a leaderboard entry's status, rank, wallet address and balance in step with its views.
 * Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and schedules a
 * rebind; executeBindings later takes and clears the bits under the object's lock and updates only
 * the views whose bit is set. Bit 0x10 stands for everything, so invalidateAll, called from the
 * constructor, makes the first pass fill every view. The address and balance pass through Utils
 * formatters before display, while the rank is shown as given.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;

/**
 * Binds the user's rank, short wallet address and balance, and shows the progress while the
 * status is LOADING.
 */
public class FragmentLeaderBoardDetailBindingImpl extends FragmentLeaderBoardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that only need an id lookup get slots 5 to 9; slots 0 to 4 are the views that
        // carry bound expressions.
        sViewsWithIds.put(R.id.rank, 5);
        sViewsWithIds.put(R.id.ConstraintLayout, 6);
        sViewsWithIds.put(R.id.LinearLayout, 7);
        sViewsWithIds.put(R.id.frameLayout3, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentLeaderBoardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderBoardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Resets the tags of the expression-bound views once mapBindings has located them.
        this.frameLayout.setTag(null);
        this.orderRank.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewProgress.setTag(null);
        // Links the binding to its root so it can be looked up from that view later.
        setRootTag(root);
        // Comes last so every field above is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x10 is part of every mask in
                // executeBindings, so this bit alone refreshes all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns the variable isn't part of this layout; a
        // value of the wrong type fails the cast with ClassCastException.
        if (37 == variableId) {
            setStatus((jalsalin.com.stockmarketsimulator.entity.Status) variable);
        }
        else if (34 == variableId) {
            setRank((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setWalletAddress((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBalance((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable jalsalin.com.stockmarketsimulator.entity.Status Status) {
        // Stores the value, marks bit 0x1, notifies listeners of property 37 and schedules
        // executeBindings; several setters called before that pass merge into one update.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable java.lang.String Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setWalletAddress(@Nullable java.lang.String WalletAddress) {
        this.mWalletAddress = WalletAddress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable java.lang.Double Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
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
            // Taking and zeroing the bits in one locked step means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jalsalin.com.stockmarketsimulator.entity.Status status = mStatus;
        java.lang.String rank = mRank;
        java.lang.String walletAddress = mWalletAddress;
        java.lang.Double balance = mBalance;
        boolean statusLoading = false;
        java.lang.String formatAddressWalletAddress = null;
        java.lang.String formatUSDBalance = null;

        // Enum identity check, so a null status gives false. Example: after only setStatus the
        // flags are 0x1; 0x1 & 0x11 is nonzero so this runs, while 0x1 & 0x12, 0x14 and 0x18 are
        // zero and the other views keep their text.
        if ((dirtyFlags & 0x11L) != 0) {
                // read status == Status.LOADING
                statusLoading = (status) == (jalsalin.com.stockmarketsimulator.entity.Status.LOADING);
        }
        // Formats the address only when it or the catch-all bit is dirty; the same 0x14 mask
        // guards its setText below, so a formatted value is always ready when used.
        if ((dirtyFlags & 0x14L) != 0) {
                // read Utils.formatAddress(walletAddress)
                formatAddressWalletAddress = jalsalin.com.stockmarketsimulator.utils.Utils.formatAddress(walletAddress);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read Utils.formatUSD(balance)
                formatUSDBalance = jalsalin.com.stockmarketsimulator.utils.Utils.formatUSD(balance);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The rank string is passed through without formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRank, rank);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formatAddressWalletAddress);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatUSDBalance);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // statusLoading was computed under the same 0x11 mask above, so it is current whenever
            // this runs.
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.viewProgress, statusLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): rank
        flag 2 (0x4L): walletAddress
        flag 3 (0x8L): balance
        flag 4 (0x10L): null
    flag mapping end*/
}
