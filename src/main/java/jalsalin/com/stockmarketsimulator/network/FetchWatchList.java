/*
 * Refreshes the price, 24-hour change and percent change of the normal watch-list coins. It reads
 * their slugs, sends them in one batch price request under the "items" key, and writes each
 * returned price back by slug inside one database transaction.
 */
package jalsalin.com.stockmarketsimulator.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;
import jalsalin.com.stockmarketsimulator.entity.Coin;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;

import retrofit2.Response;

public class FetchWatchList implements Runnable {
    WatchTopDao watchTopDao;
    BitService bitService;

    StockDB stockDB;

    public FetchWatchList(WatchTopDao watchTopDao, BitService bitService, StockDB stockDB) {
        this.watchTopDao = watchTopDao;
        this.bitService = bitService;
        this.stockDB = stockDB;
    }

    @Override
    public void run() {
        List<WatchTop> listWatchTopNormal = watchTopDao.getListWatchTopNormal();
        List<Object> listPost = new ArrayList<>();
        for (int i = 0; i < listWatchTopNormal.size(); i++) {
            listPost.add(Coin.getPostObject(listWatchTopNormal.get(i).getSlug()));
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("items", listPost);

        // The transaction opens before the network call, so it stays open while the request runs.
        stockDB.beginTransaction();
        Response<PriceResponse> response = null;
        try {
            response = this.bitService.getWatchListData(params).execute();

            if (response.isSuccessful()) {
                PriceResponse priceResponse = response.body();
                List<PriceResponse.CoinPrice> listCoin = priceResponse.getCoinPriceList();
                for (int i = 0; i < listCoin.size(); i++) {
                    PriceResponse.CoinPrice coinPrice = listCoin.get(i);

                    String slug = coinPrice.getSlug();
                    double price = coinPrice.getUsdPrice();
                    double percentChange24h = coinPrice.getPriceChange24h();
                    // change24h is the price times the reported 24-hour change: price 200 and 0.05
                    // give 10.
                    double change24h = price * percentChange24h;
                    watchTopDao.updateCoin(slug, price, change24h, percentChange24h);
                }
            }
        } catch (Exception e) {
        }
        // Exceptions are swallowed above and the transaction is still marked successful, so rows
        // updated before a failure are committed, and a failed response commits nothing new.
        stockDB.setTransactionSuccessful();
        stockDB.endTransaction();
    }
}
