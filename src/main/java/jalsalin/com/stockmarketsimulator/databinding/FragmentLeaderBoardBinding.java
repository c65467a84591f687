/*
 * Declares the view references and bindable values for the leaderboard layout, along with the ways
 * to inflate or bind it. The views arrive through the constructor and never change. Status and the
 * three LeaderBoard entries live in protected fields that subclasses write through the abstract
 * setters, while the getters only read them back. Every inflate and bind overload resolves to the
 * fragment_leader_board layout, and overloads without a component pass the default component from
 * DataBindingUtil.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.entity.LeaderBoard;
import jalsalin.com.stockmarketsimulator.entity.Status;

public abstract class FragmentLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout viewProgress;

  @NonNull
  public final ConstraintLayout viewTop1;

  @NonNull
  public final ConstraintLayout viewTop2;

  @NonNull
  public final ConstraintLayout viewTop3;

  /**
   * Null until the matching setter is called; the getters below return these fields as they stand.
   */
  @Bindable
  protected Status mStatus;

  @Bindable
  protected LeaderBoard mTop2;

  @Bindable
  protected LeaderBoard mTop3;

  @Bindable
  protected LeaderBoard mTop1;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the view arguments are assigned in order
   * to the final fields.
   */
  protected FragmentLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout, ConstraintLayout frameLayout3, LinearLayout linearLayout2,
      RecyclerView recyclerView, ConstraintLayout viewProgress, ConstraintLayout viewTop1,
      ConstraintLayout viewTop2, ConstraintLayout viewTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout = LinearLayout;
    this.frameLayout3 = frameLayout3;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.viewProgress = viewProgress;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the getter triggers no
   * update.
   */
  public abstract void setStatus(@Nullable Status Status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setTop2(@Nullable LeaderBoard Top2);

  @Nullable
  public LeaderBoard getTop2() {
    return mTop2;
  }

  public abstract void setTop3(@Nullable LeaderBoard Top3);

  @Nullable
  public LeaderBoard getTop3() {
    return mTop3;
  }

  public abstract void setTop1(@Nullable LeaderBoard Top1);

  @Nullable
  public LeaderBoard getTop1() {
    return mTop1;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice through unchanged, with the layout fixed to
    // fragment_leader_board.
    return (FragmentLeaderBoardBinding)ViewDataBinding.<FragmentLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (FragmentLeaderBoardBinding)ViewDataBinding.<FragmentLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_leader_board, null, false, component);
  }

  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, under the
    // fragment_leader_board layout id.
    return (FragmentLeaderBoardBinding)bind(component, view, R.layout.fragment_leader_board);
  }
}
