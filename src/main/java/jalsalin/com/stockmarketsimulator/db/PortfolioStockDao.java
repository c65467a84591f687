package jalsalin.com.stockmarketsimulator.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;

@Dao
public abstract class PortfolioStockDao {
    /**
     * Observable variant; getListPortfolioStockNormal is the blocking read of the same rows.
     */
    @Query("SELECT * FROM PortfolioStock WHERE quantity > 0")
    public abstract LiveData<List<PortfolioStock>> getListPortfolioStock();
    @Query("SELECT * FROM PortfolioStock WHERE quantity > 0")
    public abstract List<PortfolioStock> getListPortfolioStockNormal();
    /**
     * Matches on slug despite the name. Returns null when no row has this slug. If several rows
     * share it, LIMIT 1 returns one of them.
     */
    @Query("SELECt * from PortfolioStock where slug = :symbol limit 1")
    public abstract PortfolioStock getPortfolioStockBySymbol(String symbol);
    /**
     * Rows whose quantity is 0 or negative are skipped.
     */
    @Query("SELECt * from PortfolioStock where slug = :symbol and quantity > 0  limit 1")
    public abstract PortfolioStock getAvailablePortfolioStockBySymbol(String symbol);
    @Query("SELECt * from PortfolioStock where quantity > 0 and slug = :slug limit 1")
    public abstract PortfolioStock getPortfolioStockNormalBySlug(String slug);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(PortfolioStock stock);
    @Query("DELETE FROM PortfolioStock")
    public abstract void delete();

    /**
     * The update overloads differ in which columns they set. The third takes the slug first, so
     * argument order decides which one is called. Boxed Doubles let null be written as SQL NULL.
     */
    @Query("UPDATE PortfolioStock SET price = :price, old_price = :oldPrice, change = :change, percentChange = :percentChange WHERE slug = :slug")
    public abstract void  update(Double oldPrice,Double price, Double change, Double percentChange, String slug);
    @Query("UPDATE PortfolioStock SET price = :price, change = :change, percentChange = :percentChange WHERE slug = :slug")
    public abstract void  update(Double price,Double change, Double percentChange, String slug);
    @Query("UPDATE PortfolioStock SET  price = :price, old_price = :old_price WHERE slug = :slug")
    public abstract void  update( String slug, Double price, Double old_price);
    /**
     * Changes only availableQuantity. quantity is changed by updateQuantity; every row with the
     * slug is updated.
     */
    @Query("UPDATE PortfolioStock SET  availableQuantity = :quantity WHERE slug = :symbol")
    public abstract void  updateAvailableQuantity( String symbol, double quantity);
    @Query("UPDATE PortfolioStock SET  quantity = :quantity WHERE slug = :symbol")
    public abstract void  updateQuantity( String symbol, double quantity);
}
