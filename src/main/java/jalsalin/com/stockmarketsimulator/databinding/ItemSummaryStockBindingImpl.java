/*
 * Implements the summary-stock item binding. setPortfolioStock stores the stock, sets a dirty bit
 * and requests a rebind; executeBindings then reads the symbol, quantity, change, percent change,
 * price unit and total from the stock and writes them into the text views. The sign of the change
 * also picks a positive or negative background drawable for constraintLayout5. A stock bit and a
 * full-invalidate bit share one dirty mask guarded by synchronized(this). The constructor captures
 * the eight views, clears their tags and schedules a full first pass.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.utils.Utils;

public class ItemSummaryStockBindingImpl extends ItemSummaryStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id table, so mapBindings finds all eight views from the
        // layout and puts them in an 8-slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSummaryStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSummaryStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 0 is linearLayout5 and slot 3 is
        // constraintLayout5, so reordering these casts would bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.constraintLayout5.setTag(null);
        this.linearLayout5.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView17.setTag(null);
        this.textViewTotal.setTag(null);
        // setRootTag lets the binding be found from its root view, and invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Together with the stock bit 0x1 it makes up mask
                // 0x3, so either bit refreshes every written view.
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
        if (27 == variableId) {
            setPortfolioStock((PortfolioStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortfolioStock(@Nullable PortfolioStock PortfolioStock) {
        this.mPortfolioStock = PortfolioStock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means bits set while this pass runs are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PortfolioStock portfolioStock = mPortfolioStock;
        java.lang.String total = null;
        double changeJavaLangDoubleUnboxed = 0;
        double portfolioStockQuantity = 0;
        java.lang.Double change = null;
        java.lang.String commonBoxedPortfolioStockQuantity = null;
        boolean changeToDoubleGreaterThanOrEquals = false;
        java.lang.Double changePercent = null;
        java.lang.String commonChange = null;
        java.lang.String symbol = null;
        java.lang.String commonChangePercent = null;
        java.lang.String priceUnit = null;
        android.graphics.drawable.Drawable changeToDoubleConstraintLayout5ContextGetDrawableChangeToDouble = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null stock every read is skipped: the strings stay null, the quantity
                // stays 0 and the change stays null.
                if (portfolioStock != null) {
                    // read portfolioStock.getPriceUnit()
                    priceUnit = portfolioStock.getPriceUnit();
                    // read portfolioStock.getQuantity()
                    portfolioStockQuantity = portfolioStock.getQuantity();
                    // read portfolioStock.getChange()
                    change = portfolioStock.getChange();
                    // read portfolioStock.getTotal()
                    total = portfolioStock.getTotal();
                    // read portfolioStock.getPercentChange()
                    changePercent = portfolioStock.getPercentChange();
                    // read portfolioStock.getSymbol()
                    symbol = portfolioStock.getSymbol();
            }


                // read Utils.getQuantity(portfolioStock.getQuantity())
                commonBoxedPortfolioStockQuantity = Utils.getQuantity(portfolioStockQuantity);
                // read androidx.databinding.ViewDataBinding.safeUnbox(change)
                changeJavaLangDoubleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(change);
                // read Utils.format2Number(portfolioStock.getChange())
                commonChange = Utils.format2Number(change);
                // read Utils.formatPercent(portfolioStock.getPercentChange())
                commonChangePercent = Utils.formatPercent(changePercent);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(change)) >= (0)
                changeToDoubleGreaterThanOrEquals = (changeJavaLangDoubleUnboxed) >= (0);
            // Records which branch of the sign test holds: 0x8 for a change of 0 or more, 0x4 for
            // a negative change. A null change unboxes to 0, so a missing change, or a missing
            // stock, gets background_positive, while a change of -0.75 gets background_negative.
            if((dirtyFlags & 0x3L) != 0) {
                if(changeToDoubleGreaterThanOrEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read the positive or negative background for the sign of the change
                changeToDoubleConstraintLayout5ContextGetDrawableChangeToDouble = androidx.appcompat.content.res.AppCompatResources.getDrawable(constraintLayout5.getContext(), changeToDoubleGreaterThanOrEquals ? R.drawable.background_positive: R.drawable.background_negative);
        }
        // The background and all six texts are written together whenever the stock bit or the
        // full-invalidate bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout5, changeToDoubleConstraintLayout5ContextGetDrawableChangeToDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, symbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, commonBoxedPortfolioStockQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, commonChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, commonChangePercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, priceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotal, total);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): portfolioStock
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(portfolioStock.getChange()) >= 0 ? @drawable/background_positive : @drawable/background_negative
        flag 3 (0x8L): safeUnbox(portfolioStock.getChange()) >= 0 ? @drawable/background_positive : @drawable/background_negative
    flag mapping end*/
}
