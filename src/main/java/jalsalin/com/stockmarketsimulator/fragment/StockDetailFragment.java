/*
 * Shows one listed asset's live price, chart, 24h range, news and buy/sell actions, and keeps them
 * current from a view model and a socket feed. newInstance stores slug, symbol and name as
 * arguments, and onCreate copies them into fields. onCreateView inflates the binding and wires the
 * buttons, the swipe refresh and the news list. onActivityCreated then creates the view model,
 * subscribes to socket price updates and observes the LiveData streams that fill the binding.
 * Current price, first price, timestamps and closes are kept in the view model, where setPriceAgo
 * and the chart touch handler read them. onCreateView must run before onActivityCreated, because
 * the observers write to dataBinding and interactionView.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.MPPointD;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.adapter.NewsAdapter;
import jalsalin.com.stockmarketsimulator.common.AlertUtils;
import jalsalin.com.stockmarketsimulator.common.IChartListener;
import jalsalin.com.stockmarketsimulator.common.InAppPurchaseManager;
import jalsalin.com.stockmarketsimulator.common.InteractionView;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.common.TimeFrame;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.databinding.FragmentStockDetailBinding;
import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.SocketUtils;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;
import jalsalin.com.stockmarketsimulator.widget.DividerItemDecoration;

import org.json.JSONArray;
import org.json.JSONException;

public class StockDetailFragment extends BaseFragment implements Injectable, IChartListener, NewsAdapter.Listener {

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them.
     */
    private static final String ARG_SYM = "arg_symbol";
    private static final String ARG_NAME = "arg_name";
    private static final String ARG_SLUG = "arg_slug";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    NavigationController navigationController;

    Unbinder unbinder;

    /**
     * Bound by ButterKnife at the end of onCreateView and released through unbinder in
     * onDestroyView.
     */
    @BindView(R.id.chartView)
    ConstraintLayout chartView;

    InteractionView interactionView;
    LineChart lineChart;

    NewsAdapter newsAdapter;
    StockDetailViewModel stockDetailViewModel;
    SocketUtils mSocket;
    /**
     * Set while a chart drag is in progress, so that the end of the touch posts one drag analytics
     * event; changing the time frame clears it.
     */
    private boolean isCountDrag = false;

    String symbol;
    String name;
    String slug;
    private FragmentStockDetailBinding dataBinding;

    public static StockDetailFragment newInstance(String slug, String symbol, String name) {
        StockDetailFragment fragment = new StockDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYM, symbol);
        args.putString(ARG_NAME, name);
        args.putString(ARG_SLUG, slug);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, slug, symbol and name stay null; the socket subscription in
        // onActivityCreated is then skipped, because it checks the slug first.
        Bundle bundle = getArguments();
        if (bundle != null) {
            symbol = bundle.getString(ARG_SYM);
            name = bundle.getString(ARG_NAME);
            slug = bundle.getString(ARG_SLUG);
        }
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The root view of this binding is what the fragment returns, and every later UI update
        // goes through it.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail, container, false, dataBindingComponent);
        navigationController.managementToolbar(this);
        newsAdapter = new NewsAdapter(dataBindingComponent, this);

        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        dataBinding.recyclerView.setAdapter(newsAdapter);
        // Button indices 0 to 5 match the labels in getSelectedText and the value that onClick
        // saves with MainPreferences.setChart.
        dataBinding.Time1D.setOnClickListener(view -> onClick(0));
        dataBinding.Time1W.setOnClickListener(view -> onClick(1));
        dataBinding.Time1M.setOnClickListener(view -> onClick(2));
        dataBinding.Time3M.setOnClickListener(view -> onClick(3));
        dataBinding.Time1Y.setOnClickListener(view -> onClick(4));
        dataBinding.TimeYTD.setOnClickListener(view -> onClick(5));
        dataBinding.setCurrency(MainPreferences.getCurrencyCode());
        dataBinding.swipeContainer.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));
        // The lambda reads stockDetailViewModel when a refresh happens, so it uses the instance
        // assigned later in onActivityCreated; re-setting the slug asks the view model to reload
        // the data.
        dataBinding.swipeContainer.setOnRefreshListener(() -> stockDetailViewModel.setSlugLiveData(slug));
        // The change text stays empty until setPriceAgo has both a current price and a first
        // price.
        dataBinding.setPriceChange("");
        interactionView = dataBinding.interactionView;
        interactionView.setListener(this);
        lineChart = dataBinding.lineChart;
        dataBinding.btnShowMoreNews.setOnClickListener(v -> {
            navigationController.gotoNewsFragment(slug);
        });
        navigationController.managementToolbar(this);
        setHasOptionsMenu(true);
        // ButterKnife binds against the data-binding root, because the views are already inflated
        // there.
        unbinder = ButterKnife.bind(this, dataBinding.getRoot());

        return dataBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so all observers below share one instance and
        // its cached prices.
        stockDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(StockDetailViewModel.class);

        mSocket = new SocketUtils();
        // Subscribes to realtime average prices for this slug only. The one-element list is turned
        // into socket params, the subscription is emitted, onAvgPrice is registered and the socket
        // is connected.
        if (!TextUtils.isEmpty(slug)) {
            List<String> listSymbol = new ArrayList<>();
            listSymbol.add(slug);
            String listStringSymbol = SocketUtils.getParams(listSymbol);
            SocketUtils.emitRealTimeAvgPriceSubAdd(listStringSymbol);
            SocketUtils.onAvgPriceUpdate(onAvgPrice);
            SocketUtils.connectSocket();
        }

        stockDetailViewModel.setUpLineChart(dataBinding.lineChart);
        stockDetailViewModel.setSlugLiveData(slug);
        dataBinding.setTextTimeFrame(getSelectedText(MainPreferences.getChart()));

        // A non-null value means the asset is on the watchlist. isUpdate is set only by
        // handleClickFavorite, so the toast appears after a user toggle and not on the first
        // emission.
        stockDetailViewModel.getGetWatchTopLiveData().observe(getViewLifecycleOwner(), valueTop -> {
            if (isUpdate) {
                isUpdate = false;
                boolean isAdded = valueTop != null;
                AlertUtils.getInstance().customToast(getContext(), (isAdded ? "Added to" : "Removed from") + " WatchList", Toast.LENGTH_SHORT).show();
            }
            stockDetailViewModel.isFavorite = (valueTop != null);
            navigationController.updateStatusFavorite(valueTop == null ? false : true);
        });

        // Drops observers that this fragment registered earlier, so running this method again does
        // not stack duplicate HIGH/LOW updates.
        stockDetailViewModel.getStockDetailResponseLiveData().removeObservers(this);
        stockDetailViewModel.getStockDetailResponseLiveData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dataBinding.tvHigh.setText("HIGH: " + resource.data.getHigh24h());
                dataBinding.tvLow.setText("LOW: " + resource.data.getLow24h());
            }
        });

        stockDetailViewModel.getIsAllowSell().observe(this, valueSell -> {
             dataBinding.btnSell.setEnabled(valueSell);
        });

        // When MainPreferences has no user id, a dialog offers three order types, and its index (0
        // market, 1 limit, 2 stop loss) is passed on as the type. Otherwise type 0 is used
        // directly.
        dataBinding.btnSell.setOnClickListener(view -> {
            if (TextUtils.isEmpty(MainPreferences.getUserId())) {
                CharSequence[] menuOptionsItems = new CharSequence[]{"  Market Sell", "  Limit Sell", "  Stop Loss"};
                AlertUtils.getInstance().showOptionsItem(getContext(),"Select Order Type", menuOptionsItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        navigate(false, i);
                    }
                }, R.style.AppAlertDialogSell);
            } else {
                navigate(false, 0);
            }
        });
        dataBinding.btnBuy.setOnClickListener(view -> {
            if (TextUtils.isEmpty(MainPreferences.getUserId())) {
                CharSequence[] menuOptionsItems = new CharSequence[]{"  Market Buy", "  Limit Buy"};
                AlertUtils.getInstance().showOptionsItem(getContext(),"Select Order Type", menuOptionsItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        navigate(true, i);
                    }
                }, R.style.AppAlertDialogBuy);
            } else {
                navigate(true, 0);
            }
        });

        // Keeps at most the first four items. When an ad is available, the user isn't premium and
        // ads are on, the ad is placed before the last item. For example, four news items give n0,
        // n1, n2, ad, n3, and one item gives ad, n0.
        stockDetailViewModel.getListNewsLiveData().observe(this, news -> {
            List<News> newsArrayList = news;
            newsArrayList = new ArrayList<>(newsArrayList.subList(0, Math.min(4, newsArrayList.size())));
            if (newsArrayList.size() > 0) {
                if (navigationController.getListUnifiedAds().size() > 0) {
                    if (!InAppPurchaseManager.getIsPremium()) {
                        if (StockApplication.isShowAds) {
                            newsArrayList.add(newsArrayList.size() - 1, new News(navigationController.getListUnifiedAds().get(0)));
                        }
                    }
                    newsAdapter.replace(newsArrayList);
                } else {
                    newsAdapter.replace(newsArrayList);
                }
            } else {
               newsAdapter.replace(newsArrayList);
            }
        });

        // Shows the pending marker whenever the pending-transaction list is non-empty.
        stockDetailViewModel.getListLiveDataPendingTransaction().observe(this, list -> {
            dataBinding.setPending(list.size() != 0);
        });

        // Both ERROR and SUCCESS stop the swipe spinner, so a pull-to-refresh ends either way;
        // LOADING leaves it running.
        stockDetailViewModel.getPriceResponseLiveData().observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                dataBinding.setStatus(Status.LOADING);
            } else if (resource.status == Status.ERROR) {
                dataBinding.swipeContainer.setRefreshing(false);
                dataBinding.setStatus(Status.ERROR);
            } else if (resource.status == Status.SUCCESS) {
                dataBinding.swipeContainer.setRefreshing(false);
                // Only the first coin entry is used. If either getter throws, that value stays 0
                // and the rest of the update still runs.
                if (resource.data.getCoinPriceList().size() > 0) {
                    PriceResponse.CoinPrice coinPrice = resource.data.getCoinPriceList().get(0);
                    double price = 0;
                    double change1D = 0;
                    double changePercent1D = 0;
                    try {
                        price = coinPrice.getUsdPrice();
                    } catch (Exception e){
                    }
                    try {
                        changePercent1D = coinPrice.getPriceChange24h();
                        // Rebuilds the absolute 24h change from the fractional one. For example,
                        // price 110 and 0.1 give 110 - 110 / 1.1 = 10.
                        change1D = price - price / (1 + changePercent1D);
                    } catch (Exception e){
                    }
                    stockDetailViewModel.setChange1D(change1D);
                    stockDetailViewModel.setChangePercent1D(changePercent1D);

                    // The position is recalculated with the new price before setPriceAgo uses that
                    // price.
                    stockDetailViewModel.setParamPosition(slug, price);

                    //Setup Price Avg
                    stockDetailViewModel.setPrice(price);
                    dataBinding.setPrice(Utils.formatPrice(price));
                    setPriceAgo();
                }
                dataBinding.setStatus(Status.SUCCESS);
            }
        });

        // Loads the chart for the saved time frame, so the selection survives between visits.
        stockDetailViewModel.setChartInit(slug, MainPreferences.getChart());
        dataBinding.setTextSelected(getSelectedText(MainPreferences.getChart()));
        // Touch interaction stays off until chart data arrives, because selectChartAt indexes the
        // timestamp and close lists that this observer fills.
        interactionView.setEnabled(false);
        stockDetailViewModel.getLineDataLiveData().observe(this, resource -> {
            LineChart lineChart = dataBinding.lineChart;
            if (resource.status == Status.LOADING) {
                dataBinding.setStatus(Status.LOADING);
            } else if (resource.status == Status.ERROR) {
                dataBinding.setStatus(Status.ERROR);
            } else if (resource.status == Status.SUCCESS) {
                // resource.data is read by position: 0 is the first price, 1 the LineData, 2 the
                // timestamps in seconds and 3 the close prices. When the first data set is empty
                // or can't be read, the chart is cleared, but touch is still enabled.
                LineData lineData = (LineData) resource.data.get(1);
                if (lineData != null) {
                    try {
                        if (lineData.getDataSets().get(0).getEntryCount() > 0) {
                            lineChart.setData((LineData) resource.data.get(1));
                        } else {
                            lineChart.setData(null);
                        }
                    } catch (Exception e){
                        lineChart.setData(null);
                    }
                    lineChart.notifyDataSetChanged();
                    interactionView.setEnabled(true);
                    lineChart.invalidate();
                } else {
                    lineChart.setData(null);
                    lineChart.notifyDataSetChanged();
                    lineChart.invalidate();
                    interactionView.setEnabled(false);
                }
                //LIST TIME FRAME
                List<Long> listTimeFrame = (List<Long>) resource.data.get(2);
                // Stored for selectChartAt, which uses the touched x index as a position in this
                // list.
                stockDetailViewModel.setListTimeFrame(listTimeFrame);

                //LIST PRICE
                List<Double> closes = (List<Double>) resource.data.get(3);
                stockDetailViewModel.setClosePrices(closes);

                //PRICE AGO
                Double priceAgo = (Double) resource.data.get(0);
                // The first price is the baseline that setPriceAgo and the touch handler compare
                // against, so setPriceAgo is called again right after it changes.
                stockDetailViewModel.setFirstPrice(priceAgo);

                setPriceAgo();
                dataBinding.setTextTimeFrame(Utils.formatTimeStockDetail(getSelectedText(MainPreferences.getChart())));
                dataBinding.setStatus(Status.SUCCESS);
            }
        });
    }

    /**
     * Hands the current view-model price to the transaction screen, so the order starts from the
     * last known price, including socket updates.
     */
    final void navigate(boolean isBuy, int type) {
        navigationController.gotoTransactionFragment(isBuy, slug, symbol, name, stockDetailViewModel.getPrice(), type);
    }

    /**
     * Needs both prices. change = price - first and percent = change * 100 / first; for example,
     * 105 against 100 gives 5 and 5%. For the 1D frame (chart 0) the 24h values are shown instead,
     * and their percent is multiplied by 100 because it is stored as a fraction.
     */
    public void setPriceAgo(){
        if (stockDetailViewModel.getFirstPrice() != null && stockDetailViewModel.getPrice() != null) {
            Double priceAgo = stockDetailViewModel.getPrice() - stockDetailViewModel.getFirstPrice();
            stockDetailViewModel.setChange(priceAgo);
            stockDetailViewModel.setChangePercent(priceAgo * 100 / stockDetailViewModel.getFirstPrice());

            if(MainPreferences.getChart()==0){
                dataBinding.setPriceChange(Utils.getColorChange(stockDetailViewModel.getChange1D(), stockDetailViewModel.getChangePercent1D() * 100));
            }else
                dataBinding.setPriceChange(Utils.getColorChange(stockDetailViewModel.getChange(), stockDetailViewModel.getChangePercent()));
        }
    }

    /**
     * Saves the choice, posts analytics and clears the drag flag before the view model reloads the
     * frame. An index outside 0 to 5 keeps the "1D" label but is still saved and passed on.
     */
    public void onClick(int mType) {
        TimeFrame timeFrame = new TimeFrame();
        UtilsAnalytic.getInstance().postDetailTimeFrame();
        timeFrame.type = mType;
        MainPreferences.setChart(timeFrame.type);
        String type = "1D";
        switch (mType) {
            case 1:
                type = "1W";
                break;
            case 2:
                type = "1M";
                break;
            case 3:
                type = "3M";
                break;
            case 4:
                type = "1Y";
                break;
            case 5:
                type = "YTD";
                break;
            case 0:
                type = "1D";
                break;
        }
        isCountDrag = false;
        dataBinding.setTextSelected(type);
        stockDetailViewModel.setTimeFrame(mType);
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilsAnalytic.getInstance().postScreen("FRAGMENT_SCREEN_COINDETAIL", "StockDetailFragment");
    }

    /**
     * A null event means the touch ended. The handler then restores scrolling, the swipe refresh
     * and the live price, change and frame label. A non-null event shows the point under the
     * finger.
     */
    @Override
    public void selectChartAt(MotionEvent event) {
        // Scrolling and the swipe refresh are turned off during a drag, so horizontal finger
        // movement scrubs the chart instead of moving the page.
        SwipeRefreshLayout swipeRefreshLayout = dataBinding.swipeContainer;
        if (event == null) {
            if (isCountDrag) {
                UtilsAnalytic.getInstance().postDetailDrag();
            }
            dataBinding.scrollView.setScrollingEnabled(true);
            swipeRefreshLayout.setEnabled(true);
            dataBinding.setPrice(Utils.formatPrice(stockDetailViewModel.getPrice()));

            if(MainPreferences.getChart()==0){
                dataBinding.setPriceChange(Utils.getColorChange(stockDetailViewModel.getChange1D(),stockDetailViewModel.getChangePercent1D()*100));
            }else
                dataBinding.setPriceChange(Utils.getColorChange(stockDetailViewModel.getChange(),stockDetailViewModel.getChangePercent()));

            dataBinding.setTextTimeFrame(Utils.formatTimeStockDetail(getSelectedText(MainPreferences.getChart())));

        } else {
            isCountDrag = true;
            dataBinding.scrollView.setScrollingEnabled(false);

            try {
                swipeRefreshLayout.setEnabled(false);

                float x = 0;
                // Converts the touch pixel to chart values on the right axis. A negative x is
                // treated as 0 and the rest is truncated to an index; for example, 3.7 becomes
                // entry 3.
                MPPointD pts = lineChart.getTransformer(YAxis.AxisDependency.RIGHT).getValuesByTouchPoint(event.getX(), event.getY());

                if (pts.x >= 0) {
                    x = (float) pts.x;
                }
                // An index past the end of the lists throws, and the empty catch leaves the
                // display unchanged. Timestamps are in seconds, so they are multiplied by 1000 for
                // Date.
                Long time = stockDetailViewModel.getListTimeFrame().get((int) x);
                Double price0 = stockDetailViewModel.getClosePrices().get((int) x);
                Double price1 = stockDetailViewModel.getFirstPrice();
                String timeShow = Utils.spfDay.format(new Date(time * 1000));
                // Snaps the marker to the pixel position of the chosen entry rather than the raw
                // finger position.
                MPPointD pointD = lineChart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelForValues((int) x, price0.floatValue());
                interactionView.setTouchPoint(pointD);
                dataBinding.setPrice(Utils.formatPrice(price0));
                // The change is relative to the first price; for example, a close of 110 against
                // 100 shows 10 and 10%.
                dataBinding.setPriceChange(Utils.getColorChange(price0 - price1, (price0 - price1) * 100 / price1));
                dataBinding.setTextTimeFrame(timeShow);
                if (stockDetailViewModel.getTouchPointX() != (int) x) {
                    stockDetailViewModel.setTouchPointX((int) x);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onClickNews(News news) {
        UtilsAnalytic.getInstance().postDetailClickNews();
        navigationController.gotoWebview(news.getUrl(), news.getTitle());
    }

    /**
     * Setting isUpdate before the toggle makes the next watchlist emission show the added or
     * removed toast.
     */
    public void handleClickFavorite() {
        isUpdate = true;
        stockDetailViewModel.updateStatus(slug, symbol, name);
    }

    /**
     * Returns false when the view model isn't created yet, because the exception from the null
     * reference is caught.
     */
    public boolean getSelected() {
        try {
            return stockDetailViewModel.isFavorite;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Expects the first argument to be a JSON array holding the slug and the price; a payload that
     * can't be parsed is logged and dropped. This listener is registered with the socket, so UI
     * work is moved to the main thread in onAvgPriceUpdate.
     */
    Emitter.Listener onAvgPrice = args -> {
        try {
            JSONArray j = (JSONArray) args[0];
            String slug = j.getString(0);
            double price = j.getDouble(1);
            onAvgPriceUpdate(slug, price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    };

    /**
     * One-shot flag between handleClickFavorite and the watchlist observer, which clears it after
     * showing the toast.
     */
    boolean isUpdate = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The socket is disconnected only if onActivityCreated created mSocket, so a view
        // destroyed earlier doesn't touch it.
        if (mSocket != null) {
            SocketUtils.disconnectSocket();
        }
    }

    public void onAvgPriceUpdate(String slug, final double price) {
        // Updates for other slugs are ignored. The matching price is stored at once, off the UI
        // thread, so navigate and refreshData see it before the UI changes.
        if (slug.equals(this.slug)) {
            stockDetailViewModel.setPrice(price);
            try {
                // getActivity is null once the fragment is detached; the outer catch then drops
                // the update.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (stockDetailViewModel.getPrice() != null) {
                                stockDetailViewModel.setParamPosition(StockDetailFragment.this.slug, stockDetailViewModel.getPrice());
                            }
                            // Reads the shown price back by removing "$" and commas, so
                            // "$1,234.50" becomes 1234.5. If parsing fails, the rest of this
                            // update is skipped.
                            double oldvalue = Double.parseDouble(dataBinding.tvPrice.getText().toString()
                                    .replace("$", "")
                                    .replaceAll(",", ""));
                            double newvalue = price;
                            String realtimeText = Utils.getTextRealtime(oldvalue, newvalue);
                            // On API 24 and above, the realtime markup comparing old and new value
                            // is rendered as HTML; older versions show only the formatted price.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                dataBinding.tvPrice.setText(Html.fromHtml(realtimeText, Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                dataBinding.tvPrice.setText(Utils.formatPrice(price));
                            }
                            dataBinding.tvPrice.setMovementMethod(LinkMovementMethod.getInstance());
                            // After one second the highlight is replaced by the plain formatted
                            // price.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    dataBinding.tvPrice.setText(Utils.formatPrice(price));
                                }
                            }, 1000);

                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception ex) {

            }
        }
    }

    public void refreshData() {
        // Does nothing until a price is known, because the position update needs it; otherwise it
        // recalculates the position and reloads through the slug.
        if (stockDetailViewModel.getPrice() != null) {
            stockDetailViewModel.setParamPosition(slug, stockDetailViewModel.getPrice());
            stockDetailViewModel.setSlugLiveData(slug);
        }
    }

    /**
     * Maps a time-frame index to its button label; an unknown index gives "1D".
     */
    public String getSelectedText(int typeOfChart) {
        String type = "1D";
        switch (typeOfChart) {
            case 1:
                type = "1W";
                break;
            case 2:
                type = "1M";
                break;
            case 3:
                type = "3M";
                break;
            case 4:
                type = "1Y";
                break;
            case 5:
                type = "YTD";
                break;
            case 0:
                type = "1D";
                break;
        }
        return type;
    }
}
