/*
 * Stores and reads PortfolioStock rows in SQLite through Room. The constructor builds one
 * insertion adapter and six reusable write statements. Each write method acquires its statement,
 * binds arguments by position, runs it inside a database transaction, and releases the statement
 * in a finally block. Each read builds a RoomSQLiteQuery, copies every column of the matching
 * cursor rows onto new PortfolioStock objects, then closes the cursor and releases the query. The
 * one LiveData query recomputes whenever Room's invalidation tracker reports a change to the
 * PortfolioStock table, so writes through this database reach its observers.
 */
package jalsalin.com.stockmarketsimulator.db;

import android.database.Cursor;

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

import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;

/**
 * Implements the abstract PortfolioStockDao. Every method runs synchronously on the caller's
 * thread, except getListPortfolioStock, whose query runs on the database's query executor.
 */
public final class PortfolioStockDao_Impl extends PortfolioStockDao {
  /**
   * Single database shared by all methods; it supplies transactions, compiled statements and the
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert; it compiles the INSERT statement and binds
   * a whole entity to it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPortfolioStock;

  /**
   * Each SharedSQLiteStatement holds one fixed SQL string and hands out a compiled statement
   * through acquire. The caller must call release afterwards so the next caller can reuse that
   * compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAvailableQuantity;

  /**
   * This statement and the _1 and _2 statements back the three update overloads. They differ only
   * in which price columns they write.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_2;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PortfolioStockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolioStock = new EntityInsertionAdapter<PortfolioStock>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the column list in order. With nullif(?, 0), an entity whose
        // id is 0 binds NULL so the database picks the key. A nonzero id such as 7 is stored as
        // given, and OR REPLACE swaps out any existing row that conflicts with it.
        return "INSERT OR REPLACE INTO `PortfolioStock`(`id`,`symbol`,`name`,`slug`,`quantity`,`availableQuantity`,`price`,`percentChange`,`change`,`old_price`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortfolioStock value) {
        stmt.bindLong(1, value.id);
        if (value.getSymbol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSymbol());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        stmt.bindDouble(5, value.getQuantity());
        stmt.bindDouble(6, value.getAvailableQuantity());
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPrice());
        }
        if (value.getPercentChange() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPercentChange());
        }
        if (value.getChange() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getChange());
        }
        if (value.getOld_price() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getOld_price());
        }
      }
    };
    this.__preparedStmtOfUpdateQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the quantity of every row whose slug equals the argument. No matching row means
        // nothing changes.
        final String _query = "UPDATE PortfolioStock SET quantity = ? WHERE slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvailableQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only availableQuantity, so quantity, which the read queries filter on, keeps its
        // value.
        final String _query = "UPDATE PortfolioStock SET availableQuantity = ? WHERE slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order here is price, old_price, change, percentChange, slug. The matching
        // update overload binds in this order, not in its own argument order.
        final String _query = "UPDATE PortfolioStock SET price = ?, old_price = ?, change = ?, percentChange = ? WHERE slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves old_price as it is.
        final String _query = "UPDATE PortfolioStock SET price = ?, change = ?, percentChange = ? WHERE slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves change and percentChange as they are.
        final String _query = "UPDATE PortfolioStock SET price = ?, old_price = ? WHERE slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM PortfolioStock";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortfolioStock portfolioStock) {
    // The single insert is wrapped in a transaction. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortfolioStock.insert(portfolioStock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuantity(final String slug, final double new_quantity) {
    // The statement is acquired before the transaction starts. It is released only after
    // endTransaction in the finally block, so it returns to its shared slot even when binding or
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, new_quantity);
      _argIndex = 2;
      // A null slug binds SQL NULL. Because slug = NULL is never true in SQL, the update then
      // matches no row.
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      // The count of changed rows returned here is discarded, so a slug with no row fails
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantity.release(_stmt);
    }
  }

  @Override
  public void updateAvailableQuantity(final String slug, final double available_quantity) {
    // Follows the same acquire, bind, execute and release sequence as updateQuantity, but against
    // the availableQuantity statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvailableQuantity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, available_quantity);
      _argIndex = 2;
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvailableQuantity.release(_stmt);
    }
  }

  /**
   * The arguments are bound in SQL order, not in signature order: price goes to 1, oldPrice to 2,
   * change to 3, percentChange to 4, slug to 5. For example, update(10.0, 12.0, 2.0, 20.0, "x")
   * sets price to 12.0 and old_price to 10.0 on rows whose slug is "x". A null for any Double
   * stores NULL in that column.
   */
  @Override
  public void update(final Double oldPrice, final Double price, final Double change,
      final Double percentChange, final String slug) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (price == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, price);
      }
      _argIndex = 2;
      if (oldPrice == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, oldPrice);
      }
      _argIndex = 3;
      if (change == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, change);
      }
      _argIndex = 4;
      if (percentChange == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, percentChange);
      }
      _argIndex = 5;
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Same pattern with four placeholders. Old_price keeps its stored value, so callers use this
   * overload when only the current price and its change figures move.
   */
  @Override
  public void update(final Double price, final Double change, final Double percentChange,
      final String slug) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (price == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, price);
      }
      _argIndex = 2;
      if (change == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, change);
      }
      _argIndex = 3;
      if (percentChange == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, percentChange);
      }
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
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }

  /**
   * Slug comes first in the signature but is bound last, at position 3. Price binds to 1 and
   * old_price to 2. Change and percentChange are not touched.
   */
  @Override
  public void update(final String slug, final Double price, final Double old_price) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_2.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (price == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, price);
      }
      _argIndex = 2;
      if (old_price == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, old_price);
      }
      _argIndex = 3;
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_2.release(_stmt);
    }
  }

  /**
   * Runs the unconditional DELETE inside a transaction, removing every row, including rows with
   * quantity 0.
   */
  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Filters on the slug column. Unlike the other single-row reads, it also returns rows whose
   * quantity is 0 or below. It returns null when no row matches.
   */
  @Override
  public PortfolioStock getPortfolioStockBySymbol(final String slug) {
    final String _sql = "SELECT * FROM PortfolioStock WHERE slug = ?";
    // The second argument is the number of bind parameters and must equal the count of ?
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // Runs on the caller's thread and blocks until SQLite returns the cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before any row is read. A missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfAvailableQuantity = _cursor.getColumnIndexOrThrow("availableQuantity");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfPercentChange = _cursor.getColumnIndexOrThrow("percentChange");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final PortfolioStock _result;
      // Only the first row is read. If several rows share the slug, the rest are ignored, and with
      // no ORDER BY the one returned is whichever SQLite yields first.
      if(_cursor.moveToFirst()) {
        _result = new PortfolioStock();
        // The id is assigned to the field directly, while the other columns go through setters.
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
        _result.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
        _result.setAvailableQuantity(_cursor.getDouble(_cursorIndexOfAvailableQuantity));
        // The isNull checks keep a SQL NULL as a Java null instead of reading it as a number.
        // Quantity and availableQuantity have no such check.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _result.setPrice(null);
        } else {
          _result.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfPercentChange)) {
          _result.setPercentChange(null);
        } else {
          _result.setPercentChange(_cursor.getDouble(_cursorIndexOfPercentChange));
        }
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _result.setChange(null);
        } else {
          _result.setChange(_cursor.getDouble(_cursorIndexOfChange));
        }
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _result.setOld_price(null);
        } else {
          _result.setOld_price(_cursor.getDouble(_cursorIndexOfOldPrice));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both sit in finally, so they happen on the
      // normal return and when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PortfolioStock getAvailablePortfolioStockBySymbol(final String slug) {
    // Same lookup as getPortfolioStockBySymbol plus quantity > 0. For example, a row with slug "x"
    // and quantity 0 yields null here but a result there. The filter is on quantity, not
    // availableQuantity.
    final String _sql = "SELECT * FROM PortfolioStock WHERE slug = ? AND quantity > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfAvailableQuantity = _cursor.getColumnIndexOrThrow("availableQuantity");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfPercentChange = _cursor.getColumnIndexOrThrow("percentChange");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final PortfolioStock _result;
      // An empty cursor, meaning no row or a zero quantity, makes the method return null.
      if(_cursor.moveToFirst()) {
        _result = new PortfolioStock();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
        _result.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
        _result.setAvailableQuantity(_cursor.getDouble(_cursorIndexOfAvailableQuantity));
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _result.setPrice(null);
        } else {
          _result.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfPercentChange)) {
          _result.setPercentChange(null);
        } else {
          _result.setPercentChange(_cursor.getDouble(_cursorIndexOfPercentChange));
        }
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _result.setChange(null);
        } else {
          _result.setChange(_cursor.getDouble(_cursorIndexOfChange));
        }
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _result.setOld_price(null);
        } else {
          _result.setOld_price(_cursor.getDouble(_cursorIndexOfOldPrice));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PortfolioStock>> getListPortfolioStock() {
    // Lists only positions with quantity above zero. Rows with zero or negative quantity stay in
    // the table but are hidden.
    final String _sql = "SELECT * FROM PortfolioStock WHERE quantity > 0";
    // The query is acquired once here, outside compute, so every recomputation reuses it. It is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The returned LiveData runs compute on the database's query executor, not on the caller's
    // thread.
    return new ComputableLiveData<List<PortfolioStock>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PortfolioStock> compute() {
        // The observer is created and registered only on the first compute; the null check stops
        // repeat registrations. The tracker holds it weakly, and the _observer field keeps it
        // reachable for as long as this object lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("PortfolioStock") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the PortfolioStock table marks the data stale, so compute runs again
              // and active observers receive a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfAvailableQuantity = _cursor.getColumnIndexOrThrow("availableQuantity");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfPercentChange = _cursor.getColumnIndexOrThrow("percentChange");
          final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
          final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
          // The list is presized from the cursor's row count.
          final List<PortfolioStock> _result = new ArrayList<PortfolioStock>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. An empty
          // result yields an empty list, never null.
          while(_cursor.moveToNext()) {
            final PortfolioStock _item;
            _item = new PortfolioStock();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
            _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
            _item.setAvailableQuantity(_cursor.getDouble(_cursorIndexOfAvailableQuantity));
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _item.setPrice(null);
            } else {
              _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
            }
            if (_cursor.isNull(_cursorIndexOfPercentChange)) {
              _item.setPercentChange(null);
            } else {
              _item.setPercentChange(_cursor.getDouble(_cursorIndexOfPercentChange));
            }
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _item.setChange(null);
            } else {
              _item.setChange(_cursor.getDouble(_cursorIndexOfChange));
            }
            if (_cursor.isNull(_cursorIndexOfOldPrice)) {
              _item.setOld_price(null);
            } else {
              _item.setOld_price(_cursor.getDouble(_cursorIndexOfOldPrice));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query must stay open for the next recomputation.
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
   * Uses the same filter as getListPortfolioStock but returns a one-time snapshot on the caller's
   * thread. Later writes do not update a list already returned.
   */
  @Override
  public List<PortfolioStock> getListPortfolioStockNormal() {
    final String _sql = "SELECT * FROM PortfolioStock WHERE quantity > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is released in finally right after reading, unlike the LiveData variant, which
    // keeps its query.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfAvailableQuantity = _cursor.getColumnIndexOrThrow("availableQuantity");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfPercentChange = _cursor.getColumnIndexOrThrow("percentChange");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final List<PortfolioStock> _result = new ArrayList<PortfolioStock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioStock _item;
        _item = new PortfolioStock();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
        _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
        _item.setAvailableQuantity(_cursor.getDouble(_cursorIndexOfAvailableQuantity));
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.setPrice(null);
        } else {
          _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfPercentChange)) {
          _item.setPercentChange(null);
        } else {
          _item.setPercentChange(_cursor.getDouble(_cursorIndexOfPercentChange));
        }
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _item.setChange(null);
        } else {
          _item.setChange(_cursor.getDouble(_cursorIndexOfChange));
        }
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _item.setOld_price(null);
        } else {
          _item.setOld_price(_cursor.getDouble(_cursorIndexOfOldPrice));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the same conditions as getAvailablePortfolioStockBySymbol in the opposite order, which
   * does not change the result. It returns the first row whose quantity is above zero and whose
   * slug matches, or null.
   */
  @Override
  public PortfolioStock getPortfolioStockNormalBySlug(final String slug) {
    final String _sql = "SELECT * FROM PortfolioStock WHERE quantity > 0 AND slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfAvailableQuantity = _cursor.getColumnIndexOrThrow("availableQuantity");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfPercentChange = _cursor.getColumnIndexOrThrow("percentChange");
      final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("change");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final PortfolioStock _result;
      if(_cursor.moveToFirst()) {
        _result = new PortfolioStock();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
        _result.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
        _result.setAvailableQuantity(_cursor.getDouble(_cursorIndexOfAvailableQuantity));
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _result.setPrice(null);
        } else {
          _result.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfPercentChange)) {
          _result.setPercentChange(null);
        } else {
          _result.setPercentChange(_cursor.getDouble(_cursorIndexOfPercentChange));
        }
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _result.setChange(null);
        } else {
          _result.setChange(_cursor.getDouble(_cursorIndexOfChange));
        }
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _result.setOld_price(null);
        } else {
          _result.setOld_price(_cursor.getDouble(_cursorIndexOfOldPrice));
        }
      } else {
        // Null covers both an unknown slug and a slug whose row has quantity 0 or below.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
