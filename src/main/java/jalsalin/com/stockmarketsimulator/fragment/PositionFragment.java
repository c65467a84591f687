/*
 * Shows the current position for a stock in a layout bound to the parent screen's data.
 * onCreateView wraps the binding in AutoClearedValue. onActivityCreated takes StockDetailViewModel
 * from the parent fragment, so this fragment must be hosted as a child of the screen that owns
 * that view model. Each position update is bound to the layout, and the total and today return
 * texts are colored by sign.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.FragmentPositionBinding;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;

public class PositionFragment extends BaseFragment implements Injectable {
    StockDetailViewModel viewModel;
    AutoClearedValue<FragmentPositionBinding> databinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentPositionBinding fragmentPositionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_position, container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, fragmentPositionBinding);
        return databinding.get().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to getParentFragment shares the parent's StockDetailViewModel instance, so no
        // separate loading happens here.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(StockDetailViewModel.class);
        viewModel.getLiveDataPositionData().removeObservers(this);
        viewModel.getLiveDataPositionData().observe(this,
                position -> {
                    // The position is bound even when null. The text colors are only changed for a
                    // non-null position, so they keep their previous values.
                    databinding.get().setPosition(position);
                    if (position != null) {
                        // A return of exactly 0 counts as a gain and is shown in green. Only
                        // negative values turn red.
                        if (position.getTotalReturnOriginal() >= 0) {
                            databinding.get().tvTotalReturn.setTextColor(Color.parseColor("#2ecc71"));
                        } else {
                            databinding.get().tvTotalReturn.setTextColor(Color.parseColor("#e0352e"));
                        }
                        if (position.getTodayReturnOriginal() >= 0) {
                            databinding.get().tvTodayReturn.setTextColor(Color.parseColor("#2ecc71"));
                        } else {
                            databinding.get().tvTodayReturn.setTextColor(Color.parseColor("#e0352e"));
                        }
                    }
                });
    }
}
