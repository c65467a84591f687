/*
 * Binds watch-list entries into rows through data binding and forwards taps on the row or on
 * textView4 to a Listener. Rows are matched by id plus slug, and only a change in current price
 * counts as changed content. updateMoney writes a new quote in place into the first entry with the
 * given slug in the adapter's data list.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemCoinWatchlistBinding;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;
import jalsalin.com.stockmarketsimulator.utils.Objects;

public class WatchListAdapter extends BaseAdapter<WatchTop, ItemCoinWatchlistBinding> {
    DataBindingComponent dataBindingComponent;
    private List<WatchTop> listItem;

    Listener listener;
    /**
     * A null listener is allowed, because each click handler checks it before calling.
     */
    public WatchListAdapter(DataBindingComponent dataBindingComponent, Listener listioner) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listioner;
    }
    @Override
    protected void bind(ItemCoinWatchlistBinding binding, WatchTop item) {
        binding.setWatchTop(item);
        binding.textView4.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(WatchTop oldItem, WatchTop newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId())
                && Objects.equals(oldItem.getSlug(), newItem.getSlug());
    }

    @Override
    protected boolean areContentsTheSame(WatchTop oldItem, WatchTop newItem) {
        return Objects.equals(oldItem.getCurrent_price(), newItem.getCurrent_price());
    }

    @Override
    protected ItemCoinWatchlistBinding createBinding(ViewGroup parent, int viewType) {
        ItemCoinWatchlistBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_coin_watchlist,
                parent,
                false,
                dataBindingComponent);
        return binding;
    }
    /**
     * The loop stops at the first slug match, so a later entry with a duplicate slug keeps its old
     * price. No previous price is stored here.
     */
    public void updateMoney(String slug,double price){
        List<WatchTop> watchTops = getDataList();
        if(watchTops == null) return;
        for (WatchTop item:watchTops) {
         // An entry whose slug check throws is skipped silently.
         try {
             if(item.getSlug().equals(slug)) {
                 item.setCurrent_price(price);
                 break;
             }
         }catch (Exception ex) {
         }
        }
    }
    public interface Listener {
        void onClick(WatchTop t);
    }
}
