/*
 * Declares the app's Room database over nine entity tables, with one abstract DAO accessor for
 * each, which Room implements. The DAO implementations take this database in their constructor and
 * share its transactions and invalidation tracker. The schema is version 6 with no exported schema
 * file. Changing any entity's columns requires raising the version, because Room checks the stored
 * schema identity when it opens the database.
 */
package jalsalin.com.stockmarketsimulator.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.entity.ShareTwitterHistory;
import jalsalin.com.stockmarketsimulator.entity.UserTransaction;
import jalsalin.com.stockmarketsimulator.entity.WatchTop;
import jalsalin.com.stockmarketsimulator.entity.WithdrawHistory;

/**
 * The app's Room database, stock.db. StockDB_Impl holds the schema of this version.
 */
@Database(entities = {PortfolioStock.class, Search.class, Account.class, PortfolioTransaction.class,
        WatchTop.class, WithdrawHistory.class, ShareTwitterHistory.class, UserTransaction.class,
        LeaderBoard.class}, version = 6, exportSchema = false)
public abstract class StockDB extends RoomDatabase {
    public abstract PortfolioStockDao portfolioStockDao();

    public abstract SearchDao searchDao();

    public abstract AccountDao accountDao();

    public abstract PortfolioTransactionDao portfolioTransactionDao();

    public abstract WatchTopDao watchTopDao();

    public abstract WithdrawHistoryDao withdrawHistoryDao();

    public abstract ShareTwitterDao shareTwitterDao();

    public abstract UserTransactionDao userTransactionDao();

    public abstract LeaderBoardDao leaderBoardDao();
}
