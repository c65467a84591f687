/*
 * Lets a new user pick a country, which sets the currency for the starting account.
 * onActivityCreated loads the country list from Utils, starts SplashViewModel search and config
 * loading, and observes a rate from SelectCountryViewModel. onClick shows loading, stores the
 * country's currency code and passes its code to the view model. When a rate arrives, the stored
 * money is multiplied by it, the account is created with that amount, and two seconds later
 * MainActivity is started.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import jalsalin.com.stockmarketsimulator.MainActivity;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.SelectCountryAdapter;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSelectCountryBinding;
import jalsalin.com.stockmarketsimulator.entity.Country;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.SelectCountryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.SplashViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class SelectCountryFragment extends BaseFragment implements Injectable, SelectCountryAdapter.Listener {
    DataBindingComponent dataBindingComponent;
    SelectCountryAdapter adapter;
    /**
     * AutoClearedValue wraps the same binding as the binding field.
     */
    AutoClearedValue<FragmentSelectCountryBinding> databinding;
    SelectCountryViewModel viewModel;
    SplashViewModel splashViewModel;
    FragmentSelectCountryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_country, container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, binding);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectCountryAdapter(dataBindingComponent, this);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return databinding.get().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SelectCountryViewModel.class);
        // Both view models are scoped to this fragment, so they live only as long as this screen.
        splashViewModel  = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        splashViewModel.initSearch();
        splashViewModel.loadConfig();
        adapter.replace(Utils.loadJSONCountry());
        viewModel.getFloatLiveData().removeObservers(this);
        viewModel.getFloatLiveData().observe(this,item->{
            databinding.get().setStatus(Status.SUCCESS);
            Double money = MainPreferences.getMoney();
            // Converts the stored starting money by the rate: 1000 with a rate of 1.5 becomes
            // 1500.0 for the new account.
            pressContinue(money*item.getRate().floatValue());
        });
    }
    /**
     * Shows loading, asks SplashViewModel to create the account with the converted amount, then
     * navigates after a fixed 2000 ms delay on the UI thread.
     */
    private void pressContinue(Double amountMoney){
        databinding.get().setStatus(Status.LOADING);
        splashViewModel.initAccount(amountMoney);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    //Let's Execute some code after 2 seconds have passed
                    @Override
                    public void run() {
                        gotoNext();
                    }
                }, 2000);
            }
        });
    }
    private void gotoNext() {
        try {
            Intent goToNextActivity = new Intent(getContext(), MainActivity.class);
            // CLEAR_TOP is added to the intent that opens MainActivity.
            goToNextActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Any exception while starting the activity is caught and ignored.
            startActivity(goToNextActivity);
        } catch (Exception e) {

        }
    }
    @Override
    public void onClick(Country country) {
        // Shows loading from the tap until the rate observer sets success.
        databinding.get().setStatus(Status.LOADING);
        // The chosen currency code is saved before the rate is requested, so later money displays
        // use it.
        MainPreferences.setCurrencyCode(country.getShortCode());
        viewModel.setCode(country.getCode());
        UtilsAnalytic.getInstance().postSelectCurrency(country.getTitle());
    }
}
