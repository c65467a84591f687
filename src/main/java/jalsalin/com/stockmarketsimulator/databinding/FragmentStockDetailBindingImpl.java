/*
 * Binds the stock-detail screen's views to a small set of variables: the price and price-change
 * text, the time-frame label, a loading status, a pending-order flag and the selected chart range.
 * Each setter stores its value, sets one bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The constructor maps the inflated layout into a 34-slot array and hands the id-bearing
 * views to the superclass. It keeps the six range markers itself and calls invalidateAll so that
 * the first pass writes every bound view.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;

public class FragmentStockDetailBindingImpl extends FragmentStockDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slots 12 to 33 are filled from these
     * ids, while slots 0 to 11 hold the views that carry binding expressions and are cleared of
     * their tags in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pending_order, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.constraintLayout2, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.tvHigh, 16);
        sViewsWithIds.put(R.id.tvLow, 17);
        sViewsWithIds.put(R.id.textView16, 18);
        sViewsWithIds.put(R.id.chartView, 19);
        sViewsWithIds.put(R.id.lineChart, 20);
        sViewsWithIds.put(R.id.interactionView, 21);
        sViewsWithIds.put(R.id.linearLayout2, 22);
        sViewsWithIds.put(R.id.Time_1D, 23);
        sViewsWithIds.put(R.id.Time_1W, 24);
        sViewsWithIds.put(R.id.Time_1M, 25);
        sViewsWithIds.put(R.id.Time_3M, 26);
        sViewsWithIds.put(R.id.Time_1Y, 27);
        sViewsWithIds.put(R.id.Time_YTD, 28);
        sViewsWithIds.put(R.id.flexboxLayout2, 29);
        sViewsWithIds.put(R.id.btnSell, 30);
        sViewsWithIds.put(R.id.btnBuy, 31);
        sViewsWithIds.put(R.id.recyclerView, 32);
        sViewsWithIds.put(R.id.btnShowMoreNews, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundLinearLayout;
    /**
     * The six range markers are held only by this class; executeBindings makes each one visible
     * only when textSelected equals that marker's own range label.
     */
    private final android.view.View mboundViewDay;
    private final android.view.View mboundViewWeek;
    private final android.view.View mboundViewMonth;
    private final android.view.View mboundView3Month;
    private final android.view.View mboundView1Year;
    private final android.view.View mboundViewYtd;

    public FragmentStockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 sizes the array for slots 0 through 33, the highest being btnShowMoreNews;
        // any id added to sViewsWithIds beyond 33 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentStockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not slot order, so each
        // cast must stay paired with its slot: the first argument is slot 23 (Time_1D), while the
        // progress bar is slot 5. The local field count is 0 because no observable objects are
        // tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[29]
            , (jalsalin.com.stockmarketsimulator.common.InteractionView) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (jalsalin.com.stockmarketsimulator.common.LockableScrollView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Clearing the tag on each view that carries an expression removes the marker that was
        // used to find it while the bindings were mapped.
        this.loadingProgress.setTag(null);
        this.mboundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.mboundLinearLayout.setTag(null);
        this.mboundView1Year = (android.view.View) bindings[10];
        this.mboundView1Year.setTag(null);
        this.mboundViewYtd = (android.view.View) bindings[11];
        this.mboundViewYtd.setTag(null);
        this.mboundViewDay = (android.view.View) bindings[6];
        this.mboundViewDay.setTag(null);
        this.mboundViewWeek = (android.view.View) bindings[7];
        this.mboundViewWeek.setTag(null);
        this.mboundViewMonth = (android.view.View) bindings[8];
        this.mboundViewMonth.setTag(null);
        this.mboundView3Month = (android.view.View) bindings[9];
        this.mboundView3Month.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceChange.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x100 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets only flag 8 (0x100), which every mask in executeBindings includes, so the next pass
     * recomputes and rewrites every bound view whatever variables changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit, including the invalidate bit, is still set; that is,
     * between a setter or invalidateAll call and the pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; for example, 37 goes to status and 30 to
     * price. It returns false for any other id, so the caller knows the variable does not belong
     * to this layout. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setStatus((jalsalin.com.stockmarketsimulator.entity.Status) variable);
        }
        else if (30 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setIsMoving((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setPriceChange((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setTextTimeFrame((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setPending((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setTextSelected((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This shape is shared by price, priceChange, textTimeFrame, pending and textSelected. The
     * setter stores the value, ORs in its own bit (0x1 for status) under the same lock that
     * executeBindings takes, announces the property id, and then requests a rebind so that
     * executeBindings later applies every bit set by then.
     */
    public void setStatus(@Nullable jalsalin.com.stockmarketsimulator.entity.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mIsMoving, so this call alone changes no view.
     */
    public void setIsMoving(@Nullable java.lang.Boolean IsMoving) {
        this.mIsMoving = IsMoving;
    }
    public void setPriceChange(@Nullable java.lang.String PriceChange) {
        this.mPriceChange = PriceChange;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setTextTimeFrame(@Nullable java.lang.String TextTimeFrame) {
        this.mTextTimeFrame = TextTimeFrame;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setPending(@Nullable java.lang.Boolean Pending) {
        this.mPending = Pending;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setTextSelected(@Nullable java.lang.String TextSelected) {
        this.mTextSelected = TextSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Like setIsMoving, this only stores the value; currency is not read by executeBindings.
     */
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
    }

    /**
     * Always returns false, because this binding tracks no observable fields (local field count 0)
     * and so has no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setter running while views
        // are being written sets its bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot even
        // if a setter replaces a field meanwhile.
        jalsalin.com.stockmarketsimulator.entity.Status status = mStatus;
        java.lang.String price = mPrice;
        android.text.Spanned pricechangeFromHtml = null;
        java.lang.String priceChange = mPriceChange;
        java.lang.String textTimeFrame = mTextTimeFrame;
        java.lang.Boolean pending = mPending;
        int pendingViewVISIBLEViewGONE = 0;
        java.lang.String textSelected = mTextSelected;
        int viewYtdVISIBLEViewGONE = 0;
        int view1YearVISIBLEViewGONE = 0;
        int viewDayVISIBLEViewGONE = 0;
        int viewWeekVISIBLEViewGONE = 0;
        int viewMonthVISIBLEViewGONE = 0;
        int view3MonthVISIBLEViewGONE = 0;
        boolean statusLOADING = false;
        boolean textSelectedEqualsViewYtdResourcesGetStringRStringCoinDetailChartsTypeYtd = false;
        boolean textSelectedEqualsView1YearResourcesGetStringRStringCoinDetailChartsType1Year = false;
        boolean textSelectedEqualsViewDayResourcesGetStringRStringCoinDetailChartsTypeDay = false;
        boolean textSelectedEqualsViewWeekResourcesGetStringRStringCoinDetailChartsTypeWeek = false;
        boolean textSelectedEqualsViewMonthResourcesGetStringRStringCoinDetailChartsTypeMonth = false;
        boolean textSelectedEqualsView3MonthResourcesGetStringRStringCoinDetailChartsType3Month = false;

        // Each mask pairs one variable's bit with 0x100, so a value is recomputed when that
        // variable changed or after invalidateAll. For example, dirtyFlags of 0x2 (price only)
        // fails the 0x101 test and leaves the progress bar untouched.
        if ((dirtyFlags & 0x101L) != 0) {
            // This is an identity comparison against the enum constant; a null status yields
            // false, the same as any state other than LOADING.
            statusLOADING = (status) == (jalsalin.com.stockmarketsimulator.entity.Status.LOADING);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // priceChange is parsed as HTML, so markup in the string appears as styled text in
            // tvPriceChange.
            pricechangeFromHtml = android.text.Html.fromHtml(priceChange);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset pending value hides
            // viewPendingOrder (GONE) rather than throwing.
            pendingViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(pending))
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // With a null textSelected, every comparison keeps its false default and all six
            // markers are hidden. Each label is read from the marker view's own resources, so the
            // match follows the strings of the current configuration.
            if (textSelected != null) {
                // read TextSelected.equals(ViewYtd.getResources().getString(R.string.coin_detail_charts_type_ytd))
                textSelectedEqualsViewYtdResourcesGetStringRStringCoinDetailChartsTypeYtd = (textSelected).equals(mboundViewYtd.getResources().getString(R.string.coin_detail_charts_type_ytd));
                // read TextSelected.equals(View1Year.getResources().getString(R.string.coin_detail_charts_type_1_year))
                textSelectedEqualsView1YearResourcesGetStringRStringCoinDetailChartsType1Year = (textSelected).equals(mboundView1Year.getResources().getString(R.string.coin_detail_charts_type_1_year));
                // read TextSelected.equals(ViewDay.getResources().getString(R.string.coin_detail_charts_type_day))
                textSelectedEqualsViewDayResourcesGetStringRStringCoinDetailChartsTypeDay = (textSelected).equals(mboundViewDay.getResources().getString(R.string.coin_detail_charts_type_day));
                // read TextSelected.equals(ViewWeek.getResources().getString(R.string.coin_detail_charts_type_week))
                textSelectedEqualsViewWeekResourcesGetStringRStringCoinDetailChartsTypeWeek = (textSelected).equals(mboundViewWeek.getResources().getString(R.string.coin_detail_charts_type_week));
                // read TextSelected.equals(ViewMonth.getResources().getString(R.string.coin_detail_charts_type_month))
                textSelectedEqualsViewMonthResourcesGetStringRStringCoinDetailChartsTypeMonth = (textSelected).equals(mboundViewMonth.getResources().getString(R.string.coin_detail_charts_type_month));
                // read TextSelected.equals(View3Month.getResources().getString(R.string.coin_detail_charts_type_3_month))
                textSelectedEqualsView3MonthResourcesGetStringRStringCoinDetailChartsType3Month = (textSelected).equals(mboundView3Month.getResources().getString(R.string.coin_detail_charts_type_3_month));
            }
            // These branches record each comparison's result in bits above flag 8 (for Ytd, 0x400
            // on a match and 0x200 otherwise). The bits exist only in the local copy and are
            // dropped when the method returns.
            if((dirtyFlags & 0x140L) != 0) {
                if(textSelectedEqualsViewYtdResourcesGetStringRStringCoinDetailChartsTypeYtd) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(textSelectedEqualsView1YearResourcesGetStringRStringCoinDetailChartsType1Year) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(textSelectedEqualsViewDayResourcesGetStringRStringCoinDetailChartsTypeDay) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(textSelectedEqualsViewWeekResourcesGetStringRStringCoinDetailChartsTypeWeek) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(textSelectedEqualsViewMonthResourcesGetStringRStringCoinDetailChartsTypeMonth) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(textSelectedEqualsView3MonthResourcesGetStringRStringCoinDetailChartsType3Month) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // only the marker under the selected time frame is shown
                viewYtdVISIBLEViewGONE = (textSelectedEqualsViewYtdResourcesGetStringRStringCoinDetailChartsTypeYtd) ? android.view.View.VISIBLE : android.view.View.GONE;
                // Example: if textSelected equals the week label, only viewWeekVISIBLEViewGONE
                // becomes VISIBLE and the other five stay GONE.
                viewDayVISIBLEViewGONE = (textSelectedEqualsViewDayResourcesGetStringRStringCoinDetailChartsTypeDay) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewWeekVISIBLEViewGONE = (textSelectedEqualsViewWeekResourcesGetStringRStringCoinDetailChartsTypeWeek) ? android.view.View.VISIBLE : android.view.View.GONE;
                viewMonthVISIBLEViewGONE = (textSelectedEqualsViewMonthResourcesGetStringRStringCoinDetailChartsTypeMonth) ? android.view.View.VISIBLE : android.view.View.GONE;
                view3MonthVISIBLEViewGONE = (textSelectedEqualsView3MonthResourcesGetStringRStringCoinDetailChartsType3Month) ? android.view.View.VISIBLE : android.view.View.GONE;
                view1YearVISIBLEViewGONE = (textSelectedEqualsView1YearResourcesGetStringRStringCoinDetailChartsType1Year) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // View writes use the same masks as the computations above, so a local whose computation
        // was skipped keeps its default and is never applied.
        if ((dirtyFlags & 0x101L) != 0) {
            // showHide receives the loading flag computed for the progress bar.
            BindingAdapters.showHide(this.loadingProgress, statusLOADING);
        }
        // All six markers are written together whenever textSelected or the invalidate bit is
        // dirty, so the previously shown marker is hidden when the selection moves.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView1Year.setVisibility(view1YearVISIBLEViewGONE);
            this.mboundViewYtd.setVisibility(viewYtdVISIBLEViewGONE);
            this.mboundViewDay.setVisibility(viewDayVISIBLEViewGONE);
            this.mboundViewWeek.setVisibility(viewWeekVISIBLEViewGONE);
            this.mboundViewMonth.setVisibility(viewMonthVISIBLEViewGONE);
            this.mboundView3Month.setVisibility(view3MonthVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The library adapter skips the write when the new text equals the text already shown,
            // so a full pass after invalidateAll does not reset unchanged views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, price);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceChange, pricechangeFromHtml);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, textTimeFrame);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Applies the VISIBLE or GONE value derived from pending, with null treated as GONE.
            this.viewPendingOrder.setVisibility(pendingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): price
        flag 2 (0x4L): isMoving
        flag 3 (0x8L): priceChange
        flag 4 (0x10L): textTimeFrame
        flag 5 (0x20L): pending
        flag 6 (0x40L): textSelected
        flag 7 (0x80L): currency
        flag 8 (0x100L): null
    flag mapping end*/
}
