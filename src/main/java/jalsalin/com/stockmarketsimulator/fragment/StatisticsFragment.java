/*
 * Shows a stock's statistics in a data-bound layout and offers tip dialogs for the P/E ratio and
 * dividend yield. Data comes from the StockDetailViewModel scoped to the parent fragment, so it
 * shares the parent's instance and refreshes the bound Statistic when a load succeeds.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.AlertUtils;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.databinding.FragmentStatisticsBinding;
import jalsalin.com.stockmarketsimulator.entity.Statistic;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;

public class StatisticsFragment extends BaseFragment implements Injectable {

    AutoClearedValue<FragmentStatisticsBinding> binding;
    StockDetailViewModel stockDetailViewModel;
    FragmentStatisticsBinding databinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated with the dataBindingComponent, and the AutoClearedValue wrapper
        // is tied to this fragment's lifecycle.
        databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics, container, false, dataBindingComponent);

        binding = new AutoClearedValue<>(this, databinding);
        databinding.peRatio.setOnClickListener(v -> onClick(0));
        databinding.divYield.setOnClickListener(v -> onClick(1));

        MainPreferences.getDetailPeRatioInfo();
        MainPreferences.getDetailDivYieldInfo();
        return binding.get().getRoot();
    }

    /**
     * Type 0 shows the P/E ratio tip, and any other value shows the dividend yield tip. Both the
     * title and the body text come from stored preferences.
     */
    private void onClick(int type) {
        String title = type == 0 ? "P/E RATIO" : "DIV/YIELD";
        UtilsAnalytic.getInstance().postDetailClickTip(title);
        String content = type == 0 ? MainPreferences.getDetailPeRatioInfo() : MainPreferences.getDetailDivYieldInfo();
        AlertUtils.getInstance().showAlertGotIt(getContext(), new AlertUtils.AlertListener() {
            @Override
            public void onButtonClick(int position) {
                // Only button position 0 opens the stored learning link and records the learn-more
                // event. Other positions do nothing further.
                if (position == 0) {
                    Utils.redirect(MainPreferences.getDetailLinkToSchoolAndroid());
                    UtilsAnalytic.getInstance().postDetailTipLearnMore();
                }
            }
        }, title, content);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses getParentFragment as the scope, so this only works while the fragment is nested in
        // a parent that holds the detail data.
        stockDetailViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(StockDetailViewModel.class);
        // Removes observers earlier registered for this fragment, so a repeat of onActivityCreated
        // leaves just one observer.
        stockDetailViewModel.getStockDetailResponseLiveData().removeObservers(this);
        stockDetailViewModel.getStockDetailResponseLiveData().observe(this, stockDetailResponseResource -> {
            // Only SUCCESS updates the view; any other status keeps the last shown statistics. The
            // data is cast to Statistic, so a successful response must carry that type.
            if (stockDetailResponseResource.status == Status.SUCCESS) {
                binding.get().setStatistic((Statistic) stockDetailResponseResource.data);
            }
        });
    }
}
