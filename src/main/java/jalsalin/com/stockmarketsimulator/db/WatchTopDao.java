/*
 * Declares the Room queries on the WatchTop table. It offers a whole-table read and a read by
 * slug, each as LiveData and as a plain result. The writes are a replacing insert, a price update
 * keyed by slug, and deletes by id or of every row.
 */
package jalsalin.com.stockmarketsimulator.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.WatchTop;

@Dao
public abstract class WatchTopDao {
    /**
     * The LiveData re-emits the full list each time the WatchTop table is written.
     */
    @Query("SELECT * FROM WatchTop")
    public abstract LiveData<List<WatchTop>> getListWatchTop();

    /**
     * Runs the query right away on the calling thread and returns the rows as they stand.
     */
    @Query("SELECT * FROM WatchTop")
    public abstract List<WatchTop> getListWatchTopNormal();

    /**
     * Returns null when the coin is not on the watch list.
     */
    @Query("SELECT * FROM WatchTop WHERE slug = :slug LIMIT 1")
    public abstract WatchTop getWatchTop(String slug);

    /**
     * Emits null while the coin is not on the watch list.
     */
    @Query("SELECT * FROM WatchTop WHERE slug = :slug LIMIT 1")
    public abstract LiveData<WatchTop> getWatchTopByTicker(String slug);

    /**
     * A row whose id matches an existing one replaces it, and a null id adds a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(WatchTop watchTop);

    /**
     * Touches every row with this slug and never adds one, so a slug not on the list changes
     * nothing.
     */
    @Query("UPDATE WatchTop SET current_price = :price, change = :change, changePercent = :changePercent WHERE slug = :slug")
    public abstract void updateCoin(String slug, double price, double change, double changePercent);

    /**
     * A null id matches no row, because id = NULL is never true in SQL.
     */
    @Query("DELETE FROM WatchTop WHERE id = :id")
    public abstract void deleteWatchTopID(Long id);

    @Query("DELETE FROM WatchTop")
    public abstract void delete();
}
