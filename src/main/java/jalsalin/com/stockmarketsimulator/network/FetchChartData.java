/*
 * Builds the portfolio profit chart. It reads held stocks and completed transactions from the
 * database, then fetches each stock's OHLC close prices over a window that starts no earlier than
 * the first trade. Those prices become per-stock profit series, which are summed point by point.
 * run blocks on network calls through execute and posts a two-element list of totals and
 * timestamps in seconds with postValue. Inside run, maxCount is set while fetching, and only then
 * does processData pad every series to it.
 */
package jalsalin.com.stockmarketsimulator.network;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.common.ChartTime;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.entity.Graph;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

import retrofit2.Response;

public class FetchChartData implements Runnable {

    PortfolioStockDao portfolioStockDao;
    PortfolioTransactionDao portfolioTransactionDao;
    /**
     * Close prices per slug, filled by the fetch loop and then patched in place by processData.
     */
    HashMap<String, List<Double>> datasCharts = new HashMap<>();
    List<Double> closesPriceAllStock = new ArrayList<>();
    /**
     * Length of the longest fetched price series; processData pads up to it and the final sum loop
     * runs this many times. run never resets these fields, so a second run starts from the earlier
     * values.
     */
    int maxCount = 0;
    /**
     * Shared time axis in seconds. Each successful response replaces it, so it ends up holding the
     * timestamps of the last stock that loaded.
     */
    List<Long> listTimeStamps = new ArrayList<>();
    /**
     * Profit series per slug, built from its price list and its transactions.
     */
    HashMap<String, List<Double>> closePriceMapStock = new HashMap<>();
    MutableLiveData<List> result = new MutableLiveData<>();
    int timeFrame;
    BitService bitService;

    public FetchChartData(PortfolioStockDao portfolioStockDao,
                          int frame,
                          BitService bitService,
                          PortfolioTransactionDao portfolioTransactionDao) {
        this.portfolioStockDao = portfolioStockDao;
        this.timeFrame = frame;
        this.portfolioTransactionDao = portfolioTransactionDao;
        this.bitService = bitService;
    }

    /**
     * Picks the OHLC bucket size from the span in seconds: up to one day gives 10m, two days 15m,
     * three days 30m and five days 45m. Beyond that, the smallest whole number of weeks i covering
     * the span gives "ih"; a 10 day span needs i = 2, since 14 days covers it, so the result is
     * "2h". Spans past 143 weeks fall through to 1h.
     */
    public String getIntervalTime(long currentTime, long passTime) {
        long numberOfDay = currentTime - passTime;
        if (numberOfDay <= 24 * 3600) {
            return "10m";
        } else if (numberOfDay <= 24 * 3600 * 2) {
            return "15m";
        } else if (numberOfDay <= 24 * 3600 * 3) {
            return "30m";
        } else if (numberOfDay <= 24 * 3600 * 5) {
            return "45m";
        } else {
            for (int i = 1; i < 24 * 6; i++) {
                if (numberOfDay <= 24 * 3600 * 7 * i) {
                    return i + "h";
                }
            }
        }
        return "1h";
    }

    @Override
    public void run() {
        List<PortfolioStock> listData =
                portfolioStockDao.getListPortfolioStockNormal();
        Long period2 = System.currentTimeMillis() / 1000L;
        List<PortfolioTransaction> portfolios = portfolioTransactionDao.getPortfolioTransactionDoneNormal();
        Long timeFirst = null;
        // Finds the earliest completed transaction time; it stays null when there are none.
        for (int i = 0; i < portfolios.size(); i++) {
            PortfolioTransaction portfolioTransaction = portfolios.get(i);
            if (timeFirst == null) {
                timeFirst = portfolioTransaction.getDate();
            } else {
                timeFirst = Math.min(timeFirst, portfolioTransaction.getDate());
            }
        }
        Long period1 = ChartTime.getPeriod1(timeFrame, period2);
        // With no window for this time frame, the chart is two zero points both stamped now,
        // posted at once.
        if (period1 == null) {
            closesPriceAllStock = new ArrayList<>();
            listTimeStamps = new ArrayList<>();
            closesPriceAllStock.add(0.0);
            closesPriceAllStock.add(0.0);
            listTimeStamps.add(period2);
            listTimeStamps.add(period2);
            List list = new ArrayList();
            list.add(closesPriceAllStock);
            list.add(listTimeStamps);
            result.postValue(list);
            return;
        }
        // With no completed transactions, the same two zero points at now are posted.
        if (timeFirst == null) {
            closesPriceAllStock = new ArrayList<>();
            listTimeStamps = new ArrayList<>();
            closesPriceAllStock.add(0.0);
            closesPriceAllStock.add(0.0);
            listTimeStamps.add(period2);
            listTimeStamps.add(period2);
            List list = new ArrayList();
            list.add(closesPriceAllStock);
            list.add(listTimeStamps);
            result.postValue(list);
            return;
        }
        // The window never starts before the first trade, and timeFrame -1 always starts exactly
        // at it.
        if (period1 < timeFirst) {
            period1 = timeFirst;
        }
        if (timeFrame == -1) {
            period1 = timeFirst;
        }
        for (int i = 0; i < listData.size(); i++) {
            PortfolioStock portfolioStock = listData.get(i);
            String symbol = portfolioStock.getSlug();
            try {
                // Both bounds go out in milliseconds and the returned times are divided back to
                // seconds. A failed or throwing request only logs, leaving that slug without
                // prices.
                Response<Graph> response = bitService.getOHLCChartV2(symbol, "" + (period1 * 1000L), "" + (period2 * 1000), false, getIntervalTime(period2, period1)).execute();
                if (response.isSuccessful()) {
                    List<Double> closePrices = new ArrayList<>();
                    List<Long> timestamps = new ArrayList<>();
                    for (int j = 0; j < response.body().getTs().length; j++) {
                        timestamps.add(response.body().getTs()[j].longValue() / 1000L);
                        closePrices.add(response.body().getClose()[j]);
                    }
                    listTimeStamps = timestamps;
                    this.maxCount = Math.max(maxCount, closePrices.size());
                    datasCharts.put(symbol, closePrices);
                }
            } catch (Exception e) {
                GLog.e(e.getLocalizedMessage());
            }
        }
        // Fills gaps and pads each slug's list in place; a slug with no prices is left out of the
        // map.
        for (int i = 0; i < listData.size(); i++) {
            PortfolioStock portfolioStock = listData.get(i);
            String symbol = portfolioStock.getSlug();
            List<Double> values = datasCharts.get(symbol);
            processData(values, period2);
        }

        closesPriceAllStock.clear();
        for (int i = 0; i < listData.size(); i++) {
            PortfolioStock portfolioStock = listData.get(i);
            String symbol = portfolioStock.getSlug();
            List<PortfolioTransaction> tempPortfolios = portfolioTransactionDao.getPortfolioBySymbol(symbol);
            List<Double> values = datasCharts.get(symbol);
            // The list is oldest first, so the first element is the first trade. With no
            // transactions get(0) throws, so the default (now) is kept.
            long firstTransactionDate = System.currentTimeMillis() / 1000L;
            try {
                firstTransactionDate = tempPortfolios.get(0).getDate();
            } catch (Exception e) {
            }
            List<Double> closePrices = new ArrayList<>();
            int transactionIndex = 0;
            double totalVolume = 0.0;
            double totalValue = 0.0;
            if (listTimeStamps == null) {
                listTimeStamps = new ArrayList<>();
            }
            // For the first stock only, when the window starts at the first trade, timeFirst is
            // prepended once to the shared axis so the chart begins at that trade.
            if (i == 0 && period1 == timeFirst) {
                listTimeStamps.add(0, timeFirst);
            }
            try {
                int i1 = 0;
                // Walks the timestamps, folding every trade up to the current time into running
                // quantity and cost, then records price × quantity − cost. Example: trades at 100
                // (2 at 10) and 300 (1 at 20), with timestamps 50, 200 and 400 and prices 9, 12
                // and 25, give 0, then 12×2−20 = 4, then 25×3−40 = 35.
                while (true) {
                    if (i1 != listTimeStamps.size()) {
                        Long dateTimestamp = listTimeStamps.get(i1);
                        // Before the stock's first trade nothing is held, so the profit below
                        // comes out 0 wherever a price exists.
                        if (firstTransactionDate > dateTimestamp) {

                        } else if (transactionIndex < tempPortfolios.size()) {
                            // loop while transaction date is less than or equal timestamp
                            while (transactionIndex < tempPortfolios.size()) {
                                PortfolioTransaction transaction = tempPortfolios.get(transactionIndex);
                                totalVolume += transaction.getQuantity();
                                totalValue += transaction.getQuantity() * transaction.getShare_value();
                                transactionIndex++;

                                // firstTransactionDate now holds the date of the next unapplied
                                // trade, so the break leaves that trade for a later timestamp.
                                if (transactionIndex < tempPortfolios.size()) {
                                    firstTransactionDate = tempPortfolios.get(transactionIndex).getDate();
                                }
                                if (firstTransactionDate > dateTimestamp) {
                                    break;
                                }
                            }
                        }

                        // profit of the held position at this timestamp
                        try {
                            double percent = values.get(i1) * totalVolume - totalValue;
                            closePrices.add(percent);
                        } catch (Exception e) {
                            // With no price at this index, or no price list at all, the previous
                            // profit is repeated; at the very first point nothing is added.
                            try {
                                closePrices.add(closePrices.get(closePrices.size() - 1));
                            } catch (Exception e1) {
                            }
                        }
                    } else
                        break;
                    i1++;
                }
                if (i1 < listTimeStamps.size()) {
                    for (int k = i1; k < listTimeStamps.size(); k++) {
                        try {
                            double percent = values.get(i1) * totalVolume - totalValue;
                            closePrices.add(percent);
                        } catch (Exception e) {
                            try {
                                closePrices.add(closePrices.get(closePrices.size() - 1));
                            } catch (Exception e1) {
                            }
                        }
                    }
                }

            } catch (Throwable e) {
                throw e;
            } finally {
                // Stored even when the loop throws, so the partial series is kept before the
                // exception propagates.
                closePriceMapStock.put(symbol, closePrices);
            }
        }

        // Gives the timestamp prepended for the first stock a matching leading zero total.
        if (period1 == timeFirst) {
            closesPriceAllStock.add(0.0);
        }
        // Sums every slug's profit at index i. A shorter series contributes its last value, and an
        // empty one contributes nothing.
        for (int i = 0; i < maxCount; i++) {
            double sum = 0.0;
            for (String symbol : closePriceMapStock.keySet()) {
                try {
                    sum += closePriceMapStock.get(symbol).get(i);
                } catch (Exception e) {
                    try {
                        sum += closePriceMapStock.get(symbol).get(closePriceMapStock.get(symbol).size() - 1);
                    } catch (Exception e1) {

                    }
                }
            }
            closesPriceAllStock.add(sum);
        }
        if (closesPriceAllStock == null)
            closesPriceAllStock = new ArrayList<>();
        // An empty or single-entry list gets one more entry at the front, 0.0 for totals and
        // timeFirst for times, so a single point becomes two.
        if (closesPriceAllStock.size() <= 1)
            closesPriceAllStock.add(0, 0.0);
        if (listTimeStamps == null)
            listTimeStamps = new ArrayList<>();
        if (listTimeStamps.size() <= 1)
            listTimeStamps.add(0, timeFirst);
        List list = new ArrayList();
        list.add(closesPriceAllStock);
        list.add(listTimeStamps);
        result.postValue(list);
    }

    /**
     * Fills nulls in place: a leading null takes the first later non-null value, or 0.0 if there
     * is none, and each later null copies its left neighbour. The last value is then repeated
     * until the list reaches maxCount. With maxCount 6, [null, 5, null, 7] becomes [5, 5, 5, 7, 7,
     * 7]. A null or empty list is left as is.
     */
    public void processData(List<Double> listValues,
                            Long period2) {
        if (listValues == null) {
            listValues = new ArrayList<>();
            return;
        }
        Double value;
        for (int i = 0; i < listValues.size(); i++) {
            if (i < listValues.size() && listValues.get(i) == null) {
                if (i == 0) {
                    // get the first non null value
                    value = 0.0;
                    for (int j = 0; j + 1 < listValues.size(); j++) {
                        if (listValues.get(j + 1) != null) {
                            value = listValues.get(j + 1);
                            break;
                        }
                    }
                    listValues.set(0, value);
                } else {
                    listValues.set(i, listValues.get(i - 1));
                }
            }
        }
        // padding right
        while (listValues.size() < maxCount) {
            if (listValues.size() - 1 >= 0) {
                listValues.add(listValues.get(listValues.size() - 1));
            } else {
                break;
            }
        }
    }

    public MutableLiveData<List> getResult() {
        return result;
    }
}
