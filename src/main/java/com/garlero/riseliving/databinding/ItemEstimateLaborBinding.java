/*
 * Declares the view holder for a labor estimate row: a container, four text views, a click
 * listener and a Labor item, which a subclass stores and applies. Each inflate overload ends in
 * inflateInternal with the item_estimate_labor layout. Each bind overload wraps a view already
 * inflated from that layout. Overloads taking no component pass DataBindingUtil's default
 * component.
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

public abstract class ItemEstimateLaborBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlMenuItem;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvLaborRate;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * The getters read these fields directly; the abstract setters are where a subclass can mark
   * them changed and request a rebind.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Labor mLaborItem;

  /**
   * Views arrive already resolved from the inflated layout; _localFieldCount goes to the base
   * class for any observable fields the subclass tracks.
   */
  public ItemEstimateLaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlMenuItem, AppCompatTextView tvEdit, AppCompatTextView tvLaborRate,
      AppCompatTextView tvRemove, AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMenuItem = rlMenuItem;
    this.tvEdit = tvEdit;
    this.tvLaborRate = tvLaborRate;
    this.tvRemove = tvRemove;
    this.tvTotal = tvTotal;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLaborItem(@Nullable Labor laborItem);

  @Nullable
  public Labor getLaborItem() {
    return mLaborItem;
  }

  @NonNull
  public static ItemEstimateLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEstimateLaborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEstimateLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_estimate_labor and builds the binding through the given
    // component.
    return ViewDataBinding.<ItemEstimateLaborBinding>inflateInternal(inflater, R.layout.item_estimate_labor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEstimateLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEstimateLaborBinding>inflateInternal(inflater, R.layout.item_estimate_labor, null, false, component);
  }

  /**
   * The view must have been inflated from item_estimate_labor, since that layout id is what the
   * lookup uses.
   */
  public static ItemEstimateLaborBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEstimateLaborBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEstimateLaborBinding)bind(component, view, R.layout.item_estimate_labor);
  }
}
