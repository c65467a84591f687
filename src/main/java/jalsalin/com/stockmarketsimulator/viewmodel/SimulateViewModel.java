/*
 * Drives symbol search: setSearchKeyWord pushes a keyword into searchKeyWord, and searchSymbols
 * switches to the repository's LiveData for that keyword, dropping the previous query's source.
 * Saving a picked search and updating last-visited go straight to SearchRepository.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;
import jalsalin.com.stockmarketsimulator.entity.Search;

public class SimulateViewModel extends ViewModel {
    SearchRepository searchRepository;
    LiveData<List<Search>> searchSymbols;
    MutableLiveData<String> searchKeyWord;

    @Inject
    public SimulateViewModel(SearchRepository searchRepository) {
        searchKeyWord = new MutableLiveData<>();
        this.searchRepository = searchRepository;
        // Nothing is emitted until a keyword is set and searchSymbols is observed; each new
        // keyword calls searchKeyword again.
        searchSymbols = Transformations.switchMap(searchKeyWord, key -> searchRepository.searchKeyword(key));
    }

    public LiveData<List<Search>> getSearchSymbols() {
        return searchSymbols;
    }

    public void setSearchKeyWord(String keyWord) {
        // setValue must be called on the main thread.
        searchKeyWord.setValue(keyWord);
    }

    public void saveSearch(Search search) {
        searchRepository.saveSearch(search);
    }

    public void updateLastVisited() {
        searchRepository.updateLastVisited();
    }

}
