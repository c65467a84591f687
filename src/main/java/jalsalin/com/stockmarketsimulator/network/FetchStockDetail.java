/*
 * Fetches one coin's detail by slug on the calling thread and publishes it as a Statistic through
 * a LiveData that callers get from the getter. Numeric fields are converted with Double.valueOf
 * and grouped with a company profile built from rank, GitHub, website and description. Any
 * exception publishes null, while an unsuccessful response publishes nothing, so observers then
 * get no update.
 */
package jalsalin.com.stockmarketsimulator.network;

import androidx.lifecycle.MutableLiveData;

import jalsalin.com.stockmarketsimulator.entity.CoinDetail;
import jalsalin.com.stockmarketsimulator.entity.CompanyProfile;
import jalsalin.com.stockmarketsimulator.entity.Statistic;

import retrofit2.Response;

public class FetchStockDetail implements Runnable {

    String slug;
    BitService bitService;

    public FetchStockDetail(BitService bitService, String slug) {
        this.bitService = bitService;
        this.slug = slug;
    }

    /**
     * Created per task, so each run's result reaches only observers of this instance; postValue
     * lets the background thread hand the value to the main thread.
     */
    private MutableLiveData<Statistic> stockDetailResponseLiveData = new MutableLiveData<>();

    @Override
    public void run() {
        try {
            Response<CoinDetail> response = bitService.getCoinDetail(slug).execute();
            if (response.isSuccessful()) {
                CoinDetail coinDetail = response.body();
                CompanyProfile profile = new CompanyProfile(coinDetail.getRank() + "", coinDetail.getGithub(),
                        coinDetail.getWebsite(), coinDetail.getDesc());

                // A field that Double.valueOf cannot convert throws here, and the catch below
                // turns that into a null post.
                double vol24H = Double.valueOf(coinDetail.getVlm());
                double circularSupply = Double.valueOf(coinDetail.getCirculatingSpl());
                double totalSupply = Double.valueOf(coinDetail.getTotal_supply());
                double cap = Double.valueOf(coinDetail.getCap());
                double highestPrice = Double.valueOf(coinDetail.getHighestPrice());
                double percentFromHighestPrice = Double.valueOf(coinDetail.getPercentFromHighestPrice());
                double low52Week = Double.valueOf(coinDetail.getL52w());
                double high52Week = Double.valueOf(coinDetail.getH52w());
                double highestPriceIn1Day = Double.valueOf(coinDetail.getOneDayHigh());
                double lowestPriceIn1Day = Double.valueOf(coinDetail.getOneDayLow());
                double vol52Week = Double.valueOf(coinDetail.getVlm52w());

                // The 24-hour volume as a fraction of market cap: volume 5,000,000 and cap
                // 100,000,000 give 0.05. A cap of 0 gives Infinity or NaN rather than an
                // exception.
                double vol24Per = vol24H / cap;

                Statistic statistic = new Statistic(vol24H, vol24Per, vol52Week, circularSupply,
                        totalSupply, cap, highestPrice, percentFromHighestPrice, low52Week, high52Week,
                        highestPriceIn1Day, lowestPriceIn1Day, profile);

                stockDetailResponseLiveData.postValue(statistic);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Null tells observers the detail could not be loaded or read.
            stockDetailResponseLiveData.postValue(null);
        }
    }

    public MutableLiveData<Statistic> getStockDetailResponseLiveData() {
        return stockDetailResponseLiveData;
    }
}
