/*
 * Lists a user's transactions and shows a placeholder layout for any null entry in the list. Each
 * real row starts in display type 0, and a tap on its price toggles that type between 0 and 1; the
 * binding holds this state and the layout reads it. Rows are matched and compared by transaction
 * id alone.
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
import jalsalin.com.stockmarketsimulator.databinding.ItemLeaderBoardDetailBinding;
import jalsalin.com.stockmarketsimulator.entity.UserTransaction;
import jalsalin.com.stockmarketsimulator.utils.Objects;

public class LeaderBoardDetailAdapter extends BaseAdapter<UserTransaction, ViewDataBinding> {
    /**
     * View-type codes that getItemViewType returns and createBinding reads back.
     */
    private static int ITEM = 0;
    private static int NO_DATA = 1;
    DataBindingComponent dataBindingComponent;

    public LeaderBoardDetailAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    @Override
    protected void bind(ViewDataBinding b, UserTransaction item) {
        // Placeholder rows fail this check and get no data.
        if (b instanceof ItemLeaderBoardDetailBinding) {
            ItemLeaderBoardDetailBinding binding = (ItemLeaderBoardDetailBinding) b;
            binding.setTransaction(item);
            // Reset on each bind so a recycled row never keeps the toggled state of the
            // transaction it showed before.
            binding.setType(0);
            binding.priceCoin.setOnClickListener(view -> {
                // Type 0 becomes 1 and any other value becomes 0, so two taps go 0, 1, 0.
                int type = 0;
               if (binding.getType() == 0){
                   type = 1;
               }
               binding.setType(type);
            });
        }
    }

    @Override
    protected boolean areItemsTheSame(UserTransaction oldItem, UserTransaction newItem) {
        if (oldItem == null || newItem == null){
            return false;
        }
        return  Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(UserTransaction oldItem, UserTransaction newItem) {
        if (oldItem == null || newItem == null){
            return false;
        }
        // Content is judged by id alone, so two entries with the same id count as unchanged even
        // if other fields differ.
        return  Objects.equals(oldItem.getId(), newItem.getId());
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == ITEM) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_leader_board_detail, parent, false, dataBindingComponent);
        }else {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_no_transaction, parent, false, dataBindingComponent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the empty state, e.g. a list holding only null renders a single
        // item_no_transaction row.
        if (getDataList().get(position) == null) {
            return NO_DATA;
        } else {
            return ITEM;
        }
    }
    public List<UserTransaction> getData() {
        return getDataList();
    }

}
