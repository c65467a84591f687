/*
 * Backs the portfolio summary screen. Portfolio, account, watch list and minimum date come
 * straight from SummaryRepository, while chart data is a switchMap over the chosen time frame.
 * setDataWatchTop and setDataPortfolio each store their slug list and republish the merged,
 * duplicate-free list through listData. Other fields hold chart values and the previous parameter
 * list, which compareArrayList can check against a new one.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.SummaryRepository;
import jalsalin.com.stockmarketsimulator.common.ApolloGraphqlUtils;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;

public class SummaryViewModel extends ViewModel {

    SummaryRepository summaryRepository;
    /**
     * Raw List from loadChart for the current time frame; it emits nothing until setTimeFrame is
     * called and it is observed.
     */
    LiveData<List> chartDataLive;
    Double totalMoney;
    MutableLiveData<Integer> timeFrameLiveData = new MutableLiveData<>();

    List<Double> closePrices;
    List<Long> timeStamps;

    int touchPointX;
    /**
     * Merged slug list from getParams; it is public and mutable, so outside code can also set it.
     */
    public MutableLiveData<List<String>> listData = new MutableLiveData<>();
    List<String> dataWatchTop;
    List<String> dataPortfolio;

    List<String> oldParam;


    @Inject
    public SummaryViewModel(SummaryRepository summaryRepository) {
        this.summaryRepository = summaryRepository;
        // Each new time frame calls loadChart again and drops the previous chart source.
        chartDataLive = Transformations.switchMap(timeFrameLiveData, i -> summaryRepository.loadChart(i));
    }

    public LiveData<List<PortfolioStock>> getUserCoins() {
        return summaryRepository.getUserCoins();
    }

    public LiveData<Account> getAccount() {
        return summaryRepository.getAccount();
    }

    public void rewardMoney(double score, ApolloGraphqlUtils.rewardListener listener) {
        summaryRepository.rewardMoney(score, listener);
    }

    public LiveData<List<PortfolioStock>> getListPortfolioStock() {
        return summaryRepository.getLiveDataListPortfolioStock();
    }

    public LiveData<Long> getMinDate() {
        return summaryRepository.getMinDate();
    }

    public void refresh() {
        summaryRepository.refresh();
    }

    public void set_account_balance(double accountBalance) {
        summaryRepository.saveStockBalance(accountBalance);
    }

    public void refreshWatchTop() {
        summaryRepository.refreshWatchTop();
    }

    public LiveData<List<WatchTop>> getListWatchTop() {
        return summaryRepository.getListWatchTop();
    }


    public LiveData<List> getChartDataLive() {
        return this.chartDataLive;
    }

    public void setTimeFrame(int timeFrame) {
        // setValue requires the main thread.
        timeFrameLiveData.setValue(timeFrame);
    }

    public List<Double> getClosePrices() {
        return closePrices;
    }

    public void setClosePrices(List<Double> closePrices) {
        this.closePrices = closePrices;
    }

    public List<Long> getTimeStamps() {
        return timeStamps;
    }

    public void setTimeStamps(List<Long> timeStamps) {
        this.timeStamps = timeStamps;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTouchPointX() {
        return touchPointX;
    }

    public void setTouchPointX(int touchPointX) {
        this.touchPointX = touchPointX;
    }

    /**
     * Returns the first close price, or 0 when closePrices is null or empty, because the catch
     * turns the resulting exception into 0.
     */
    public Double getFirstPrice() {
        try {
            return closePrices.get(0);
        } catch (Exception e) {
            return 0d;
        }
    }

    public void matchingOrder() {
        summaryRepository.matchingOrder();
    }

    /**
     * Watch-list slugs come first in their own order, then each portfolio slug not yet in the
     * result, found by linear search. For watch list [A, B] and portfolio [B, C] the result is [A,
     * B, C]; repeats inside the watch list itself are kept.
     */
    public List<String> getParams() {
        List<String> res = new ArrayList<>();
        if (dataWatchTop != null && dataWatchTop.size() > 0) {
            for (String slug : dataWatchTop) {
                res.add(slug);
            }
        }
        if (dataPortfolio != null && dataPortfolio.size() > 0) {
            for (String slug : dataPortfolio) {
                boolean b = false;
                for (String item : res) {
                    if (slug.equals(item)) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    res.add(slug);
                }
            }
        }
        return res;
    }

    public LiveData<List<String>> getListData() {
        return listData;
    }

    public List<String> getDataWatchTop() {
        return dataWatchTop;
    }

    public void setDataWatchTop(List<String> data) {
        this.dataWatchTop = data;
        List<String> list = getParams();
        // Recomputes the merged list on each update; setValue requires the main thread.
        listData.setValue(list);
    }

    public List<String> getDataPortfolio() {
        return dataPortfolio;
    }

    public void setDataPortfolio(List<String> data) {
        this.dataPortfolio = data;
        List<String> list = getParams();
        listData.setValue(list);

    }

    public void updatePrice(String slug, Double amount, Double price){
        summaryRepository.updatePrice(slug, amount, price);
    }

    /**
     * Returns true only when both lists are non-null, equally long and non-empty, and each element
     * of arr1 appears somewhere in arr2. Membership is checked without counting, so [A, A] against
     * [A, B] gives true, while two empty lists give false.
     */
    public boolean compareArrayList(List<String> arr1, List<String> arr2) {
        boolean res = false;
        if (arr1 != null && arr2 != null && arr1.size() == arr2.size()) {
            for (String s1 : arr1) {
                boolean b = false;
                for (String s2 : arr2) {
                    if (s1.equals(s2)) {
                        b = true;
                        break;
                    }
                }
                // res takes the latest element's result, and the loop stops at the first miss, so
                // it ends true only if every element matched.
                res = b;
                if (!res) {
                    break;
                }
            }
        }

        return res;
    }


    public List<String> getOldParam() {
        return oldParam;
    }

    public void setOldParam(List<String> oldParam) {
        this.oldParam = oldParam;
    }

    /**
     * Callback for handleBuyNow, passed unchanged to SummaryRepository.handleBuyNow.
     */
    public interface BillingListener {
        void onSuccess();

        void onFail();
    }

    public void handleBuyNow(String sku, SummaryViewModel.BillingListener billingListener){
        summaryRepository.handleBuyNow(sku, billingListener);
    }
}
