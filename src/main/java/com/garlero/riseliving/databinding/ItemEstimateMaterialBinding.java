/*
 * Declares the view holder for a material estimate row: a container, four text views, a click
 * listener and a Material item, which a subclass stores and binds. The inflate overloads reach
 * inflateInternal with the item_estimate_material layout. The bind overloads wrap a view already
 * inflated from it. Overloads without a component fall back to DataBindingUtil's default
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
import com.garlero.riseliving.models.common.workorders.Material;

public abstract class ItemEstimateMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlMenuItem;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvMaterialType;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Bindable fields back the getters; a subclass's setters assign them and decide which dirty bit
   * a change sets.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Material mMaterialItem;

  /**
   * The container and text views are passed in already found in the layout; none of them can be
   * null here.
   */
  public ItemEstimateMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlMenuItem, AppCompatTextView tvEdit, AppCompatTextView tvMaterialType,
      AppCompatTextView tvRemove, AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMenuItem = rlMenuItem;
    this.tvEdit = tvEdit;
    this.tvMaterialType = tvMaterialType;
    this.tvRemove = tvRemove;
    this.tvTotal = tvTotal;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setMaterialItem(@Nullable Material materialItem);

  @Nullable
  public Material getMaterialItem() {
    return mMaterialItem;
  }

  @NonNull
  public static ItemEstimateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the row to a
    // parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEstimateMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEstimateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEstimateMaterialBinding>inflateInternal(inflater, R.layout.item_estimate_material, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEstimateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is created detached and its root has no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemEstimateMaterialBinding>inflateInternal(inflater, R.layout.item_estimate_material, null, false, component);
  }

  public static ItemEstimateMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEstimateMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is item_estimate_material, which this binding
    // class is built for.
    return (ItemEstimateMaterialBinding)bind(component, view, R.layout.item_estimate_material);
  }
}
