/*
 * Declares the Room operations on the UserTransaction table: REPLACE inserts keyed on the text id,
 * a delete by type, and reads filtered by wallet, symbol, date or type. StockDB_Impl supplies the
 * implementation.
 */
package jalsalin.com.stockmarketsimulator.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.UserTransaction;

@Dao
public abstract class UserTransactionDao {

    /**
     * A row whose id is already stored replaces it, so a history fetched again is saved again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(UserTransaction userTransaction);

    /**
     * The whole list is inserted in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<UserTransaction> userTransactions);

    /**
     * Removes every row whose type equals typeID, for all wallets.
     */
    @Query("delete from usertransaction where type=:typeID")
    public abstract void deleteTransactionID(Long typeID);

    /**
     * The LiveData re-runs the query when UserTransaction changes. Rows with a null date sort
     * first.
     */
    @Query("select * from usertransaction where wallet =:wallet order by date ASC")
    public abstract LiveData<List<UserTransaction>> getListUserTransactions(String wallet);

    /**
     * BETWEEN is inclusive, so types 1 and 2 are kept and type 3 is dropped.
     */
    @Query("select * from usertransaction where wallet=:wallet and type between 1 and 2 order by date ASC")
    public abstract List<UserTransaction> getUserTransactionDoneNormal(String wallet);

    @Query("select * from usertransaction where  wallet =:wallet and symbol =:symbol")
    public abstract List<UserTransaction> getTransactionBySymbol(String wallet, String symbol);

    /**
     * symbol is a LIKE pattern, so % and _ act as wildcards and ASCII letters match regardless of
     * case. date must match exactly.
     */
    @Query("select * from usertransaction where date =:date and wallet = :wallet and symbol like:symbol")
    public abstract List<UserTransaction> getTransactionFromDate(String wallet, Long date, String symbol);

    /**
     * When several rows share the type, the first row returned is used; when none match, the
     * result is null.
     */
    @Query("select * from usertransaction where type =:typeID ")
    public abstract UserTransaction getUserTransaction(Long typeID);
}
