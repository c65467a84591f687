/*
 * Turns buy and sell requests into account, holding, transaction and watch-list rows, and answers
 * balance checks through LiveData values filled on background executors. addTransaction first
 * fetches a fresh price over HTTP. If that price already meets the requested one, it turns a
 * non-zero order type into type 0, which is applied at once. When a user id is stored, it sends a
 * GraphQL mutation and does the local writes in the callback using the server's price; otherwise
 * it does the same writes directly. Type 0 moves shares and cash, while other types only record
 * the order and lower the uninvested balance (buys) or available quantity (sells). The order-type
 * and price fields are instance state that every addTransaction run rewrites.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.exception.ApolloException;
import com.sellelor.InsertNewTransactionMutation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.common.ApolloGraphqlUtils;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.Coin;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

import retrofit2.Response;

/**
 * Within the injection scope one instance is shared, so the three mutable fields below are shared
 * by all callers and all of their background tasks.
 */
@Singleton
public class TransactionRepository {

    /**
     * The first two are the failure messages addTransaction posts. Success is posted as an empty
     * string, and other failures post a server or exception message.
     */
    public static final String NOT_ENOUGH_MONEY = "Not enough money";
    public static final String NOT_ENOUGH_SHARE = "Not enough shares";
    public static final String QUANTITY_EQUAL_0 = "invalid shares";
    /**
     * Every dependency arrives through this injected constructor. checkPossible, addTransaction
     * and loadAccount run their work on the networkIO executor, and liveDataNumberOfShare runs on
     * diskIO.
     */
    @Inject
    public TransactionRepository(StockExecutors stockExecutors, StockDB stockDB,
                                 AccountDao accountDao,
                                 PortfolioStockDao portfolioStockDao,
                                 PortfolioTransactionDao portfolioTransactionDao,
                                 BitService bitService, WatchTopDao watchTopDao) {
        this.stockExecutors = stockExecutors;
        this.stockDB = stockDB;
        this.accountDao = accountDao;
        this.portfolioStockDao = portfolioStockDao;
        this.portfolioTransactionDao = portfolioTransactionDao;
        this.bitService = bitService;
        this.watchTopDao = watchTopDao;
    }

    StockExecutors stockExecutors;
    StockDB stockDB;
    AccountDao accountDao;
    PortfolioStockDao portfolioStockDao;
    PortfolioTransactionDao portfolioTransactionDao;
    BitService bitService;
    WatchTopDao watchTopDao;

    /**
     * Scratch state for addTransaction. As fields rather than locals, these can be reassigned
     * inside the executor lambda, which Java forbids for captured locals. Each run resets them
     * from its arguments before fetching. The GraphQL callback uses its own copies (orderType and
     * locals of the same names), not these fields.
     */
    Double final_share_value;
    int final_type;
    Double price_new;


    /**
     * Checks whether a trade fits the stored balances without writing anything. Zero shares posts
     * false at once from the calling thread. Otherwise a buy needs uninvested cash of at least
     * shares × price: for example, 2 × 50 = 100 against a balance of 80 posts false. A sell needs
     * shares no greater than the holding's available quantity.
     */
    public LiveData<Boolean> checkPossible(boolean isBuy, double shares, Double current_share_value, String symbol) {
        Double total = shares * current_share_value;
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        if (shares == 0) {
            mutableLiveData.postValue(false);
            return mutableLiveData;
        }
        stockExecutors.networkIO().execute(()->{
            Account account = accountDao.getFirst();
            Double totalBalance = account.getAccount_uninvested();
            if (isBuy) {
                // Equality counts as affordable, so a balance of exactly 100 allows a trade
                // totalling 100.
                if ((totalBalance >= total)) {
                    mutableLiveData.postValue(true);
                } else {
                    mutableLiveData.postValue(false);
                }
            } else {
                PortfolioStock portfolioStock = portfolioStockDao.getPortfolioStockBySymbol(symbol);
                // A missing holding, or any exception while reading it, leaves the available
                // quantity at 0, so every positive sell then posts false.
                double availableQuantity = 0;
                try {
                    availableQuantity = portfolioStock.getAvailableQuantity();
                } catch (Exception e) {

                }
                if (shares <= availableQuantity) {
                    mutableLiveData.postValue(true);
                } else {
                    mutableLiveData.postValue(false);
                }
            }
        });

        return mutableLiveData;

    }

    /**
     * Records a buy or sell and posts "" on success or a message on failure. Type 0 is applied at
     * once; other types stay pending records unless the fetched price already meets share_value.
     * The work runs on networkIO inside one database transaction, with the price fetch included.
     * When a user id is stored, the local writes move into the GraphQL callback.
     */
    public LiveData<String> addTransaction(boolean isbuy,
                                           int type,
                                           double shares,
                                           Double share_value,
                                           String slug,
                                           String symbol,
                                           String name) {
        // Affordability is checked against the requested share_value. The balances below are
        // debited with final_share_value, which can be the lower fetched or server price.
        Double total = shares * share_value;
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        stockExecutors.networkIO().execute(() -> {
            // Reset the shared scratch fields for this run before the price check can convert
            // them.
            final_type = type;
            final_share_value = share_value;
            // Uses the begin / setTransactionSuccessful / endTransaction pattern. The finally
            // block always ends the transaction, and it commits only if setTransactionSuccessful
            // was reached, so an exception escaping the body rolls back this thread's writes.
            stockDB.beginTransaction();
            try {
            Account account = accountDao.getFirst();
            Double totalMoney = account.getAccount_uninvested();
            Double account_available = account.getAccount_available();
            price_new = null;
            // The request body is {"items": [Coin.getPostObject(slug)]}, one entry for the traded
            // asset.
            List<Object> items = new ArrayList<>();
            items.add(Coin.getPostObject(slug));
            HashMap<String, Object> postBody = new HashMap<>();
            postBody.put("items", items);
            Response<PriceResponse> responses;

            try {
                responses = bitService.getWatchListData(postBody).execute();
                // price_new is set only by a successful response holding exactly one price. An
                // HTTP error, zero or several entries, or any exception (a null body included)
                // leaves it null.
                if(responses.isSuccessful()){
                    PriceResponse priceResponse = responses.body();

                    if (priceResponse.getCoinPriceList().size() == 1) {
                        price_new =  priceResponse.getCoinPriceList().get(0).getUsdPrice();
                    }
                }

            } catch (Exception e) {
                price_new = null ;
            }

            // Orders whose price is already reached are executed right away at the fetched price
            try {

                // A type 1 buy executes once the price has fallen to the limit: share_value 100
                // with price_new 95 becomes type 0 at 95. A type 1 sell needs price_new of at
                // least share_value, for example 105 against 100. Type 2 converts only when
                // price_new is at most share_value, on either side. A null price_new makes the
                // unboxing comparison throw NullPointerException, which is logged, leaving type
                // and value unchanged.
                if (final_type == 1) {
                    if (isbuy) {
                        if (price_new <= share_value) {
                            final_type = 0;
                            final_share_value = price_new;
                            UtilsAnalytic.getInstance().postLimitBuyyOrderExcuted(symbol);
                        }

                    } else {
                        if (price_new >= share_value) {
                            final_type =0;
                            final_share_value = price_new;
                            UtilsAnalytic.getInstance().postLimitSellOrderExcuted(symbol);
                        }
                    }
                }else if(final_type == 2){
                    if(price_new <= (share_value)){
                        final_type =0;
                        final_share_value = price_new;
                    }
                }
            } catch (Exception e) {
                GLog.e(e.getLocalizedMessage());
            }
            // TextUtils.isEmpty is true for null or "", so the GraphQL path runs only when a
            // non-empty user id is stored; otherwise the writes happen in the else branch below.
            if(!TextUtils.isEmpty(MainPreferences.getUserId())){
                // Copy the possibly converted type into an effectively final local, so the
                // callback sees this run's value even if a later run rewrites final_type first.
                final int orderType = final_type;

                // The amount is always positive, with direction carried by the type string. The
                // total uses the requested share_value: a sell of 3 at 20 sends amount 3 and total
                // 60. enqueue returns at once, so the result is posted from the callback, after
                // this task has ended its database transaction.
                ApolloGraphqlUtils.getApolloClient().mutate(InsertNewTransactionMutation.builder()
                        .symbol(symbol)
                        .type(isbuy?"Buy":"Sell")
                        .isUseAmount(true)
                        .amount(Math.abs(shares))
                        .total(Math.abs(shares)*share_value)
                        .build()).enqueue(new ApolloCall.Callback<InsertNewTransactionMutation.Data>() {
                    @Override
                    public void onResponse(com.apollographql.apollo.api.Response<InsertNewTransactionMutation.Data> response) {
                        // Local writes happen only when the server returns a transaction id.
                        if(response.data() != null
                                && response.data().handleNewTransaction() != null
                                && response.data().handleNewTransaction().idTransaction() != null){
                                    // These locals shadow the fields, so the fill price is the
                                    // server's price rather than the one fetched earlier. Only the
                                    // order type comes from the earlier check.
                                    Double price_new = response.data().handleNewTransaction().price();
                                    Double final_share_value = response.data().handleNewTransaction().price();
                                    int final_type = orderType;
                                    // Balances are re-read here because the callback runs after
                                    // this task's earlier reads, and must apply its changes to the
                                    // current rows.
                                    Account account = accountDao.getFirst();
                                    Double totalMoney = account.getAccount_uninvested();
                                    Double account_available = account.getAccount_available();
                                    if (isbuy) {
                                        // The money check repeats against the re-read uninvested
                                        // balance. Failing it posts NOT_ENOUGH_MONEY without
                                        // writing anything.
                                        if ((totalMoney >= total)) {
                                            PortfolioStock portfolioStock = portfolioStockDao.getPortfolioStockBySymbol(slug);
                                            // Quantities here go through BigDecimal built from
                                            // strings so share counts add as decimals: 0.1 + 0.2
                                            // gives 0.3 rather than 0.30000000000000004.
                                            BigDecimal shareBalance = new BigDecimal("0");
                                            if (portfolioStock != null) {
                                                shareBalance = new BigDecimal(portfolioStock.getQuantity() + "");
                                            }
                                            // Only an executed buy changes holdings. A first buy
                                            // inserts a row with quantity, available quantity,
                                            // price and old price from the fill, for example 2
                                            // shares at 95. A later buy sets both quantity and
                                            // available quantity to the old quantity plus shares,
                                            // for example 3 + 2 = 5. A pending buy leaves holdings
                                            // untouched.
                                            if (final_type == 0) {
                                                double shareQuantity = shareBalance.add(new BigDecimal(shares + "")).doubleValue();
                                                if (portfolioStock == null) {
                                                    portfolioStock = new PortfolioStock();
                                                    portfolioStock.setSymbol(symbol);
                                                    portfolioStock.setQuantity(shares);
                                                    portfolioStock.setName(name);
                                                    portfolioStock.setSlug(slug);
                                                    portfolioStock.setAvailableQuantity(shares);
                                                    portfolioStock.setPrice( price_new);
                                                    portfolioStock.setOld_price( price_new);
                                                    portfolioStockDao.insert(portfolioStock);
                                                } else {
                                                    portfolioStockDao.updateQuantity(slug, shareQuantity);
                                                    portfolioStockDao.updateAvailableQuantity(slug, shareQuantity);
                                                }
                                            } else {
                                                UtilsAnalytic.getInstance().postLimitBuyOrderPlaced(slug);
                                            }

                                            // Every accepted order, pending or executed, gets a
                                            // transaction row. It holds a positive quantity for a
                                            // buy, the fill price, its final type and a timestamp
                                            // in seconds (12,345 ms becomes 12). Its id comes from
                                            // generateUniqueId applied to the server's transaction
                                            // id.
                                            PortfolioTransaction transaction = new PortfolioTransaction();
                                            transaction.setSymbol(symbol);
                                            transaction.setQuantity(shares);
                                            transaction.setShare_value( final_share_value);
                                            transaction.setDate((System.currentTimeMillis()/1000L));
                                            transaction.setType(final_type);
                                            transaction.setName(name);
                                            transaction.setSlug(slug);
                                            transaction.setId(ApolloGraphqlUtils.generateUniqueId(response.data().handleNewTransaction().idTransaction().toString()));

                                            portfolioTransactionDao.insert(transaction);
                                            // Give the traded asset a WatchTop row, inserting one
                                            // only when none exists for the slug.
                                            WatchTop watchTop = watchTopDao.getWatchTop(slug);
                                            if (watchTop == null) {
                                                watchTop = new WatchTop();
                                                watchTop.setSlug(slug);
                                                watchTop.setSymbol(symbol);
                                                watchTop.setName(name);
                                                watchTopDao.insert(watchTop);
                                            }

                                            // After an executed buy, refresh the holding's price,
                                            // profit and profit percent. The rows that
                                            // getPortfolioTransactionBuy returns for the slug are
                                            // each summed through getWorth and getCost at the new
                                            // price. Worth 120 against cost 100 gives profit 20
                                            // and 20%. A zero sumCost makes the division yield NaN
                                            // or infinity, so the percent is forced to 0.
                                            if (final_type == 0) {
                                                List<PortfolioTransaction> transactions = portfolioTransactionDao.getPortfolioTransactionBuy(slug);
                                                if (transactions == null) {
                                                    transactions = new ArrayList<>();
                                                }
                                                double sumworth = 0;
                                                double sumCost = 0;
                                                if ( final_share_value != null) {
                                                    if(transactions != null){
                                                        for (PortfolioTransaction transaction2 : transactions) {
                                                            sumworth = sumworth + transaction2.getWorth( price_new);
                                                            sumCost = sumCost + transaction2.getCost( price_new);
                                                        }
                                                    }
                                                }
                                                double profit = (sumworth - sumCost);
                                                double profitPercent = (100 * profit / Math.abs(sumCost));
                                                if (sumCost == 0) {
                                                    profitPercent = 0;
                                                }

                                                portfolioStockDao.update( price_new,
                                                        profit,
                                                        profitPercent
                                                        , slug);

                                                // An executed buy lowers the available balance by
                                                // the fill cost, while every buy, pending included,
                                                // lowers the uninvested balance. With both at 1000,
                                                // an executed buy of 2 at 95 leaves both at 810. A
                                                // pending buy of 2 at 100 leaves uninvested at 800
                                                // and available at 1000.
                                                double growth = account_available - (shares * final_share_value);
                                                accountDao.updateAvailabelAccount(growth);
                                            }
                                            double afterPrice = (totalMoney - (shares * final_share_value));
                                            accountDao.updateUninvestedValue(afterPrice);
                                            UtilsAnalytic.getInstance().postBuyStock(symbol, name,slug);
                                            mutableLiveData.postValue("");
                                        } else {
                                            mutableLiveData.postValue(TransactionRepository.NOT_ENOUGH_MONEY);
                                        }
                                    } else {
                                        // A sell needs an existing holding with at least shares
                                        // available; otherwise NOT_ENOUGH_SHARE is posted and
                                        // nothing is written.
                                        PortfolioStock portfolioStock = portfolioStockDao.getPortfolioStockBySymbol(slug);
                                        if (portfolioStock != null && shares <= portfolioStock.getAvailableQuantity()) {
                                            portfolioStock = portfolioStockDao.getPortfolioStockBySymbol(slug);
                                            // An executed sell sets quantity and available
                                            // quantity to quantity minus shares, for example 10 −
                                            // 4 = 6 for both. A pending sell lowers only the
                                            // available quantity, to 6 here while quantity stays
                                            // 10. The check above tests available quantity, so
                                            // those 4 shares cannot be offered again.
                                            if (final_type == 0) {
                                                double shareQuantity = new BigDecimal(portfolioStock.getQuantity() + "").subtract(new BigDecimal(shares + "")).doubleValue();
                                                portfolioStock.setQuantity(shareQuantity);
                                                portfolioStockDao.updateQuantity(slug, portfolioStock.getQuantity());
                                                portfolioStockDao.updateAvailableQuantity(slug, portfolioStock.getQuantity());
                                            } else {
                                                double available = new BigDecimal(portfolioStock.getAvailableQuantity() + "").subtract(new BigDecimal(shares + "")).doubleValue();
                                                portfolioStockDao.updateAvailableQuantity(slug, available);
                                                UtilsAnalytic.getInstance().postLimitSellOrderPlaced(slug);
                                            }

                                            // Sell rows store a negative quantity, for example −4,
                                            // so the sign gives the direction. Unlike buy rows,
                                            // they set no name.
                                            PortfolioTransaction transaction = new PortfolioTransaction();
                                            transaction.setQuantity(-shares);
                                            transaction.setShare_value( final_share_value);
                                            transaction.setSymbol(symbol);
                                            transaction.setType(final_type);
                                            transaction.setDate((System.currentTimeMillis()/1000L));
                                            transaction.setSlug(slug);
                                            transaction.setId(ApolloGraphqlUtils.generateUniqueId(response.data().handleNewTransaction().idTransaction().toString()));
                                            portfolioTransactionDao.insert(transaction);
                                            WatchTop watchTop = watchTopDao.getWatchTop(slug);
                                            if (watchTop == null) {
                                                watchTop = new WatchTop();
                                                watchTop.setSlug(slug);
                                                watchTop.setName(name);
                                                watchTop.setSymbol(symbol);
                                                watchTopDao.insert(watchTop);
                                            }

                                            // The same profit refresh as for a buy, guarded by
                                            // price_new rather than final_share_value. Both hold
                                            // the server price inside this callback.
                                            if (final_type == 0) {
                                                List<PortfolioTransaction> transactions = portfolioTransactionDao.getPortfolioTransactionBuy(slug);
                                                if (transactions == null) {
                                                    transactions = new ArrayList<>();
                                                }
                                                double sumworth = 0;
                                                double sumCost = 0;
                                                if (price_new != null) {
                                                    if(transactions != null){
                                                        for (PortfolioTransaction transaction2 : transactions) {
                                                            sumworth = sumworth + transaction2.getWorth(price_new);
                                                            sumCost = sumCost + transaction2.getCost(price_new);
                                                        }
                                                    }
                                                }
                                                double profit = (sumworth - sumCost);
                                                double profitPercent = (100 * profit / Math.abs(sumCost));
                                                if (sumCost == 0) {
                                                    profitPercent = 0;
                                                }

                                                portfolioStockDao.update( price_new,
                                                        profit,
                                                        profitPercent
                                                        , slug);
                                            }
                                            // Only an executed sell credits cash: uninvested and
                                            // available both rise by shares × fill price, for
                                            // example 4 × 105 = 420. A pending sell moves no
                                            // money.
                                            if (final_type == 0) {
                                                double afterPrice = (totalMoney + (shares * final_share_value));
                                                accountDao.updateUninvestedValue(afterPrice);
                                                double growth = account_available + (shares * final_share_value);
                                                accountDao.updateAvailabelAccount(growth);
                                            }
                                            UtilsAnalytic.getInstance().postSellStock(symbol, name, slug);
                                            mutableLiveData.postValue("");
                                        } else {
                                            mutableLiveData.postValue(TransactionRepository.NOT_ENOUGH_SHARE);
                                        }
                                    }
                        }
                        else if(response.errors() != null){
                            if(response.errors().get(0) != null){
                                mutableLiveData.postValue(response.errors().get(0).message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        // Transport or parsing failures post the exception's localized message,
                        // falling back to toString when that is null.
                        mutableLiveData.postValue(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
                    }
                });
            } else {
                // Path taken when no user id is stored. It follows the same rules as the callback
                // but reads this run's fields. The fill price is therefore the fetched price for
                // converted orders and share_value otherwise. No row id is set, and quantities use
                // plain double arithmetic, so holding 0.1 and buying 0.2 stores
                // 0.30000000000000004.
                if (isbuy) {
                    if ((totalMoney >= total)) {
                        PortfolioStock portfolioStock = portfolioStockDao.getPortfolioStockBySymbol(slug);
                        double shareBalance = 0;
                        if (portfolioStock != null) {
                            shareBalance = portfolioStock.getQuantity();
                        }
                        if (final_type == 0) {
                            double shareQuantity = shareBalance + shares;
                            if (portfolioStock == null) {
                                portfolioStock = new PortfolioStock();
                                portfolioStock.setSymbol(symbol);
                                portfolioStock.setQuantity(shares);
                                portfolioStock.setName(name);
                                portfolioStock.setSlug(slug);
                                portfolioStock.setAvailableQuantity(shares);
                                portfolioStock.setPrice( price_new);
                                portfolioStock.setOld_price( price_new);
                                portfolioStockDao.insert(portfolioStock);
                            } else {
                                portfolioStockDao.updateQuantity(slug, shareQuantity);
                                portfolioStockDao.updateAvailableQuantity(slug, shareQuantity);
                            }
                        } else {
                            UtilsAnalytic.getInstance().postLimitBuyOrderPlaced(slug);
                        }

                        PortfolioTransaction transaction = new PortfolioTransaction();
                        transaction.setSymbol(symbol);
                        transaction.setQuantity(shares);
                        transaction.setShare_value( final_share_value);
                        transaction.setDate((System.currentTimeMillis()/1000L));
                        transaction.setType(final_type);
                        transaction.setName(name);
                        transaction.setSlug(slug);
                        portfolioTransactionDao.insert(transaction);
                        WatchTop watchTop = watchTopDao.getWatchTop(slug);
                        if (watchTop == null) {
                            watchTop = new WatchTop();
                            watchTop.setSlug(slug);
                            watchTop.setSymbol(symbol);
                            watchTop.setName(name);
                            watchTopDao.insert(watchTop);
                        }

                        if (final_type == 0) {
                            List<PortfolioTransaction> transactions = portfolioTransactionDao.getPortfolioTransactionBuy(slug);
                            if (transactions == null) {
                                transactions = new ArrayList<>();
                            }
                            double sumworth = 0;
                            double sumCost = 0;
                            // Unlike the sell branch, this refresh is guarded by
                            // final_share_value, so it still runs when the price fetch left
                            // price_new null.
                            if ( final_share_value != null) {
                                if(transactions != null){
                                    for (PortfolioTransaction transaction2 : transactions) {
                                        sumworth = sumworth + transaction2.getWorth( price_new);
                                        sumCost = sumCost + transaction2.getCost( price_new);
                                    }
                                }
                            }
                            double profit = (sumworth - sumCost);
                            double profitPercent = (100 * profit / Math.abs(sumCost));
                            if (sumCost == 0) {
                                profitPercent = 0;
                            }

                            portfolioStockDao.update( price_new,
                                    profit,
                                    profitPercent
                                    , slug);

                            double growth = account_available - (shares * final_share_value);
                            accountDao.updateAvailabelAccount(growth);
                        }
                        double afterPrice = (totalMoney - (shares * final_share_value));
                        accountDao.updateUninvestedValue(afterPrice);
                        UtilsAnalytic.getInstance().postBuyStock(symbol, name,slug);
                        mutableLiveData.postValue("");
                    } else {
                        mutableLiveData.postValue(TransactionRepository.NOT_ENOUGH_MONEY);
                    }
                } else {
                    PortfolioStock portfolioStock = portfolioStockDao.getPortfolioStockBySymbol(slug);
                    if (portfolioStock != null && shares <= portfolioStock.getAvailableQuantity()) {
                        portfolioStock = portfolioStockDao.getPortfolioStockBySymbol(slug);
                        if (final_type == 0) {
                            double shareQuantity = portfolioStock.getQuantity() - shares;
                            portfolioStock.setQuantity(shareQuantity);
                            portfolioStockDao.updateQuantity(slug, portfolioStock.getQuantity());
                            portfolioStockDao.updateAvailableQuantity(slug, portfolioStock.getQuantity());
                        } else {
                            // With plain doubles, a pending sell of 4 from 10 available leaves 6
                            // available and the quantity at 10, matching the GraphQL branch.
                            double available = portfolioStock.getAvailableQuantity() - shares;
                            portfolioStockDao.updateAvailableQuantity(slug, available);
                            UtilsAnalytic.getInstance().postLimitSellOrderPlaced(slug);
                        }

                        PortfolioTransaction transaction = new PortfolioTransaction();
                        transaction.setQuantity(-shares);
                        transaction.setShare_value( final_share_value);
                        transaction.setSymbol(symbol);
                        transaction.setType(final_type);
                        transaction.setDate((System.currentTimeMillis()/1000L));
                        transaction.setSlug(slug);
                        portfolioTransactionDao.insert(transaction);
                        WatchTop watchTop = watchTopDao.getWatchTop(slug);
                        if (watchTop == null) {
                            watchTop = new WatchTop();
                            watchTop.setSlug(slug);
                            watchTop.setName(name);
                            watchTop.setSymbol(symbol);
                            watchTopDao.insert(watchTop);
                        }

                        if (final_type == 0) {
                            List<PortfolioTransaction> transactions = portfolioTransactionDao.getPortfolioTransactionBuy(slug);
                            if (transactions == null) {
                                transactions = new ArrayList<>();
                            }
                            double sumworth = 0;
                            double sumCost = 0;
                            if (price_new != null) {
                                if(transactions != null){
                                    for (PortfolioTransaction transaction2 : transactions) {
                                        sumworth = sumworth + transaction2.getWorth(price_new);
                                        sumCost = sumCost + transaction2.getCost(price_new);
                                    }
                                }
                            }
                            double profit = (sumworth - sumCost);
                            double profitPercent = (100 * profit / Math.abs(sumCost));
                            if (sumCost == 0) {
                                profitPercent = 0;
                            }

                            portfolioStockDao.update( price_new,
                                    profit,
                                    profitPercent
                                    , slug);
                        }
                        if (final_type == 0) {
                            double afterPrice = (totalMoney + (shares * final_share_value));
                            accountDao.updateUninvestedValue(afterPrice);
                            double growth = account_available + (shares * final_share_value);
                            accountDao.updateAvailabelAccount(growth);
                        }
                        UtilsAnalytic.getInstance().postSellStock(symbol, name, slug);
                        mutableLiveData.postValue("");
                    } else {
                        mutableLiveData.postValue(TransactionRepository.NOT_ENOUGH_SHARE);
                    }
                }
            }

            // Reached only if nothing above threw. On the GraphQL path no rows have been written
            // by this point, so only the offline path's writes are committed here.
            stockDB.setTransactionSuccessful();
            } finally {
            stockDB.endTransaction();
            }
        });
        return mutableLiveData;
    }


    /**
     * Posts the uninvested balance, passed through float. Float.toString gives the shortest
     * decimal for that float, which is parsed back as a double. So 0.1 arrives as 0.1 rather than
     * the widened 0.10000000149011612, while values beyond float precision are rounded: 1234567.89
     * becomes 1234567.9.
     */
    public MutableLiveData<Double> loadAccount() {
        MutableLiveData<Double> doubleMutableLiveData = new MutableLiveData<>();
        stockExecutors.networkIO().execute(()->{
            Account account = accountDao.getFirst();
            Double currentValue = account.getAccount_uninvested();
            doubleMutableLiveData.postValue(Double.parseDouble(currentValue.floatValue() + ""));
        });

        return doubleMutableLiveData;
    }

    /**
     * Posts the available quantity of the row that getPortfolioStockBySymbol returns for symbol,
     * read on diskIO. A missing row or any read error posts 0.0 instead, so observers always
     * receive a value.
     */
    public MutableLiveData<Double> liveDataNumberOfShare(String symbol) {
        MutableLiveData<Double> doubleMutableLiveData = new MutableLiveData<>();
        stockExecutors.diskIO().execute(() -> {
            PortfolioStock portfolioStock = portfolioStockDao.getPortfolioStockBySymbol(symbol);
            try {
                doubleMutableLiveData.postValue(portfolioStock.getAvailableQuantity());
            } catch (Exception e) {
                doubleMutableLiveData.postValue(0.0);
            }
        });
        return doubleMutableLiveData;
    }
}
