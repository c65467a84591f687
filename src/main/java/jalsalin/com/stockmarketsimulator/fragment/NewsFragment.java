/*
 * Shows a list of news items in one of two ways, chosen by the slug argument. With no slug it sits
 * inside a parent fragment and observes that parent's StockDetailViewModel, showing at most four
 * items. With a slug it loads that slug's news from its own NewsViewModel and may mix native ads
 * into the list. In both cases the binding status goes from LOADING to SUCCESS when a list
 * arrives, and a tap on an item opens its URL in a web view through NavigationController.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.NewsAdapter;
import jalsalin.com.stockmarketsimulator.common.ITitle;
import jalsalin.com.stockmarketsimulator.common.InAppPurchaseManager;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.databinding.FragmentRecycleViewBinding;
import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.module.NewsViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

public class NewsFragment extends BaseFragment implements Injectable, NewsAdapter.Listener, ITitle {
    /**
     * This is the argument key that getInstance writes and onAttach reads.
     */
    private static final String SLUG = "slug";
    @Inject
    NavigationController mNav;
    FragmentRecycleViewBinding binding;
    NewsAdapter adapter;
    NewsViewModel viewModel;
    String slug;
    StockDetailViewModel stockDetailViewModel;

    public static NewsFragment getInstance(String slug) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SLUG, slug);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the fragment was created without getInstance, getArguments() returns null and the
        // exception is swallowed. slug then stays null, and onActivityCreated takes the
        // parent-model path.
        try {
            this.slug = getArguments().getString(SLUG);
        } catch (Exception ignored) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_recycle_view, container, false,
                        dataBindingComponent);
        // Passing this lets the navigation controller set the toolbar from the getTitle value.
        mNav.managementToolbar(this);
        adapter = new NewsAdapter(dataBindingComponent, this);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both observers below set SUCCESS on every list they receive, so LOADING shows only until
        // the first delivery.
        binding.setStatus(Status.LOADING);
        // An empty or null slug requires a parent fragment, because the StockDetailViewModel is
        // scoped to getParentFragment() and shared with it.
        if (TextUtils.isEmpty(slug)) {
            stockDetailViewModel = ViewModelProviders
                    .of(getParentFragment(), viewModelFactory).get(StockDetailViewModel.class);
            // Observers are owned by the fragment rather than its view lifecycle, which is why the
            // lint warning is suppressed. Removing them first keeps a second onActivityCreated
            // from stacking duplicate observers.
            stockDetailViewModel.getListNewsLiveData().removeObservers(this);
            stockDetailViewModel.getListNewsLiveData().observe(this, list -> {
                binding.setStatus(Status.SUCCESS);
                // Only the first four items are kept: a list of 10 shows items 0 to 3, and a list
                // of 2 shows both.
                adapter.replace(list.subList(0, Math.min(4, list.size())));
            });

        } else {
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsViewModel.class);
            viewModel.getListNews(slug)
                    .observe(this, list -> {
                        binding.setStatus(Status.SUCCESS);

                        // Ads are mixed in only for non-premium users when the app-wide flag
                        // allows it and at least one ad is loaded. Otherwise the list is shown
                        // unchanged.
                        if (!InAppPurchaseManager.getIsPremium() && StockApplication.isShowAds) {
                            if (mNav.getListUnifiedAds().size() > 0) {
                                // Insert a native ad after every fourth news item
                                ArrayList<News> listNews = new ArrayList();
                                for (int i = 0; i < list.size(); i++) {
                                    // With 9 news items and 2 ads, i=3 appends ad (4/4)%2=1 and
                                    // i=7 appends ad (8/4)%2=0. This gives 11 entries: items 0 to
                                    // 3, ad 1, items 4 to 7, ad 0, item 8. The modulo cycles
                                    // through the loaded ads however long the list is.
                                    if ((i + 1) % 4 == 0) {
                                        listNews.add(list.get(i));
                                        listNews.add(new News((NativeAd) mNav.getListUnifiedAds()
                                                .get((((i + 1) / 4) % mNav.getListUnifiedAds().size()))));
                                    } else {
                                        listNews.add(list.get(i));
                                    }
                                }
                                adapter.replace(listNews);
                            } else
                                adapter.replace(list);
                        } else adapter.replace(list);
                    });
        }

    }

    @Override
    public void onClickNews(News news) {
        UtilsAnalytic.getInstance().postDetailNewsClick();
        // The click is logged before navigating, so the event is recorded even if opening the page
        // fails.
        mNav.gotoWebview(news.getUrl(),news.getTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilsAnalytic.getInstance().postScreen("FRAGMENT_SCREEN_NEWS", "NewsFragment");
    }

    @Override
    public String getTitle() {
        // NavigationController.managementToolbar reads this fixed title when the view is created.
        return "Recent News";
    }
}
