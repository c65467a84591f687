/*
 * Backs ShareTwitterDao against the ShareTwitterHistory table. An upsert statement serves insert
 * and a shared DELETE statement serves delete, each run inside its own transaction.
 * getAllShareTwitterHistory returns LiveData whose query, newest date first, reruns on the query
 * executor whenever the table changes, so inserts and deletes made here reach its observers.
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

import jalsalin.com.stockmarketsimulator.entity.ShareTwitterHistory;

/**
 * Room implementation of ShareTwitterDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShareTwitterDao_Impl extends ShareTwitterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfShareTwitterHistory;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ShareTwitterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a record that clashes on a unique key overwrite the old row instead
    // of failing.
    this.__insertionAdapterOfShareTwitterHistory = new EntityInsertionAdapter<ShareTwitterHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ShareTwitterHistory`(`id`,`username_twitter`,`quantity`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShareTwitterHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUsername_twitter() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername_twitter());
        }
        // quantity binds as a double with no null branch, while id and date may bind NULL.
        stmt.bindDouble(3, value.getQuantity());
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShareTwitterHistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(ShareTwitterHistory shareTwitterHistory) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfShareTwitterHistory.insert(shareTwitterHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement. Once the transaction ends, the LiveData from
      // getAllShareTwitterHistory recomputes and emits an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to its shared slot only after the transaction closes, ready for
      // the next delete.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ShareTwitterHistory>> getAllShareTwitterHistory() {
    // Under DESC, SQLite puts NULL dates last, so undated records follow all dated ones.
    final String _sql = "SELECT * FROM ShareTwitterHistory ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ShareTwitterHistory>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ShareTwitterHistory> compute() {
        // The observer is registered on the first compute and held weakly by the tracker, so this
        // field keeps it alive as long as the LiveData lives. Each invalidation schedules another
        // compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ShareTwitterHistory") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same query runs on every compute, so it is released only in finalize, once the
        // LiveData is collected.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUsernameTwitter = _cursor.getColumnIndexOrThrow("username_twitter");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final List<ShareTwitterHistory> _result = new ArrayList<ShareTwitterHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShareTwitterHistory _item = new ShareTwitterHistory();
            // id and date are read through isNull so that NULL survives as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getLong(_cursorIndexOfId));
            }
            _item.setUsername_twitter(_cursor.getString(_cursorIndexOfUsernameTwitter));
            _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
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
        _statement.release();
      }
    }.getLiveData();
  }
}
