/*
 * Declares the abstract binding for a valet entry row: the arrow image, the description, status
 * and title text views, and the bindable ValetItem they show. The subclass constructor passes in
 * the views, which then stay fixed. The item changes through the subclass's setItem and is read
 * back with getItem. Static factories inflate or attach the item_valet_resident layout, and each
 * short one hands the default binding component to a deprecated overload that does the work.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.valet.model.ValetItem;

public abstract class ItemValetResidentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setItem, which also marks the binding dirty; a plain write to this field does not
   * schedule a rebind.
   */
  @Bindable
  public ValetItem mItem;

  public ItemValetResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightArrow, TextView tvDescription, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrow = ivRightArrow;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ValetItem item);

  @Nullable
  public ValetItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemValetResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemValetResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemValetResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemValetResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root, and either way the binding
    // for that row is returned.
    return ViewDataBinding.<ItemValetResidentBinding>inflateInternal(inflater, R.layout.item_valet_resident, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemValetResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemValetResidentBinding>inflateInternal(inflater, R.layout.item_valet_resident, null, false, component);
  }

  @Deprecated
  public static ItemValetResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_valet_resident.
    return (ItemValetResidentBinding)bind(component, view, R.layout.item_valet_resident);
  }
}
