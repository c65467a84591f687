/*
 * Shows leaderboard entries as rows inflated from a data-bound layout, each filled with its entry
 * and a rank label, and forwards taps to the OnClickLeaderBoard callback given at construction.
 * Rows are matched by wallet address and count as unchanged while both the wallet address and the
 * balance stay equal.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemLeaderBoardBinding;
import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;
import jalsalin.com.stockmarketsimulator.utils.Objects;

public class LeaderBoardAdapter extends BaseAdapter<LeaderBoard, ViewDataBinding> {
    /**
     * Passed to every inflate call so that the layout's binding adapters come from this component.
     */
    DataBindingComponent dataBindingComponent;
    /**
     * May be null, in which case taps on rows do nothing.
     */
    OnClickLeaderBoard listener;

    public LeaderBoardAdapter(DataBindingComponent dataBindingComponent, OnClickLeaderBoard listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(ViewDataBinding b, LeaderBoard item) {
        // A null entry leaves the row as it was, with no data and no new click listener.
        if (item != null) {
            if (b instanceof ItemLeaderBoardBinding) {
                ItemLeaderBoardBinding binding = (ItemLeaderBoardBinding) b;
                binding.setItem(item);
                // The rank label is the rank followed by a dot, e.g. rank 3 shows as "3.".
                binding.setRank(item.getRank() + ".");
                // The listener is set again on each bind, so a recycled row reports the entry it
                // now shows.
                binding.getRoot().setOnClickListener(view -> {
                    if (listener != null) {
                        listener.clickItem(item);
                    }
                });
            }
        }
    }

    @Override
    protected boolean areItemsTheSame(LeaderBoard oldItem, LeaderBoard newItem) {
        // A null on either side never matches, even when both sides are null.
        if (oldItem == null || newItem == null) {
            return false;
        }
        return Objects.equals(oldItem.getWalletAddress(), newItem.getWalletAddress());
    }

    @Override
    protected boolean areContentsTheSame(LeaderBoard oldItem, LeaderBoard newItem) {
        // A change of balance alone keeps the row's identity but makes it count as changed.
        return oldItem != null && newItem != null
                && Objects.equals(oldItem.getWalletAddress(), newItem.getWalletAddress())
                && Objects.equals(oldItem.getBalance(), newItem.getBalance());
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_leader_board, parent, false, dataBindingComponent);
    }

    public interface OnClickLeaderBoard {
        void clickItem(LeaderBoard item);
    }

    /**
     * Returns whatever list the base adapter's getDataList gives, so callers can read the current
     * entries.
     */
    public List<LeaderBoard> getData() {
        return getDataList();
    }
}
