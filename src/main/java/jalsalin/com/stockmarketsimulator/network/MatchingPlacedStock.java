/*
 * Matches pending limit orders against market prices and hands the results to
 * FetchRemoveTransaction, which settles each batch on the disk executor. Orders at least five days
 * old are queued for refund first and dropped from the working list. For the rest, it fetches
 * current prices for their slugs and, per slug, 5-minute candles from the earliest order date
 * until now. An order fills on the first candle after its date that reaches its limit, and again
 * if the current price reaches it. All filled IDs, with their execution dates and fill prices, go
 * to one final batch. The network calls are synchronous, so run() blocks on them.
 */
package jalsalin.com.stockmarketsimulator.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Coin;
import jalsalin.com.stockmarketsimulator.entity.Graph;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;

import retrofit2.Response;

public class MatchingPlacedStock implements Runnable {

    StockExecutors executors;
    PortfolioTransactionDao portfolioTransactionDao;
    PortfolioStockDao portfolioStockDao;
    BitService bitService;
    AccountDao accountDao;

    StockDB stockDB;

    public MatchingPlacedStock(StockExecutors executors, PortfolioTransactionDao portfolioTransactionDao, PortfolioStockDao portfolioStockDao, BitService bitService
            , AccountDao accountDao
            , StockDB stockDB) {
        this.executors = executors;
        this.portfolioTransactionDao = portfolioTransactionDao;
        this.portfolioStockDao = portfolioStockDao;
        this.bitService = bitService;
        this.accountDao = accountDao;
        this.stockDB = stockDB;
    }

    @Override
    public void run() {
        List<PortfolioTransaction> listTransaction = portfolioTransactionDao.getPortfolioPendingOrderNormal();
        List<String> listSlug = new ArrayList<>();

        List<PortfolioTransaction> listDeleteIDs1 = new ArrayList<>();

        for (int i = 0; i < listTransaction.size(); i++) {
            Long actionDate = listTransaction.get(i).getDate();
            // Order dates are in seconds, so the clock is converted before subtracting; an order
            // placed 6 days ago gives 518400, past the 432000 limit.
            Long timeSpan = (System.currentTimeMillis() / 1000) - actionDate;

            // 5 days in seconds
            if (timeSpan >= 432000L) {
                listDeleteIDs1.add(listTransaction.get(i));
            }
        }

        HashMap<Long, Long> transactionIDs1 = new HashMap<>();
        for (int i = 0; i < listDeleteIDs1.size(); i++) {
            // Dates are left null because refunded orders never read them.
            transactionIDs1.put(listDeleteIDs1.get(i).getId(), null);
        }

        // Null price maps make FetchRemoveTransaction refund every one of these orders, returning
        // cash for buys and units for sells.
        FetchRemoveTransaction fetchRemoveExpiredTransaction = new FetchRemoveTransaction(executors, portfolioTransactionDao, portfolioStockDao,
                transactionIDs1, null, stockDB, accountDao, null);
        // Queued, so the refunds happen on the disk executor while matching goes on here.
        executors.diskIO().execute(fetchRemoveExpiredTransaction);

        for (int i = 0; i < listDeleteIDs1.size(); i++) {
            // The expired orders are dropped from the working list so they cannot also be filled.
            listTransaction.remove(listDeleteIDs1.get(i));
        }

        for (int i = 0; i < listTransaction.size(); i++) {
            // Distinct slugs, kept in first-seen order, make up the price request.
            String slug = listTransaction.get(i).getSlug();

            if (!listSlug.contains(slug)) {
                listSlug.add(slug);
            }
        }

        // Maps each slug to its latest USD price. It stays empty or partial when the request
        // fails, and FetchRemoveTransaction refunds, instead of filling, any order whose slug is
        // missing from it, even one matched by a candle.
        HashMap<String, Double> currentPrice = new HashMap<>();
        try {
            HashMap<String, Object> params = new HashMap<>();

            List<Object> listPost = new ArrayList<>();
            for (int i = 0; i < listSlug.size(); i++) {
                listPost.add(Coin.getPostObject(listSlug.get(i)));
            }
            params.put("items", listPost);

            Response<PriceResponse> response = bitService.getWatchListData(params).execute();

            if (response.isSuccessful()) {
                PriceResponse priceResponse = response.body();

                for (int i = 0; i < priceResponse.getCoinPriceList().size(); i++) {
                    PriceResponse.CoinPrice coinPrice = priceResponse.getCoinPriceList().get(i);

                    String slug = coinPrice.getSlug();
                    double price = coinPrice.getUsdPrice();

                    currentPrice.put(slug, price);
                }
            }
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
        }

        // Maps order ID to execution date in seconds; a key here marks the order as filled.
        HashMap<Long, Long> listExecutionDate = new HashMap<>();
        List<PortfolioTransaction> listTransactionRemove = new ArrayList<>();
        // Maps order ID to fill price, which is always the order's own limit price.
        HashMap<Long, Double> listPrices = new HashMap<>();

        for (int i = 0; i < listTransactionRemove.size(); i++) {
            listTransaction.remove(listTransactionRemove.get(i));
        }

        List<String> _listSlug = new ArrayList<>();
        for (int i = 0; i < listTransaction.size(); i++) {
            String slug = listTransaction.get(i).getSlug();

            if (!_listSlug.contains(slug)) {
                _listSlug.add(slug);
            }
        }
        for (int i = 0; i < _listSlug.size(); i++) {
            String slug = _listSlug.get(i);

            Long currentDate = System.currentTimeMillis() / 1000;
            // The earliest date among this slug's orders, so one chart request covers every order
            // of the slug; it is never null because the slug came from these orders.
            Long minTimeAction = null;
            for (int j = 0; j < listTransaction.size(); j++) {
                PortfolioTransaction portfolioTransaction = listTransaction.get(j);

                if (portfolioTransaction.getSlug().equals(slug)) {
                    Long actionDate = portfolioTransaction.getDate();
                    if (minTimeAction == null || minTimeAction > actionDate) {
                        minTimeAction = actionDate;
                    }
                }
            }

            try {
                // Chart bounds are sent in milliseconds, from that earliest date to now, with
                // 5-minute candles.
                Response<Graph> response = bitService.getOHLCChartV2(slug
                        , minTimeAction * 1000 + ""
                        , currentDate * 1000 + ""
                        , false
                        , "5m").execute();

                if (response.isSuccessful()) {
                    Graph graph = response.body();

                    Double[] listHigh = graph.getHigh();
                    Double[] listLow = graph.getLow();
                    Double[] listTimeStamp = graph.getTs();

                    // The high, low and timestamp arrays are read at the same index k, and the
                    // timestamp is in milliseconds.
                    for (int k = 0; k < listTimeStamp.length; k++) {
                        double low = listLow[k];
                        double high = listHigh[k];

                        for (int j = 0; j < listTransaction.size(); j++) {
                            PortfolioTransaction portfolioTransaction = listTransaction.get(j);

                            double value = portfolioTransaction.getQuantity();
                            Double sharePrice = portfolioTransaction.getShare_value();

                            // An order is tested only against candles of its own slug at or after
                            // its date, and only until it is first matched.
                            if (portfolioTransaction.getSlug().equals(slug)
                                    && listTimeStamp[k].longValue() / 1000 >= portfolioTransaction.getDate()
                                    && !listExecutionDate.containsKey(portfolioTransaction.getId())) {
                                boolean matching = false;

                                // A buy fills when the candle's low falls to its limit: limit 100
                                // matches low 98 but not low 101.
                                if (value > 0) {
                                    if (sharePrice >= low) {
                                        matching = true;
                                        listPrices.put(portfolioTransaction.getId(), sharePrice);
                                    }
                                } else {
                                    // A type 1 sell fills when the high reaches its limit: limit
                                    // 110 matches high 112.
                                    if (portfolioTransaction.getType() == 1) {
                                        if (high >= sharePrice) {
                                            matching = true;
                                            listPrices.put(portfolioTransaction.getId(), sharePrice);
                                        }
                                    } else if (low <= sharePrice && high >= sharePrice) {
                                        matching = true;
                                        listPrices.put(portfolioTransaction.getId(), sharePrice);
                                    }
                                }

                                if (matching) {
                                    Long executeDate = listTimeStamp[k].longValue() / 1000;
                                    listExecutionDate.put(portfolioTransaction.getId(), executeDate);
                                    // Every matching order is recorded, and each keeps the date
                                    // of the first candle that reached its limit.
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                GLog.e(e.getLocalizedMessage());
            }
        }

        for (int i = 0; i < listTransaction.size(); i++) {
            PortfolioTransaction portfolioTransaction = listTransaction.get(i);
            // A second pass on the current price covers every remaining order, including those
            // already matched by a candle.
            Double sharePrice = portfolioTransaction.getShare_value();

            if (currentPrice.containsKey(portfolioTransaction.getSlug())) {
                Double price = currentPrice.get(portfolioTransaction.getSlug());

                if (price != null && sharePrice != null) {
                    boolean matching = false;
                    // Buys fill at a price at or below the limit, type 1 sells at or above it, and
                    // other sells at or below it.
                    if (portfolioTransaction.getQuantity() > 0) {
                        if (price <= sharePrice) {
                            matching = true;
                        }
                    } else {
                        if (portfolioTransaction.getType() == 1) {
                            if (price >= sharePrice) {
                                matching = true;
                            }
                        } else if (price <= sharePrice) {
                            matching = true;
                        }
                    }

                    if (matching) {
                        // The execution date becomes now, replacing any candle date set above for
                        // the same order.
                        listExecutionDate.put(portfolioTransaction.getId(), System.currentTimeMillis() / 1000);
                        listPrices.put(portfolioTransaction.getId(), sharePrice);
                        listTransactionRemove.add(portfolioTransaction);
                    }
                }
            }
        }

        // One batch carries all matched orders; an order matched in neither pass is absent from
        // the maps and so stays pending.
        FetchRemoveTransaction fetchRemoveTransaction = new FetchRemoveTransaction(executors, portfolioTransactionDao,
                portfolioStockDao, listExecutionDate, listPrices, stockDB, accountDao, currentPrice);
        executors.diskIO().execute(fetchRemoveTransaction);
    }
}
