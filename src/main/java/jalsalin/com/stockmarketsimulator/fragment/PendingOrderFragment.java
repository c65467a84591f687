/*
 * The fragment shows the parent's pending orders in a list built from data-bound rows.
 * onCreateView inflates the layout, wraps the binding for this fragment, and attaches a
 * PendingOrderAdapter to the RecyclerView. onActivityCreated then takes the StockDetailViewModel
 * scoped to the parent fragment and passes each list it emits to the adapter. Because the observer
 * writes into the adapter, onCreateView must have run first, which the fragment lifecycle
 * provides. A tapped row gives its transaction id to the navigation controller.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.BaseAdapter;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.databinding.FragmentPendingOrderBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemPendingOrderBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.utils.Objects;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;

/**
 * The pending orders of the coin shown by the parent StockDetailFragment; a row opens the order's
 * detail, where it can be cancelled.
 */
public class PendingOrderFragment extends BaseFragment implements Injectable {
    @Inject
    NavigationController mNav;

    /**
     * Assigned in onActivityCreated and null before it. It is the same instance the parent
     * fragment gets for the same factory.
     */
    StockDetailViewModel viewModel;
    AutoClearedValue<FragmentPendingOrderBinding> databinding;
    /**
     * A new adapter is made each time the view is created. The observer reads this field on each
     * emission, so it always fills the current adapter.
     */
    PendingOrderAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // dataBindingComponent is inherited, and the same one is passed to the row adapter so rows
        // are inflated the same way. attachToRoot is false because the returned root is attached
        // by the fragment manager.
        FragmentPendingOrderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_order, container, false, dataBindingComponent);
        databinding = new AutoClearedValue<>(this, binding);
        // mNav is already set here because AppInjector injects every Injectable fragment when it
        // is created, before its view exists.
        adapter = new PendingOrderAdapter(dataBindingComponent, item -> mNav.gotoTransactionDetailFragment(item.getId()));
        // The list does not take part in nested scrolling with a scrolling parent around it.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shares the parent detail screen's view model, which loads the pending orders by slug.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(StockDetailViewModel.class);
        // The observer's owner is the fragment, not its view, so observers would pile up if this
        // method ran again for a recreated view. Clearing them first stops one emission from
        // calling replace more than once.
        viewModel.getListLiveDataPendingTransaction().removeObservers(this);
        viewModel.getListLiveDataPendingTransaction().observe(this, list -> adapter.replace(list));
    }

    /**
     * Supplies BaseAdapter with how a row is inflated, how it is filled, and how two lists are
     * compared.
     */
    static class PendingOrderAdapter extends BaseAdapter<PortfolioTransaction, ItemPendingOrderBinding> {
        private final DataBindingComponent dataBindingComponent;
        private final OnItemClick listener;

        PendingOrderAdapter(DataBindingComponent dataBindingComponent, OnItemClick listener) {
            this.dataBindingComponent = dataBindingComponent;
            this.listener = listener;
        }

        @Override
        protected ItemPendingOrderBinding createBinding(ViewGroup parent, int viewType) {
            // Rows use the same binding component as the fragment's layout.
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pending_order,
                    parent, false, dataBindingComponent);
        }

        @Override
        protected void bind(ItemPendingOrderBinding binding, PortfolioTransaction item) {
            binding.setPortfolioTransaction(item);
            // The listener is set again on every bind, so a recycled row reports the transaction
            // it shows now, not an earlier one.
            binding.getRoot().setOnClickListener(view -> listener.onItemClick(item));
        }

        @Override
        protected boolean areItemsTheSame(PortfolioTransaction oldItem, PortfolioTransaction newItem) {
            // A row in the old list and the new list is the same order when their transaction ids
            // match.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        protected boolean areContentsTheSame(PortfolioTransaction oldItem, PortfolioTransaction newItem) {
            // Only id and type are compared. A change limited to other fields counts as same
            // contents, and the row keeps its earlier binding.
            return Objects.equals(oldItem.getId(), newItem.getId()) && oldItem.getType() == newItem.getType();
        }

        /**
         * Receives the whole transaction of the tapped row; the fragment uses only its id.
         */
        interface OnItemClick {
            void onItemClick(PortfolioTransaction item);
        }
    }
}
