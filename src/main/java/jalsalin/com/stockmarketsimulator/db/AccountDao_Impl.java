/*
 * Runs AccountDao's SQL against a RoomDatabase. The constructor builds one insertion adapter and
 * five shared statements; each write acquires its statement, binds arguments, runs it inside a
 * transaction and releases it afterward. Reads map the row returned by LIMIT 1 onto a new Account
 * column by column, turning SQL NULL into a null field, and yield null for an empty table.
 * getFirstLive wraps the same read in a ComputableLiveData that reruns on the query executor
 * whenever Room's invalidation tracker reports a change to the Account table.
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

import java.util.Set;

import jalsalin.com.stockmarketsimulator.entity.Account;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl extends AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAccount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUninvestedValue;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRewardedValue;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStockAccount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAvailabelAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Every insert call shares this adapter. It uses INSERT OR REPLACE, so a row that clashes with
    // an existing row on a unique key replaces the old one instead of failing.
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Account`(`accountID`,`account_stock`,`account_uninvested`,`account_available`,`account_rewarded`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        // Placeholders are 1-based and follow the column list: 1 accountID, 2 stock, 3 uninvested,
        // 4 available, 5 rewarded. Each boxed getter is null-checked because unboxing null for
        // bindLong or bindDouble would throw a NullPointerException.
        if (value.getAccountID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAccountID());
        }
        if (value.getAccount_stock() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getAccount_stock());
        }
        if (value.getAccount_uninvested() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getAccount_uninvested());
        }
        if (value.getAccount_available() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAccount_available());
        }
        if (value.getAccount_rewarded() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getAccount_rewarded());
        }
      }
    };
    // Each SharedSQLiteStatement compiles its query once and hands the same statement out while it
    // is not in use, so the methods below release it in finally.
    this.__preparedStmtOfUpdateUninvestedValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Account SET account_uninvested = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRewardedValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Account SET account_rewarded = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStockAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Account SET account_stock = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvailabelAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Account SET account_available = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Account";
        return _query;
      }
    };
  }

  @Override
  public void insert(Account account) {
    // If setTransactionSuccessful is not reached, endTransaction rolls back, so an exception from
    // the adapter leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUninvestedValue(double new_uninvesteValue) {
    // The statement is acquired before the transaction starts and released after it ends, so it
    // goes back to the pool even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUninvestedValue.acquire();
    __db.beginTransaction();
    try {
      // Example: updateUninvestedValue(250.0) binds 250.0 to the single placeholder and sets
      // account_uninvested to 250.0 on every row, since the query has no WHERE clause.
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, new_uninvesteValue);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUninvestedValue.release(_stmt);
    }
  }

  @Override
  public void updateRewardedValue(double new_rewardedValue) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRewardedValue.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, new_rewardedValue);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRewardedValue.release(_stmt);
    }
  }

  @Override
  public void updateStockAccount(Double stock_account) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStockAccount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The boxed argument may be null, and bindDouble cannot take null, so SQL NULL is bound and
      // account_stock becomes NULL on every row.
      if (stock_account == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindDouble(_argIndex, stock_account);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStockAccount.release(_stmt);
    }
  }

  @Override
  public void updateAvailabelAccount(double new_value) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvailabelAccount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, new_value);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvailabelAccount.release(_stmt);
    }
  }

  @Override
  public void deleteAccount() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
    __db.beginTransaction();
    try {
      // There are no arguments to bind. Every Account row is removed, and getFirst returns null
      // until a new insert.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAccount.release(_stmt);
    }
  }

  @Override
  public Account getFirst() {
    final String _sql = "SELECT * FROM Account LIMIT 1";
    // The query has zero bind arguments. The query object comes from a pool and must be released,
    // which the finally block does along with closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so a schema without one of them throws
      // IllegalArgumentException here instead of reading the wrong column.
      final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
      final int _cursorIndexOfAccountStock = _cursor.getColumnIndexOrThrow("account_stock");
      final int _cursorIndexOfAccountUninvested = _cursor.getColumnIndexOrThrow("account_uninvested");
      final int _cursorIndexOfAccountAvailable = _cursor.getColumnIndexOrThrow("account_available");
      final int _cursorIndexOfAccountRewarded = _cursor.getColumnIndexOrThrow("account_rewarded");
      final Account _result;
      // moveToFirst is false on an empty result, and in that case the method returns null rather
      // than an Account with empty fields.
      if(_cursor.moveToFirst()) {
        _result = new Account();
        final Long _tmpAccountID;
        // isNull is checked first because getLong and getDouble cannot report NULL, so a stored
        // NULL stays null in the entity instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfAccountID)) {
          _tmpAccountID = null;
        } else {
          _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
        }
        _result.setAccountID(_tmpAccountID);
        final Double _tmpAccount_stock;
        if (_cursor.isNull(_cursorIndexOfAccountStock)) {
          _tmpAccount_stock = null;
        } else {
          _tmpAccount_stock = _cursor.getDouble(_cursorIndexOfAccountStock);
        }
        _result.setAccount_stock(_tmpAccount_stock);
        final Double _tmpAccount_uninvested;
        if (_cursor.isNull(_cursorIndexOfAccountUninvested)) {
          _tmpAccount_uninvested = null;
        } else {
          _tmpAccount_uninvested = _cursor.getDouble(_cursorIndexOfAccountUninvested);
        }
        _result.setAccount_uninvested(_tmpAccount_uninvested);
        final Double _tmpAccount_available;
        if (_cursor.isNull(_cursorIndexOfAccountAvailable)) {
          _tmpAccount_available = null;
        } else {
          _tmpAccount_available = _cursor.getDouble(_cursorIndexOfAccountAvailable);
        }
        _result.setAccount_available(_tmpAccount_available);
        final Double _tmpAccount_rewarded;
        if (_cursor.isNull(_cursorIndexOfAccountRewarded)) {
          _tmpAccount_rewarded = null;
        } else {
          _tmpAccount_rewarded = _cursor.getDouble(_cursorIndexOfAccountRewarded);
        }
        _result.setAccount_rewarded(_tmpAccount_rewarded);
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
  public LiveData<Account> getFirstLive() {
    final String _sql = "SELECT * FROM Account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on Room's query executor, not on the caller's thread, and the LiveData emits
    // each result to its active observers.
    return new ComputableLiveData<Account>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Account compute() {
        // The observer is created and registered on the first compute only, which keeps one
        // observer per LiveData across recomputes. The tracker holds it weakly, so this field
        // keeps it reachable for as long as this object lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Account") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to the Account table, including the updates above, marks the data stale
              // and schedules another compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same _statement is reused on every recompute, so it is not released here; only the
        // cursor is closed on each run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("accountID");
          final int _cursorIndexOfAccountStock = _cursor.getColumnIndexOrThrow("account_stock");
          final int _cursorIndexOfAccountUninvested = _cursor.getColumnIndexOrThrow("account_uninvested");
          final int _cursorIndexOfAccountAvailable = _cursor.getColumnIndexOrThrow("account_available");
          final int _cursorIndexOfAccountRewarded = _cursor.getColumnIndexOrThrow("account_rewarded");
          final Account _result;
          if(_cursor.moveToFirst()) {
            _result = new Account();
            final Long _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getLong(_cursorIndexOfAccountID);
            }
            _result.setAccountID(_tmpAccountID);
            final Double _tmpAccount_stock;
            if (_cursor.isNull(_cursorIndexOfAccountStock)) {
              _tmpAccount_stock = null;
            } else {
              _tmpAccount_stock = _cursor.getDouble(_cursorIndexOfAccountStock);
            }
            _result.setAccount_stock(_tmpAccount_stock);
            final Double _tmpAccount_uninvested;
            if (_cursor.isNull(_cursorIndexOfAccountUninvested)) {
              _tmpAccount_uninvested = null;
            } else {
              _tmpAccount_uninvested = _cursor.getDouble(_cursorIndexOfAccountUninvested);
            }
            _result.setAccount_uninvested(_tmpAccount_uninvested);
            final Double _tmpAccount_available;
            if (_cursor.isNull(_cursorIndexOfAccountAvailable)) {
              _tmpAccount_available = null;
            } else {
              _tmpAccount_available = _cursor.getDouble(_cursorIndexOfAccountAvailable);
            }
            _result.setAccount_available(_tmpAccount_available);
            final Double _tmpAccount_rewarded;
            if (_cursor.isNull(_cursorIndexOfAccountRewarded)) {
              _tmpAccount_rewarded = null;
            } else {
              _tmpAccount_rewarded = _cursor.getDouble(_cursorIndexOfAccountRewarded);
            }
            _result.setAccount_rewarded(_tmpAccount_rewarded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this object is collected, because recomputes may need it
        // until then.
        _statement.release();
      }
    }.getLiveData();
  }
}
