/*
 * Declares the views and bindable variables of the summary chart layout, along with the static
 * entry points that inflate or bind it. The protected constructor stores each view reference that
 * a concrete subclass passes in. The @Bindable fields hold buying power, money, price change,
 * time, selected range, currency and two Boolean flags; they are read through getters and written
 * through abstract setters left to the subclass. Instances are obtained through inflate or bind.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;

public abstract class FragmentSummaryChartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView Time1D;
    @NonNull
    public final android.widget.TextView Time1M;
    @NonNull
    public final android.widget.TextView Time1W;
    @NonNull
    public final android.widget.TextView Time1Y;
    @NonNull
    public final android.widget.TextView Time6M;
    @NonNull
    public final android.widget.TextView TimeALL;
    @NonNull
    public final android.widget.TextView addBuyingPower;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buyingPower;
    @NonNull
    public final jalsalin.com.stockmarketsimulator.common.InteractionView interactionView;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.TextView textViewMoney;
    @Bindable
    protected String mBuyingPower;
    @Bindable
    protected Boolean mIsLoading;
    @Bindable
    protected String mMoney;
    @Bindable
    protected String mPriceChange;
    @Bindable
    protected String mTextSelected;
    @Bindable
    protected String mTime;
    @Bindable
    protected Boolean mVisibleChart;
    @Bindable
    protected String mCurrency;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; each
     * view argument is stored unchanged in the matching public final field.
     */
    protected FragmentSummaryChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView Time1D
        , android.widget.TextView Time1M
        , android.widget.TextView Time1W
        , android.widget.TextView Time1Y
        , android.widget.TextView Time6M
        , android.widget.TextView TimeALL
        , android.widget.TextView addBuyingPower
        , androidx.constraintlayout.widget.ConstraintLayout buyingPower
        , jalsalin.com.stockmarketsimulator.common.InteractionView interactionView
        , com.github.mikephil.charting.charts.LineChart lineChart
        , android.widget.LinearLayout linearLayout2
        , android.widget.TextView textViewMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Time1D = Time1D;
        this.Time1M = Time1M;
        this.Time1W = Time1W;
        this.Time1Y = Time1Y;
        this.Time6M = Time6M;
        this.TimeALL = TimeALL;
        this.addBuyingPower = addBuyingPower;
        this.buyingPower = buyingPower;
        this.interactionView = interactionView;
        this.lineChart = lineChart;
        this.linearLayout2 = linearLayout2;
        this.textViewMoney = textViewMoney;
    }
    /**
     * The setters are abstract, so the concrete binding decides how a new value leads to a rebind;
     * the getters return the last stored value, which is null until a setter runs.
     */
    public abstract void setBuyingPower(@Nullable String BuyingPower);
    @Nullable
    public String getCurrency() {
        return mCurrency;
    }
    @Nullable
    public String getMoney() {
        return mMoney;
    }
    @Nullable
    public String getBuyingPower() {
        return mBuyingPower;
    }
    public abstract void setIsLoading(@Nullable Boolean IsLoading);
    public abstract void setMoney(@Nullable String Money);
    public abstract void setPriceChange(@Nullable String PriceChange);
    @Nullable
    public String getPriceChange() {
        return mPriceChange;
    }
    public abstract void setTextSelected(@Nullable String TextSelected);
    @Nullable
    public String getTime() {
        return mTime;
    }
    @Nullable
    public String getTextSelected() {
        return mTextSelected;
    }
    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }
    @Nullable
    public Boolean getVisibleChart() {
        return mVisibleChart;
    }
    public abstract void setTime(@Nullable String Time);
    public abstract void setVisibleChart(@Nullable Boolean VisibleChart);
    public abstract void setCurrency(@Nullable String Currency);

    /**
     * Uses the default binding component and inflates the layout with root as parent, attaching
     * the result to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentSummaryChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSummaryChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource fragment_summary_chart and returns
        // its binding typed as this class.
        return ViewDataBinding.<FragmentSummaryChartBinding>inflateInternal(inflater, R.layout.fragment_summary_chart, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSummaryChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and takes no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSummaryChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSummaryChartBinding>inflateInternal(inflater, R.layout.fragment_summary_chart, null, false, component);
    }
    @NonNull
    public static FragmentSummaryChartBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the cast in the overload below assumes the view
        // came from fragment_summary_chart.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSummaryChartBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSummaryChartBinding)bind(component, view, R.layout.fragment_summary_chart);
    }
}
