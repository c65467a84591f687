/*
 * Backs UserTransactionDao with SQL over the UserTransaction table, mostly filtered by wallet.
 * Writes go through an upsert adapter (for one row or a whole list) and a shared DELETE by type,
 * each inside its own transaction. getListUserTransactions returns LiveData that reruns on the
 * query executor when the table changes. The other reads bind their arguments, run once on the
 * calling thread through queryList, and map rows with readList, which all five reads share.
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

import jalsalin.com.stockmarketsimulator.entity.UserTransaction;

/**
 * Room implementation of UserTransactionDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserTransactionDao_Impl extends UserTransactionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserTransaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactionID;

  public UserTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes on a unique key replaces the old one instead of
    // failing the insert.
    this.__insertionAdapterOfUserTransaction = new EntityInsertionAdapter<UserTransaction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserTransaction`(`id`,`slug`,`symbol`,`name`,`quantity`,`share_value`,`date`,`wallet`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTransaction value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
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
        // quantity and type bind straight from their getters with no null branch, while
        // share_value, date and the strings may bind NULL.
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
        if (value.getWallet() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWallet());
        }
        stmt.bindLong(9, value.getType());
      }
    };
    // The SQL names the table in lower case. SQLite table names are case-insensitive, so this
    // reaches the same UserTransaction table the insert writes.
    this.__preparedStmtOfDeleteTransactionID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from usertransaction where type=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(UserTransaction userTransaction) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTransaction.insert(userTransaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<UserTransaction> userTransactions) {
    // The whole list shares one transaction, so if any row throws, endTransaction rolls back the
    // rows already written and none are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTransaction.insert(userTransactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTransactionID(Long typeID) {
    // Deletes by the type column, not by id: every row whose type equals typeID goes. A null
    // typeID matches no row, since type = NULL is never true.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (typeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, typeID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTransactionID.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserTransaction>> getListUserTransactions(String wallet) {
    // Rows come oldest date first, and under ASC SQLite sorts NULL dates ahead of all others. A
    // null wallet matches nothing.
    final String _sql = "select * from usertransaction where wallet =? order by date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wallet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wallet);
    }
    return new ComputableLiveData<List<UserTransaction>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<UserTransaction> compute() {
        // The observer watches the whole table, so a write in any wallet reruns this query. It is
        // created on the first compute and held weakly by the tracker.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("UserTransaction") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The statement stays bound for every rerun and is released only in finalize.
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
  public List<UserTransaction> getUserTransactionDoneNormal(String wallet) {
    // BETWEEN is inclusive, so only rows with type 1 or 2 are returned, oldest first.
    final String _sql = "select * from usertransaction where wallet=? and type between 1 and 2 order by date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wallet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wallet);
    }
    return queryList(_statement);
  }

  @Override
  public List<UserTransaction> getTransactionBySymbol(String wallet, String symbol) {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them.
    final String _sql = "select * from usertransaction where  wallet =? and symbol =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (wallet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wallet);
    }
    _argIndex = 2;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    return queryList(_statement);
  }

  @Override
  public List<UserTransaction> getTransactionFromDate(String wallet, Long date, String symbol) {
    // symbol is compared with LIKE and no wildcards are added. Any % or _ in the argument act as
    // wildcards, and ASCII letters match regardless of case, while date must match exactly.
    final String _sql = "select * from usertransaction where date =? and wallet = ? and symbol like?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments bind in the order their placeholders appear: date, wallet, symbol.
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, date);
    }
    _argIndex = 2;
    if (wallet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wallet);
    }
    _argIndex = 3;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    return queryList(_statement);
  }

  @Override
  public UserTransaction getUserTransaction(Long typeID) {
    // Many rows can share a type and the SQL has no ORDER BY, so the result is the first row
    // SQLite returns, or null when none match.
    final String _sql = "select * from usertransaction where type =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (typeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, typeID);
    }
    final List<UserTransaction> _list = queryList(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * Runs the statement once on the calling thread and releases it.
   */
  private List<UserTransaction> queryList(RoomSQLiteQuery _statement) {
    // Closing the cursor and releasing the statement in finally returns the pooled query even when
    // mapping throws, so a statement passed in must not be used again afterwards.
    final Cursor _cursor = __db.query(_statement);
    try {
      return readList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps every remaining row of the cursor; the caller closes it.
   */
  private static List<UserTransaction> readList(Cursor _cursor) {
    // Column indexes are found once by name before the loop, so the mapping does not depend on the
    // column order of SELECT *. A missing column throws.
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
    final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
    final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
    final int _cursorIndexOfShareValue = _cursor.getColumnIndexOrThrow("share_value");
    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
    final int _cursorIndexOfWallet = _cursor.getColumnIndexOrThrow("wallet");
    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
    final List<UserTransaction> _result = new ArrayList<UserTransaction>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final UserTransaction _item = new UserTransaction();
      _item.setId(_cursor.getString(_cursorIndexOfId));
      _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
      _item.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
      _item.setName(_cursor.getString(_cursorIndexOfName));
      _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
      // Nullable columns go through isNull so a stored NULL becomes null rather than 0. quantity
      // and type have no such check.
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
      _item.setWallet(_cursor.getString(_cursorIndexOfWallet));
      _item.setType(_cursor.getInt(_cursorIndexOfType));
      _result.add(_item);
    }
    return _result;
  }
}
