/*
 * Gives typed access to the views of the inflated item_labor layout and holds the Labor item that
 * the row shows. The constructor stores seven views as final fields, so callers reach them without
 * findViewById. Every static inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.item_labor. setLaborItem is abstract, so a subclass decides how a new item is recorded
 * and when the views are rewritten.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.Labor;

/**
 * Callers get an instance only through the static inflate or bind methods, since the class is
 * abstract.
 */
public abstract class ItemLaborBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlMenuItem;

  @NonNull
  public final AppCompatTextView tvAssignedByDate;

  @NonNull
  public final AppCompatTextView tvBillable;

  @NonNull
  public final AppCompatTextView tvLaborRate;

  @NonNull
  public final AppCompatTextView tvLaborRateAndTime;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvTotalLabel;

  /**
   * Current row model, or null. The subclass's setLaborItem writes it and getLaborItem reads it,
   * so it holds whatever was last set.
   */
  @Bindable
  public Labor mLaborItem;

  /**
   * Each view argument has already been resolved from the inflated hierarchy. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  public ItemLaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlMenuItem, AppCompatTextView tvAssignedByDate,
      AppCompatTextView tvBillable, AppCompatTextView tvLaborRate,
      AppCompatTextView tvLaborRateAndTime, AppCompatTextView tvTotalCost,
      AppCompatTextView tvTotalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMenuItem = rlMenuItem;
    this.tvAssignedByDate = tvAssignedByDate;
    this.tvBillable = tvBillable;
    this.tvLaborRate = tvLaborRate;
    this.tvLaborRateAndTime = tvLaborRateAndTime;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalLabel = tvTotalLabel;
  }

  public abstract void setLaborItem(@Nullable Labor laborItem);

  @Nullable
  public Labor getLaborItem() {
    return mLaborItem;
  }

  @NonNull
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent overloads end here, passing null and false for root and attachToRoot.
    return ViewDataBinding.<ItemLaborBinding>inflateInternal(inflater, R.layout.item_labor, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLaborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here root supplies layout params, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<ItemLaborBinding>inflateInternal(inflater, R.layout.item_labor, root, attachToRoot, component);
  }

  public static ItemLaborBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLaborBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from item_labor.
    return (ItemLaborBinding)bind(component, view, R.layout.item_labor);
  }
}
