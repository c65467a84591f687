/*
 * Shows the company profile of the stock being viewed. It inflates its layout and observes the
 * stock-detail response held by the parent fragment's StockDetailViewModel. On each successful
 * response it binds the profile object and renders the profile text as HTML with white, clickable
 * web links. Other statuses leave the view unchanged.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.FragmentCompanyProfileBinding;
import jalsalin.com.stockmarketsimulator.entity.Statistic;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;

public class CompanyProfileFragment extends BaseFragment implements Injectable {
    /**
     * Wraps the same binding instance as databinding; the observer reads it through binding.get().
     */
    AutoClearedValue<FragmentCompanyProfileBinding> binding;
    FragmentCompanyProfileBinding databinding;

    StockDetailViewModel stockDetailViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_profile, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, databinding);
        return databinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the parent fragment, so this child shares the parent's StockDetailViewModel
        // and any response it has already loaded.
        stockDetailViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(StockDetailViewModel.class);
        // Clearing earlier observers first keeps a single observer if onActivityCreated runs
        // again, so each update is bound only once.
        stockDetailViewModel.getStockDetailResponseLiveData().removeObservers(this);
        stockDetailViewModel.getStockDetailResponseLiveData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                binding.get().setCompany(((Statistic) resource.data).getCompanyProfile());
                // resource.data is cast to Statistic, so a SUCCESS payload must be of that type.
                // The profile's toString output is parsed as HTML before display.
                binding.get().textView34.setText(Html.fromHtml(((Statistic) resource.data).getCompanyProfile().toString()));
                binding.get().textView34.setLinkTextColor(Color.parseColor("#FFFFFF"));
                Linkify.addLinks(binding.get().textView34, Linkify.WEB_URLS);
            }
        });
    }
}
