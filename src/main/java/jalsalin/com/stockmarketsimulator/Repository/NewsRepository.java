/*
 * Starts a news fetch for one symbol on a background executor and returns the LiveData that the
 * fetch task fills.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import androidx.lifecycle.LiveData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.FetchNews;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

@Singleton
public class NewsRepository {

    StockExecutors appExecutors;
    BitService bitService;

    @Inject
    public NewsRepository(StockExecutors appExecutors, BitService bitService) {
        this.appExecutors = appExecutors;
        this.bitService = bitService;
    }

    /**
     * Only the first entry of the list is used, and an empty list makes get(0) throw before any
     * work is queued. The LiveData is returned straight away and filled later by FetchNews.
     */
    public LiveData<List<News>> getNews(List<String> subscrbeSet) {

        String symbols = subscrbeSet.get(0);
        FetchNews fetchNews = new FetchNews(bitService, symbols);

        appExecutors.getSearchIO().execute(fetchNews);
        return fetchNews.getResult();

    }
}
