/*
 * Implements WithdrawHistoryDao over a RoomDatabase. Insert goes through an INSERT OR REPLACE
 * adapter, and delete goes through one shared statement, each inside a transaction.
 * getAllWithdrawHistory returns LiveData that reads every row, newest date first, on the query
 * executor. It runs the query again each time the WithdrawHistory table is invalidated.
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

import jalsalin.com.stockmarketsimulator.entity.WithdrawHistory;

/**
 * Room implementation of WithdrawHistoryDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WithdrawHistoryDao_Impl extends WithdrawHistoryDao {
  private final RoomDatabase __db;

  // Binds one WithdrawHistory into the INSERT OR REPLACE statement used by insert.
  private final EntityInsertionAdapter __insertionAdapterOfWithdrawHistory;

  // This is reused across delete calls and must be released after each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WithdrawHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWithdrawHistory = new EntityInsertionAdapter<WithdrawHistory>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the bind indexes 1 to 5 in bind below.
        return "INSERT OR REPLACE INTO `WithdrawHistory`(`id`,`address`,`quantity`,`tx`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WithdrawHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // Unlike the other columns, quantity is bound with no null branch.
        stmt.bindDouble(3, value.getQuantity());
        if (value.getTx() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTx());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDate());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WithdrawHistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(WithdrawHistory withdrawHistory) {
    // A failing insert skips setTransactionSuccessful, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWithdrawHistory.insert(withdrawHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is taken before the transaction and given back in the finally block, even on
    // failure.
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

  @Override
  public LiveData<List<WithdrawHistory>> getAllWithdrawHistory() {
    final String _sql = "SELECT * FROM WithdrawHistory ORDER BY date DESC";
    // The statement stays with the returned LiveData and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<WithdrawHistory>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WithdrawHistory> compute() {
        // The weak observer is registered once, on the first compute, so later writes to
        // WithdrawHistory trigger a fresh query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("WithdrawHistory") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The SQL orders the rows by date, newest first, so the list keeps that order.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved by name once; a missing column throws before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfTx = _cursor.getColumnIndexOrThrow("tx");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final List<WithdrawHistory> _result = new ArrayList<WithdrawHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WithdrawHistory _item = new WithdrawHistory();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getLong(_cursorIndexOfId));
            }
            _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
            // quantity is read with no isNull check, so a NULL comes back as 0.
            _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
            _item.setTx(_cursor.getString(_cursorIndexOfTx));
            // date may be NULL, and it keeps that null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.setDate(null);
            } else {
              _item.setDate(_cursor.getLong(_cursorIndexOfDate));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement returns to the pool only when this object is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
