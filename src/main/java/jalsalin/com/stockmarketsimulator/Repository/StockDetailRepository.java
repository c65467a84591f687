/*
 * Backs the detail screen for one ticker. Each public method hands back LiveData at once and fills
 * it later, from a DAO or from a background task that calls BitService. The network calls are
 * synchronous Retrofit requests, so they run on the searchIO executor, while single DAO reads and
 * writes run on diskIO. getPosition combines buy transactions, the account, the stored portfolio
 * row and a one-day chart request into a single Position. updateStatus adds a ticker to the watch
 * list or removes it.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.common.UtilsAnalytic;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.Coin;
import jalsalin.com.stockmarketsimulator.entity.CoinDetail;
import jalsalin.com.stockmarketsimulator.entity.CompanyProfile;
import jalsalin.com.stockmarketsimulator.entity.Graph;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.Position;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.Statistic;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.FetchLineData;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

import retrofit2.Response;

@Singleton
public class StockDetailRepository {
    StockExecutors stockExecutors;
    PortfolioStockDao portfolioStockDao;
    PortfolioTransactionDao portfolioTransactionDao;
    AccountDao accountDao;
    WatchTopDao watchTopDao;
    BitService bitService;

    @Inject
    public StockDetailRepository(StockExecutors stockExecutors, PortfolioStockDao portfolioStockDao, PortfolioTransactionDao portfolioTransactionDao, AccountDao accountDao,
                                 WatchTopDao watchTopDao, BitService bitService) {
        this.stockExecutors = stockExecutors;
        this.portfolioStockDao = portfolioStockDao;
        this.portfolioTransactionDao = portfolioTransactionDao;
        this.accountDao = accountDao;
        this.watchTopDao = watchTopDao;
        this.bitService = bitService;
    }

    /**
     * Posts LOADING, then sends the body {"items": [Coin.getPostObject(ticker)]} to
     * getWatchListData. SUCCESS is posted only for a successful response with a non-null body. A
     * failed response or any exception posts ERROR with "No data".
     */
    public LiveData<Resource<PriceResponse>> getPrice(String ticker) {
        final MutableLiveData<Resource<PriceResponse>> data = new MutableLiveData<>();
        // postValue keeps only the latest pending value, so an observer may never see LOADING if
        // the result is posted before the main thread dispatches it.
        data.postValue(new Resource<PriceResponse>(Status.LOADING, null, null));
        stockExecutors.getSearchIO().execute(() -> {
            boolean success = false;
            PriceResponse priceResponse = null;
            try {
                List<Object> list = new ArrayList<>();
                list.add(Coin.getPostObject(ticker));
                HashMap<String, Object> body = new HashMap<>();
                body.put("items", list);
                // execute() blocks until the response arrives, which is why it runs inside the
                // executor task rather than on the caller's thread.
                Response<PriceResponse> response = bitService.getWatchListData(body).execute();
                if (response.isSuccessful() && response.body() != null) {
                    success = true;
                    priceResponse = response.body();
                }
            } catch (Exception e) {
                GLog.e(e.getLocalizedMessage());
            }
            if (success) {
                data.postValue(new Resource<PriceResponse>(Status.SUCCESS, priceResponse, null));
            } else {
                data.postValue(new Resource<PriceResponse>(Status.ERROR, null, "No data"));
            }
        });
        return data;
    }

    /**
     * The FetchLineData task owns the LiveData it fills, and the caller gets that LiveData
     * straight away, possibly before the task has produced anything.
     */
    public LiveData<Resource<ArrayList>> getLineData(String ticker, int timeFrame) {
        final FetchLineData task = new FetchLineData(stockExecutors, bitService, ticker, timeFrame);
        stockExecutors.getSearchIO().execute(task);
        return task.getResult();
    }

    /**
     * Posts true when the DAO finds an available portfolio stock for the ticker and false
     * otherwise; the synchronous query runs on diskIO.
     */
    public LiveData<Boolean> isAllowSell(String ticker) {
        GLog.e("isAllowSell");
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        stockExecutors.diskIO().execute(() -> {
            boolean result = portfolioStockDao.getAvailablePortfolioStockBySymbol(ticker) != null;
            data.postValue(result);
        });
        return data;
    }

    /**
     * Only SUCCESS follows LOADING. If the response is unsuccessful or anything below throws,
     * nothing more is posted and observers keep seeing LOADING.
     */
    public LiveData<Resource<Statistic>> getStockDetailResponse(String ticker) {
        final MutableLiveData<Resource<Statistic>> data = new MutableLiveData<>();
        data.postValue(new Resource<>(Status.LOADING, null, null));
        stockExecutors.getSearchIO().execute(() -> {
            try {
                Response<CoinDetail> response = bitService.getCoinDetail(ticker).execute();
                if (response.isSuccessful()) {
                    CoinDetail stockDetailResponse = response.body();
                    CompanyProfile companyProfile = new CompanyProfile(stockDetailResponse.getRank() + "",
                            stockDetailResponse.getGithub(),
                            stockDetailResponse.getWebsite(),
                            stockDetailResponse.getDesc());

                    // Each field is parsed with Double.valueOf, so a null value throws
                    // NullPointerException and a non-numeric string throws NumberFormatException.
                    // Either exception skips the post and ends in the catch below.
                    double vlm = Double.valueOf(stockDetailResponse.getVlm());
                    double cirrcu = Double.valueOf(stockDetailResponse.getCirculatingSpl());
                    double total_spl = Double.valueOf(stockDetailResponse.getTotal_supply());
                    double cap = Double.valueOf(stockDetailResponse.getCap());
                    double hisspl = Double.valueOf(stockDetailResponse.getHighestPrice());
                    double hp = Double.valueOf(stockDetailResponse.getPercentFromHighestPrice());
                    double l52w = Double.valueOf(stockDetailResponse.getL52w());
                    double h52w = Double.valueOf(stockDetailResponse.getH52w());
                    double one_day_high = Double.valueOf(stockDetailResponse.getOneDayHigh());
                    double one_day_low = Double.valueOf(stockDetailResponse.getOneDayLow());
                    double vlm_52w = Double.valueOf(stockDetailResponse.getVlm52w());
                    // Double division does not throw: with vlm 5e8 and cap 1e10 the second
                    // argument is 5, and a cap of 0 gives Infinity, or NaN when vlm is also 0.
                    Statistic statistic = new Statistic(vlm,
                            vlm / cap * 100, // volume relative to market cap, in percent
                            vlm_52w, // vlm_52w
                            cirrcu, total_spl, cap, hisspl, hp, l52w, h52w, one_day_high, one_day_low, companyProfile);
                    data.postValue(new Resource<Statistic>(Status.SUCCESS, statistic, null));
                }
            } catch (Exception e) {
                GLog.e(e.getLocalizedMessage());
            }
        });

        return data;

    }

    /**
     * Posts null when there is no portfolio row for the ticker. Otherwise it posts a Position
     * holding the summed buy quantity, its value at priceCur, the derived base price, the share of
     * the stock account, and the gain and rate since 24 hours ago.
     */
    public LiveData<Position> getPosition(String ticker, Double priceCur) {
        final MutableLiveData<Position> data = new MutableLiveData<>();
        stockExecutors.getSearchIO().execute(() -> {
            List<PortfolioTransaction> list = portfolioTransactionDao.getPortfolioTransactionBuy(ticker);
            double quantity = 0;
            double gain = 0;
            double rate = 0;
            double cost = 0;
            BigDecimal curQuantity = new BigDecimal(0);
            double curMarketValue = 0;
            Double stockAccount = 0.0;
            for (int i = 0; i < list.size(); i++) {
                PortfolioTransaction transaction = list.get(i);
                String valueStr = transaction.getQuantity() + "";
                // Summing through BigDecimal built from decimal strings avoids binary rounding:
                // quantities 0.1 and 0.2 add up to 0.3, not 0.30000000000000004.
                BigDecimal bigDecimal = new BigDecimal(valueStr);
                curQuantity = curQuantity.add(bigDecimal);
                quantity = curQuantity.doubleValue();

            }
            try {
                // priceCur is a boxed Double; if it is null, unboxing throws, the exception is
                // swallowed, and curMarketValue stays 0.
                curMarketValue = priceCur * quantity;
            } catch (Exception e) {
            }
            // The first account's stock value is the denominator for percentAccount; it stays 0
            // when there is no account.
            Account account = accountDao.getFirst();
            if (account != null) {
                stockAccount = account.getAccount_stock();
            }
            PortfolioStock portfolioResponse = portfolioStockDao.getPortfolioStockBySymbol(ticker);
            if (portfolioResponse == null) {
                data.postValue(null);
            } else {
                double costBasic = 0;
                // Turns the stored price back into a base price using the signed percent change.
                // For example, price 90 with change -10 gives 90 / 0.9 = 100.
                try {
                    costBasic = portfolioResponse.getPrice() / (1 + portfolioResponse.getPercentChange() / 100);
                } catch (Exception e) {

                }
                Double mv = 0.0;

                try {
                    // This market value uses the stored quantity and price from the portfolio row,
                    // not priceCur, and stays 0 if either cannot be unboxed.
                    mv = portfolioResponse.getQuantity() * portfolioResponse.getPrice();
                } catch (Exception e) {
                }

                double percentAccount = 0;
                double todayChange;
                double todayPercentChange;
                Long toDate;
                try {
                    // Example: mv 250 with stockAccount 1000 gives 25. A zero account leaves
                    // percentAccount at 0 instead of dividing.
                    if (stockAccount.doubleValue() != 0) {
                        percentAccount = mv / stockAccount * 100;
                    }
                    // todayChange, todayPercentChange and toDate must all be assigned before they
                    // are used later, so any exception here posts null and ends the task.
                    todayChange = portfolioResponse.getChange();
                    todayPercentChange = portfolioResponse.getPercentChange();
                    toDate = System.currentTimeMillis() / 1000;
                } catch (Exception e) {
                    data.postValue(null);
                    return;
                }

                // A failure while loading today's data is only logged; the position is still posted
                try {
                    double lastInput = 0;
                    double quantityChang = 0;
                    // Requests 5-minute candles for the last 24 hours. toDate is in seconds, so
                    // both window bounds are multiplied by 1000 and passed as strings.
                    Response<Graph> response = bitService.getOHLCChartV2(ticker, (toDate - (1 * 24 * 60 * 60)) * 1000 + "", toDate * 1000 + "",
                            false, "5m").execute();
                    if (response.isSuccessful()) {
                        Graph graph = response.body();
                        Double[] lastOhl = graph.getClose();
                        // The first close in the window stands in for the price 24 hours ago. An
                        // empty array throws, leaving gain and cost at 0 and so rate at 0.
                        lastInput = lastOhl[0];
                        // Each transaction since the window start moves quantityChang. The gain is
                        // reduced by the cash paid for positive quantities and raised by the
                        // proceeds of negative ones, while cost counts only positive quantities.
                        List<PortfolioTransaction> transactionBefore = portfolioTransactionDao.getPortfolioFromDate(ticker, toDate - (1 * 24 * 60 * 60));
                        for (int i = 0; i < transactionBefore.size(); i++) {
                            PortfolioTransaction portfolioTransaction = transactionBefore.get(i);
                            quantityChang += portfolioTransaction.getQuantity();
                            gain -= portfolioTransaction.getShare_value() * portfolioTransaction.getQuantity();
                            if (portfolioTransaction.getQuantity() > 0) {
                                cost += portfolioTransaction.getQuantity() * portfolioTransaction.getShare_value();
                            }
                        }
                        // Example: 2 units held before the window at start price 100, 1 bought
                        // today at 110, priceCur 120, quantity 3. Then quantityChang is 1, gain is
                        // -110 + 360 - 200 = 50, cost is 110 + 200 = 310, and rate is about 16.13.
                        double mvChang = priceCur * quantity;
                        double leftQuantity = quantity - quantityChang;
                        gain += mvChang - (lastInput * leftQuantity);
                        cost += lastInput * leftQuantity;
                    }
                } catch (Exception e) {
                    GLog.e(e.getLocalizedMessage());
                }

                try {
                    if (cost != 0) {
                        rate = gain / cost * 100;
                    }

                    Position position = new Position(quantity, curMarketValue, costBasic, percentAccount, gain, rate, todayChange, todayPercentChange);
                    data.postValue(position);
                } catch (Exception e) {
                    data.postValue(null);
                }
            }
        });
        return data;
    }

    /**
     * Returns the DAO's LiveData directly, so updates follow whatever that query emits; no
     * executor is involved.
     */
    public LiveData<List<PortfolioTransaction>> getListPendingTransaction(String tickerSymbol) {
        return portfolioTransactionDao.getPortfolioPendingOrder(tickerSymbol);
    }

    public LiveData<WatchTop> getWatchTop(String ticker) {
        GLog.e("getWatchTop");
        return watchTopDao.getWatchTopByTicker(ticker);
    }


    /**
     * Toggles the watch state. An existing entry for the ticker is deleted by id and an unwatch
     * event is logged; otherwise a new entry with slug = ticker, plus name and symbol, is inserted
     * after a watch event is logged.
     */
    public void updateStatus(String ticker, String symbol, String name) {
        stockExecutors.diskIO().execute(() -> {
            WatchTop watchTop = watchTopDao.getWatchTop(ticker);
            if (watchTop != null) {
                watchTopDao.deleteWatchTopID(watchTop.getId());
                UtilsAnalytic.getInstance().postDetailUnWatch();
            } else {
                WatchTop watchTopNew = new WatchTop();
                watchTopNew.setSlug(ticker);
                watchTopNew.setName(name);
                watchTopNew.setSymbol(symbol);
                UtilsAnalytic.getInstance().postDetailWatch();
                watchTopDao.insert(watchTopNew);
            }

        });
    }
}
