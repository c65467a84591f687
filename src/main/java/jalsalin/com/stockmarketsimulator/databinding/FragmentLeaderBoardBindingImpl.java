/*
 * Binds a Status and three LeaderBoard entries onto the leaderboard layout. Status picks
 * visibility: SUCCESS decides frameLayout3, and LOADING decides both the progress bar and
 * viewProgress. Each entry supplies a wallet address and a balance, which Utils formats and which
 * are written into a pair of text views. Setters mark one bit each in mDirtyFlags and request a
 * rebind. executeBindings consumes the bits, so a change to one entry rewrites only that entry's
 * two views. The constructor ends with invalidateAll so the first pass fills every view.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.utils.Utils;

public class FragmentLeaderBoardBindingImpl extends FragmentLeaderBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 15 of the 16-slot bindings array are resolved by view id; slots 0 to 9 are
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LinearLayout, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.viewTop2, 12);
        sViewsWithIds.put(R.id.viewTop1, 13);
        sViewsWithIds.put(R.id.viewTop3, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    public FragmentLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots from the root view. The private constructor then casts each
        // slot to its view type, so a slot holding another type fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes frameLayout3 and slot 8 becomes viewProgress; the other views passed up
        // are the id-resolved slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Each of the views in slots 0 to 9 has its tag cleared after it is resolved.
        this.frameLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.viewProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone stands for every view, because each executeBindings mask (0x11,
                // 0x12, 0x14 and 0x18) includes it.
                mDirtyFlags = 0x10L;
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
        // Ids 37, 44, 45 and 43 map to status, top2, top3 and top1; any other id returns false and
        // changes nothing.
        if (37 == variableId) {
            setStatus((jalsalin.com.stockmarketsimulator.entity.Status) variable);
        }
        else if (44 == variableId) {
            setTop2((jalsalin.com.stockmarketsimulator.entity.LeaderBoard) variable);
        }
        else if (45 == variableId) {
            setTop3((jalsalin.com.stockmarketsimulator.entity.LeaderBoard) variable);
        }
        else if (43 == variableId) {
            setTop1((jalsalin.com.stockmarketsimulator.entity.LeaderBoard) variable);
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
            // Bits per value are 0x1 for status, 0x2 for top2, 0x4 for top3 and 0x8 for top1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTop2(@Nullable jalsalin.com.stockmarketsimulator.entity.LeaderBoard Top2) {
        this.mTop2 = Top2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTop3(@Nullable jalsalin.com.stockmarketsimulator.entity.LeaderBoard Top3) {
        this.mTop3 = Top3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setTop1(@Nullable jalsalin.com.stockmarketsimulator.entity.LeaderBoard Top1) {
        this.mTop1 = Top1;
        synchronized(this) {
            // Example: setTop1 alone leaves flags 0x8. 0x8 & 0x18 is nonzero, while 0x8 & 0x11,
            // 0x8 & 0x12 and 0x8 & 0x14 are all 0, so only mboundView4 and mboundView5 are
            // rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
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
            // Snapshot and reset happen under the same lock the setters use, so a bit set during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jalsalin.com.stockmarketsimulator.entity.Status status = mStatus;
        jalsalin.com.stockmarketsimulator.entity.LeaderBoard top2 = mTop2;
        jalsalin.com.stockmarketsimulator.entity.LeaderBoard top3 = mTop3;
        // The fields are read once after the lock is released, and those values are used for the
        // whole pass.
        jalsalin.com.stockmarketsimulator.entity.LeaderBoard top1 = mTop1;

        // Locals start at false or null. A branch whose bits are clear leaves them that way, but
        // the write blocks below use the same masks and never read them in that case.
        boolean statusSuccess = false;
        boolean statusLoading = false;
        // Balance is held as a boxed Double, so a missing entry stays null instead of becoming 0.
        Double top2GetBalance = null;
        java.lang.String top2GetWalletAddress = null;
        java.lang.String formatUSDTop2GetBalance = null;
        java.lang.String formatAddressTop2GetWalletAddress = null;
        Double top3GetBalance = null;
        java.lang.String top3GetWalletAddress = null;
        java.lang.String formatUSDTop3GetBalance = null;
        java.lang.String formatAddressTop3GetWalletAddress = null;
        Double top1GetBalance = null;
        java.lang.String top1GetWalletAddress = null;
        java.lang.String formatUSDTop1GetBalance = null;
        java.lang.String formatAddressTop1GetWalletAddress = null;

        // A null status makes both tests false, so all three views are given false.
        if ((dirtyFlags & 0x11L) != 0) {
                    // read status == Status.SUCCESS
                    statusSuccess = (status) == (Status.SUCCESS);
                    // read status == Status.LOADING
                    statusLoading = (status) == (Status.LOADING);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // A null entry leaves balance and address null. Those nulls are still handed to
                // Utils.formatUSD and Utils.formatAddress, and the views then show whatever those
                // return.
                if (top2 != null) {
                    // read top2.getBalance()
                    top2GetBalance = top2.getBalance();
                    // read top2.getWalletAddress()
                    top2GetWalletAddress = top2.getWalletAddress();
                }

                // read Utils.formatUSD(top2.getBalance())
                formatUSDTop2GetBalance = Utils.formatUSD(top2GetBalance);
                // read Utils.formatAddress(top2.getWalletAddress())
                formatAddressTop2GetWalletAddress = Utils.formatAddress(top2GetWalletAddress);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Same as the top2 block, for top3 under bit 0x4.
                if (top3 != null) {
                    // read top3.getBalance()
                    top3GetBalance = top3.getBalance();
                    // read top3.getWalletAddress()
                    top3GetWalletAddress = top3.getWalletAddress();
                }

                // read Utils.formatUSD(top3.getBalance())
                formatUSDTop3GetBalance = Utils.formatUSD(top3GetBalance);
                // read Utils.formatAddress(top3.getWalletAddress())
                formatAddressTop3GetWalletAddress = Utils.formatAddress(top3GetWalletAddress);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Same pattern again, for top1 under bit 0x8.
                if (top1 != null) {
                    // read top1.getBalance()
                    top1GetBalance = top1.getBalance();
                    // read top1.getWalletAddress()
                    top1GetWalletAddress = top1.getWalletAddress();
                }

                // read Utils.formatUSD(top1.getBalance())
                formatUSDTop1GetBalance = Utils.formatUSD(top1GetBalance);
                // read Utils.formatAddress(top1.getWalletAddress())
                formatAddressTop1GetWalletAddress = Utils.formatAddress(top1GetWalletAddress);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // frameLayout3 follows SUCCESS while the progress bar and viewProgress follow LOADING;
            // with any other status all three are given false.
            BindingAdapters.showHide(this.frameLayout3, statusSuccess);
            BindingAdapters.showHide(this.mboundView9, statusLoading);
            BindingAdapters.showHide(this.viewProgress, statusLoading);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // mboundView2 and mboundView3 show the second entry's address and balance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formatAddressTop2GetWalletAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatUSDTop2GetBalance);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // mboundView4 and mboundView5 show the first entry; mboundView6 and mboundView7 show
            // the third.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formatAddressTop1GetWalletAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, formatUSDTop1GetBalance);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formatAddressTop3GetWalletAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, formatUSDTop3GetBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
