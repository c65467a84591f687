/*
 * Shows Learn rows through the item_learn binding and sends taps to an OnClick listener. A row
 * whose package id is null calls openStockSim, and any other row calls gotoUrl with that id. Row
 * identity follows the package id, and a row is redrawn when its title or subtitle changes.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemLearnBinding;
import jalsalin.com.stockmarketsimulator.entity.Learn;
import jalsalin.com.stockmarketsimulator.utils.Objects;

/**
 * The learn tab's rows; a tap opens the row's Play Store page, or the link of the remote config
 * for a row without a package id.
 */
public class LearnAdapter extends BaseAdapter<Learn, ItemLearnBinding> {
    private final DataBindingComponent dataBindingComponent;
    private final OnClick listener;

    /**
     * These are the callbacks a tap can reach; gotoUrl receives the row's package id as it stands,
     * not a built link.
     */
    public interface OnClick {
        void gotoUrl(String url);

        void openStockSim();
    }

    public LearnAdapter(DataBindingComponent dataBindingComponent, OnClick listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    /**
     * Inflates with the adapter's DataBindingComponent, so the binding adapters from that
     * component apply in each row.
     */
    @Override
    protected ItemLearnBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_learn, parent, false, dataBindingComponent);
    }

    @Override
    protected void bind(ItemLearnBinding binding, Learn item) {
        binding.setTitle(item.getTitle());
        binding.setSubTitle(item.getSubTitle());
        // The listener is fixed at construction, and when null was passed, taps do nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (item.getPackageId() == null) {
                listener.openStockSim();
            } else {
                listener.gotoUrl(item.getPackageId());
            }
        });
    }

    /**
     * Identity is the package id alone, so the diff matches two rows with the same id even if
     * their titles differ. areContentsTheSame then decides whether that row is redrawn.
     */
    @Override
    protected boolean areItemsTheSame(Learn oldItem, Learn newItem) {
        return Objects.equals(oldItem.getPackageId(), newItem.getPackageId());
    }

    @Override
    protected boolean areContentsTheSame(Learn oldItem, Learn newItem) {
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getSubTitle(), newItem.getSubTitle());
    }
}
