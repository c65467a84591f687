/*
 * Turns a list of KeyValue pairs into item_transaction_detail rows: createBinding inflates a row,
 * bind hands it its pair, and the two compare methods match rows by key and then by value.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemTransactionDetailBinding;
import jalsalin.com.stockmarketsimulator.entity.KeyValue;
import jalsalin.com.stockmarketsimulator.utils.Objects;

/**
 * The labelled rows (SYMBOL, ACTION, DATE, ...) of one order.
 */
public class OrderDetailAdapter extends BaseAdapter<KeyValue, ItemTransactionDetailBinding> {
    /**
     * Passed to every inflate, so the row layout's binding adapters are looked up through it.
     */
    private final DataBindingComponent dataBindingComponent;

    public OrderDetailAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    @Override
    protected ItemTransactionDetailBinding createBinding(ViewGroup parent, int viewType) {
        // attachToParent is false: parent only supplies layout params, and attaching the row is
        // left to the caller.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_transaction_detail, parent, false, dataBindingComponent);
    }

    @Override
    protected void bind(ItemTransactionDetailBinding binding, KeyValue item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(KeyValue oldItem, KeyValue newItem) {
        return Objects.equals(oldItem.getKey(), newItem.getKey());
    }

    @Override
    protected boolean areContentsTheSame(KeyValue oldItem, KeyValue newItem) {
        // Only the value is compared here, since areItemsTheSame already matched the key.
        return Objects.equals(oldItem.getValue(), newItem.getValue());
    }
}
