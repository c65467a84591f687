/*
 * Backs SearchDao with hand-bound SQL against the Search table. The constructor builds two
 * reusable statements: an upsert for insert and an UPDATE for updateCoin. Each write method
 * acquires its statement, binds it and runs it inside its own transaction. Reads bind a pooled
 * RoomSQLiteQuery and map rows through readList. getHistory and getSearchBySlug run at once on the
 * calling thread and then release the query, while search returns LiveData that reruns on the
 * database's query executor whenever the Search table changes.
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

import jalsalin.com.stockmarketsimulator.entity.Search;

/**
 * Room implementation of SearchDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl extends SearchDao {
  // Every statement, transaction and invalidation observer in this class is tied to this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearch;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCoin;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes with an existing one on a unique key replaces it
    // instead of failing, so every column, timeStamp included, takes the new values.
    this.__insertionAdapterOfSearch = new EntityInsertionAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Search`(`slug`,`name`,`symbol`,`rank`,`timeStamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        // Placeholders are numbered in the INSERT's column order, and nullable fields bind SQL
        // NULL rather than passing null to bindString or bindLong.
        if (value.getSlug() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSlug());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSymbol());
        }
        stmt.bindLong(4, value.getRank());
        if (value.getTimeStamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimeStamp());
        }
      }
    };
    this.__preparedStmtOfUpdateCoin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Search SET name = ?, symbol = ?, rank = ? WHERE slug = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Search search) {
    // If the insert throws, setTransactionSuccessful is never reached, so endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearch.insert(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCoin(String slug, String name, String symbol, int rank) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoin.acquire();
    __db.beginTransaction();
    try {
      // Binding follows the SQL's placeholder order (name, symbol, rank, slug), not the parameter
      // order. timeStamp is left untouched, and a slug with no row updates nothing.
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      if (symbol == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, symbol);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, rank);
      _argIndex = 4;
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is returned only after the transaction has ended, once this call is
      // done with it.
      __preparedStmtOfUpdateCoin.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Search>> search(String keyword) {
    final String _sql = "SELECT * FROM Search WHERE name LIKE '%' || ? || '%' OR symbol LIKE '%' || ? || '%' ORDER BY timeStamp DESC, rank ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The keyword is bound once for each of its two placeholders.
    int _argIndex = 1;
    // With a null keyword, '%' || NULL || '%' is NULL, so neither LIKE matches and the list is
    // empty. An empty string gives '%%', which matches every non-null name.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return new ComputableLiveData<List<Search>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Search> compute() {
        // The observer is created on the first compute and registered weakly, so this field keeps
        // it alive while the LiveData lives. Each change to Search calls invalidate, which
        // schedules compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Search") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound query runs on every recompute, which is why it is released only in
        // finalize.
        final Cursor _cursor = __db.query(_statement);
        try {
          return readList(_cursor);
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

  @Override
  public List<Search> getHistory() {
    final String _sql = "SELECT * FROM Search";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      return readList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Search getSearchBySlug(String slug) {
    final String _sql = "SELECT * FROM Search WHERE slug = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Search> _list = readList(_cursor);
      // LIMIT 1 leaves at most one row. With no match, or with a null slug (slug = NULL is never
      // true), the method returns null.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps every remaining row of the cursor; the caller closes it.
   */
  private static List<Search> readList(Cursor _cursor) {
    // Each column index is looked up once by name before the loop, and getColumnIndexOrThrow fails
    // if a column is absent. getCount only presizes the list.
    final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
    final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
    final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
    final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
    final List<Search> _result = new ArrayList<Search>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Search _item = new Search();
      _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
      _item.setName(_cursor.getString(_cursorIndexOfName));
      _item.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
      _item.setRank(_cursor.getInt(_cursorIndexOfRank));
      // Reading through isNull keeps a stored NULL timeStamp as null instead of 0.
      if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
        _item.setTimeStamp(null);
      } else {
        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
      }
      _result.add(_item);
    }
    return _result;
  }
}
