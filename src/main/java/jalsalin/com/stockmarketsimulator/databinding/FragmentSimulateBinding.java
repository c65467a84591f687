/*
 * Holds the three views of the simulate layout that have ids: a search result list, a tab strip
 * and a lockable pager. The subclass supplies them from its mapped layout.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.astuetz.PagerSlidingTabStrip;

import jalsalin.com.stockmarketsimulator.common.LockableViewPager;

/**
 * Views of fragment_simulate that carry an id.
 */
public abstract class FragmentSimulateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final LockableViewPager viewPager;

  /**
   * Arguments arrive in field order, list first, though the subclass takes them from slots 3, 1
   * and 2.
   */
  protected FragmentSimulateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView searchList, PagerSlidingTabStrip tabs, LockableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
