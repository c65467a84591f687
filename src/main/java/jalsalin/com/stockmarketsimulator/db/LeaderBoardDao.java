/*
 * Declares Room access to the LeaderBoard table: single-row and list inserts that replace rows on
 * key conflicts, and a live query for the ten rows with the highest balance.
 */
package jalsalin.com.stockmarketsimulator.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;

@Dao
public abstract class LeaderBoardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(LeaderBoard leaderBoard);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<LeaderBoard> list);

    @Query("SELECT * FROM LeaderBoard ORDER BY balance desc LIMIT 10")
    public abstract LiveData<List<LeaderBoard>> getTop10ListLeaderBoard();

}
