/*
 * Declares the Retrofit endpoints for coin detail, OHLC chart data, coin news, watch list prices,
 * exchange rates and search. Each method returns a Call, which the fetch tasks here run
 * synchronously with execute and then read with isSuccessful and body.
 */
package jalsalin.com.stockmarketsimulator.network;

import java.util.HashMap;
import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.CoinDetail;
import jalsalin.com.stockmarketsimulator.entity.ExchangeRate;
import jalsalin.com.stockmarketsimulator.entity.Graph;
import jalsalin.com.stockmarketsimulator.entity.PriceResponse;
import jalsalin.com.stockmarketsimulator.entity.Search;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BitService {
    @GET("/api/v4/coins/{slug}")
    Call<CoinDetail> getCoinDetail(@Path("slug") String slug);

    /**
     * from and to are sent as strings; the callers here pass epoch milliseconds, and interval
     * takes values such as 10m, 1h or 2d.
     */
    @GET("/api/v2/graphs/ohlc/{slug}")
    Call<Graph> getOHLCChartV2(@Path("slug") String slug,
                               @Query("from") String from,
                               @Query("to") String to,
                               @Query("btc") boolean enableBtc,
                               @Query("interval") String interval);

    @GET("/api/v1/coins/{slug}/news")
    Call<List<NewsResponse>> getCoinNews(@Path("slug") String slug);

    @Headers({"Content-Type: application/json"})
    @POST("/api/v1/watch_list")
    Call<PriceResponse> getWatchListData(@Body HashMap<String, Object> body);

    @GET("/api/v1/exchange_rate")
    Call<List<ExchangeRate>> getExchangeRate();

    @GET("/api/v1/search/client")
    Call<List<Search>> search();

}
