/*
 * Holds the news item a row shows behind a getter. The subclass's setNews stores it, marks it
 * dirty and schedules a rebind, so getNews returns the last item set, or null until then.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.News;

/**
 * The news item that a row of item_news shows.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @Bindable
  protected News mNews;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNews(@Nullable News News);

  @Nullable
  public News getNews() {
    return mNews;
  }
}
