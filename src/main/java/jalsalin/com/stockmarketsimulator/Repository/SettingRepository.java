/*
 * Supplies figures for a settings screen from two sources: a token balance read through
 * Web3jUtils, and summary numbers computed from the local account and portfolio tables on the
 * network executor. Both methods return a LiveData right away and fill it later with postValue
 * from another thread.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.Web3jUtils;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.ShareTwitterDao;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

@Singleton
public class SettingRepository {

    StockExecutors stockExecutors;
   ShareTwitterDao shareTwitterDao;
   AccountDao accountDao;
   PortfolioStockDao portfolioStockDao;
    @Inject
    public SettingRepository(StockExecutors stockExecutors, ShareTwitterDao shareTwitterDao, AccountDao accountDao,PortfolioStockDao portfolioStockDao){
        this.stockExecutors = stockExecutors;
        this.shareTwitterDao = shareTwitterDao;
        this.accountDao = accountDao;
        this.portfolioStockDao = portfolioStockDao;
    }

    /**
     * Delegates to the Web3jUtils instance for the given context and posts the balance from the
     * success callback. onFail posts nothing, so on failure observers never receive a value.
     */
    public LiveData<BigDecimal> getTokens(String address,String contract, Context context){
        MutableLiveData<BigDecimal> balances = new MutableLiveData<>();
        Web3jUtils.getInstance(context).getTokenWithoutPasswordBalance(address, contract, new Web3jUtils.BalanceWalletListener() {
            @Override
            public void onSuccess(BigDecimal etherBalance) {
                    balances.postValue(etherBalance);

            }

            @Override
            public void onFail(Exception e) {

            }
        });
        return balances;
    }

    /**
     * Posts a list of three values in a fixed order, which consumers read by position: index 0 is
     * profit above the starting balance (never negative), index 1 is the rewarded amount and index
     * 2 is the uninvested cash.
     */
    public LiveData<List<Double>> getTokens(){
        MutableLiveData<List<Double>> liveData = new MutableLiveData<>();
        stockExecutors.networkIO().execute(()->{
            try {
                List<Double> doubles = new ArrayList<>();

                Account account = accountDao.getFirst();
                // Accumulates total account value as uninvested cash plus price times quantity for
                // each holding.
                double cureent = 0;
                // If the account is missing, this adds nothing, but the later reads of account
                // throw, and the outer catch then posts null.
                try {
                   cureent += account.getAccount_uninvested();
                }catch (Exception e){

                }
               List<PortfolioStock> portfolioStocks =  portfolioStockDao.getListPortfolioStockNormal();
                if (portfolioStocks != null){
                    for (PortfolioStock item : portfolioStocks){
                        // A holding whose fields fail is skipped on its own, so one bad row does
                        // not discard the rest of the total.
                        try {
                            cureent += item.getPrice() * item.getQuantity();
                        }catch (Exception e){

                        }
                    }
                }
                double winner = 0 ;
                // For example, cash of 500 plus holdings of 2 × 300 gives 1100; against a balance
                // of 1000 the profit is 100, while a total of 900 leaves it at 0.
                if ((cureent - MainPreferences.getBalance()) > 0){
                    winner = cureent - MainPreferences.getBalance();
                }
                doubles.add(winner);
                doubles.add(account.getAccount_rewarded().doubleValue());
                doubles.add(account.getAccount_uninvested());
                liveData.postValue(doubles);
            }catch (Exception e){
                // Any failure posts null instead of a list, so observers must handle a null value.
                liveData.postValue(null);
            }
        });
        return liveData;
    }

}
