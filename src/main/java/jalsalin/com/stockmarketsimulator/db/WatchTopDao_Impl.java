/*
 * Implements WatchTopDao over a RoomDatabase. The constructor builds one insertion adapter and
 * three shared statements, and each write runs inside its own transaction. Each write statement is
 * acquired before the transaction and released after it. Reads bind the slug, open a cursor and
 * map its rows through readList. The two LiveData reads wrap the query in a ComputableLiveData. On
 * its first compute it registers a weak invalidation observer on WatchTop, so any write to that
 * table makes the query run again on the database's query executor.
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

import jalsalin.com.stockmarketsimulator.entity.WatchTop;

/**
 * Room implementation of WatchTopDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchTopDao_Impl extends WatchTopDao {
  private final RoomDatabase __db;

  // Turns one WatchTop into the bound INSERT OR REPLACE statement used by insert.
  private final EntityInsertionAdapter __insertionAdapterOfWatchTop;

  // Each shared statement is reused across calls; a caller must pair acquire with release, as the
  // write methods do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWatchTopID;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WatchTopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchTop = new EntityInsertionAdapter<WatchTop>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes 1 to 7 in bind below; a reordered column needs
        // the same change there.
        return "INSERT OR REPLACE INTO `WatchTop`(`id`,`slug`,`symbol`,`current_price`,`change`,`changePercent`,`name`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchTop value) {
        // A null id binds NULL, and SQLite assigns the next row id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Every nullable field follows the same shape: NULL when absent, otherwise its value.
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
        if (value.getCurrent_price() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCurrent_price());
        }
        if (value.getChange() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getChange());
        }
        if (value.getChangePercent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getChangePercent());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
      }
    };
    this.__preparedStmtOfUpdateCoin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WatchTop SET current_price = ?, change = ?, changePercent = ? WHERE slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWatchTopID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WatchTop WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WatchTop";
        return _query;
      }
    };
  }

  // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
  // back.
  @Override
  public void insert(WatchTop watchTop) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfWatchTop.insert(watchTop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCoin(String slug, double price, double change, double changePercent) {
    // The statement is taken before the transaction, and the finally block hands it back even when
    // the update fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoin.acquire();
    __db.beginTransaction();
    try {
      // Indexes follow the SQL text, with the SET values first and the slug last. For example,
      // updateCoin("x", 10.0, 0.5, 5.26) binds 10.0, 0.5, 5.26, then "x".
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, price);
      _argIndex = 2;
      _stmt.bindDouble(_argIndex, change);
      _argIndex = 3;
      _stmt.bindDouble(_argIndex, changePercent);
      _argIndex = 4;
      // A null slug binds NULL, so the WHERE clause matches nothing and no row changes.
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      // The count of changed rows is not used, so an update of an absent slug passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoin.release(_stmt);
    }
  }

  @Override
  public void deleteWatchTopID(Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWatchTopID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL and deletes nothing.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWatchTopID.release(_stmt);
    }
  }

  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // This statement has no parameters, so it empties the table with no binding step.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<WatchTop>> getListWatchTop() {
    final String _sql = "SELECT * FROM WatchTop";
    // The statement is held by the returned LiveData for its whole life and released only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<WatchTop>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WatchTop> compute() {
        // The observer is made once, on the first compute. The weak registration keeps the tracker
        // from holding this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("WatchTop") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the cached list stale so compute runs again on the query executor.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // This runs on the query executor thread, not the caller's.
        final Cursor _cursor = __db.query(_statement);
        try {
          return readList(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to the pool only when this object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<WatchTop> getListWatchTopNormal() {
    final String _sql = "SELECT * FROM WatchTop";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // There is no LiveData here, so the statement is released as soon as the cursor is closed.
    final Cursor _cursor = __db.query(_statement);
    try {
      return readList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WatchTop getWatchTop(String slug) {
    final String _sql = "SELECT * FROM WatchTop WHERE slug = ? LIMIT 1";
    // The 1 is the number of bind arguments, which is the slug.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<WatchTop> _list = readList(_cursor);
      // LIMIT 1 leaves at most one row; an empty list becomes null, as the abstract method's
      // comment says.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<WatchTop> getWatchTopByTicker(String slug) {
    final String _sql = "SELECT * FROM WatchTop WHERE slug = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // This behaves like getListWatchTop, but each emission is one row or null.
    return new ComputableLiveData<WatchTop>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected WatchTop compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("WatchTop") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<WatchTop> _list = readList(_cursor);
          // The LiveData emits null while the slug is absent and again after the row is deleted.
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Maps every remaining row of the cursor; the caller closes it.
   */
  private static List<WatchTop> readList(Cursor _cursor) {
    // Column indexes are looked up once by name, before the loop; a missing column throws
    // IllegalArgumentException.
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
    final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
    final int _cursorIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("current_price");
    final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
    final int _cursorIndexOfChangePercent = _cursor.getColumnIndexOrThrow("changePercent");
    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
    // The row count only sizes the list; rows are still added one by one.
    final List<WatchTop> _result = new ArrayList<WatchTop>(_cursor.getCount());
    // moveToNext walks from the cursor's current position, which is before the first row for a
    // fresh query.
    while(_cursor.moveToNext()) {
      final WatchTop _item = new WatchTop();
      // The nullable columns are checked first because getLong and getDouble give 0 for NULL, and
      // that would turn an absent value into a real one.
      if (_cursor.isNull(_cursorIndexOfId)) {
        _item.setId(null);
      } else {
        _item.setId(_cursor.getLong(_cursorIndexOfId));
      }
      // getString already returns null for NULL, so text columns need no check.
      _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
      _item.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
      if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
        _item.setCurrent_price(null);
      } else {
        _item.setCurrent_price(_cursor.getDouble(_cursorIndexOfCurrentPrice));
      }
      if (_cursor.isNull(_cursorIndexOfChange)) {
        _item.setChange(null);
      } else {
        _item.setChange(_cursor.getDouble(_cursorIndexOfChange));
      }
      if (_cursor.isNull(_cursorIndexOfChangePercent)) {
        _item.setChangePercent(null);
      } else {
        _item.setChangePercent(_cursor.getDouble(_cursorIndexOfChangePercent));
      }
      _item.setName(_cursor.getString(_cursorIndexOfName));
      _result.add(_item);
    }
    return _result;
  }
}
