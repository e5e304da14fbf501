/*
 * Declares the typed view references and two bindable variables, an amenity item and an
 * asset-reload listener, for the item_amenity_list layout. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, using the default DataBindingComponent
 * unless one is passed. The setters are abstract so the concrete class can mark dirty state and
 * request a rebind, while the getters return the stored fields directly.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem;

public abstract class ItemAmenityListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBackCard;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ConstraintLayout cvLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nullable and written through setAmenityItem. When it is null, the concrete binding passes null
   * for both the title text and the image list.
   */
  @Bindable
  public AvailableReservationsItem mAmenityItem;

  /**
   * Passed to the image binding adapter together with the chosen image list on each pass.
   */
  @Bindable
  public OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * Stores the view references the subclass located. _localFieldCount is the number of observable
   * fields tracked, which is 0 in the concrete binding.
   */
  public ItemAmenityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBackCard, CardView cvImage, ConstraintLayout cvLayout, ImageView ivImage,
      ProgressBar progressBarImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBackCard = cvBackCard;
    this.cvImage = cvImage;
    this.cvLayout = cvLayout;
    this.ivImage = ivImage;
    this.progressBarImage = progressBarImage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the value and request a rebind, because assigning mAmenityItem directly
   * does not update the views.
   */
  public abstract void setAmenityItem(@Nullable AvailableReservationsItem amenityItem);

  @Nullable
  public AvailableReservationsItem getAmenityItem() {
    return mAmenityItem;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.item_amenity_list. This one
   * inflates without a parent and does not attach.
   */
  @NonNull
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given and attachToRoot is false, the parent supplies layout params but the
   * view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmenityListBinding>inflateInternal(inflater, R.layout.item_amenity_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmenityListBinding>inflateInternal(inflater, R.layout.item_amenity_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemAmenityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmenityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAmenityListBinding)bind(component, view, R.layout.item_amenity_list);
  }
}
