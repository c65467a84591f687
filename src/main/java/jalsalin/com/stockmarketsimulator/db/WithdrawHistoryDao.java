package jalsalin.com.stockmarketsimulator.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.WithdrawHistory;

@Dao
public abstract class WithdrawHistoryDao {
    /**
     * Replaces on conflict, so a history fetched again overwrites the rows with the same ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(WithdrawHistory withdrawHistory);

    @Query("SELECT * FROM WithdrawHistory ORDER BY date DESC")
    public abstract LiveData<List<WithdrawHistory>> getAllWithdrawHistory();

    @Query("DELETE FROM WithdrawHistory")
    public abstract void delete();
}
