/*
 * Keeps the local portfolio, account and watch tables in step with a GraphQL backend and a price
 * service, and hands results to callers as LiveData. getUserCoins pulls the user's balances and
 * coin holdings, looks up names and symbols through the price service, and upserts the holdings by
 * slug; updatePrice then recomputes change figures for one coin. Work runs either inside Apollo
 * callbacks or on the executors from StockExecutors, so most methods return at once and results
 * arrive later through postValue, listeners, DAO writes or preferences. Whether a user id is
 * stored in MainPreferences selects between server-backed and local-only paths for rewards and for
 * change calculation.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.sellelor.GetShareTwitterQuery;
import com.sellelor.GetUserQuery;
import com.sellelor.InsertAppPurchaseMutation;
import com.sellelor.ShareTwitterV2Mutation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.common.ApolloGraphqlUtils;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.ShareTwitterDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.Coin;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.entity.ShareTwitterHistory;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.FetchChartData;
import jalsalin.com.stockmarketsimulator.network.FetchWatchList;
import jalsalin.com.stockmarketsimulator.network.MatchingPlacedStock;
import jalsalin.com.stockmarketsimulator.network.RealTimeStock;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.network.UserService;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;

/**
 * Scoped as a singleton, so the injector's component hands out one shared instance and its fields
 * are set once.
 */
@Singleton
public class SummaryRepository {
    /**
     * Collaborators are set once by the constructor; executors supplies the network, disk and
     * search pools used by the methods below.
     */
    StockExecutors executors;
    PortfolioStockDao portfolioStockDao;
    AccountDao accountDao;
    PortfolioTransactionDao portfolioTransactionDao;
    WatchTopDao watchTopDao;
    BitService bitService;
    StockDB stockDB;
    ShareTwitterDao shareTwitterDao;
    UserService userService;

    /**
     * Stores each collaborator as passed; nothing is called here, so construction does no I/O.
     */
    @Inject
    public SummaryRepository(StockExecutors stockExecutors, PortfolioStockDao portfolioStockDao, AccountDao accountDao, PortfolioTransactionDao portfolioTransactionDao,
                             WatchTopDao watchTopDao, BitService bitService, UserService userService, ShareTwitterDao shareTwitterDao,  StockDB stockDB) {
        this.executors = stockExecutors;
        this.portfolioStockDao = portfolioStockDao;
        this.accountDao = accountDao;
        this.portfolioTransactionDao = portfolioTransactionDao;
        this.watchTopDao = watchTopDao;
        this.bitService = bitService;
        this.stockDB = stockDB;
        this.userService = userService;
        this.shareTwitterDao = shareTwitterDao;
    }

    /**
     * Returns at once with an empty LiveData that later receives the upserted holdings, or null
     * when the query fails, the user row is missing or any step of the update throws. Account
     * figures are written before the coin list is built, so they persist even if a later step
     * fails.
     */
    public LiveData<List<PortfolioStock>> getUserCoins() {
        MutableLiveData<List<PortfolioStock>> result = new MutableLiveData<>();
        ApolloGraphqlUtils.getApolloClient().query(GetUserQuery.builder().userId(MainPreferences.getUserId()).build()).enqueue(new ApolloCall.Callback<GetUserQuery.Data>() {
            @Override
            public void onResponse(@Nonnull Response<GetUserQuery.Data> response) {
                if (response.data() == null || response.data().User_by_pk() == null) {
                    result.postValue(null);
                } else {
                    try {
                        accountDao.updateUninvestedValue(((BigDecimal) response.data().User_by_pk().availableMoney()).doubleValue());
                        // Available account is the stored money total minus the server's
                        // uninvested money; with 1000 stored and 250 available on the server, 750
                        // is written.
                        accountDao.updateAvailabelAccount(MainPreferences.getMoney() - ((BigDecimal) response.data().User_by_pk().availableMoney()).doubleValue());
                        accountDao.updateRewardedValue(((BigDecimal) response.data().User_by_pk().rewarded_token()).doubleValue());
                        List<PortfolioStock> listportfolio = new ArrayList<>();
                        // Each server coin with a non-zero amount becomes a new PortfolioStock
                        // whose price, old price, quantity and available quantity all come from
                        // that server entry.
                        for (int i = 0; i < response.data().User_by_pk().User_Coins().size(); i++) {
                            // Coins with a zero amount are not posted; any local row for them has
                            // its quantities set to zero.
                            if (((BigDecimal) response.data().User_by_pk().User_Coins().get(i).amount()).doubleValue() != 0) {
                                PortfolioStock portfolioStock = new PortfolioStock();
                                portfolioStock.setPrice(((BigDecimal) response.data().User_by_pk().User_Coins().get(i).price()).doubleValue());
                                portfolioStock.setSlug(response.data().User_by_pk().User_Coins().get(i).slug());
                                portfolioStock.setQuantity(((BigDecimal) response.data().User_by_pk().User_Coins().get(i).amount()).doubleValue());
                                portfolioStock.setAvailableQuantity(((BigDecimal) response.data().User_by_pk().User_Coins().get(i).amount()).doubleValue());
                                portfolioStock.setOld_price(((BigDecimal) response.data().User_by_pk().User_Coins().get(i).price()).doubleValue());
                                listportfolio.add(portfolioStock);
                            } else {
                                portfolioStockDao.updateQuantity(response.data().User_by_pk().User_Coins().get(i).slug(), 0D);
                                portfolioStockDao.updateAvailableQuantity(response.data().User_by_pk().User_Coins().get(i).slug(), 0D);
                            }
                        }
                        // Names and symbols come from one batched request for every held slug,
                        // sent as a body of the form items mapped to a list with one entry per
                        // coin.
                        PriceResponse priceResponse = null;
                        try {
                            List<Object> items = new ArrayList<>();
                            for (PortfolioStock portfolioStock : listportfolio) {
                                HashMap<String, String> coin = Coin.getPostObject(portfolioStock.getSlug());
                                items.add(coin);
                            }
                            HashMap<String, Object> postBody = new HashMap<>();
                            postBody.put("items", items);
                            // The call runs synchronously inside the Apollo callback; an exception
                            // is logged and a non-successful or empty reply is skipped, and either
                            // way priceResponse stays null.
                            retrofit2.Response<PriceResponse> response1 = bitService.getWatchListData(postBody).execute();
                            if (response1.isSuccessful() && response1.body() != null) {
                                priceResponse = response1.body();
                            }
                        } catch (Exception e) {
                            GLog.e(e.getLocalizedMessage());
                        }
                        // Pairs entries by slug, whatever the order of the price list. A coin
                        // with no price entry keeps no name or symbol.
                        for (int j = 0; j < listportfolio.size(); j++) {
                            PriceResponse.CoinPrice coinPrice = priceResponse.getCoinPrice(listportfolio.get(j).getSlug());
                            if (coinPrice != null) {
                                listportfolio.get(j).setName(coinPrice.getName());
                                listportfolio.get(j).setSymbol(coinPrice.getSymbol());
                            }
                            // New slugs are inserted as whole rows; existing rows get only their
                            // quantity and available quantity overwritten, so their stored price,
                            // old price, name and symbol are kept.
                            if (portfolioStockDao.getPortfolioStockBySymbol(listportfolio.get(j).getSlug()) == null) {
                                portfolioStockDao.insert(listportfolio.get(j));
                            } else {
                                portfolioStockDao.updateQuantity(listportfolio.get(j).getSlug(), listportfolio.get(j).getQuantity());
                                portfolioStockDao.updateAvailableQuantity(listportfolio.get(j).getSlug(), listportfolio.get(j).getAvailableQuantity());
                            }
                        }
                        result.postValue(listportfolio);
                    } catch (Exception e) {
                        result.postValue(null);
                    }
                }
                // Runs whether or not the user row was present: sums every buying-power history
                // amount as a float and stores the total in preferences, so amounts 100 and 50.5
                // give 150.5.
                if (response.data() != null && response.data().AddBuyingPower_History() != null) {
                    float total = 0;
                    for (int i = 0; i < response.data().AddBuyingPower_History().size(); i++) {
                        total += ((BigDecimal) response.data().AddBuyingPower_History().get(i).amount()).floatValue();
                    }
                    MainPreferences.setBuyingPowerBalance(total);
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                result.postValue(null);
            }
        });
        return result;
    }
    /**
     * Issues the same user query as getUserCoins but keeps only the buying-power total; on failure
     * or missing history the stored preference is left as it was.
     */
    public void getBuyingPowerHistory() {
        ApolloGraphqlUtils.getApolloClient().query(GetUserQuery.builder().userId(MainPreferences.getUserId()).build()).enqueue(new ApolloCall.Callback<GetUserQuery.Data>() {
            @Override
            public void onResponse(@Nonnull Response<GetUserQuery.Data> response) {
                if (response.data() != null && response.data().AddBuyingPower_History() != null) {
                    float total = 0;
                    for (int i = 0; i < response.data().AddBuyingPower_History().size(); i++) {
                        total += ((BigDecimal) response.data().AddBuyingPower_History().get(i).amount()).floatValue();
                    }
                    MainPreferences.setBuyingPowerBalance(total);
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
            }
        });
    }

    /**
     * Passes through the DAO's LiveData of the first account row; the account writes in this class
     * all go through the same accountDao.
     */
    public LiveData<Account> getAccount() {
        return accountDao.getFirstLive();
    }

    /**
     * A non-empty stored user id sends the reward through the server mutation and ignores money;
     * with no user id, money is added locally to the uninvested balance and the listener is never
     * called.
     */
    public void rewardMoney(double money, ApolloGraphqlUtils.rewardListener rewardListener) {
        if (!TextUtils.isEmpty(MainPreferences.getUserId()))
            rewardMoneyNew(rewardListener);
        else
            rewardMoneyOld(money);
    }

    /**
     * Runs on the network executor and fires the share mutation; the listener gets onSuccess,
     * TYPE_LAST_24H when the server returns no rewarded token, or TYPE_FAIL on a missing payload
     * or transport error.
     */
    public void rewardMoneyNew(ApolloGraphqlUtils.rewardListener rewardListener) {
        executors.networkIO().execute(() -> {
            accountDao.getFirst();

            ApolloGraphqlUtils.getApolloClient().mutate(ShareTwitterV2Mutation.builder().build()).enqueue(new ApolloCall.Callback<ShareTwitterV2Mutation.Data>() {
                @Override
                public void onResponse(@Nonnull Response<ShareTwitterV2Mutation.Data> response) {
                    if (response.data() != null && response.data().handleShareTwitterV2() != null) {
                        // The rewarded value and share history are updated only when a listener is
                        // supplied; with a null listener a successful reply changes nothing
                        // locally.
                        if (rewardListener != null) {
                            if (response.data().handleShareTwitterV2().rewardedToken() != null) {
                                accountDao.updateRewardedValue(response.data().handleShareTwitterV2().rewardedToken());
                                // Refreshes the share history before notifying the caller; that
                                // request is itself asynchronous, so onSuccess can arrive before
                                // its rows are stored.
                                getShareTwitterHistory();
                                rewardListener.onSuccess();
                            } else {
                                rewardListener.onFail(ApolloGraphqlUtils.TYPE_LAST_24H);
                            }
                        }
                    } else {
                        if (rewardListener != null)
                            rewardListener.onFail(ApolloGraphqlUtils.TYPE_FAIL);
                    }
                }

                @Override
                public void onFailure(@Nonnull ApolloException e) {
                    if (rewardListener != null)
                        rewardListener.onFail(ApolloGraphqlUtils.TYPE_FAIL);
                }
            });
        });
    }

    /**
     * Copies each share-history entry from the server into shareTwitterDao, with ids made by
     * generateUniqueId from the server id and dates converted by convertTimeToLongShareTwitter. An
     * exception stops the loop silently, leaving earlier rows inserted; transport failures are
     * ignored.
     */
    public void getShareTwitterHistory() {
        ApolloGraphqlUtils.getApolloClient().query(GetShareTwitterQuery.builder().userId(MainPreferences.getUserId()).build()).
                enqueue(new ApolloCall.Callback<GetShareTwitterQuery.Data>() {
                    @Override
                    public void onResponse(@Nonnull Response<GetShareTwitterQuery.Data> response) {
                        if (response.data() != null && response.data().ShareTwitter_History() != null) {
                            try {
                                if (response.data().ShareTwitter_History() != null && response.data().ShareTwitter_History().size() > 0) {
                                    for (int k = 0; k < response.data().ShareTwitter_History().size(); k++) {
                                        ShareTwitterHistory shareTwitterHistory = new ShareTwitterHistory();
                                        shareTwitterHistory.setId(ApolloGraphqlUtils.generateUniqueId(response.data().ShareTwitter_History().get(k).id().toString()));
                                        shareTwitterHistory.setQuantity(((BigDecimal) response.data().ShareTwitter_History().get(k).amount()).doubleValue());
                                        shareTwitterHistory.setDate(ApolloGraphqlUtils.convertTimeToLongShareTwitter(response.data().ShareTwitter_History().get(k).time().toString()));
                                        shareTwitterHistory.setUsername_twitter(response.data().ShareTwitter_History().get(k).username_twitter());
                                        shareTwitterDao.insert(shareTwitterHistory);
                                    }
                                }
                            } catch (Exception ignore) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(@Nonnull ApolloException e) {
                    }
                });
    }

    /**
     * Local-only reward: reads the first account and writes back its uninvested value plus money,
     * so 200 plus 50 gives 250. The read and write are separate DAO calls on the network executor.
     */
    public void rewardMoneyOld(double money) {
        executors.networkIO().execute(() -> {
            Account account = accountDao.getFirst();
            accountDao.updateUninvestedValue(account.getAccount_uninvested() + money);
        });
    }

    /**
     * Returns the DAO's LiveData of portfolio rows, the rows that getUserCoins and updatePrice
     * write.
     */
    public LiveData<List<PortfolioStock>> getLiveDataListPortfolioStock() {
        return portfolioStockDao.getListPortfolioStock();
    }

    /**
     * Runs a RealTimeStock task on the network executor; the method returns before it finishes and
     * reports nothing back.
     */
    public void refresh() {
        Runnable refresh = new RealTimeStock(executors, portfolioStockDao, portfolioTransactionDao, bitService);
        executors.networkIO().execute(refresh);
    }

    /**
     * Writes the stock balance on the disk executor so the caller's thread never blocks on the
     * database.
     */
    public void saveStockBalance(double stock_balance) {
        executors.diskIO().execute(() -> accountDao.updateStockAccount(stock_balance));
    }

    /**
     * Runs FetchWatchList on the disk executor; callers observe the watch rows through
     * getListWatchTop.
     */
    public void refreshWatchTop() {
        Runnable refreshWatchTop = new FetchWatchList(watchTopDao, bitService, stockDB);
        executors.diskIO().execute(refreshWatchTop);
    }

    public LiveData<List<WatchTop>> getListWatchTop() {
        return watchTopDao.getListWatchTop();
    }

    /**
     * Returns the task's result LiveData before the task has run on the search executor, so the
     * chart list arrives later from FetchChartData; range is passed through unchanged.
     */
    public MutableLiveData<List> loadChart(int range) {
        FetchChartData fetchChartData = new FetchChartData(portfolioStockDao, range, bitService, portfolioTransactionDao);
        executors.getSearchIO().execute(fetchChartData);
        return fetchChartData.getResult();
    }

    /**
     * Starts MatchingPlacedStock on the network executor with the DAOs and database it needs;
     * nothing is returned to the caller.
     */
    public void matchingOrder() {
        Runnable matching = new MatchingPlacedStock(executors, portfolioTransactionDao, portfolioStockDao, bitService, accountDao, stockDB);
        executors.networkIO().execute(matching);
    }

    /**
     * Finds the earliest date among the transactions from getPortfolioTransactionDoneNormal on the
     * search executor; dates 300, 120 and 200 yield 120, and an empty list posts null.
     */
    public LiveData<Long> getMinDate() {
        MutableLiveData<Long> result = new MutableLiveData<>();
        executors.getSearchIO().execute(() -> {
            List<PortfolioTransaction> listTransition = portfolioTransactionDao.getPortfolioTransactionDoneNormal();
            Long minDate = null;
            for (int i = 0; i < listTransition.size(); i++) {
                PortfolioTransaction portfolioTransaction = listTransition.get(i);
                if (minDate == null) {
                    minDate = portfolioTransaction.getDate();
                } else {
                    minDate = Math.min(minDate, portfolioTransaction.getDate());
                }
            }
            result.postValue(minDate);
        });
        return result;
    }

    /**
     * Fetches the current price of one slug on the search executor, writes it to the watch row
     * and, if the coin is held, recomputes its change and percent change. Any exception, including
     * a failed request, is swallowed and leaves the tables as they were at that point.
     */
    public void updatePrice(String slug, Double price, Double priceNew) {
        executors.getSearchIO().execute(() -> {
            List<Object> items = new ArrayList<>();
            HashMap<String, String> coin = Coin.getPostObject(slug);
            items.add(coin);
            HashMap<String, Object> postBody = new HashMap<>();
            postBody.put("items", items);
            retrofit2.Call<PriceResponse> response1 = bitService.getWatchListData(postBody);
            try {
                retrofit2.Response<PriceResponse> response2 = response1.execute();
                if (response2.isSuccessful()) {
                    List<PriceResponse.CoinPrice> responseWatchTopList = response2.body().getCoinPriceList();
                    for (int j = 0; j < responseWatchTopList.size(); j++) {
                        PriceResponse.CoinPrice coinPrice = responseWatchTopList.get(j);
                        // Each price entry in the reply is applied to slug itself; the request
                        // holds only that one slug.
                        double newPrice = coinPrice.getUsdPrice();
                        double percentChange24 = coinPrice.getPriceChange24h();
                        watchTopDao.updateCoin(slug, newPrice, (newPrice * percentChange24), percentChange24);
                        PortfolioStock portfolioStock = portfolioStockDao.getPortfolioStockNormalBySlug(slug);
                        if (portfolioStock != null) {
                            Double oldPrice2 = portfolioStock.getOld_price();
                            // A missing old price counts as 0, and the percent below is then 0.
                            if (oldPrice2 == null) {
                                oldPrice2 = 0D;
                            }
                            // Rows are rewritten only when the new price differs from the stored
                            // old price, compared with Double.compare.
                            if (Double.compare(newPrice, oldPrice2) != 0) {
                                portfolioStock.setOld_price(oldPrice2);
                                portfolioStock.setPrice(newPrice);
                                if (!TextUtils.isEmpty(MainPreferences.getUserId())) {
                                    // Signed-in user: change is the price move times quantity, so
                                    // old 50, new 55 and quantity 2 give change 10 and percent 10.
                                    portfolioStock.setChange((newPrice - oldPrice2) * portfolioStock.getQuantity());
                                    portfolioStock.setPercentChange(oldPrice2 == 0 ? 0D : 100 * (newPrice - oldPrice2) / (oldPrice2));
                                } else {
                                    // Without a user id, change is summed from the buy
                                    // transactions valued at the new price: total worth minus
                                    // total cost, and percent is that change over total cost.
                                    Double worth = 0D;
                                    Double cost = 0D;
                                    List<PortfolioTransaction> list = portfolioTransactionDao.getPortfolioTransactionBuy(portfolioStock.getSlug());
                                    if (list != null) {
                                        Iterator<PortfolioTransaction> iterator = list.iterator();
                                        while (iterator.hasNext()) {
                                            PortfolioTransaction portfolioTransaction = iterator.next();
                                            Double temp = portfolioTransaction.getWorth(newPrice);
                                            Double costTemp = portfolioTransaction.getCost(newPrice);
                                            worth += temp;
                                            cost += costTemp;
                                        }
                                    }
                                    double changeTemp = worth - cost;
                                    portfolioStock.setChange(changeTemp);
                                    portfolioStock.setPercentChange(100 * changeTemp / (cost));
                                }
                                // Persists old price, new price, change and percent change for the
                                // slug in one DAO update.
                                portfolioStockDao.update(oldPrice2, newPrice, portfolioStock.getChange(), portfolioStock.getPercentChange(), portfolioStock.getSlug());
                            }
                        }
                    }
                }
            } catch (Exception ignored) {

            }
        });
    }

    /**
     * Records an in-app purchase by transaction id; on success it refreshes the buying-power
     * total, writes the server's available money as the uninvested value and calls onSuccess,
     * otherwise onFail. The buying-power refresh is asynchronous and may finish after the listener
     * fires.
     */
    public void handleBuyNow(String transactionID, SummaryViewModel.BillingListener billingListener) {
        ApolloGraphqlUtils.getApolloClient().mutate(InsertAppPurchaseMutation.builder().transactionID(transactionID).build()).enqueue(new ApolloCall.Callback<InsertAppPurchaseMutation.Data>() {
            @Override
            public void onResponse(@Nonnull Response<InsertAppPurchaseMutation.Data> response) {
                if (response.data() != null && response.data().inAppPurchase() != null && response.data().inAppPurchase().success()) {
                    getBuyingPowerHistory();
                    accountDao.updateUninvestedValue(response.data().inAppPurchase().availableMoney());
                    if (billingListener != null)
                        billingListener.onSuccess();
                } else {
                    if (billingListener != null)
                        billingListener.onFail();
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                if (billingListener != null)
                    billingListener.onFail();
            }
        });
    }
}
