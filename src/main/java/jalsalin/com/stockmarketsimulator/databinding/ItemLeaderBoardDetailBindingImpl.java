/*
 * Binds one transaction row of a leaderboard user from two inputs. The transaction feeds all four
 * texts through Utils helpers, while the price mode affects only the priceCoin text. Each setter
 * stores its value, ORs a dirty bit under the lock, notifies and requests a rebind.
 * executeBindings takes and clears the bits, recomputes only the strings whose inputs changed and
 * writes them. Because priceCoin depends on both inputs, its mask differs from the others.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.UserTransaction;
import jalsalin.com.stockmarketsimulator.utils.Utils;

/**
 * Shows one transaction of a leaderboard user: side and symbol, date, quantity, and the price per
 * coin or in total as type says.
 */
public class ItemLeaderBoardDetailBindingImpl extends ItemLeaderBoardDetailBinding {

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

    public ItemLeaderBoardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: slots 0 to 3 are the root and three texts held only in this class, and slot 4 is
        // priceCoin, handed to the parent constructor, which exposes it as a public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLeaderBoardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        // The tag is cleared through the field the parent assigned, so this must follow the super
        // call.
        this.priceCoin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but it lies in both masks 0x5 and 0x7, so the first
                // pass writes all four texts.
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
        // An unknown id returns false. The type arrives boxed: a null Integer throws a
        // NullPointerException on unboxing, and a value of the wrong type fails the cast.
        if (46 == variableId) {
            setTransaction((jalsalin.com.stockmarketsimulator.entity.UserTransaction) variable);
        }
        else if (47 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable jalsalin.com.stockmarketsimulator.entity.UserTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Sets only the 0x2 bit, so switching the mode recomputes the price text alone, not
            // the other three.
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
        UserTransaction transaction = mTransaction;
        // The int default of 0 is used until setType is called.
        int type = mType;
        java.lang.CharSequence buyOrSellTransaction = null;
        java.lang.String formatDateTransaction = null;
        java.lang.CharSequence priceQuantityTransaction = null;
        java.lang.String priceTransactionType = null;

        // The Utils helpers read the transaction without a null check, so nothing is
        // formatted before one is set.
        if ((dirtyFlags & 0x5L) != 0) {

                if (transaction != null) {
                    // read Utils.getHTML(Utils.getBuyOrSellLeaderBoard(transaction))
                    buyOrSellTransaction = Utils.getHTML(Utils.getBuyOrSellLeaderBoard(transaction));
                    // read Utils.formatDateLeaderBoard(transaction)
                    formatDateTransaction = Utils.formatDateLeaderBoard(transaction);
                    // read Utils.getHTML(Utils.getPriceQuantityLeaderBoard(transaction))
                    priceQuantityTransaction = Utils.getHTML(Utils.getPriceQuantityLeaderBoard(transaction));
            }
        }
        // 0x7 matches any bit, since the price depends on both transaction and type. For example,
        // setType(1) alone gives flags 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x7 is 2, so only
        // Utils.getPriceLeaderBoard runs and only priceCoin is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

                // Without a transaction the price stays null, and priceCoin is set to that null.
                if (transaction != null) {
                    // read Utils.getPriceLeaderBoard(transaction, type)
                    priceTransactionType = Utils.getPriceLeaderBoard(transaction, type);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These texts are CharSequence values from Utils.getHTML, passed to setText as they
            // are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buyOrSellTransaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formatDateTransaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, priceQuantityTransaction);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceCoin, priceTransactionType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
