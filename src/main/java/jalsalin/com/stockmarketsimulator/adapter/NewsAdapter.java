/*
 * Renders a mixed list of news articles and native ads, choosing each row's layout by whether its
 * News item carries a native ad. Article rows show the News and forward taps to the Listener. Ad
 * rows copy the ad's texts into their binding. Rows are matched and compared by url only.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemNativeAdsNewsBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemNewsBinding;
import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.utils.Objects;

public class NewsAdapter extends BaseAdapter<News, ViewDataBinding> {
    DataBindingComponent dataBindingComponent;
    Listener listener;
    /**
     * View-type codes: 1 for a plain article, 2 for an item carrying a native ad.
     */
    private static int CONTENT = 1;
    private static int ADS = 2;

    public NewsAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(ViewDataBinding b, News item) {
        // The binding class tells the two row kinds apart and matches the view type chosen in
        // getItemViewType.
        if (b instanceof ItemNewsBinding) {
            ItemNewsBinding binding = (ItemNewsBinding) b;
            binding.setNews(item);
            binding.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickNews(item);
                }
            });
        } else {
            // The ad's headline goes into the body field, and the ad's body goes into the title
            // field below.
            String body = item.getNativeAd().getHeadline();

            item.getNativeAd().getCallToAction();
            ItemNativeAdsNewsBinding binding = (ItemNativeAdsNewsBinding) b;
            binding.setTitle(item.getNativeAd().getBody());
            binding.setBody(body);

            // Registers the banner view itself as the ad's call-to-action view, so a tap anywhere
            // on the banner goes to the ad and not to the news listener.
            binding.adsBanner.setCallToActionView(binding.adsBanner);
        }
    }

    @Override
    protected boolean areItemsTheSame(News oldItem, News newItem) {
        return Objects.equals(oldItem.getUrl(), newItem.getUrl());
    }

    @Override
    protected boolean areContentsTheSame(News oldItem, News newItem) {
        // Contents count as equal whenever the urls match, so an article that changes under the
        // same url counts as unchanged.
        return Objects.equals(oldItem.getUrl(), newItem.getUrl());
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Any view type other than CONTENT gets the native ad layout.
        if (viewType == CONTENT) {
            ItemNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_news,
                    parent, false, dataBindingComponent);
            return binding;
        } else {
            ItemNativeAdsNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_native_ads_news,
                    parent, false, dataBindingComponent);
            return binding;
        }
    }

    public interface Listener {
        void onClickNews(News news);
    }

    @Override
    public int getItemViewType(int position) {
        // An item with no native ad is an article, and any item that has one is shown as an ad.
        if (getDataList().get(position).getNativeAd() == null) return CONTENT;
        else
            return ADS;
    }
}
