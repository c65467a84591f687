/*
 * Backs the stock detail screen. Setting a slug drives price, statistics, news, pending
 * transactions, watch entry and sell permission, each a switchMap over slugLiveData that asks
 * StockDetailRepository, or NewsRepository for news, again for every new slug. Chart data and
 * position data have their own parameter lists, set by setChartInit or setTimeFrame and by
 * setParamPosition. The remaining fields are plain values the screen stores and reads back, such
 * as prices, change figures and the chart touch point.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.NewsRepository;
import jalsalin.com.stockmarketsimulator.Repository.StockDetailRepository;
import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.Position;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.Statistic;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;

public class StockDetailViewModel extends ViewModel {
    /**
     * Single source for all slug-keyed streams; none of them load until a slug is set and they are
     * observed.
     */
    MutableLiveData<String> slugLiveData = new MutableLiveData<>();
    LiveData<Resource<PriceResponse>> priceResponseLiveData;
    LiveData<Resource<Statistic>> stockDetailResponseLiveData;
    LiveData<List<News>> listNewsLiveData;
    LiveData<Resource<ArrayList>> lineDataLiveData;

    /**
     * Public field that is also exposed through getFavorite and setFavorite; it stays null until
     * set.
     */
    public Boolean isFavorite;
    Double price;
    Double firstPrice;
    StockDetailRepository stockDetailRepository;
    /**
     * Holds [slug, timeFrame] as a String and an Integer; lineDataLiveData reads them back by
     * position.
     */
    MutableLiveData<List<Object>> paramsChart = new MutableLiveData<>();
    List<Long> listTimeFrame;
    List<Double> closePrices;
    int touchPointX;
    Double change, changePercent, change1D, changePercent1D;

    LiveData<List<PortfolioTransaction>> listLiveDataPendingTransaction;
    LiveData<WatchTop> getWatchTopLiveData;
    /**
     * Holds [slug, currentPrice] as a String and a Double, read back by position in
     * liveDataPositionData.
     */
    MutableLiveData<List> positionParams = new MutableLiveData<>();
    LiveData<Position> liveDataPositionData;
    LiveData<Boolean> isAllowSell;

    @Inject
    public StockDetailViewModel(StockDetailRepository stockDetailRepository, NewsRepository newsRepository) {
        this.stockDetailRepository = stockDetailRepository;
        priceResponseLiveData = Transformations.switchMap(slugLiveData, s -> stockDetailRepository.getPrice(s));
        listLiveDataPendingTransaction = Transformations.switchMap(slugLiveData, s -> stockDetailRepository.getListPendingTransaction(s));
        getWatchTopLiveData = Transformations.switchMap(slugLiveData, s -> stockDetailRepository.getWatchTop(s));
        // The casts rely on setParamPosition's order; a list in another order or with other types
        // throws ClassCastException when the mapping runs.
        liveDataPositionData = Transformations.switchMap(positionParams, p ->
                stockDetailRepository.getPosition((String) p.get(0), (Double) p.get(1)));
        listNewsLiveData = Transformations.switchMap(slugLiveData, s -> {
            List<String> params = new ArrayList<>();
            params.add(s);
            // The news query takes a two-item list: the slug, then an empty string.
            params.add("");
            return newsRepository.getNews(params);
        });
        // The (int) cast unboxes the Integer added by setChartInit or setTimeFrame.
        lineDataLiveData = Transformations.switchMap(paramsChart, t -> stockDetailRepository.getLineData(((String) t.get(0)), (int) t.get(1)));
        stockDetailResponseLiveData = Transformations.switchMap(slugLiveData, s -> stockDetailRepository.getStockDetailResponse(s));
        isAllowSell = Transformations.switchMap(slugLiveData, s -> stockDetailRepository.isAllowSell(s));
    }

    public void setSlugLiveData(String slug) {
        // setValue requires the main thread; each call, even with the same slug, runs every slug
        // mapping function again.
        this.slugLiveData.setValue(slug);
    }

    public LiveData<Resource<PriceResponse>> getPriceResponseLiveData() {
        return priceResponseLiveData;
    }


    public LiveData<Resource<ArrayList>> getLineDataLiveData() {
        return lineDataLiveData;
    }

    /**
     * Uses postValue, so the chart parameters reach paramsChart only after the main thread
     * processes the post.
     */
    public void setChartInit(String slug, int timeFrame) {
        List<Object> params = new ArrayList<>();
        params.add(slug);
        params.add(timeFrame);
        paramsChart.postValue(params);

    }

    public void setTimeFrame(int timeFrame) {
        // Reuses the list from setChartInit and replaces only its time frame, so ["abc", 1]
        // becomes ["abc", 3]; setChartInit must have run and its post been applied, or getValue
        // returns null.
        List<Object> params = paramsChart.getValue();
        params.set(1, timeFrame);
        paramsChart.postValue(params);
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Strips the chart to a bare line: zoom, description, legend, grid, axis lines and labels are
     * all turned off, and the minimum offset is set to zero.
     */
    public void setUpLineChart(LineChart lineChart){
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.getDescription().setText("");
        lineChart.setNoDataText("");
        lineChart.getLegend().setEnabled(false);
        lineChart.setContentDescription("");
        lineChart.setDrawGridBackground(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.setMinOffset(0.f);
        lineChart.getAxisRight().setDrawAxisLine(false);
        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getAxisRight().setDrawGridLines(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setDrawLabels(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public LiveData<Boolean> getIsAllowSell() {
        return isAllowSell;
    }

    public Double getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(Double firstPrice) {
        this.firstPrice = firstPrice;
    }

    public List<Long> getListTimeFrame() {
        return listTimeFrame;
    }

    public void setListTimeFrame(List<Long> listTimeFrame) {
        this.listTimeFrame = listTimeFrame;
    }

    public List<Double> getClosePrices() {
        return closePrices;
    }

    public void setClosePrices(List<Double> closePrices) {
        this.closePrices = closePrices;
    }

    /**
     * The change getters turn an unset null into 0.
     */
    public Double getChange() {
        return this.change == null ? 0d : change;
    }

    public void setChange(Double change) {
        this.change = change;
    }

    public Double getChangePercent() {
        return this.changePercent == null ? 0d : changePercent;
    }

    public void setChangePercent(Double changePercent) {
        this.changePercent = changePercent;
    }

    public int getTouchPointX() {
        return touchPointX;
    }

    public void setTouchPointX(int touchPointX) {
        this.touchPointX = touchPointX;
    }

    public Double getChange1D() {
        return change1D == null ? 0d : change1D;
    }

    public void setChange1D(Double change1D) {
        this.change1D = change1D;
    }

    public Double getChangePercent1D() {
        return changePercent1D == null ? 0d : changePercent1D;
    }

    public void setChangePercent1D(Double changePercent1D) {
        this.changePercent1D = changePercent1D;
    }

    public LiveData<List<News>> getListNewsLiveData() {
        return listNewsLiveData;
    }

    public LiveData<Resource<Statistic>> getStockDetailResponseLiveData() {
        return stockDetailResponseLiveData;
    }

    public LiveData<Position> getLiveDataPositionData() {
        return this.liveDataPositionData;
    }

    public void setParamPosition(String slug, Double currentPrice) {
        // Uses a raw list so the String and the Double can share it; liveDataPositionData casts
        // them back by index.
        List params = new ArrayList();
        params.add(slug);
        params.add(currentPrice);
        // Uses setValue rather than setChartInit's postValue, so this must run on the main thread.
        positionParams.setValue(params);
    }

    public LiveData<List<PortfolioTransaction>> getListLiveDataPendingTransaction() {
        return listLiveDataPendingTransaction;
    }

    public LiveData<WatchTop> getGetWatchTopLiveData() {
        return getWatchTopLiveData;
    }

    public Boolean getFavorite() {
        return isFavorite;
    }

    public void setFavorite(Boolean favorite) {
        this.isFavorite = favorite;
    }

    public void updateStatus(String inWatch, String txId, String symbol) {
        // Delegates straight to the repository; nothing in this class reloads the slug streams
        // afterwards.
        stockDetailRepository.updateStatus(inWatch, txId, symbol);
    }
}
