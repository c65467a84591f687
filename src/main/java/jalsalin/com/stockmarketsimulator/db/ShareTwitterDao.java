package jalsalin.com.stockmarketsimulator.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.ShareTwitterHistory;

@Dao
public abstract class ShareTwitterDao {
    /**
     * Replaces on conflict, so a history fetched again overwrites the rows with the same ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ShareTwitterHistory shareTwitterHistory);

    @Query("SELECT * FROM ShareTwitterHistory ORDER BY date DESC")
    public abstract LiveData<List<ShareTwitterHistory>> getAllShareTwitterHistory();

    @Query("DELETE FROM ShareTwitterHistory")
    public abstract void delete();
}
