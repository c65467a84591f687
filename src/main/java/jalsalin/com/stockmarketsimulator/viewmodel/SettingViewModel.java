/*
 * Builds the settings screen rows and relays token balance queries to SettingRepository.
 * getSetting fills listSetting from the stored user id, so it must run before getListSetting
 * returns anything but null.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.SettingRepository;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.entity.Setting;

public class SettingViewModel extends ViewModel {
    SettingRepository repository;
    List<Setting> listSetting;

    @Inject
    public SettingViewModel(SettingRepository repository) {
        this.repository = repository;
    }


    /**
     * With no user id in MainPreferences only a login row is added, otherwise the wallet and token
     * rows; the shared rows follow either way, giving five entries when logged out and six when
     * logged in.
     */
    public void getSetting() {
        List<Setting> settingList = new ArrayList<>();
        if (TextUtils.isEmpty(MainPreferences.getUserId())) {
            settingList.add(new Setting("Login to sync", null, 0));

        } else {
            String walletAddress = MainPreferences.getUserId();
            // Keeps the first 7 and last 8 characters around "...", so the id must be at least 8
            // characters long; a 20-character id becomes an 18-character label.
            String shortWalletAddress = walletAddress.substring(0, 7) + "..." + walletAddress.substring((walletAddress.length() - 8), walletAddress.length());

            settingList.add(new Setting("Wallet address", shortWalletAddress, 3));
            settingList.add(new Setting("Total tokens", "0 SIM", 4));
        }
        settingList.add(new Setting("Feedback", null, 1));
        settingList.add(new Setting("Rate App", null, 2));
        // A null item is added here, so code reading getListSetting must handle null entries.
        settingList.add(null);
        settingList.add(new Setting("Disconnect wallet", null, 6));
        setListSetting(settingList);
    }

    public LiveData<BigDecimal> getTokens(String walletAddress, String contract, Context context) {
        return repository.getTokens(walletAddress, contract, context);
    }

    public LiveData<List<Double>> getTokens() {
        return repository.getTokens();
    }

    public void setListSetting(List<Setting> listSetting) {
        this.listSetting = listSetting;
    }

    public List<Setting> getListSetting() {
        return listSetting;
    }
}
