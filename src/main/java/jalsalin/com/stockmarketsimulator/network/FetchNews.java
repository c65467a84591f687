/*
 * Fetches the news items for one coin slug synchronously and posts them as a list of News. Each
 * News is built from an item's title, its url and its post time formatted by Utils.formatPostTime.
 */
package jalsalin.com.stockmarketsimulator.network;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.utils.Utils;

import retrofit2.Response;

public class FetchNews implements Runnable {
    BitService bitService;
    String slug;
    MutableLiveData<List<News>> result = new MutableLiveData<>();

    public FetchNews(BitService bitService, String slug) {
        this.bitService = bitService;
        this.slug = slug;
    }

    @Override
    public void run() {
        try {
            List<News> newsList = new ArrayList<>();
            Response<List<NewsResponse>> response = bitService.getCoinNews(slug).execute();
            // A failed reply or a null body still posts an empty list. An exception thrown
            // anywhere in run is only printed, and nothing is posted.
            if (response.isSuccessful() && response.body() != null) {
                List<NewsResponse> responses = response.body();
                for (int i = 0; i < responses.size(); i++) {
                    NewsResponse newsResponse = responses.get(i);
                    String imageUrl = newsResponse.getUrl();
                    String title = newsResponse.getTitle();
                    String time = Utils.formatPostTime(newsResponse.getTime());
                    // Arguments go in the order title, url, formatted time.
                    newsList.add(new News(title, imageUrl, time));
                }
            }
            result.postValue(newsList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<List<News>> getResult() {
        return result;
    }
}
