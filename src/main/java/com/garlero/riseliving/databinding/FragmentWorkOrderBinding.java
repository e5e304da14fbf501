/*
 * Declares the typed binding for the fragment_work_order layout. After inflation it holds final
 * references to the add-entry button, the coordinator root, the tab strip and the pager, plus a
 * bindable userType value. The static inflate and bind methods that take no component pass
 * DataBindingUtil's default component to their deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding, and the library builds the concrete binding. Subclasses supply
 * setUserType and write mUserType, which getUserType reads back.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class FragmentWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewEntry;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout tlTabsType;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Backs getUserType; it starts null and is written by the subclass's setUserType.
   */
  @Bindable
  public Integer mUserType;

  /**
   * The views arrive already resolved from the inflated layout, and the count argument goes
   * straight to ViewDataBinding as the number of observed fields.
   */
  public FragmentWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNewEntry, CoordinatorLayout mainLayout, TabLayout tlTabsType, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewEntry = btnAddNewEntry;
    this.mainLayout = mainLayout;
    this.tlTabsType = tlTabsType;
    this.vpPager = vpPager;
  }

  /**
   * Each concrete binding decides whether storing the value also schedules a rebind.
   */
  public abstract void setUserType(@Nullable Integer userType);

  @Nullable
  public Integer getUserType() {
    return mUserType;
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_work_order and returns the binding the library creates for it.
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // fragment_work_order.
    return (FragmentWorkOrderBinding)bind(component, view, R.layout.fragment_work_order);
  }
}
