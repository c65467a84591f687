/*
 * Handles one portfolio order: turns a stored PortfolioTransaction into labelled rows for display,
 * reads its type, and cancels it. Each operation runs on one of the StockExecutors' executors, and
 * results come back through postValue or not at all. Cancellation hands the transaction id to
 * FetchRemoveTransaction together with the DAOs and database it uses.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.KeyValue;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.network.FetchRemoveTransaction;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.utils.Utils;

@Singleton
public class OrderDetailRepository {
    StockExecutors stockExecutors;
    StockDB stockDB;
    PortfolioTransactionDao portfolioTransactionDao;
    AccountDao accountDao;
    PortfolioStockDao portfolioStockDao;

    @Inject
    public OrderDetailRepository(StockExecutors stockExecutors, StockDB stockDB, PortfolioTransactionDao portfolioTransactionDao,
                                 PortfolioStockDao portfolioStockDao, AccountDao accountDao) {
        this.stockExecutors = stockExecutors;
        this.stockDB = stockDB;
        this.portfolioTransactionDao = portfolioTransactionDao;
        this.accountDao = accountDao;
        this.portfolioStockDao = portfolioStockDao;
    }

    /**
     * Produces six rows in fixed order: SYMBOL, ACTION, DATE, PRICE, QUANTITY, TOTAL. If no
     * transaction exists for the id, nothing is posted and the LiveData stays empty.
     */
    public LiveData<List<KeyValue>> getInfoByTranID(Long transactionID) {
        MutableLiveData<List<KeyValue>> data = new MutableLiveData<>();
        stockExecutors.networkIO().execute(() -> {
            PortfolioTransaction entity = portfolioTransactionDao.getPortfolioTransaction(transactionID);
            if (entity == null) {
                return;
            }
            List<KeyValue> orderDetail = new ArrayList<>();
            try {
                orderDetail.add(new KeyValue("SYMBOL", entity.getSymbol()));

            } catch (Exception e) {
                // A failure reading the symbol still yields a SYMBOL row, with an empty value, so
                // the row count and order stay the same.
                orderDetail.add(new KeyValue("SYMBOL", ""));
            }
            // The sign of quantity gives the side, and zero counts as Buy.
            orderDetail.add(new KeyValue("ACTION", entity.getQuantity() >= 0 ? "Buy" : "Sell"));

            orderDetail.add(new KeyValue("DATE", Utils.formatDate(entity.getDate())));
            orderDetail.add(new KeyValue("PRICE", "" + entity.getShare_value()));
            // Shown as a magnitude, so -3 becomes 3. TOTAL uses the same magnitude: 3 shares at
            // 10.5 give 31.5 before format2Number formats it.
            orderDetail.add(new KeyValue("QUANTITY", "" + Math.abs(entity.getQuantity())));
            Double total = Math.abs(entity.getQuantity()) * entity.getShare_value();
            orderDetail.add(new KeyValue("TOTAL", Utils.format2Number(total)));
            data.postValue(orderDetail);
        });
        return data;
    }

    public LiveData<Integer> getType(Long transactionID) {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        // A missing transaction makes getType throw inside the try; the exception is swallowed, so
        // observers receive no value.
        stockExecutors.diskIO().execute(() -> {
            PortfolioTransaction entity = portfolioTransactionDao.getPortfolioTransaction(transactionID);
            try {
                data.postValue(entity.getType());
            } catch (Exception e) {
            }
        });
        return data;
    }


    /**
     * The single id is put into a map with a null value, the form the removal task takes. The
     * cancel analytics event is posted before the removal is queued on the disk executor, so it is
     * sent even if the removal later fails.
     */
    public void cancelOrder(Long transID) {
        HashMap<Long, Long> listCancelID = new HashMap<>();
        listCancelID.put(transID, null);
        UtilsAnalytic.getInstance().postOrderCanceled();
        FetchRemoveTransaction fetchRemoveTransaction = new FetchRemoveTransaction(stockExecutors, portfolioTransactionDao, portfolioStockDao, listCancelID, null, stockDB, accountDao, null);
        stockExecutors.diskIO().execute(fetchRemoveTransaction);
    }
}
