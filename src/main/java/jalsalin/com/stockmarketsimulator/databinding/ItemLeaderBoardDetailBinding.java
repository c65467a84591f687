package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.UserTransaction;

/**
 * Views of item_leader_board_detail that carry an id, the user transaction it shows and the price
 * mode (0 per coin, 1 total) that a tap on priceCoin switches.
 */
public abstract class ItemLeaderBoardDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceCoin;

  @Bindable
  protected UserTransaction mTransaction;

  @Bindable
  protected int mType;

  protected ItemLeaderBoardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceCoin = priceCoin;
  }

  public abstract void setTransaction(@Nullable UserTransaction Transaction);

  @Nullable
  public UserTransaction getTransaction() {
    return mTransaction;
  }

  public abstract void setType(int Type);

  public int getType() {
    return mType;
  }
}
