/*
 * Refreshes the price and profit of each normal portfolio holding. It sends the holdings' slugs in
 * one batch price request, pairs each returned price with its holding by slug, and writes price,
 * change and percent change for holdings whose price differs from the stored old price. How change
 * is computed depends on whether a user ID is saved in preferences. The request runs
 * synchronously; an exception is logged and stops the remaining updates, while earlier updates
 * stay written because no transaction wraps them.
 */
package jalsalin.com.stockmarketsimulator.network;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.entity.Coin;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;

import retrofit2.Response;

public class RealTimeStock implements Runnable{
    List<PortfolioStock> list;
    StockExecutors executors;
    PortfolioStockDao portfolioStockDao;
    PortfolioTransactionDao portfolioTransactionDao;
    BitService bitService;

    public RealTimeStock(StockExecutors executors, PortfolioStockDao portfolioStockDao, PortfolioTransactionDao portfolioTransactionDao,
                         BitService bitService) {
        this.executors = executors;
        this.portfolioStockDao = portfolioStockDao;
        this.portfolioTransactionDao = portfolioTransactionDao;
        this.bitService = bitService;
    }

    @Override
    public void run() {
        // The list is kept as a field because response prices are paired with it by slug.
        list = this.portfolioStockDao.getListPortfolioStockNormal();

        List<Object> listPost = new ArrayList<>();
        for(int i = 0; i<list.size(); i++){
            listPost.add(Coin.getPostObject(list.get(i).getSlug()));
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("items", listPost);

        Response<PriceResponse> response = null;

        try {
            response = this.bitService.getWatchListData(params).execute();

            if(response.isSuccessful()){
                PriceResponse priceResponse = response.body();

                List<PriceResponse.CoinPrice> coinPriceList = priceResponse.getCoinPriceList();

                for(int i = 0; i<coinPriceList.size(); i++){
                    Double price = coinPriceList.get(i).getUsdPrice();
                    // Each price goes to the holding of its slug, whatever the response's order.
                    // A price for a coin not held is skipped.
                    final String slug = coinPriceList.get(i).getSlug();
                    PortfolioStock stock = list.stream()
                            .filter(val -> val.getSlug().equals(slug))
                            .findFirst()
                            .orElse(null);
                    if (stock == null) continue;

                    Double oldPrice = stock.getOld_price();
                    // A holding with no old price is treated as 0, and 0 is what gets stored for
                    // it.
                    if(oldPrice == null) oldPrice = 0d;

                    // An unchanged price writes nothing, so the change values stay as they were.
                    if(Double.compare(price, oldPrice) != 0) {
                        // The old price is written back as read; only the price field moves to the
                        // new value.
                        stock.setOld_price(oldPrice);
                        stock.setPrice(price);

                            if (!TextUtils.isEmpty(MainPreferences.getUserId())) {
                                // With a user ID, change is the move from the old price times the
                                // quantity: old 10, new 12 and quantity 3 give change 6 and 20
                                // percent, and an old price of 0 gives 0 percent.
                                stock.setChange((price - oldPrice) * stock.getQuantity());
                                stock.setPercentChange(oldPrice == 0 ? 0d : (price - oldPrice) * 100 / oldPrice);
                            } else {
                                // Without a user ID, change is worth minus cost, summed over the
                                // slug's buy transactions at the new price: worth 150 and cost 120
                                // give change 30 and 25 percent.
                                List<PortfolioTransaction> listPortfolioTransaction = portfolioTransactionDao.getPortfolioTransactionBuy(stock.getSlug());

                                double worth = 0d;
                                double cost = 0d;
                                if(listPortfolioTransaction != null) {
                                    for (PortfolioTransaction portfolioTransaction : listPortfolioTransaction) {
                                        Double tempWorth = portfolioTransaction.getWorth(price);
                                        Double tempCost = portfolioTransaction.getCost(price);

                                        worth += tempWorth;
                                        cost += tempCost;
                                    }
                                }
                                double change = worth - cost;
                                stock.setChange(change);
                                stock.setPercentChange(100 * change / cost);
                            }

                        // The update is keyed by slug and stores the old price, price, change and
                        // percent change.
                        portfolioStockDao.update(oldPrice, price,
                                stock.getChange(), stock.getPercentChange(), stock.getSlug());
                    }
                }
            }
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
        }
    }
}
