/*
 * Runs startup maintenance on the disk executor: it launches MatchingPlacedStock, applies two data
 * migrations, and can wipe all local user data. Every method queues its work and returns at once.
 * Only refreshData reports completion, through a LiveData that receives true. The migrations
 * change only rows that match their condition, so running them again leaves already-updated data
 * as it is.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.ShareTwitterDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;
import jalsalin.com.stockmarketsimulator.db.WithdrawHistoryDao;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.MatchingPlacedStock;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

@Singleton
public class SplashRepository {

      StockExecutors executors;
      PortfolioTransactionDao portfolioTransactionDao;
      PortfolioStockDao portfolioStockDao;
      BitService bitService;
      AccountDao accountDao;
      StockDB stockDB;
      WithdrawHistoryDao withdrawHistoryDao;
      ShareTwitterDao shareTwitterDao;
      WatchTopDao watchTopDao;
    @Inject
    public SplashRepository(StockExecutors executors, PortfolioTransactionDao portfolioTransactionDao, PortfolioStockDao portfolioStockDao, BitService bitService, AccountDao accountDao, StockDB stockDB, WithdrawHistoryDao withdrawHistoryDao, ShareTwitterDao shareTwitterDao, WatchTopDao watchTopDao){
        this.executors = executors;
        this.portfolioTransactionDao = portfolioTransactionDao;
        this.portfolioStockDao = portfolioStockDao;
        this.bitService = bitService;
        this.accountDao = accountDao;
        this.stockDB = stockDB;
        this.watchTopDao = watchTopDao;
        this.withdrawHistoryDao = withdrawHistoryDao;
        this.shareTwitterDao = shareTwitterDao;
    }

    /**
     * Creates a new MatchingPlacedStock on each call and runs it as a Runnable on diskIO, so
     * repeated calls start independent runs.
     */
    public void matchingPlaced( ){
        MatchingPlacedStock matchingPlacedStock = new MatchingPlacedStock(executors,portfolioTransactionDao, portfolioStockDao,bitService, accountDao, stockDB);
        executors.diskIO().execute(matchingPlacedStock);
    }
    public void migrateStockAvailabel( ){
        executors.diskIO().execute(()->{
            List<PortfolioStock> stocks = portfolioStockDao.getListPortfolioStockNormal();
            for (int i = 0; i < stocks.size(); i++) {
                PortfolioStock stock = stocks.get(i);
                String symbol = stock.getSlug();
                double availableQuantity = stock.getAvailableQuantity();
                double quantity = stock.getQuantity();
                // Only rows whose available quantity equals exactly -1000 get their full quantity
                // copied in; all other rows are left unchanged.
                if (availableQuantity == -1000){
                    portfolioStockDao.updateAvailableQuantity(symbol, quantity);
                }
            }
        });
    }

    public void migrateAccount( ){
        executors.diskIO().execute(()->{
          Account account =  accountDao.getFirst();
          Double availabel = account.getAccount_available();
          // The available balance is seeded from uninvested cash only when it is null, and an
          // existing value, even zero, is kept. For example, uninvested 2500 with available null
          // becomes available 2500.
          if (availabel == null){
              availabel = account.getAccount_uninvested();
              accountDao.updateAvailabelAccount(availabel);
          }
        });
    }

    /**
     * Deletes every row from six tables, clears the stored user and token ids, resets the total
     * price to the stored money amount, and then posts true.
     */
    public LiveData<Boolean> refreshData() {
        MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
          executors.diskIO().execute(()-> {
              // The six deletes commit together at endTransaction, because
              // setTransactionSuccessful is called before it.
              stockDB.beginTransaction();
              accountDao.deleteAccount();
              portfolioStockDao.delete();
              portfolioTransactionDao.delete();
              watchTopDao.delete();
              shareTwitterDao.delete();
              withdrawHistoryDao.delete();
              // The preference writes are not part of the database transaction and take effect as
              // soon as they run.
              MainPreferences.setUserId(null);
              MainPreferences.setTokenId(null);
              MainPreferences.setTotalPrice(MainPreferences.getMoney().floatValue());
              stockDB.setTransactionSuccessful();
              stockDB.endTransaction();
              // true is posted only after the transaction ends; an exception earlier leaves the
              // LiveData without a value.
              booleanMutableLiveData.postValue(true);
          });
          return booleanMutableLiveData;
      }
}
