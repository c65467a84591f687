/*
 * Shows search results in a single data-bound layout and forwards a tapped result to the
 * OnItemSearchClickListener. Results are identified by slug and count as changed when their
 * timestamp differs.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemSearchBinding;
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.utils.Objects;

public class SearchAdapter extends BaseAdapter<Search, ViewDataBinding> {
    private final DataBindingComponent dataBindingComponent;
    private final OnItemSearchClickListener listener;

    public SearchAdapter(DataBindingComponent dataBindingComponent, OnItemSearchClickListener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(final ViewDataBinding binding, Search item) {
        // The cast is unconditional because createBinding only ever inflates item_search.
        ItemSearchBinding itemSearchBinding= (ItemSearchBinding) binding;
        itemSearchBinding.setSearch(item);
        // The listener may be null, in which case taps do nothing.
        itemSearchBinding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemSearchClickListener(item);
            }
        });
    }


    @Override
    protected boolean areItemsTheSame(Search oldItem, Search newItem) {
        // Identity rests on the slug alone.
        return Objects.equals(oldItem.getSlug(), newItem.getSlug());
    }

    @Override
    protected boolean areContentsTheSame(Search oldItem, Search newItem) {
        // Only the timestamp is compared. For example, the same slug with a new timestamp keeps
        // the row's identity but counts as changed, while changes to any other field under the
        // same timestamp count as unchanged.
        return Objects.equals(oldItem.getTimeStamp(), newItem.getTimeStamp());
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // There is one layout for every view type, so viewType is not read.
        ItemSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search,
                parent, false, dataBindingComponent);

        return binding;
    }
    public interface OnItemSearchClickListener {
        void onItemSearchClickListener(Search search);
    }

}
