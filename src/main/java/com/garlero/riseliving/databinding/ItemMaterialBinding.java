/*
 * Declares the typed view holder for the item_material row: six final view fields and one bindable
 * Material, all filled in by a subclass constructor. Each static inflate and bind overload
 * resolves to R.layout.item_material. When the caller gives no binding component, the default one
 * is used, and the caller gets the concrete implementation behind this abstract type. Writing the
 * Material goes through the abstract setMaterialItem, which the implementation turns into a rebind
 * request; getMaterialItem reads the field back.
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

public abstract class ItemMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlMenuItem;

  @NonNull
  public final AppCompatTextView tvAssignedByDate;

  @NonNull
  public final AppCompatTextView tvBillable;

  @NonNull
  public final AppCompatTextView tvMaterialType;

  @NonNull
  public final AppCompatTextView tvQuantityUnitCost;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvTotalLabel;

  /**
   * Holds the row's current Material as stored by setMaterialItem; assigning this public field
   * directly changes no view and requests no rebind.
   */
  @Bindable
  public Material mMaterialItem;

  /**
   * The views arrive already located in the inflated hierarchy; the component, root and
   * tracked-field count go to ViewDataBinding unchanged.
   */
  public ItemMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlMenuItem, AppCompatTextView tvAssignedByDate,
      AppCompatTextView tvBillable, AppCompatTextView tvMaterialType,
      AppCompatTextView tvQuantityUnitCost, AppCompatTextView tvTotalCost,
      AppCompatTextView tvTotalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMenuItem = rlMenuItem;
    this.tvAssignedByDate = tvAssignedByDate;
    this.tvBillable = tvBillable;
    this.tvMaterialType = tvMaterialType;
    this.tvQuantityUnitCost = tvQuantityUnitCost;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalLabel = tvTotalLabel;
  }

  public abstract void setMaterialItem(@Nullable Material materialItem);

  @Nullable
  public Material getMaterialItem() {
    return mMaterialItem;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the overload that names the layout, so the
    // layout id appears in only the component-taking overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_material, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row without parent layout params and
    // returns it unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_material, null, false, component);
  }

  public static ItemMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of an inflated item_material layout.
    return (ItemMaterialBinding)bind(component, view, R.layout.item_material);
  }
}
