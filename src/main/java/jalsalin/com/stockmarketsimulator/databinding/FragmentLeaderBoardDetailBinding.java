/*
 * Declares the view references and bindable values for the leaderboard detail layout, together
 * with its inflate and bind entry points. The eight views are handed in through the constructor
 * and kept in final fields. Status, rank, wallet address and balance are held in protected fields
 * that subclasses set through the abstract setters and that the getters only read. Each inflate
 * and bind overload targets fragment_leader_board_detail, and those without a component argument
 * use the default component from DataBindingUtil.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.entity.Status;

public abstract class FragmentLeaderBoardDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ConstraintLayout;

  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final LinearLayout frameLayout3;

  @NonNull
  public final TextView orderRank;

  @NonNull
  public final ConstraintLayout rank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout viewProgress;

  /**
   * All four values start null; nothing here checks or converts them before a subclass uses them.
   */
  @Bindable
  protected Status mStatus;

  @Bindable
  protected String mRank;

  @Bindable
  protected String mWalletAddress;

  /**
   * Kept as a boxed Double, so a missing balance can be null rather than 0.
   */
  @Bindable
  protected Double mBalance;

  /**
   * Arguments are stored in the order given, so callers must pass views in exactly this parameter
   * order. Swapping two arguments of the same type would still compile but bind the wrong view.
   */
  protected FragmentLeaderBoardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ConstraintLayout, LinearLayout LinearLayout,
      ConstraintLayout frameLayout, LinearLayout frameLayout3, TextView orderRank,
      ConstraintLayout rank, RecyclerView recyclerView, ConstraintLayout viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayout = ConstraintLayout;
    this.LinearLayout = LinearLayout;
    this.frameLayout = frameLayout;
    this.frameLayout3 = frameLayout3;
    this.orderRank = orderRank;
    this.rank = rank;
    this.recyclerView = recyclerView;
    this.viewProgress = viewProgress;
  }

  public abstract void setStatus(@Nullable Status Status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  /**
   * Rank and wallet address are stored as plain strings here, with no formatting applied.
   */
  public abstract void setRank(@Nullable String Rank);

  @Nullable
  public String getRank() {
    return mRank;
  }

  public abstract void setWalletAddress(@Nullable String WalletAddress);

  @Nullable
  public String getWalletAddress() {
    return mWalletAddress;
  }

  public abstract void setBalance(@Nullable Double Balance);

  @Nullable
  public Double getBalance() {
    return mBalance;
  }

  @NonNull
  public static FragmentLeaderBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLeaderBoardDetailBinding)ViewDataBinding.<FragmentLeaderBoardDetailBinding>inflateInternal(inflater, R.layout.fragment_leader_board_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderBoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not added to any view
    // group.
    return (FragmentLeaderBoardDetailBinding)ViewDataBinding.<FragmentLeaderBoardDetailBinding>inflateInternal(inflater, R.layout.fragment_leader_board_detail, null, false, component);
  }

  @NonNull
  public static FragmentLeaderBoardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderBoardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one, using the same layout id.
    return (FragmentLeaderBoardDetailBinding)bind(component, view, R.layout.fragment_leader_board_detail);
  }
}
