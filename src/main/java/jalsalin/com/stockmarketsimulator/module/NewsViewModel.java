/*
 * Serves news to the UI. Its @Inject constructor lets ViewModelModule put it in the ViewModel map.
 * getListNews passes a slug to NewsRepository and returns the repository's LiveData unchanged.
 */
package jalsalin.com.stockmarketsimulator.module;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.NewsRepository;
import jalsalin.com.stockmarketsimulator.entity.News;

public class NewsViewModel extends ViewModel {

    NewsRepository newsRepository;
    List<News> newsList;

    @Inject
    public NewsViewModel(NewsRepository newsRepository) {
        this.newsRepository = newsRepository;
    }

    /**
     * Builds a two-element argument list, slug first and an empty string second, before calling
     * the repository. For slug "abc" the repository receives ["abc", ""]. A new LiveData is
     * requested on every call.
     */
    public LiveData<List<News>> getListNews(String slug) {
        List<String> list = new ArrayList<>();
        list.add(slug);
        list.add("");
        return newsRepository.getNews(list);
    }

}
