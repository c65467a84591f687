package jalsalin.com.stockmarketsimulator.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.Search;

@Dao
public abstract class SearchDao {
    /**
     * Coins whose name or symbol contains the keyword; an empty keyword matches every coin. The
     * coins opened most recently come first, then the others by rank.
     */
    @Query("SELECT * FROM Search WHERE name LIKE '%' || :keyword || '%' OR symbol LIKE '%' || :keyword || '%' ORDER BY timeStamp DESC, rank ASC")
    public abstract LiveData<List<Search>> search(String keyword);

    @Query("SELECT * FROM Search")
    public abstract List<Search> getHistory();

    @Query("SELECT * FROM Search WHERE slug = :slug LIMIT 1")
    public abstract Search getSearchBySlug(String slug);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Search search);

    @Query("UPDATE Search SET name = :name, symbol = :symbol, rank = :rank WHERE slug = :slug")
    public abstract void updateCoin(String slug, String name, String symbol, int rank);
}
