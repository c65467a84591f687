/*
 * Keeps a StockDB handle and exposes its Account LiveData to observers only as read-only LiveData,
 * through getLiveData.
 */
package jalsalin.com.stockmarketsimulator.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Account;

public class FetchAccount implements Runnable{
    MutableLiveData<Account> liveData = new MutableLiveData<>();
    StockDB db;

    public FetchAccount(StockDB db) {
        this.db = db;
    }

    public LiveData<Account> getLiveData() {
        return liveData;
    }

    @Override
    public void run() {

    }
}
