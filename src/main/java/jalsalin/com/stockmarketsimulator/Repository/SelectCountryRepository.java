/*
 * Fetches exchange rates from BitService on the network executor and hands back a LiveData that
 * later receives a CurrencyCode for the requested symbol. The caller gets the LiveData at once,
 * and the value arrives afterwards through postValue from the background thread. A pair is matched
 * only when it is written as "USD/" followed by the symbol, and its double rate is narrowed to a
 * float.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.common.CurrencyCode;
import jalsalin.com.stockmarketsimulator.entity.ExchangeRate;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

import retrofit2.Response;

@Singleton
public class SelectCountryRepository {
    BitService bitService;
    StockExecutors executors;
    @Inject
    public SelectCountryRepository(StockExecutors executors, BitService bitService){
        this.executors = executors;
        this.bitService = bitService;
    }

    /**
     * Each call makes a new LiveData and a new request, and nothing is cached. For example, symbol
     * "EUR" with a pair "USD/EUR" at rate 0.92 posts CurrencyCode("EUR", 0.92f).
     */
    public LiveData<CurrencyCode> loadExchangeRate(String symbol){
        MutableLiveData<CurrencyCode> liveData = new MutableLiveData<>();
        executors.networkIO().execute(()->{
            try {
                // execute() is the synchronous Retrofit call and blocks the current thread, which
                // is why it runs inside the networkIO executor.
                Response<List<ExchangeRate>> response = bitService.getExchangeRate().execute();
                boolean isSel = false;
                // Exactly one CurrencyCode is posted: the pair's rate if a "USD/" + symbol
                // pair is found, else 1.0. Only an exception, such as a null body, leaves the
                // LiveData without a value.
                if (response.isSuccessful() ){
                    List<ExchangeRate> list = response.body();
                    for (int i = 0; i < list.size() ; i++) {
                        ExchangeRate rate = list.get(i);
                        String _pair = rate.getPair();
                        double _rate = rate.getRate();
                        // The comparison is exact and case-sensitive, and the break makes the
                        // first matching entry win if the list holds duplicates.
                        if (_pair.equals("USD/"+symbol)){
                            liveData.postValue(new CurrencyCode(symbol,(float) _rate));
                            isSel = true;
                            break;
                        }
                    }
                }
                // An unsuccessful HTTP response also reaches this path, so observers see a rate of
                // 1.0 both when the pair is absent and when the request failed.
                if (!isSel){
                    liveData.postValue(new CurrencyCode(symbol,(float) 1.0));
                }

            } catch (Exception e) {
                // The exception is only logged and no value is posted.
                GLog.e(e.getLocalizedMessage());
            }
        });
        return liveData;
    }
}
