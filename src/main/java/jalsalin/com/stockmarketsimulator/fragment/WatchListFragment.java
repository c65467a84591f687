/*
 * Shows the watched stocks in a RecyclerView, fed by the parent fragment's SummaryViewModel.
 * onCreateView builds the binding and the adapter, onActivityCreated subscribes the adapter to the
 * watch list, a tap opens the stock detail screen, and sort reorders the adapter's items.
 * onDisconnect, run on ON_PAUSE, removes this fragment's observers from the list.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Comparator;
import java.util.function.Function;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.WatchListAdapter;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.databinding.FragmentWatchListBinding;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class WatchListFragment extends BaseFragment implements Injectable, WatchListAdapter.Listener, LifecycleObserver {

    /**
     * Holds the same binding as databinding, wrapped in AutoClearedValue tied to this fragment.
     */
    AutoClearedValue<FragmentWatchListBinding> binding;
    WatchListAdapter adapter;
    SummaryViewModel viewModel;
    @Inject
    NavigationController mNav;
    FragmentWatchListBinding databinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        databinding = DataBindingUtil
                .inflate(inflater,
                        R.layout.fragment_watch_list,
                        container,
                        false,
                        dataBindingComponent);
        binding = new AutoClearedValue<>(this, databinding);
        adapter = new WatchListAdapter(dataBindingComponent, this);
        binding.get().recyclerView.setNestedScrollingEnabled(false);
        binding.get().recyclerView.setAdapter(adapter);
        binding.get().recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.get().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.get().getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The parent fragment is the store owner, so this list shares the parent's
        // SummaryViewModel; the fragment must therefore be nested inside another fragment.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(SummaryViewModel.class);
        // Clears any earlier observer on this owner before adding one, so the adapter gets each
        // update only once.
        viewModel.getListWatchTop().removeObservers(this);
        viewModel.getListWatchTop().observe(this, watchTops -> {
            adapter.replace(watchTops);
        });
    }

    @Override
    public void onClick(WatchTop watchTop) {
        String slug = watchTop.getSlug();
        String symbol = watchTop.getSymbol();
        String name = watchTop.getName();
        mNav.gotoStockDetailFragment(slug,symbol, name);
    }

    /**
     * Orders the watchlist by a choice of the sort menu: name A to Z, or price or the day's change
     * highest first.
     */
    void sort(int choice) {
        // R.id.sort_price uses the current price and R.id.sort_name ignores the key. Any other id
        // sorts by change percent. Both numeric sorts put the highest first, with nulls last:
        // prices 5, null, 9 come out as 9, 5, null.
        Function<WatchTop, Double> key = choice == R.id.sort_price ? WatchTop::getCurrent_price : WatchTop::getChangePercent;
        adapter.sort(choice == R.id.sort_name ? Comparator.comparing(WatchTop::getName, String.CASE_INSENSITIVE_ORDER)
                : Comparator.comparing(key, Comparator.nullsLast(Comparator.reverseOrder())));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onDisconnect() {
        // Adapter updates stop while the fragment is paused.
        viewModel.getListWatchTop().removeObservers(this);

    }
}
