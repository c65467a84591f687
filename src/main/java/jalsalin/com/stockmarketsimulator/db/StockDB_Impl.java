/*
 * Implements the StockDB database for Room. It gives Room an open helper whose callback creates,
 * drops and checks nine tables, and it registers those tables with an invalidation tracker. It can
 * also empty every table on request, and it builds one shared instance of each DAO the first time
 * that DAO is asked for. Room calls createOpenHelper and createInvalidationTracker while the
 * database is being built. The callback's onOpen then keeps the opened database and starts change
 * tracking, and each DAO receives this object so all of them share its connection and
 * transactions. The SQL in createAllTables and the expected shapes in validateMigration describe
 * the same columns, so both must change together.
 */
package jalsalin.com.stockmarketsimulator.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class StockDB_Impl extends StockDB {
  /**
   * Each DAO field starts null and is set once by its accessor. Because it is volatile, the
   * accessor's unlocked null check sees an instance that another thread has already published,
   * which is what makes the double-checked locking below correct.
   */
  private volatile PortfolioStockDao _portfolioStockDao;

  private volatile SearchDao _searchDao;

  private volatile AccountDao _accountDao;

  private volatile PortfolioTransactionDao _portfolioTransactionDao;

  private volatile WatchTopDao _watchTopDao;

  private volatile WithdrawHistoryDao _withdrawHistoryDao;

  private volatile ShareTwitterDao _shareTwitterDao;

  private volatile UserTransactionDao _userTransactionDao;

  /**
   * To add a table, add a DAO field and accessor here, a block in createAllTables, dropAllTables
   * and validateMigration, and the table name in both createInvalidationTracker and
   * clearAllTables.
   */
  private volatile LeaderBoardDao _leaderBoardDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 given to Delegate is the schema version: when the file on disk is older, Room runs the
    // registered migrations and then calls validateMigration. The two hash strings after the
    // delegate are the identity hash and the legacy hash that RoomOpenHelper compares with
    // room_master_table on open. Room refuses to open a file whose stored hash matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // quantity and availableQuantity are NOT NULL, so an insert without them fails, while the
        // price and change columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioStock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `symbol` TEXT, `name` TEXT, `slug` TEXT, `quantity` REAL NOT NULL, `availableQuantity` REAL NOT NULL, `price` REAL, `percentChange` REAL, `change` REAL, `old_price` REAL)");
        // Search is keyed by slug, so storing the same slug twice is a key conflict rather than a
        // second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Search` (`slug` TEXT NOT NULL, `name` TEXT, `symbol` TEXT, `rank` INTEGER NOT NULL, `timeStamp` INTEGER, PRIMARY KEY(`slug`))");
        // accountID has no NOT NULL, so inserting null lets SQLite assign the next rowid, and
        // AUTOINCREMENT never reuses the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`accountID` INTEGER PRIMARY KEY AUTOINCREMENT, `account_stock` REAL, `account_uninvested` REAL, `account_available` REAL, `account_rewarded` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioTransaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `slug` TEXT, `symbol` TEXT, `name` TEXT, `quantity` REAL NOT NULL, `share_value` REAL, `date` INTEGER, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WatchTop` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `slug` TEXT, `symbol` TEXT, `current_price` REAL, `change` REAL, `changePercent` REAL, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WithdrawHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT, `quantity` REAL NOT NULL, `tx` TEXT, `date` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShareTwitterHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `username_twitter` TEXT, `quantity` REAL NOT NULL, `date` INTEGER)");
        // UserTransaction has a caller-supplied TEXT key instead of a generated one, and the
        // REPLACE inserts in UserTransactionDao depend on that key to overwrite rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTransaction` (`id` TEXT NOT NULL, `slug` TEXT, `symbol` TEXT, `name` TEXT, `quantity` REAL NOT NULL, `share_value` REAL, `date` INTEGER, `wallet` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // walletAddress is the key, so the table holds at most one row per wallet.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeaderBoard` (`walletAddress` TEXT NOT NULL, `balance` REAL, `bought` REAL, `rank` INTEGER, PRIMARY KEY(`walletAddress`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row holding the same
        // hash that is passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9997f74c038e42fe2c9557800bcdffc0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PortfolioStock`");
        _db.execSQL("DROP TABLE IF EXISTS `Search`");
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `PortfolioTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `WatchTop`");
        _db.execSQL("DROP TABLE IF EXISTS `WithdrawHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `ShareTwitterHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `UserTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `LeaderBoard`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity matches the ten columns declared in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsPortfolioStock = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are the name, the SQL type, the NOT NULL flag and the position in the
        // primary key, where 0 means the column is not part of the key. Here id is required and is
        // key column 1.
        _columnsPortfolioStock.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPortfolioStock.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsPortfolioStock.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPortfolioStock.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsPortfolioStock.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0));
        _columnsPortfolioStock.put("availableQuantity", new TableInfo.Column("availableQuantity", "REAL", true, 0));
        _columnsPortfolioStock.put("price", new TableInfo.Column("price", "REAL", false, 0));
        _columnsPortfolioStock.put("percentChange", new TableInfo.Column("percentChange", "REAL", false, 0));
        _columnsPortfolioStock.put("change", new TableInfo.Column("change", "REAL", false, 0));
        _columnsPortfolioStock.put("old_price", new TableInfo.Column("old_price", "REAL", false, 0));
        // No foreign keys or indices are declared for any table, so the check expects none to be
        // found.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolioStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolioStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolioStock = new TableInfo("PortfolioStock", _columnsPortfolioStock, _foreignKeysPortfolioStock, _indicesPortfolioStock);
        final TableInfo _existingPortfolioStock = TableInfo.read(_db, "PortfolioStock");
        if (! _infoPortfolioStock.equals(_existingPortfolioStock)) {
          // The message prints both the expected and the found TableInfo, so a mismatch can be
          // read straight from the exception.
          throw new IllegalStateException("Migration didn't properly handle PortfolioStock(jalsalin.com.stockmarketsimulator.entity.PortfolioStock).\n"
                  + " Expected:\n" + _infoPortfolioStock + "\n"
                  + " Found:\n" + _existingPortfolioStock);
        }
        final HashMap<String, TableInfo.Column> _columnsSearch = new HashMap<String, TableInfo.Column>(5);
        _columnsSearch.put("slug", new TableInfo.Column("slug", "TEXT", true, 1));
        _columnsSearch.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSearch.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        // rank is NOT NULL, unlike the other Search columns besides slug.
        _columnsSearch.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0));
        _columnsSearch.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearch = new TableInfo("Search", _columnsSearch, _foreignKeysSearch, _indicesSearch);
        final TableInfo _existingSearch = TableInfo.read(_db, "Search");
        if (! _infoSearch.equals(_existingSearch)) {
          throw new IllegalStateException("Migration didn't properly handle Search(jalsalin.com.stockmarketsimulator.entity.Search).\n"
                  + " Expected:\n" + _infoSearch + "\n"
                  + " Found:\n" + _existingSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(5);
        // The key flag is false here because accountID was created without NOT NULL. It must stay
        // false or every migrated Account table would fail the check.
        _columnsAccount.put("accountID", new TableInfo.Column("accountID", "INTEGER", false, 1));
        _columnsAccount.put("account_stock", new TableInfo.Column("account_stock", "REAL", false, 0));
        _columnsAccount.put("account_uninvested", new TableInfo.Column("account_uninvested", "REAL", false, 0));
        _columnsAccount.put("account_available", new TableInfo.Column("account_available", "REAL", false, 0));
        _columnsAccount.put("account_rewarded", new TableInfo.Column("account_rewarded", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        if (! _infoAccount.equals(_existingAccount)) {
          throw new IllegalStateException("Migration didn't properly handle Account(jalsalin.com.stockmarketsimulator.entity.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsPortfolioTransaction = new HashMap<String, TableInfo.Column>(8);
        _columnsPortfolioTransaction.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPortfolioTransaction.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsPortfolioTransaction.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsPortfolioTransaction.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPortfolioTransaction.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0));
        _columnsPortfolioTransaction.put("share_value", new TableInfo.Column("share_value", "REAL", false, 0));
        _columnsPortfolioTransaction.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        _columnsPortfolioTransaction.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolioTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolioTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolioTransaction = new TableInfo("PortfolioTransaction", _columnsPortfolioTransaction, _foreignKeysPortfolioTransaction, _indicesPortfolioTransaction);
        final TableInfo _existingPortfolioTransaction = TableInfo.read(_db, "PortfolioTransaction");
        if (! _infoPortfolioTransaction.equals(_existingPortfolioTransaction)) {
          throw new IllegalStateException("Migration didn't properly handle PortfolioTransaction(jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction).\n"
                  + " Expected:\n" + _infoPortfolioTransaction + "\n"
                  + " Found:\n" + _existingPortfolioTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsWatchTop = new HashMap<String, TableInfo.Column>(7);
        _columnsWatchTop.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsWatchTop.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsWatchTop.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsWatchTop.put("current_price", new TableInfo.Column("current_price", "REAL", false, 0));
        _columnsWatchTop.put("change", new TableInfo.Column("change", "REAL", false, 0));
        _columnsWatchTop.put("changePercent", new TableInfo.Column("changePercent", "REAL", false, 0));
        _columnsWatchTop.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchTop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchTop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchTop = new TableInfo("WatchTop", _columnsWatchTop, _foreignKeysWatchTop, _indicesWatchTop);
        final TableInfo _existingWatchTop = TableInfo.read(_db, "WatchTop");
        if (! _infoWatchTop.equals(_existingWatchTop)) {
          throw new IllegalStateException("Migration didn't properly handle WatchTop(jalsalin.com.stockmarketsimulator.entity.WatchTop).\n"
                  + " Expected:\n" + _infoWatchTop + "\n"
                  + " Found:\n" + _existingWatchTop);
        }
        final HashMap<String, TableInfo.Column> _columnsWithdrawHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsWithdrawHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsWithdrawHistory.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsWithdrawHistory.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0));
        _columnsWithdrawHistory.put("tx", new TableInfo.Column("tx", "TEXT", false, 0));
        _columnsWithdrawHistory.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWithdrawHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWithdrawHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWithdrawHistory = new TableInfo("WithdrawHistory", _columnsWithdrawHistory, _foreignKeysWithdrawHistory, _indicesWithdrawHistory);
        final TableInfo _existingWithdrawHistory = TableInfo.read(_db, "WithdrawHistory");
        if (! _infoWithdrawHistory.equals(_existingWithdrawHistory)) {
          throw new IllegalStateException("Migration didn't properly handle WithdrawHistory(jalsalin.com.stockmarketsimulator.entity.WithdrawHistory).\n"
                  + " Expected:\n" + _infoWithdrawHistory + "\n"
                  + " Found:\n" + _existingWithdrawHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsShareTwitterHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsShareTwitterHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsShareTwitterHistory.put("username_twitter", new TableInfo.Column("username_twitter", "TEXT", false, 0));
        _columnsShareTwitterHistory.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0));
        _columnsShareTwitterHistory.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShareTwitterHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShareTwitterHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShareTwitterHistory = new TableInfo("ShareTwitterHistory", _columnsShareTwitterHistory, _foreignKeysShareTwitterHistory, _indicesShareTwitterHistory);
        final TableInfo _existingShareTwitterHistory = TableInfo.read(_db, "ShareTwitterHistory");
        if (! _infoShareTwitterHistory.equals(_existingShareTwitterHistory)) {
          throw new IllegalStateException("Migration didn't properly handle ShareTwitterHistory(jalsalin.com.stockmarketsimulator.entity.ShareTwitterHistory).\n"
                  + " Expected:\n" + _infoShareTwitterHistory + "\n"
                  + " Found:\n" + _existingShareTwitterHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsUserTransaction = new HashMap<String, TableInfo.Column>(9);
        // The TEXT key here is required and is key column 1, which matches the CREATE statement
        // for UserTransaction.
        _columnsUserTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsUserTransaction.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsUserTransaction.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsUserTransaction.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserTransaction.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0));
        _columnsUserTransaction.put("share_value", new TableInfo.Column("share_value", "REAL", false, 0));
        _columnsUserTransaction.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        _columnsUserTransaction.put("wallet", new TableInfo.Column("wallet", "TEXT", false, 0));
        _columnsUserTransaction.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTransaction = new TableInfo("UserTransaction", _columnsUserTransaction, _foreignKeysUserTransaction, _indicesUserTransaction);
        final TableInfo _existingUserTransaction = TableInfo.read(_db, "UserTransaction");
        if (! _infoUserTransaction.equals(_existingUserTransaction)) {
          throw new IllegalStateException("Migration didn't properly handle UserTransaction(jalsalin.com.stockmarketsimulator.entity.UserTransaction).\n"
                  + " Expected:\n" + _infoUserTransaction + "\n"
                  + " Found:\n" + _existingUserTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsLeaderBoard = new HashMap<String, TableInfo.Column>(4);
        // walletAddress is the only required column in LeaderBoard, and balance, bought and rank
        // may all be null.
        _columnsLeaderBoard.put("walletAddress", new TableInfo.Column("walletAddress", "TEXT", true, 1));
        _columnsLeaderBoard.put("balance", new TableInfo.Column("balance", "REAL", false, 0));
        _columnsLeaderBoard.put("bought", new TableInfo.Column("bought", "REAL", false, 0));
        _columnsLeaderBoard.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeaderBoard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaderBoard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaderBoard = new TableInfo("LeaderBoard", _columnsLeaderBoard, _foreignKeysLeaderBoard, _indicesLeaderBoard);
        final TableInfo _existingLeaderBoard = TableInfo.read(_db, "LeaderBoard");
        if (! _infoLeaderBoard.equals(_existingLeaderBoard)) {
          throw new IllegalStateException("Migration didn't properly handle LeaderBoard(jalsalin.com.stockmarketsimulator.entity.LeaderBoard).\n"
                  + " Expected:\n" + _infoLeaderBoard + "\n"
                  + " Found:\n" + _existingLeaderBoard);
        }
      }
    }, "9997f74c038e42fe2c9557800bcdffc0", "4bd434571e43777094d9076a03217590");
    // The file name and the callback go into the configuration, and the factory taken from
    // configuration builds the helper, so a factory set on the Room builder is used. A null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches only the tables named here. A table left off this list would not wake
    // observers of queries on it, such as the LiveData from getListUserTransactions.
    return new InvalidationTracker(this, "PortfolioStock","Search","Account","PortfolioTransaction","WatchTop","WithdrawHistory","ShareTwitterHistory","UserTransaction","LeaderBoard");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes share one transaction, so readers see either every table emptied or none.
      // If a delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      super.beginTransaction();
      // No foreign keys are declared, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `PortfolioStock`");
      _db.execSQL("DELETE FROM `Search`");
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `PortfolioTransaction`");
      _db.execSQL("DELETE FROM `WatchTop`");
      _db.execSQL("DELETE FROM `WithdrawHistory`");
      _db.execSQL("DELETE FROM `ShareTwitterHistory`");
      _db.execSQL("DELETE FROM `UserTransaction`");
      _db.execSQL("DELETE FROM `LeaderBoard`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction and reclaims space even when a delete threw.
      super.endTransaction();
      // A FULL checkpoint moves any write-ahead log contents into the main file before VACUUM, and
      // the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, it is
      // still open after the nested endTransaction and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PortfolioStockDao portfolioStockDao() {
    if (_portfolioStockDao != null) {
      return _portfolioStockDao;
    } else {
      synchronized(this) {
        if(_portfolioStockDao == null) {
          _portfolioStockDao = new PortfolioStockDao_Impl(this);
        }
        return _portfolioStockDao;
      }
    }
  }

  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public PortfolioTransactionDao portfolioTransactionDao() {
    if (_portfolioTransactionDao != null) {
      return _portfolioTransactionDao;
    } else {
      synchronized(this) {
        if(_portfolioTransactionDao == null) {
          _portfolioTransactionDao = new PortfolioTransactionDao_Impl(this);
        }
        return _portfolioTransactionDao;
      }
    }
  }

  @Override
  public WatchTopDao watchTopDao() {
    if (_watchTopDao != null) {
      return _watchTopDao;
    } else {
      synchronized(this) {
        if(_watchTopDao == null) {
          _watchTopDao = new WatchTopDao_Impl(this);
        }
        return _watchTopDao;
      }
    }
  }

  @Override
  public WithdrawHistoryDao withdrawHistoryDao() {
    if (_withdrawHistoryDao != null) {
      return _withdrawHistoryDao;
    } else {
      synchronized(this) {
        if(_withdrawHistoryDao == null) {
          _withdrawHistoryDao = new WithdrawHistoryDao_Impl(this);
        }
        return _withdrawHistoryDao;
      }
    }
  }

  @Override
  public ShareTwitterDao shareTwitterDao() {
    if (_shareTwitterDao != null) {
      return _shareTwitterDao;
    } else {
      synchronized(this) {
        if(_shareTwitterDao == null) {
          _shareTwitterDao = new ShareTwitterDao_Impl(this);
        }
        return _shareTwitterDao;
      }
    }
  }

  @Override
  public UserTransactionDao userTransactionDao() {
    if (_userTransactionDao != null) {
      return _userTransactionDao;
    } else {
      synchronized(this) {
        if(_userTransactionDao == null) {
          _userTransactionDao = new UserTransactionDao_Impl(this);
        }
        return _userTransactionDao;
      }
    }
  }

  @Override
  public LeaderBoardDao leaderBoardDao() {
    if (_leaderBoardDao != null) {
      return _leaderBoardDao;
    } else {
      synchronized(this) {
        if(_leaderBoardDao == null) {
          _leaderBoardDao = new LeaderBoardDao_Impl(this);
        }
        return _leaderBoardDao;
      }
    }
  }
}
