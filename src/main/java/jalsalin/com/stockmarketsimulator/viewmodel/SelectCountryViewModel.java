/*
 * Maps the chosen currency code to a live exchange rate. setCode feeds in the code, and a
 * switchMap asks SelectCountryRepository for the rate of each new code, replacing the source for
 * the previous code.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.SelectCountryRepository;
import jalsalin.com.stockmarketsimulator.common.CurrencyCode;
import jalsalin.com.stockmarketsimulator.network.BitService;

/**
 * Loads the exchange rate of the currency code that setCode picks.
 */
public class SelectCountryViewModel extends ViewModel {
    private final MutableLiveData<String> code = new MutableLiveData<>();
    private final LiveData<CurrencyCode> floatLiveData;

    @Inject
    public SelectCountryViewModel(SelectCountryRepository selectCountryRepository, BitService bitService) {
        // Nothing loads until setCode has been called and getFloatLiveData is observed, because
        // switchMap follows its source only while it has an active observer.
        floatLiveData = Transformations.switchMap(code, selectCountryRepository::loadExchangeRate);
    }

    public void setCode(String code) {
        // setValue must run on the main thread, and each new code starts a new repository load.
        this.code.setValue(code);
    }

    public LiveData<CurrencyCode> getFloatLiveData() {
        return floatLiveData;
    }
}
