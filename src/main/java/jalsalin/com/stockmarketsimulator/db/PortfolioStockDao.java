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
    @Query("SELECT * FROM PortfolioStock")
    public abstract LiveData<List<PortfolioStock>> getListPortfolioStock();
    @Query("SELECT * FROM PortfolioStock")
    public abstract List<PortfolioStock> getListPortfolioStockNormal();
    /**
     * Returns null when no row has this symbol. If several rows share it, LIMIT 1 returns one of
     * them.
     */
    @Query("SELECt * from PortfolioStock where portfolioStockSymbol = :symbol limit 1")
    public abstract PortfolioStock getPortfolioStockBySymbol(String symbol);
    /**
     * Rows whose available_quantity is 0, negative or NULL are skipped.
     */
    @Query("SELECt * from PortfolioStock where portfolioStockSymbol = :symbol and available_quantity > 0  limit 1")
    public abstract PortfolioStock getAvailablePortfolioStockBySymbol(String symbol);
    @Query("SELECt * from PortfolioStock where portfolioStockSlug = :slug limit 1")
    public abstract PortfolioStock getPortfolioStockNormalBySlug(String slug);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(PortfolioStock stock);
    @Query("DELETE FROM PortfolioStock")
    public abstract void delete();

    /**
     * The update overloads differ in which columns they set. The third takes the symbol first, so
     * argument order decides which one is called. Boxed Doubles let null be written as SQL NULL.
     */
    @Query("UPDATE PortfolioStock SET portfolioStockQuantity = :quantity, averagePrice = :averagePrice, totalCost = :totalCost, currentValue = :currentValue WHERE portfolioStockSymbol = :symbol")
    public abstract void  update(Double quantity,Double averagePrice, Double totalCost, Double currentValue, String symbol);
    @Query("UPDATE PortfolioStock SET portfolioStockQuantity = :quantity, averagePrice = :averagePrice, totalCost = :totalCost WHERE portfolioStockSymbol = :symbol")
    public abstract void  update(Double quantity,Double averagePrice, Double totalCost, String symbol);
    @Query("UPDATE PortfolioStock SET  averagePrice = :averagePrice, currentValue = :currentValue WHERE portfolioStockSymbol = :symbol")
    public abstract void  update( String symbol, Double averagePrice, Double currentValue);
    /**
     * Changes only available_quantity. portfolioStockQuantity is changed by updateQuantity; every
     * row with the symbol is updated.
     */
    @Query("UPDATE PortfolioStock SET  available_quantity = :quantity WHERE portfolioStockSymbol = :symbol")
    public abstract void  updateAvailableQuantity( String symbol, double quantity);
    @Query("UPDATE PortfolioStock SET  portfolioStockQuantity = :quantity WHERE portfolioStockSymbol = :symbol")
    public abstract void  updateQuantity( String symbol, double quantity);
}
