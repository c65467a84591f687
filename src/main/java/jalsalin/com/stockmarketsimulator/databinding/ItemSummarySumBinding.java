/*
 * Holds the account and currency string for a summary totals row. setAccount and setCurrency are
 * abstract, so storing the values and scheduling a rebind fall to a subclass. The getters return
 * the fields, each of which is null until assigned. Both are marked @Bindable so the layout can
 * use them as variables.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.Account;

/**
 * Bindable account and currency of item_summary_sum; none of its views carries an id.
 */
public abstract class ItemSummarySumBinding extends ViewDataBinding {
  @Bindable
  protected Account mAccount;

  @Bindable
  protected String mCurrency;

  protected ItemSummarySumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAccount(@Nullable Account Account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setCurrency(@Nullable String Currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }
}
