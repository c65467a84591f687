/*
 * Stores and reads PortfolioTransaction rows through Room. Writes go through one insert-or-replace
 * adapter and two shared delete statements, each run inside a database transaction. Reads come in
 * two forms: liveList returns LiveData that reruns its query on the query executor whenever the
 * PortfolioTransaction table changes, while queryList runs once on the calling thread. Both map
 * rows with readList, which looks up the column indexes once per cursor.
 */
package jalsalin.com.stockmarketsimulator.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

/**
 * Room implementation of PortfolioTransactionDao. type 0 rows are filled orders; every other
 * stored type is a pending order. The "symbol" arguments are slugs, as the callers pass them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfolioTransactionDao_Impl extends PortfolioTransactionDao {
  // Supplies the connection, transactions and invalidation tracker that every method below uses.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPortfolioTransaction;

  // Shared statements are acquired for each call and released in finally, so one compiled
  // statement is reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactionID;

  public PortfolioTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolioTransaction = new EntityInsertionAdapter<PortfolioTransaction>(__db) {
      @Override
      public String createQuery() {
        // A row with the same id replaces the stored one, so a history fetched again or a
        // filled order written back overwrites instead of failing.
        return "INSERT OR REPLACE INTO `PortfolioTransaction`(`id`,`slug`,`symbol`,`name`,`quantity`,`share_value`,`date`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortfolioTransaction value) {
        // Boxed fields may be null and are bound as SQL NULL. Placeholders are 1-based in the
        // column order of the INSERT.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSymbol());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // quantity and type are bound without a null check.
        stmt.bindDouble(5, value.getQuantity());
        if (value.getShare_value() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getShare_value());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDate());
        }
        stmt.bindLong(8, value.getType());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PortfolioTransaction";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTransactionID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PortfolioTransaction WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(PortfolioTransaction portfolioTransaction) {
    // Room's invalidation tracker reacts when the transaction ends, so liveList observers rerun
    // after the row is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortfolioTransaction.insert(portfolioTransaction);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls back unless setTransactionSuccessful was reached, for
      // example when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Clears the whole table, filled and pending orders alike.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back for reuse even when the delete
      // throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteTransactionID(Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and id = NULL is never true in SQL, so nothing is deleted.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTransactionID.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PortfolioTransaction>> getListPortfolioTransactions() {
    // Returns all rows, filled and pending, newest first. SQLite treats NULL as the smallest
    // value, so rows with a null date come last under DESC.
    final String _sql = "SELECT * FROM PortfolioTransaction ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is kept for the LiveData's whole life, so it is not released here.
    return liveList(_statement);
  }

  /**
   * The pending limit and stop-loss orders of one coin, newest first.
   */
  @Override
  public LiveData<List<PortfolioTransaction>> getPortfolioPendingOrder(String symbol) {
    final String _sql = "SELECT * FROM PortfolioTransaction WHERE slug = ? AND type != 0 ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug binds NULL, and slug = NULL is never true, so the list is empty.
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    return liveList(_statement);
  }

  /**
   * The filled orders of one coin, oldest first.
   */
  @Override
  public List<PortfolioTransaction> getPortfolioBySymbol(String symbol) {
    // ASC order lets callers walk the fills in the order they happened. A null slug yields an
    // empty list.
    final String _sql = "SELECT * FROM PortfolioTransaction WHERE slug = ? AND type = 0 ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    return queryList(_statement);
  }

  @Override
  public List<PortfolioTransaction> getPortfolioPendingOrderNormal() {
    // Returns the pending orders of every coin, with no ORDER BY.
    final String _sql = "SELECT * FROM PortfolioTransaction WHERE type != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  /**
   * Returns null when no row has this id.
   */
  @Override
  public PortfolioTransaction getPortfolioTransaction(Long id) {
    final String _sql = "SELECT * FROM PortfolioTransaction WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final List<PortfolioTransaction> _list = queryList(_statement);
    // If several rows matched, only the first would be returned.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<PortfolioTransaction> getPortfolioTransactionDoneNormal() {
    final String _sql = "SELECT * FROM PortfolioTransaction WHERE type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  /**
   * The filled buys and sells of one coin; their quantities add up to what is held.
   */
  @Override
  public List<PortfolioTransaction> getPortfolioTransactionBuy(String symbol) {
    // Same rows as getPortfolioBySymbol but without ORDER BY, so their order is whatever SQLite
    // yields.
    final String _sql = "SELECT * FROM PortfolioTransaction WHERE slug = ? AND type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    return queryList(_statement);
  }

  /**
   * The filled orders of one coin dated at or after timestamp (seconds).
   */
  @Override
  public List<PortfolioTransaction> getPortfolioFromDate(String symbol, Long timestamp) {
    // Example: a timestamp of 1000 keeps rows dated 1000 and later. A null timestamp, or a row
    // with a null date, makes the comparison fail, so no such row is kept.
    final String _sql = "SELECT * FROM PortfolioTransaction WHERE slug = ? AND type = 0 AND date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 2;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, timestamp);
    }
    return queryList(_statement);
  }

  /**
   * Runs the statement once on the calling thread and releases it.
   */
  private List<PortfolioTransaction> queryList(RoomSQLiteQuery _statement) {
    // Runs on the calling thread. Room refuses the query on the main thread unless main-thread
    // queries were allowed when the database was built.
    final Cursor _cursor = __db.query(_statement);
    try {
      return readList(_cursor);
    } finally {
      // Cursor and statement are released even when mapping throws. The statement must not be used
      // after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reruns the statement whenever the table changes; it is released when the LiveData is
   * collected.
   */
  private LiveData<List<PortfolioTransaction>> liveList(final RoomSQLiteQuery _statement) {
    return new ComputableLiveData<List<PortfolioTransaction>>(__db.getQueryExecutor()) {
      // Created on the first compute, so the observer is registered only once per LiveData.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PortfolioTransaction> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("PortfolioTransaction") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale, so compute runs again on the executor while the LiveData is
              // active.
              invalidate();
            }
          };
          // Weak, so the tracker does not keep this LiveData alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          return readList(_cursor);
        } finally {
          // Only the cursor is closed; the statement is needed again on the next compute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement may serve any number of computes, so it goes back to Room's pool only when
        // this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Maps every remaining row of the cursor; the caller closes it.
   */
  private static List<PortfolioTransaction> readList(Cursor _cursor) {
    // Indexes are looked up once per cursor. getColumnIndexOrThrow throws if the result lacks one
    // of these columns.
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
    final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
    final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
    final int _cursorIndexOfShareValue = _cursor.getColumnIndexOrThrow("share_value");
    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
    // getCount only sets the initial capacity; the loop adds one item per remaining row.
    final List<PortfolioTransaction> _result = new ArrayList<PortfolioTransaction>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final PortfolioTransaction _item = new PortfolioTransaction();
      // Nullable numeric columns are checked with isNull first, because getLong and getDouble
      // return primitives and cannot give null.
      if (_cursor.isNull(_cursorIndexOfId)) {
        _item.setId(null);
      } else {
        _item.setId(_cursor.getLong(_cursorIndexOfId));
      }
      // Text columns are read directly with getString.
      _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
      _item.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
      _item.setName(_cursor.getString(_cursorIndexOfName));
      _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
      if (_cursor.isNull(_cursorIndexOfShareValue)) {
        _item.setShare_value(null);
      } else {
        _item.setShare_value(_cursor.getDouble(_cursorIndexOfShareValue));
      }
      if (_cursor.isNull(_cursorIndexOfDate)) {
        _item.setDate(null);
      } else {
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
      }
      _item.setType(_cursor.getInt(_cursorIndexOfType));
      _result.add(_item);
    }
    return _result;
  }
}
