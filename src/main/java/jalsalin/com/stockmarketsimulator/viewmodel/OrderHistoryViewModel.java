/*
 * Passes order, withdrawal, Twitter-share and account data from the injected
 * OrderHistoryRepository to the UI as LiveData, and keeps no state beyond the repository. Every
 * method is a one-line delegation, so what each list contains and when it updates is decided by
 * the repository.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.OrderHistoryRepository;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.ShareTwitterHistory;
import jalsalin.com.stockmarketsimulator.entity.WithdrawHistory;

public class OrderHistoryViewModel extends ViewModel {

    OrderHistoryRepository orderHistoryRepository;

    @Inject
    public OrderHistoryViewModel(OrderHistoryRepository orderHistoryRepository) {
        this.orderHistoryRepository = orderHistoryRepository;
    }

    /**
     * Delegates to getListPortfolioTransactions, a separate repository query from the one
     * getAllTransactions uses.
     */
    public LiveData<List<PortfolioTransaction>> getListPortfolioTransaction() {
        return orderHistoryRepository.getListPortfolioTransactions();
    }

    public LiveData<Account> getAccount() {
        return orderHistoryRepository.getAccount();
    }

    public LiveData<List<PortfolioTransaction>> getAllTransactions() {
        return orderHistoryRepository.getAllTransactions();
    }

    public LiveData<List<WithdrawHistory>> getAllWithdrawHistory() {
        return orderHistoryRepository.getAllWithdrawHistory();
    }

    public LiveData<List<ShareTwitterHistory>> getAllShareTwitterHistory() {
        return orderHistoryRepository.getAllShareTwitterHistory();
    }

    /**
     * Delegates to getListWithdrawHistorys, a separate repository method from the one
     * getAllWithdrawHistory uses; the two Twitter-share getters below are split the same way.
     */
    public LiveData<List<WithdrawHistory>> getListWithdrawHistory() {
        return orderHistoryRepository.getListWithdrawHistorys();
    }

    public LiveData<List<ShareTwitterHistory>> getListShareTwitterHistory() {
        return orderHistoryRepository.getListShareTwitterHistory();
    }
}
