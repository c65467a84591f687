/*
 * Declares Room queries for the Account table. The reads take LIMIT 1, and every UPDATE and the
 * DELETE have no WHERE clause, so each write changes all rows of the table.
 */
package jalsalin.com.stockmarketsimulator.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import jalsalin.com.stockmarketsimulator.entity.Account;

@Dao
public abstract class AccountDao {
    @Query("SELECT * FROM Account LIMIT 1")
    public abstract Account getFirst();
    @Query("SELECT * FROM Account LIMIT 1")
    public abstract LiveData<Account> getFirstLive();
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Account account);
    @Query("UPDATE Account SET account_uninvested = :new_uninvesteValue")
    public abstract void updateUninvestedValue(double new_uninvesteValue);

    @Query("UPDATE Account SET account_rewarded = :new_rewardedValue")
    public abstract void updateRewardedValue(double new_rewardedValue);

    /**
     * This takes a boxed Double, unlike the other setters, so null can be written as SQL NULL.
     */
    @Query("UPDATE Account SET account_stock = :stock_account")
    public abstract void updateStockAccount(Double stock_account);

    @Query("UPDATE Account SET account_available = :new_value")
    public abstract void updateAvailabelAccount(double new_value);

    @Query("DELETE FROM Account")
    public abstract void deleteAccount();
}
