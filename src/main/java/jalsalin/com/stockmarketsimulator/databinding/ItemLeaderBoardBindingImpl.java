/*
 * Binds a leaderboard row: the entry fills the address and balance texts through Utils formatters,
 * and the rank string goes straight into the first text. Each setter stores its value, ORs in its
 * dirty bit under the object lock, notifies the property id and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the texts whose inputs changed. Construction
 * marks everything through invalidateAll, so the first pass fills all three texts.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;
import jalsalin.com.stockmarketsimulator.utils.Utils;

/**
 * Shows one leaderboard row: the rank as given, the shortened wallet address and the balance.
 */
public class ItemLeaderBoardBindingImpl extends ItemLeaderBoardBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the bindings array: slot 0 is the root layout and slots 1 to 3 are
        // the rank, address and balance texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit that both masks in executeBindings include, so the first pass writes
        // all texts even while the values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Matches the ids each setter notifies with; an unknown id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (21 == variableId) {
            setItem((jalsalin.com.stockmarketsimulator.entity.LeaderBoard) variable);
        }
        else if (34 == variableId) {
            setRank((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jalsalin.com.stockmarketsimulator.entity.LeaderBoard Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits set by other setters that have not been bound yet, so calling both
            // setters before one pass updates both parts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        LeaderBoard item = mItem;
        java.lang.String rank = mRank;
        java.lang.Double itemBalance = null;
        java.lang.String itemWalletAddress = null;
        java.lang.String formatAddressItemWalletAddress = null;
        java.lang.String formatUSDItemBalance = null;

        // Mask 0x5 means the item changed or a full invalidate happened; after only setRank the
        // flags are 0x2, this test fails, and the formatters are not called again.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item both values stay null and are still handed to
                // Utils.formatAddress and Utils.formatUSD.
                if (item != null) {
                    // read item.getWalletAddress()
                    itemWalletAddress = item.getWalletAddress();
                    // read item.getBalance()
                    itemBalance = item.getBalance();
            }


                // read Utils.formatAddress(item.getWalletAddress())
                formatAddressItemWalletAddress = Utils.formatAddress(itemWalletAddress);
                // read Utils.formatUSD(item.getBalance())
                formatUSDItemBalance = Utils.formatUSD(itemBalance);
        }
        // Mask 0x6 covers a rank change or a full invalidate; the rank is shown as given, with no
        // formatting.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rank);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formatAddressItemWalletAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatUSDItemBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): rank
        flag 2 (0x4L): null
    flag mapping end*/
}
