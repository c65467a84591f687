/*
 * Shows a list of learning entries in a RecyclerView and handles taps on it. onCreateView inflates
 * the layout with the shared data-binding component and wires up the adapter. onActivityCreated
 * then gets LearnViewModel through the inherited factory and fills that adapter, so the view must
 * be created before this step. Taps come back through the LearnAdapter.OnClick callbacks, and each
 * callback logs an analytics event before opening a link.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.LearnAdapter;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.databinding.FragmentLearnBinding;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.LearnViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class LearnFragment extends BaseFragment implements LearnAdapter.OnClick {
    FragmentLearnBinding binding;
    LearnAdapter adapter;
    LearnViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the container to the fragment
        // framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn, container, false, dataBindingComponent);

        adapter = new LearnAdapter(dataBindingComponent, this);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView2.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.recyclerView2.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The model is scoped to this fragment, so it survives configuration changes as long as
        // the fragment does.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LearnViewModel.class);
        // The list is read once here and handed to the adapter, replacing whatever it held.
        adapter.replace(viewModel.getListLearns());
    }

    @Override
    public void gotoUrl(String url) {
        UtilsAnalytic.getInstance().postLearnCourse(url);
        // The url argument is appended as the id query value of a store listing address, so
        // callers pass an app id rather than a full address.
        Utils.redirect("https://play.google.com/store/apps/details?id="+url);
    }

    @Override
    public void openStockSim() {
        UtilsAnalytic.getInstance().postRedirectFromTabLearn();
        Utils.redirect(MainPreferences.openStockSimLink());
    }
}
