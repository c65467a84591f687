/*
 * Keeps the seed phrase and the verification step's state between the wallet screens, and hands
 * sign-in calls to WalletRepository along with the caller's listener. suffleNumber builds a random
 * order of word indexes from the stored phrase. liveData carries a word list that the screens set
 * and observe.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.WalletRepository;
import jalsalin.com.stockmarketsimulator.common.Web3jUtils;

/**
 * Holds the seed phrase being backed up and the words tapped to verify it, and signs in through
 * WalletRepository.
 */
public class WalletViewModel extends ViewModel {
    private final WalletRepository walletRepository;
    private final MutableLiveData<List<String>> liveData = new MutableLiveData<>();
    private String seeds;
    private int indexConfirm;

    @Inject
    public WalletViewModel(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

    public String getSeeds() {
        return seeds;
    }

    public void setSeeds(String seeds) {
        this.seeds = seeds;
    }

    public void setIndexConfirm(int indexConfirm) {
        this.indexConfirm = indexConfirm;
    }

    /**
     * The indexes of the seed's words in a new random order.
     */
    public List<Integer> suffleNumber() {
        List<Integer> number = new ArrayList<>();
        // Words are split on single spaces, so "a b c" gives the indexes 0, 1 and 2 in a random
        // order. A null phrase gives an empty list, and double or leading spaces count as extra
        // empty words.
        int count = seeds == null ? 0 : seeds.split(" ").length;
        for (int i = 0; i < count; i++) {
            number.add(i);
        }
        // shuffle uses its own random source, so every call can return a different order.
        Collections.shuffle(number);
        return number;
    }

    public MutableLiveData<List<String>> getLiveData() {
        return liveData;
    }

    public void setLiveData(List<String> list) {
        // setValue must run on the main thread.
        liveData.setValue(list);
    }

    /**
     * Results come back through the listener, not as a return value or through LiveData.
     */
    public void getWalletUser(String address, String signature, Web3jUtils.WalletListener listener) {
        walletRepository.getWalletUser(address, signature, listener);
    }

    public void getUser(Web3jUtils.WalletListener listener) {
        walletRepository.getUser(listener);
    }
}
