/*
 * Shows Country rows from item_country and forwards a tapped row's Country to the Listener given
 * at construction. The code identifies a row, and a change of title or short code counts as
 * changed content.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemCountryBinding;
import jalsalin.com.stockmarketsimulator.entity.Country;
import jalsalin.com.stockmarketsimulator.utils.Objects;

/**
 * The currencies to choose from; a tap reports the row's currency.
 */
public class SelectCountryAdapter extends BaseAdapter<Country, ItemCountryBinding> {
    private final DataBindingComponent dataBindingComponent;
    /**
     * May be null, in which case a tap is ignored.
     */
    private final Listener listener;

    public interface Listener {
        void onClick(Country country);
    }

    public SelectCountryAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected ItemCountryBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_country, parent, false, dataBindingComponent);
    }

    @Override
    protected void bind(ItemCountryBinding binding, Country item) {
        binding.setItem(item);
        // Set again on every bind so the lambda captures the item passed this time; if one binding
        // is bound again, the old listener is replaced and a tap reports the latest item.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(Country oldItem, Country newItem) {
        return Objects.equals(oldItem.getCode(), newItem.getCode());
    }

    @Override
    protected boolean areContentsTheSame(Country oldItem, Country newItem) {
        // The code is left out here because areItemsTheSame already matched it.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getShortCode(), newItem.getShortCode());
    }
}
