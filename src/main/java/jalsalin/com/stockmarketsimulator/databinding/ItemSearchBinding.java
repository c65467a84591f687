/*
 * Holds the search result that a row displays. setSearch is abstract, so a subclass stores the
 * result in mSearch and schedules a rebind. getSearch returns it, which is null until a result is
 * set.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.Search;

/**
 * The coin that a row of item_search shows.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @Bindable
  protected Search mSearch;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearch(@Nullable Search Search);

  @Nullable
  public Search getSearch() {
    return mSearch;
  }
}
