/*
 * Exposes the views of the list_item_amenity_search layout as final fields and holds two bindable
 * values for them: an AvailableReservationsItem and an OnAssetsReloadListener. The setters are
 * abstract, so the concrete subclass marks its own dirty bits; the getters read the shared fields
 * that the subclass writes. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_amenity_search,
 * and uses DataBindingUtil's default component when none is supplied.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem;

public abstract class ListItemAmenitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView view5;

  /**
   * Both bindable fields may be null; each is set through its abstract setter and read back by its
   * getter.
   */
  @Bindable
  public AvailableReservationsItem mAmenityItem;

  @Bindable
  public OnAssetsReloadListener mOnAssetsReloadListener;

  public ListItemAmenitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ProgressBar progressBarImage, TextView tvText,
      ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.progressBarImage = progressBarImage;
    this.tvText = tvText;
    this.view5 = view5;
  }

  public abstract void setAmenityItem(@Nullable AvailableReservationsItem amenityItem);

  @Nullable
  public AvailableReservationsItem getAmenityItem() {
    return mAmenityItem;
  }

  /**
   * The subclass keeps the listener in mOnAssetsReloadListener and passes it, together with the
   * item's images, to the image adapter on the next rebind.
   */
  public abstract void setOnAssetsReloadListener(@Nullable
      OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ListItemAmenitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAmenitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<ListItemAmenitySearchBinding>inflateInternal(inflater, R.layout.list_item_amenity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAmenitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAmenitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAmenitySearchBinding>inflateInternal(inflater, R.layout.list_item_amenity_search, null, false, component);
  }

  public static ListItemAmenitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAmenitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_amenity_search layout for the cast to hold.
    return (ListItemAmenitySearchBinding)bind(component, view, R.layout.list_item_amenity_search);
  }
}
