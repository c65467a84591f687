/*
 * Shows the portfolio's order history. Each transaction's type picks its row layout, and a null
 * entry in the list becomes a banner ad slot. Ordinary orders use item_order and report taps
 * through OnItemClick, while withdraw and share-on-Twitter transactions share one layout and only
 * display their data. The ad is created and starts loading when the ad row is inflated, so bind
 * leaves ad rows untouched.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.databinding.ItemAdsBannerBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemOrderBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemWithdrawSharetwitterBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.utils.AdsManager;
import jalsalin.com.stockmarketsimulator.utils.Objects;

public class OrderHistoryAdapter extends BaseAdapter<PortfolioTransaction, ViewDataBinding> {
    private final DataBindingComponent dataBindingComponent;
    private OnItemClick listener;
    /**
     * View-type codes. WITHDRAW and SHARETWITTER also serve as the transaction type values that
     * getItemViewType checks.
     */
    private static final int CONTENT = 1;
    private static final int ADS = 2;
    private static final int WITHDRAW = 3;
    private static final int SHARETWITTER= 4;

    public OrderHistoryAdapter(DataBindingComponent dataBindingComponent, OnItemClick listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(final ViewDataBinding binding, PortfolioTransaction item) {
        // Ad-banner bindings match neither branch and stay as they were inflated.
        if (binding instanceof ItemOrderBinding){
            ItemOrderBinding itemOrderBinding= (ItemOrderBinding) binding;
            itemOrderBinding.setTransaction(item);
            itemOrderBinding.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
        }else if (binding instanceof ItemWithdrawSharetwitterBinding){
            ItemWithdrawSharetwitterBinding withdrawSharetwitterBinding = (ItemWithdrawSharetwitterBinding) binding;
            withdrawSharetwitterBinding.setTransaction(item);
        }


    }


    @Override
    protected boolean areItemsTheSame(PortfolioTransaction oldItem, PortfolioTransaction newItem) {
        if (oldItem == null || newItem == null) {
            // Two nulls count as the same item, so one ad slot matches another. A null compared
            // with a transaction does not match.
            return oldItem == newItem;
        }
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(PortfolioTransaction oldItem, PortfolioTransaction newItem) {
        if (oldItem == null || newItem == null) {
            // An ad slot is always reported as having unchanged content.
            return true;
        }
        // A transaction whose type changes under the same id counts as changed content.
        return Objects.equals(oldItem.getId(), newItem.getId()) && Objects.equals(oldItem.getType(), newItem.getType());
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == CONTENT) {
            ItemOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order,
                    parent, false, dataBindingComponent);
            return binding;
        } else if (viewType== WITHDRAW || viewType== SHARETWITTER) {
            ItemWithdrawSharetwitterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_withdraw_sharetwitter,parent, false, dataBindingComponent);
            return binding;
        }else {
            ItemAdsBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_ads_banner,parent, false, dataBindingComponent);
            // Built from the application context rather than the parent's context, and sized as a
            // medium rectangle (300x250 dp).
            AdView mAdView = new AdView(StockApplication.getInstance());
            mAdView.setAdUnitId(AdsManager.get_banner_id());
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adsBanner.addView(mAdView);
            // Loading starts once per inflated ad row, so a recycled ad row keeps the ad it
            // already has.
            mAdView.loadAd(adRequest);
            return binding;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Type 3 maps to WITHDRAW, 4 to SHARETWITTER and any other type to CONTENT, e.g. a type of
        // 2 still gives CONTENT and never ADS.
        if (getDataList().get(position) != null) {
            if (getDataList().get(position).getType() == WITHDRAW){
                return WITHDRAW;
            }else if (getDataList().get(position).getType() == SHARETWITTER){
                return SHARETWITTER;
            }else {
                return CONTENT;
            }
        } else {
            // Only null entries become ad slots.
            return ADS;
        }
    }
    public interface OnItemClick {
        void onItemClick(PortfolioTransaction item);
    }


}
