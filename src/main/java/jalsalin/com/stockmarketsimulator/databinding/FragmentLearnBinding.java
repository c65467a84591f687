package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_learn (also the layout of SettingFragment) that carry an id.
 */
public abstract class FragmentLearnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView2;

  protected FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView2 = recyclerView2;
  }
}
