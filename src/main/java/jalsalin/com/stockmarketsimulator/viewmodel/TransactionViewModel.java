/*
 * Holds the order form's state across the order screen and its helper screens, and passes
 * repository answers through MediatorLiveData objects whose identity never changes for observers.
 * setParams swaps the feasibility check behind getResponseLiveData, and addTransaction passes one
 * send result to getIsSuccessTransaction. The account and share LiveData are fetched once and
 * reused. Only type is mirrored into a LiveData; prepareType, buyOrSell and share_value are plain
 * fields that screens read and write directly.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.TransactionRepository;

/**
 * State of the order screen (side, type, price, limit price) shared with the order type and
 * limit price screens, and the order sent through TransactionRepository.
 */
public class TransactionViewModel extends ViewModel {
    private final TransactionRepository transactionRepository;
    /**
     * Observers keep this same object while its source changes with each setParams call.
     */
    private final MediatorLiveData<Boolean> responseLiveData = new MediatorLiveData<>();
    /**
     * Collects results from every addTransaction call. Each result is passed on once and then
     * detached.
     */
    private final MediatorLiveData<String> isSuccessTransaction = new MediatorLiveData<>();
    private final MutableLiveData<Double> limitPrice = new MutableLiveData<>();
    private final MutableLiveData<Integer> liveDataType = new MutableLiveData<>();
    private LiveData<Boolean> possible;
    private LiveData<Double> accounts;
    private LiveData<Double> numberOfShares;
    private int type;
    private int prepareType;
    private boolean buyOrSell;
    private Double share_value;

    @Inject
    public TransactionViewModel(TransactionRepository transactionRepository) {
        this.transactionRepository = transactionRepository;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // setValue must run on the main thread. The int field and the LiveData stay equal as long
        // as type is only set here.
        liveDataType.setValue(type);
    }

    public int getPrepareType() {
        return prepareType;
    }

    public void setPrepareType(int prepareType) {
        this.prepareType = prepareType;
    }

    public boolean isBuyOrSell() {
        return buyOrSell;
    }

    public void setBuyOrSell(boolean buyOrSell) {
        this.buyOrSell = buyOrSell;
    }

    public Double getShare_value() {
        return share_value;
    }

    public void setShare_value(Double share_value) {
        this.share_value = share_value;
    }

    /**
     * No check is made here, so observers of getLimitPrice receive whatever value is set, null
     * included.
     */
    public void setPriceLimit(Double priceLimit) {
        limitPrice.setValue(priceLimit);
    }

    public LiveData<Double> getLimitPrice() {
        return limitPrice;
    }

    public LiveData<Integer> getLiveDataType() {
        return liveDataType;
    }

    public LiveData<Double> loadAccounts() {
        // Fetched once per view model, so later calls share one account LiveData.
        if (accounts == null) {
            accounts = transactionRepository.loadAccount();
        }
        return accounts;
    }

    public LiveData<Double> getliveNumberOfShares(String slug) {
        // Only the first call's slug is used. Later calls return that slug's LiveData whatever
        // slug they pass.
        if (numberOfShares == null) {
            numberOfShares = transactionRepository.liveDataNumberOfShare(slug);
        }
        return numberOfShares;
    }

    /**
     * Checks again whether the order can go through; the answer reaches getResponseLiveData.
     */
    public void setParams(boolean isBuy, Double shareValue, double share, String slug) {
        // Removing the old check first stops a late answer from an earlier call from overwriting
        // the newest one.
        if (possible != null) {
            responseLiveData.removeSource(possible);
        }
        // The repository takes share before shareValue, the reverse of this method's parameter
        // order.
        possible = transactionRepository.checkPossible(isBuy, share, shareValue, slug);
        responseLiveData.addSource(possible, responseLiveData::setValue);
    }

    public LiveData<Boolean> getResponseLiveData() {
        return responseLiveData;
    }

    /**
     * Sends the order; its result ("" on success, else the message) reaches getIsSuccessTransaction.
     */
    public void addTransaction(boolean isBuy, int type, Double shareValue, double numberOfShares,
                               String slug, String symbol, String name) {
        // Here numberOfShares comes before shareValue, again the reverse of this method's
        // parameter order.
        LiveData<String> result = transactionRepository.addTransaction(isBuy, type, numberOfShares,
                shareValue, slug, symbol, name);
        isSuccessTransaction.addSource(result, value -> {
            // Detaching before relaying means each result is passed on only once, and repeated
            // sends don't pile up sources.
            isSuccessTransaction.removeSource(result);
            isSuccessTransaction.setValue(value);
        });
    }

    public LiveData<String> getIsSuccessTransaction() {
        return isSuccessTransaction;
    }
}
