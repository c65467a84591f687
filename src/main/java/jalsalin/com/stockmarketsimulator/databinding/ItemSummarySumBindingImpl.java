/*
 * Implements the summary-sum item binding for an Account and a currency string. Each setter stores
 * its value, sets its dirty bit and asks for a rebind; executeBindings then writes the currency,
 * the formatted account total and the formatted uninvested amount into three text views. The mask
 * is shared by the setters and the binding pass, and it is read and written only under
 * synchronized(this). The mAccount and mCurrency fields are inherited from ItemSummarySumBinding;
 * this class writes them in the setters and reads them during the pass.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.utils.Utils;

public class ItemSummarySumBindingImpl extends ItemSummarySumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table, so mapBindings finds the LinearLayout at slot 0 and the three text
        // views at slots 1 to 3 from the layout, in a 4-slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSummarySumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSummarySumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes no view arguments, so all four views are held as private
        // fields here, and each tag is cleared after its view is captured.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
                // 0x4 is the full-invalidate bit. Masks 0x5 and 0x6 both include it, so this one
                // bit refreshes all three text views.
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
        if (1 == variableId) {
            setAccount((Account) variable);
        }
        else if (9 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set while this pass runs are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account account = mAccount;
        java.lang.String currency = mCurrency;
        java.lang.String commonAccountTotal = null;
        java.lang.Double accountAccountUninvested = null;
        java.lang.String commonAccountAccountUninvested = null;
        java.lang.Double accountAccountStock = null;
        double accountAccountStockUnboxed = 0;
        double accountAccountUninvestedUnboxed = 0;

        // Account-derived text is recomputed when the account changes or on a full invalidate. For
        // the total, stock and uninvested amounts are unboxed with nulls counting as 0: stock
        // 1200.5 and uninvested 300.0 give format2Number(1500.5), and a null account gives
        // format2Number(0.0).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null account both amounts stay null; they are passed on as null to
                // formatUSD and become 0 in the total.
                if (account != null) {
                    // read account.getAccount_uninvested()
                    accountAccountUninvested = account.getAccount_uninvested();
                    // read account.getAccount_stock()
                    accountAccountStock = account.getAccount_stock();
            }


                // read Utils.formatUSD(account.getAccount_uninvested())
                commonAccountAccountUninvested = Utils.formatUSD(accountAccountUninvested);
                // read androidx.databinding.ViewDataBinding.safeUnbox(account.getAccount_stock())
                accountAccountStockUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(accountAccountStock);
                // read androidx.databinding.ViewDataBinding.safeUnbox(account.getAccount_uninvested())
                accountAccountUninvestedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(accountAccountUninvested);


                // read Utils.format2Number(stock + uninvested)
                commonAccountTotal = Utils.format2Number((accountAccountStockUnboxed) + (accountAccountUninvestedUnboxed));
        }
        // The currency text depends only on its own bit and the full-invalidate bit, so changing
        // just the currency leaves the two amount views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currency);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The total goes to mboundView2, and the uninvested amount, formatted with formatUSD,
            // goes to mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commonAccountTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commonAccountAccountUninvested);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): currency
        flag 2 (0x4L): null
    flag mapping end*/
}
