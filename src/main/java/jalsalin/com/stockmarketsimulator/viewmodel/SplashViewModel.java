/*
 * Runs splash-time setup through two repositories: search, account and config initialisation go to
 * SearchRepository, while order matching, data migrations and the refresh flow go to
 * SplashRepository. The refresh flow is a trigger: isRestartData posts to liveDataRefresh and
 * liveData switches to a fresh refreshData result.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;
import jalsalin.com.stockmarketsimulator.Repository.SplashRepository;
import jalsalin.com.stockmarketsimulator.entity.Account;

public class SplashViewModel extends ViewModel {
    SearchRepository searchRepository;
    SplashRepository splashRepository;
    LiveData<Boolean> liveData;
    MutableLiveData<Boolean> liveDataRefresh = new MutableLiveData<>();
    @Inject
    public SplashViewModel(SearchRepository searchRepository, SplashRepository splashRepository) {
        this.searchRepository = searchRepository;
        this.splashRepository = splashRepository;
        // The posted boolean is ignored; every trigger calls refreshData again, but only while
        // liveData is observed.
        this.liveData = Transformations.switchMap(liveDataRefresh, b -> splashRepository.refreshData());
    }

    public void initSearch() {
        searchRepository.initSearch();
    }

    public void initAccount(Double cash) {
        searchRepository.initAccount(cash);
    }

    public void loadConfig() {
        searchRepository.loadConfig();
    }

    public LiveData<Account> getAccount() {
        return searchRepository.getAccount();
    }

    public void matchingPlaced() {
        splashRepository.matchingPlaced();
    }

    public void migrateStockAvailabel() {
        splashRepository.migrateStockAvailabel();
    }

    public void migrateAccount() {
        splashRepository.migrateAccount();
    }

    public void isRestartData() {
        // postValue lets this be called off the main thread; several posts before the main thread
        // runs collapse into one refresh.
        liveDataRefresh.postValue(true);
    }

    public LiveData<Boolean> getLiveData() {
        return liveData;
    }

    public void getSearchData() {
        // Makes the same repository call as initSearch.
        searchRepository.initSearch();
    }

}
