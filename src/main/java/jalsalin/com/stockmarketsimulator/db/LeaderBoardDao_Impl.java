/*
 * Runs LeaderBoardDao's SQL on a RoomDatabase. Both insert overloads go through one INSERT OR
 * REPLACE adapter inside a transaction. getTop10ListLeaderBoard returns a LiveData whose list is
 * rebuilt on the query executor each time the invalidation tracker reports a change to
 * LeaderBoard. Each row is built through the three-argument LeaderBoard constructor, and rank is
 * set afterward through its setter.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LeaderBoardDao_Impl extends LeaderBoardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLeaderBoard;

  public LeaderBoardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeaderBoard = new EntityInsertionAdapter<LeaderBoard>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LeaderBoard`(`walletAddress`,`balance`,`bought`,`rank`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeaderBoard value) {
        // Bind order is 1 walletAddress, 2 balance, 3 bought, 4 rank, matching the column list.
        // The Integer rank is widened to long by bindLong, and each null check avoids unboxing
        // null.
        if (value.getWalletAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWalletAddress());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getBalance());
        }
        if (value.getBought() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getBought());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
      }
    };
  }

  @Override
  public void insert(LeaderBoard leaderBoard) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeaderBoard.insert(leaderBoard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<LeaderBoard> list) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if any row throws, endTransaction rolls back
      // every row inserted before it in this call.
      __insertionAdapterOfLeaderBoard.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LeaderBoard>> getTop10ListLeaderBoard() {
    // In SQLite, NULL sorts as smaller than any number, so rows with a NULL balance come last
    // under DESC. The list holds at most 10 entries.
    final String _sql = "SELECT * FROM LeaderBoard ORDER BY balance desc LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LeaderBoard>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LeaderBoard> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LeaderBoard") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The observer is registered only on the first compute. This field keeps the weakly held
          // observer reachable while the LiveData lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
          final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
          final int _cursorIndexOfBought = _cursor.getColumnIndexOrThrow("bought");
          final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
          // getCount sizes the list up front. An empty table yields an empty list, never null.
          final List<LeaderBoard> _result = new ArrayList<LeaderBoard>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances to each row and
          // ends the loop after the last one.
          while(_cursor.moveToNext()) {
            final LeaderBoard _item;
            final String _tmpWalletAddress;
            _tmpWalletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
            final Double _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            final Double _tmpBought;
            if (_cursor.isNull(_cursorIndexOfBought)) {
              _tmpBought = null;
            } else {
              _tmpBought = _cursor.getDouble(_cursorIndexOfBought);
            }
            // balance and bought go through the constructor, while rank is applied by setRank
            // afterward, so a NULL rank leaves the field null.
            _item = new LeaderBoard(_tmpWalletAddress,_tmpBalance,_tmpBought);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              // rank is read with getInt to match the Integer field, although the insert binds it
              // with bindLong.
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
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
