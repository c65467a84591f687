/*
 * Binds portfolio positions into list rows through data binding, and sends taps on the row and on
 * two of its text views to one item callback. Rows count as the same item when both id and slug
 * match. A change in price or quantity marks the row's contents as changed. updateMoney rewrites
 * prices in place in the adapter's current data list when a new quote for a slug arrives.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemSummaryStockBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.utils.Objects;

public class StockPositionAdapter extends BaseAdapter<PortfolioStock, ItemSummaryStockBinding> {

    public interface OnItemClick {
        void onItemClick(PortfolioStock t);
    }

    OnItemClick listener;
    DataBindingComponent dataBindingComponent;

    /**
     * The listener may be null, because each click handler checks it before calling.
     */
    public StockPositionAdapter(DataBindingComponent dataBindingComponent, StockPositionAdapter.OnItemClick listioner) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listioner;
    }
    @Override
    protected void bind(ItemSummaryStockBinding binding, PortfolioStock item) {
        binding.setPortfolioStock(item);
        // All three click targets pass the same item, so a tap anywhere on the row gives one
        // callback.
        binding.textView17.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        binding.textViewTotal.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(PortfolioStock oldItem, PortfolioStock newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId())
                && Objects.equals(oldItem.getSlug(), newItem.getSlug());
    }

    @Override
    protected boolean areContentsTheSame(PortfolioStock oldItem, PortfolioStock newItem) {
        return Objects.equals(oldItem.getPrice(), newItem.getPrice())
                && Objects.equals(oldItem.getQuantity(), newItem.getQuantity());
    }

    @Override
    protected ItemSummaryStockBinding createBinding(ViewGroup parent, int viewType) {
        ItemSummaryStockBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_summary_stock,
                parent,
                false,
                dataBindingComponent);
        return binding;
    }
    private List<PortfolioStock> listItem;
    /**
     * Every position whose slug matches is updated, not only the first, and its previous price is
     * saved in old_price first. For example, price 10.0 with a quote of 12.5 leaves old_price 10.0
     * and price 12.5.
     */
    public void updateMoney(String slug,double price){
        List<PortfolioStock> portfolioStocks = getDataList();
        if(portfolioStocks == null) return;
        for (PortfolioStock item:portfolioStocks) {
            // An item that throws, such as one with a null slug, is skipped and the loop goes on
            // to the next item.
            try {
                if(item.getSlug().equals(slug)) {
                    item.setOld_price(item.getPrice());
                    item.setPrice(price);
                }
            }catch (Exception ex) {
            }
        }
    }
}
