/*
 * Loads one coin's close prices for a chosen time frame and posts them as a Resource: LOADING
 * first, then either SUCCESS with chart data or ERROR with the message "No Data". run maps the
 * time frame to a start time and a bucket interval, then fetches OHLC data synchronously through
 * BitService. It hands the timestamp and close arrays to processData, whose list is what observers
 * of getResult receive.
 */
package jalsalin.com.stockmarketsimulator.network;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.common.UtilsChart;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.entity.Graph;
import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.utils.Utils;

import retrofit2.Response;

public class FetchLineData implements Runnable {

    StockExecutors stockExecutors;
    BitService bitService;
    String slug;
    int timeFrame;
    MutableLiveData<Resource<ArrayList>> result = new MutableLiveData<>();

    @Inject
    public FetchLineData(StockExecutors stockExecutors, BitService bitService, String slug, int timeFrame) {
        this.stockExecutors = stockExecutors;
        this.bitService = bitService;
        this.slug = slug;
        this.timeFrame = timeFrame;
    }

    @Override
    public void run() {
        result.postValue(new Resource<>(Status.LOADING, null, null));
        long period1;
        String interval;
        SimpleDateFormat simpleDateFormat;
        long period2 = System.currentTimeMillis() / 1000L;
        // Time frames 0 to 4 are fixed look-backs from now in seconds: 1 day at 15m, 7 days at 1h,
        // 30 days at 6h, 90 days at 12h and 360 days at 2d. Any other value starts at local
        // midnight on 1 January of the current year.
        switch (timeFrame) {
            case 0:
                period1 = period2 - 24 * 3600;
                interval = "15m";
                break;
            case 1:
                period1 = period2 - 7 * 24 * 3600;
                interval = "1h";
                break;
            case 2:
                period1 = period2 - 30 * 24 * 3600;
                interval = "6h";
                break;
            case 3:
                period1 = period2 - 90 * 24 * 3600;
                interval = "12h";
                break;
            case 4:
                period1 = period2 - 360 * 24 * 3600;
                interval = "2d";
                break;
            default:
                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                String time = "01/01/" + Calendar.getInstance().get(Calendar.YEAR);
                Date date = null;
                try {
                    date = simpleDateFormat.parse(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                period1 = date.getTime() / 1000;
                interval = Utils.getIntervalTimeOHLC(period2, period1);
                break;
        }
        try {
            // Both bounds are sent in milliseconds. A non-successful reply or an IOException posts
            // ERROR with the same message.
            Response<Graph> response = bitService.getOHLCChartV2(slug, "" + (period1 * 1000), "" + (period2 * 1000), false, interval).execute();
            if (response.isSuccessful()) {
                Graph graph = response.body();
                Double[] listTimeStamp = graph.getTs();
                Double[] listClosePrice = graph.getClose();
                result.postValue(new Resource<>(Status.SUCCESS, processData(listTimeStamp, listClosePrice), null));
            } else {
                result.postValue(new Resource<>(Status.ERROR, null, "No Data"));
            }
        } catch (IOException e) {
            result.postValue(new Resource<>(Status.ERROR, null, "No Data"));
            e.printStackTrace();
        }

    }


    /**
     * Returns four entries in order: the first close price (0.0 when there are none), the line
     * data set built by UtilsChart, then timestamps in seconds and the matching prices with every
     * null-price point dropped. Closes [5.0, null, 6.0] at 1000, 2000 and 3000 ms give times [1,
     * 3] and values [5.0, 6.0]. The timestamp array must not be null, since its length is read
     * unguarded.
     */
    ArrayList processData(Double[] listTimeStamp, Double[] listClosePrice) {
        ArrayList results = new ArrayList();
        Double firstPrice = 0.0;
        if (listClosePrice != null && listClosePrice.length > 0) {
            firstPrice = listClosePrice[0];
        }
        List<Long> timestamps = new ArrayList<>();
        for (int j = 0; j < listTimeStamp.length; j++) {
            timestamps.add(listTimeStamp[j].longValue() / 1000L);
        }
        List<Double> closePrices = new ArrayList<>();
        for (int j = 0; listClosePrice != null && j < listClosePrice.length; j++) {
            closePrices.add(listClosePrice[j]);
        }
        results.add(firstPrice);
        results.add(UtilsChart.getInstance().generateLineDataSet(StockApplication.getInstance(), closePrices, timestamps));
        ArrayList<Double> values = new ArrayList<>();
        ArrayList<Long> time = new ArrayList<>();
        for (int i = 0; i < closePrices.size(); i++) {
            if (closePrices.get(i) != null) {
                time.add(timestamps.get(i));
                values.add(closePrices.get(i));
            }
        }
        results.add(time);
        results.add(values);
        return results;
    }

    public MutableLiveData<Resource<ArrayList>> getResult() {
        return result;
    }
}
