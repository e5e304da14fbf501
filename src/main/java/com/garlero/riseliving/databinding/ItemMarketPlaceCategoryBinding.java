/*
 * Gives typed access to the item_market_place_category layout: the row container, the category
 * label and the bindable MarketPlaceCategoryResult. Every static inflate and bind overload ends in
 * a ViewDataBinding call keyed by R.layout.item_market_place_category. The setter is abstract, so
 * the subclass owns the change tracking and the view updates.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult;

/**
 * Instances come only from the static factories, since the class is abstract.
 */
public abstract class ItemMarketPlaceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvMarketPlaceCategory;

  /**
   * Category shown in this row, or null. The subclass setter writes it and
   * getMarketPlaceCategoryItem reads it.
   */
  @Bindable
  public MarketPlaceCategoryResult mMarketPlaceCategoryItem;

  /**
   * Both views arrive already resolved from the inflated hierarchy, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ItemMarketPlaceCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, TextView tvMarketPlaceCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvMarketPlaceCategory = tvMarketPlaceCategory;
  }

  public abstract void setMarketPlaceCategoryItem(
      @Nullable MarketPlaceCategoryResult marketPlaceCategoryItem);

  @Nullable
  public MarketPlaceCategoryResult getMarketPlaceCategoryItem() {
    return mMarketPlaceCategoryItem;
  }

  @NonNull
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent overload ends here with a null root and attachToRoot false.
    return ViewDataBinding.<ItemMarketPlaceCategoryBinding>inflateInternal(inflater, R.layout.item_market_place_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMarketPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies layout params, and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<ItemMarketPlaceCategoryBinding>inflateInternal(inflater, R.layout.item_market_place_category, root, attachToRoot, component);
  }

  public static ItemMarketPlaceCategoryBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketPlaceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ItemMarketPlaceCategoryBinding)bind(component, view, R.layout.item_market_place_category);
  }
}
