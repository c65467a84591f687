/*
 * Declares the two bindable values of a leaderboard row and read access to them. The subclass's
 * setters store each value, mark it dirty and schedule a rebind; the getters just return the
 * stored field, null until set.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;

/**
 * The leaderboard entry and the rank text that a row of item_leader_board shows.
 */
public abstract class ItemLeaderBoardBinding extends ViewDataBinding {
  @Bindable
  protected LeaderBoard mItem;

  @Bindable
  protected String mRank;

  protected ItemLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations also notify the property change, so observers of this binding see the new
   * entry.
   */
  public abstract void setItem(@Nullable LeaderBoard Item);

  @Nullable
  public LeaderBoard getItem() {
    return mItem;
  }

  public abstract void setRank(@Nullable String Rank);

  @Nullable
  public String getRank() {
    return mRank;
  }
}
