/*
 * Binds the summary chart layout's views to eight values, which are held in fields of
 * FragmentSummaryChartBinding: a chart flag, a loading flag, price change, buying power, selected
 * range, currency, time and money. Each setter stores its value, sets one bit in mDirtyFlags under
 * the instance lock, notifies listeners and requests a rebind. executeBindings later takes and
 * clears those bits and writes only the views whose inputs changed. The constructor resolves 25
 * views by slot, clears their tags and calls invalidateAll, whose 0x100 bit makes the first pass
 * write every bound view. setVariable routes values by numeric id to the same setters.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;

public class FragmentSummaryChartBindingImpl extends FragmentSummaryChartBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of ten views that executeBindings never writes to slots 15–24 of the
        // bindings array; slots 0–14 are located through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineChart, 15);
        sViewsWithIds.put(R.id.interactionView, 16);
        sViewsWithIds.put(R.id.Time_1D, 17);
        sViewsWithIds.put(R.id.Time_1W, 18);
        sViewsWithIds.put(R.id.Time_1M, 19);
        sViewsWithIds.put(R.id.Time_6M, 20);
        sViewsWithIds.put(R.id.Time_1Y, 21);
        sViewsWithIds.put(R.id.Time_ALL, 22);
        sViewsWithIds.put(R.id.buying_power, 23);
        sViewsWithIds.put(R.id.addBuyingPower, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView8 through mboundView13 are the six views whose visibility follows textSelected.
     * mboundView1, 3, 4 and 14 take the currency, price change, time and buying power text.
     * mboundView5 follows the chart flag and mboundView6 follows the loading flag.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    public FragmentSummaryChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 25 slots, 0 through 24, which covers the highest index in sViewsWithIds;
        // mapBindings walks root to fill them, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-mapped views to the parent's public fields in its parameter order; the 0
        // local field count means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (jalsalin.com.stockmarketsimulator.common.InteractionView) bindings[16]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // linearLayout2 (slot 7) and textViewMoney (slot 2) are parent fields that also receive
        // bound values, so their tags are cleared just like the private views' tags.
        this.linearLayout2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewMoney.setTag(null);
        // Links root back to this binding so that a later lookup of the binding from that view can
        // find it.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing into them: bit 0x100 appears in every mask test in
        // executeBindings, so this one bit forces every bound view to be written.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a setter or invalidateAll has set a bit that executeBindings has not yet
        // cleared.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (50 == variableId) {
            setVisibleChart((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setPriceChange((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setBuyingPower((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setTextSelected((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleChart(@Nullable java.lang.Boolean VisibleChart) {
        // All eight setters follow this pattern, and only the flag bit is guarded by the lock, not
        // the field write. Bits 0x1 to 0x80 map in order to visibleChart, isLoading, priceChange,
        // buyingPower, textSelected, currency, time and money.
        this.mVisibleChart = VisibleChart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        // requestRebind schedules executeBindings instead of running it at once, so setters called
        // together are applied in a single pass.
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPriceChange(@Nullable java.lang.String PriceChange) {
        this.mPriceChange = PriceChange;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBuyingPower(@Nullable java.lang.String BuyingPower) {
        this.mBuyingPower = BuyingPower;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTextSelected(@Nullable java.lang.String TextSelected) {
        this.mTextSelected = TextSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter racing this pass sets a
            // fresh bit and triggers another rebind; without this its change would be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every field once into a local, and the views are written from these copies.
        java.lang.Boolean visibleChart = mVisibleChart;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String priceChange = mPriceChange;
        java.lang.String buyingPower = mBuyingPower;
        java.lang.String textSelected = mTextSelected;
        java.lang.String currency = mCurrency;
        java.lang.String time = mTime;
        java.lang.String money = mMoney;
        // Each of the six int visibilities defaults to 0, but they are read only under the same
        // 0x110 test that assigns them.
        int textSelectedViewGoneBoolean2VISIBLEViewGONEBoolean0 = 0;
        int textSelectedViewGoneBoolean1VISIBLEViewGONEBoolean0 = 0;
        Spanned priceChangeGetHTMLPriceChange = null;
        int textSelectedViewGoneBoolean4VISIBLEViewGONEBoolean0 = 0;
        int textSelectedViewGoneBoolean3VISIBLEViewGONEBoolean0 = 0;
        int textSelectedViewGoneBoolean5VISIBLEViewGONEBoolean0 = 0;
        int textSelectedViewGoneBoolean0VISIBLEViewGONEBoolean0 = 0;
        boolean visibleChartBoolean0 = false;
        boolean isLoadingBoolean0 = false;
        boolean textSelectedBoolean1 = false;
        boolean textSelectedBoolean6 = false;
        boolean textSelectedBoolean5 = false;
        boolean textSelectedBoolean4 = false;
        boolean textSelectedBoolean3 = false;
        boolean textSelectedBoolean2 = false;

        // Each mask pairs a value bit with 0x100, so a value is recomputed when its setter ran or
        // invalidateAll ran. For example, after setIsLoading alone the flags are 0x2, and only the
        // 0x102 tests pass.
        if ((dirtyFlags & 0x101L) != 0) {



                // read visibleChart ? true : false
                visibleChartBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(visibleChart) ? true : false;
        }
        if ((dirtyFlags & 0x102L) != 0) {



                // read isLoading ? true : false
                isLoadingBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? true : false;
        }
        if ((dirtyFlags & 0x104L) != 0) {



                // read Utils.getHTML(priceChange)
                priceChangeGetHTMLPriceChange = jalsalin.com.stockmarketsimulator.utils.Utils.getHTML(priceChange);
        }
        if ((dirtyFlags & 0x110L) != 0) {



                // read textSelected.equals(@string/coin_detail_charts_type_6_month)
                textSelectedBoolean3 = (textSelected) != null ? textSelected.equals(mboundView11.getResources().getString(R.string.coin_detail_charts_type_6_month)) : false;
                // read textSelected.equals(@string/coin_detail_charts_type_day)
                textSelectedBoolean5 = (textSelected) != null ? textSelected.equals(mboundView8.getResources().getString(R.string.coin_detail_charts_type_day)) : false;
                // read textSelected.equals(@string/coin_detail_charts_type_1_year)
                textSelectedBoolean6 = (textSelected) != null ? textSelected.equals(mboundView12.getResources().getString(R.string.coin_detail_charts_type_1_year)) : false;
                // read textSelected.equals(@string/coin_detail_charts_type_all)
                textSelectedBoolean4 = (textSelected) != null ? textSelected.equals(mboundView13.getResources().getString(R.string.coin_detail_charts_type_all)) : false;
                // read textSelected.equals(@string/coin_detail_charts_type_month)
                textSelectedBoolean2 = (textSelected) != null ? textSelected.equals(mboundView10.getResources().getString(R.string.coin_detail_charts_type_month)) : false;
                // read textSelected.equals(@string/coin_detail_charts_type_week)
                textSelectedBoolean1 = (textSelected) != null ? textSelected.equals(mboundView9.getResources().getString(R.string.coin_detail_charts_type_week)) : false;
            // Each comparison sets one bit of a pair in the local dirtyFlags copy only, because
            // mDirtyFlags was already cleared above.
            if((dirtyFlags & 0x110L) != 0) {
                if(textSelectedBoolean3) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x110L) != 0) {
                if(textSelectedBoolean5) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x110L) != 0) {
                if(textSelectedBoolean1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x110L) != 0) {
                if(textSelectedBoolean6) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x110L) != 0) {
                if(textSelectedBoolean4) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x110L) != 0) {
                if(textSelectedBoolean2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read textSelected.equals(@string/coin_detail_charts_type_6_month) ? View.VISIBLE : View.GONE
                textSelectedViewGoneBoolean0VISIBLEViewGONEBoolean0 = ((textSelectedBoolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read textSelected.equals(@string/coin_detail_charts_type_day) ? View.VISIBLE : View.GONE
                textSelectedViewGoneBoolean4VISIBLEViewGONEBoolean0 = ((textSelectedBoolean5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read textSelected.equals(@string/coin_detail_charts_type_week) ? View.VISIBLE : View.GONE
                textSelectedViewGoneBoolean3VISIBLEViewGONEBoolean0 = ((textSelectedBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read textSelected.equals(@string/coin_detail_charts_type_1_year) ? View.VISIBLE : View.GONE
                textSelectedViewGoneBoolean2VISIBLEViewGONEBoolean0 = ((textSelectedBoolean6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read textSelected.equals(@string/coin_detail_charts_type_all) ? View.VISIBLE : View.GONE
                textSelectedViewGoneBoolean1VISIBLEViewGONEBoolean0 = ((textSelectedBoolean4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read textSelected.equals(@string/coin_detail_charts_type_month) ? View.VISIBLE : View.GONE
                textSelectedViewGoneBoolean5VISIBLEViewGONEBoolean0 = ((textSelectedBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The same boolean drives linearLayout2 and mboundView5, so these two views always
            // change together.
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.linearLayout2, visibleChartBoolean0);
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.mboundView5, visibleChartBoolean0);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // currency is passed as given, including when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currency);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Each range view gets its own visibility: mboundView10 is month, 11 six-month, 12
            // year, 13 all, 8 day and 9 week.
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.mboundView10, textSelectedViewGoneBoolean5VISIBLEViewGONEBoolean0);
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.mboundView11, textSelectedViewGoneBoolean0VISIBLEViewGONEBoolean0);
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.mboundView12, textSelectedViewGoneBoolean2VISIBLEViewGONEBoolean0);
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.mboundView13, textSelectedViewGoneBoolean1VISIBLEViewGONEBoolean0);
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.mboundView8, textSelectedViewGoneBoolean4VISIBLEViewGONEBoolean0);
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.mboundView9, textSelectedViewGoneBoolean3VISIBLEViewGONEBoolean0);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, buyingPower);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Writes the Spanned computed from getHTML, not priceChange itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, priceChangeGetHTMLPriceChange);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, time);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Only the loading flag affects mboundView6; it is independent of the chart flag.
            jalsalin.com.stockmarketsimulator.binding.BindingAdapters.showHide(this.mboundView6, isLoadingBoolean0);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // textViewMoney is a parent field (slot 2) and is refreshed only for the money bit or
            // a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMoney, money);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count is 0 in the constructor), so there is
        // never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
