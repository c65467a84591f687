/*
 * Base binding for the company profile screen: holds the two views that carry ids and a bindable
 * CompanyProfile, whose setter subclasses implement while getCompany returns the stored field.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.entity.CompanyProfile;

/**
 * Views of fragment_company_profile that carry an id, and the company it shows.
 */
public abstract class FragmentCompanyProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameLayout5;

  @NonNull
  public final TextView textView34;

  @Bindable
  protected CompanyProfile mCompany;

  protected FragmentCompanyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout frameLayout5, TextView textView34) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout5 = frameLayout5;
    this.textView34 = textView34;
  }

  public abstract void setCompany(@Nullable CompanyProfile Company);

  @Nullable
  public CompanyProfile getCompany() {
    // Null until something assigns mCompany.
    return mCompany;
  }
}
