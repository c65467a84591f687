/*
 * Exposes leaderboard data to the UI by forwarding each call to the injected LeaderBoardRepository
 * and returning its Resource-wrapped LiveData unchanged.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.LeaderBoardRepository;
import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;
import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.UserTransaction;

public class LeaderBoardViewModel extends ViewModel {
    LeaderBoardRepository repository;

    @Inject
    public LeaderBoardViewModel(LeaderBoardRepository repository){
        this.repository = repository;
    }

    /**
     * Each call returns whatever LiveData the repository builds for that wallet address, with no
     * caching in this class, so observers should keep the instance they were given.
     */
    public LiveData<Resource<List<UserTransaction>>> getTransactionsByUser(String walletAddress){
        return repository.getAllTransactionsByUser(walletAddress);
    }

    public LiveData<Resource<List<LeaderBoard>>> getLeaderBoard(){
        return repository.getLeaderBoard();
    }
}
