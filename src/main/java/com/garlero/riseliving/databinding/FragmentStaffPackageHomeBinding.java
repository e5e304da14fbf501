/*
 * Declares the typed view fields and bindable state of the staff package home layout, which a
 * concrete subclass fills in and binds. The constructor stores the 17 views it is handed. The
 * static inflate and bind methods create or attach a binding for fragment_staff_package_home, and
 * the overloads without a component argument pass DataBindingUtil's default component. The click
 * listener and select-all visibility are fields with getters here, while their setters are
 * abstract, so storing them and refreshing views falls to the subclass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class FragmentStaffPackageHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnScanPackage;

  @NonNull
  public final Button btnSignOff;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * Typed as a LinearLayout, whatever its prefix suggests.
   */
  @NonNull
  public final LinearLayout clPackageEventButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPackageSearch;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout tlPackageTabs;

  @NonNull
  public final ConstraintLayout toolBarHeader;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvPackageListCount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPager;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding to size its slots for observed fields. Every view is
   * stored once in a final field, so none can be swapped after construction.
   */
  public FragmentStaffPackageHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnScanPackage, Button btnSignOff,
      CheckBox cbSelectAll, ConstraintLayout clFilter, LinearLayout clPackageEventButton,
      ImageView ivBack, ImageView ivPackageSearch, LinearLayout llSelectAll,
      CoordinatorLayout mainLayout, TabLayout tlPackageTabs, ConstraintLayout toolBarHeader,
      TextView tvNoResults, TextView tvPackageListCount, TextView tvSelectAll, TextView tvTitle,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnScanPackage = btnScanPackage;
    this.btnSignOff = btnSignOff;
    this.cbSelectAll = cbSelectAll;
    this.clFilter = clFilter;
    this.clPackageEventButton = clPackageEventButton;
    this.ivBack = ivBack;
    this.ivPackageSearch = ivPackageSearch;
    this.llSelectAll = llSelectAll;
    this.mainLayout = mainLayout;
    this.tlPackageTabs = tlPackageTabs;
    this.toolBarHeader = toolBarHeader;
    this.tvNoResults = tvNoResults;
    this.tvPackageListCount = tvPackageListCount;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Visibility of the select-all row (llSelectAll); stays as laid out until set.
   */
  @Nullable
  protected Integer mSelectAllVisible;

  /**
   * Abstract like setClickListener; getSelectAllVisible only returns the field, so it reports
   * whatever a setter stored, or null before any.
   */
  public abstract void setSelectAllVisible(@Nullable Integer selectAllVisible);

  @Nullable
  public Integer getSelectAllVisible() {
    return mSelectAllVisible;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with no parent, delegating to the component overload with the default component.
   */
  @NonNull
  public static FragmentStaffPackageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStaffPackageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here: inflateInternal inflates fragment_staff_package_home and
   * returns its binding, attaching to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentStaffPackageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffPackageHomeBinding>inflateInternal(inflater, R.layout.fragment_staff_package_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStaffPackageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached, and LayoutInflater
    // then has no parent from which to build the root's layout parameters.
    return ViewDataBinding.<FragmentStaffPackageHomeBinding>inflateInternal(inflater, R.layout.fragment_staff_package_home, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_staff_package_home, using the
   * default component.
   */
  public static FragmentStaffPackageHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffPackageHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the superclass can build the binding for this layout; the result is
    // cast to this class.
    return (FragmentStaffPackageHomeBinding)bind(component, view, R.layout.fragment_staff_package_home);
  }
}
