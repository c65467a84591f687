/*
 * Displays one PortfolioTransaction in an order row of four text views under a root layout.
 * setTransaction stores the value, raises bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, formats the transaction through Utils and writes the
 * results to the views. mDirtyFlags is the state these steps share: setters and invalidateAll only
 * raise bits in it, and only executeBindings clears it.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.utils.Utils;

/**
 * Shows one order of the history: side and symbol, date, quantity, and the total, "Placed" or
 * "Stop loss" in the colour of the side.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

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
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root LinearLayout, and slots 1 to 4
        // are the views that later get the side, date, quantity and price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Because of this call, the first pass writes all four views even if no transaction is
        // ever set, which leaves them empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It falls inside the 0x3 mask that executeBindings
                // tests, so on its own it causes every view to be written.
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
        // 46 is the only id this binding accepts; any other id returns false and leaves
        // mTransaction untouched. A value for 46 that is not a PortfolioTransaction fails the cast
        // with ClassCastException.
        if (46 == variableId) {
            setTransaction((jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Or-ing keeps any bit already set, so a full rebind still pending (0x2) survives a
            // setTransaction that arrives before it runs, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // A setTransaction that arrives during the formatting below sets 0x1 again after this
            // reset, so it gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all four texts come from the same object even if mTransaction
        // is replaced during the pass.
        PortfolioTransaction transaction = mTransaction;
        java.lang.String buyOrSellTransaction = null;
        java.lang.String formatDateTransaction = null;
        java.lang.String quantityTransaction = null;
        java.lang.CharSequence priceTransaction = null;

        // The Utils helpers read the transaction without a null check, so nothing is
        // formatted before one is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (transaction != null) {
                    // read Utils.getBuyOrSell(transaction)
                    buyOrSellTransaction = Utils.getBuyOrSell(transaction);
                    // read Utils.formatDate(transaction.getDate())
                    formatDateTransaction = Utils.formatDate(transaction.getDate());
                    // read Utils.getQuantity(transaction.getQuantity())
                    quantityTransaction = Utils.getQuantity(transaction.getQuantity());
                    // read Utils.getHTML(Utils.getPriceBuyOrSell(transaction))
                    priceTransaction = Utils.getHTML(Utils.getPriceBuyOrSell(transaction));
            }
        }
        // Example: after setTransaction on an already bound row the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so all four views are written. With a null transaction, each view receives null and
        // any earlier text is blanked.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buyOrSellTransaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formatDateTransaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, quantityTransaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceTransaction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
