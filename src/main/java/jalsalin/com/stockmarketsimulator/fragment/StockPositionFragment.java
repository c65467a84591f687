/*
 * Shows the user's portfolio positions as a list inside a parent fragment and uses the parent's
 * SummaryViewModel, so it reads the same portfolio LiveData as SummaryFragment. onCreateView
 * builds the binding and the adapter, and onActivityCreated relies on both existing: each
 * portfolio emission replaces the adapter's rows and then sums quantity times price into the view
 * model's account balance. Tapping a row opens the stock detail screen and posts an analytics
 * event, and sort reorders the adapter's rows.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.StockPositionAdapter;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.databinding.FragmentStockPositionBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.AutoClearedValue;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class StockPositionFragment extends BaseFragment implements Injectable, StockPositionAdapter.OnItemClick {
    StockPositionAdapter adapter;
    AutoClearedValue<FragmentStockPositionBinding> binding;
    FragmentStockPositionBinding databinding;
    SummaryViewModel viewModel;
    /**
     * Stays true for the life of this instance, so a repeated onActivityCreated does not call
     * getUserCoins a second time.
     */
    private boolean userCoinsObserved;
    @Inject
    NavigationController mNav;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        databinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_stock_position, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, databinding);
        adapter = new StockPositionAdapter(dataBindingComponent, this);
        binding.get().recyclerView.setNestedScrollingEnabled(false);
        binding.get().recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.get().recyclerView.setAdapter(adapter);

        return binding.get().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model comes from the parent fragment rather than this one, so it is the same
        // instance SummaryFragment creates; this fragment must be hosted as a child, or
        // getParentFragment() is null.
        viewModel = ViewModelProviders.of(getParentFragment(),viewModelFactory)
                .get(SummaryViewModel.class);
        // With no stored user id, no coin sync is started.
        if (!userCoinsObserved && !TextUtils.isEmpty(MainPreferences.getUserId())) {
            userCoinsObserved = true;
            // Each getUserCoins call starts its own sync and answers a new LiveData, so it is made
            // once: two syncs at a time would both insert a coin that is new.
            // An empty callback still keeps this LiveData active while the fragment is started.
            viewModel.getUserCoins().observe(this, i -> {
            });
        }
        // Removing this fragment's earlier observers first keeps a repeated onActivityCreated from
        // adding a second observer, which would replace the rows and set the balance twice per
        // emission.
        viewModel.getListPortfolioStock().removeObservers(this);
        viewModel.getListPortfolioStock().observe(this,pSocks -> {
            // The adapter and the balance sum both work from the same emitted list.
            adapter.replace(pSocks);
            processTransaction(pSocks);
        });

    }

    @Override
    public void onItemClick(PortfolioStock portfolioStock) {
        mNav.gotoStockDetailFragment(portfolioStock.getSlug(), portfolioStock.getSymbol(), portfolioStock.getName());
        UtilsAnalytic.getInstance().postListPostionGotoDetail(portfolioStock.getSymbol(), portfolioStock.getName(), portfolioStock.getSymbol());

    }
    /**
     * Orders the positions by a choice of the sort menu: name A to Z, or price or the day's change
     * highest first.
     */
    void sort(int choice) {
        // The price key is used only for the price choice; every other id, including name, gets
        // the percent change key, and sorting by name never uses it.
        Function<PortfolioStock, Double> key = choice == R.id.sort_price ? PortfolioStock::getPrice : PortfolioStock::getPercentChange;
        // Names sort A to Z ignoring case; numeric keys sort highest first with null values last.
        // For example, prices 5, null and 12 sort as 12, 5, null.
        adapter.sort(choice == R.id.sort_name ? Comparator.comparing(PortfolioStock::getName, String.CASE_INSENSITIVE_ORDER)
                : Comparator.comparing(key, Comparator.nullsLast(Comparator.reverseOrder())));
    }

    /**
     * Sums quantity times price over the list and stores the total as the account balance in the
     * shared view model. Null entries are skipped, and an entry whose getters throw is left out
     * without stopping the sum. For example, 2 × 10.5 plus 3 × 4 gives 33.0, and an empty list
     * gives 0.
     */
    void processTransaction(List<PortfolioStock> list) {

        double total = 0;
        for (PortfolioStock stock : list) {
            if (stock == null) continue;
            try {
                double price = stock.getPrice();
                total += (stock.getQuantity()) * price;
            } catch (Exception ignore) {
            }
        }
        viewModel.set_account_balance(total);

    }
}
