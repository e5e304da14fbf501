/*
 * Declares the abstract binding for one visitor category choice: a single radio button plus two
 * bindable values, the click listener it uses and the category data it shows. Both values change
 * only through the abstract setters the subclass implements and are read back with the matching
 * getters. Static factories inflate or attach the item_visitor_category layout, and the short ones
 * pass the default binding component to deprecated overloads that do the work.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.visitor.VisitorCategoryData;

public abstract class ItemVisitorCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbVisitorCategory;

  /**
   * A direct write to this field or to mVisitorCategoryData is not marked dirty and does not
   * schedule a rebind.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public VisitorCategoryData mVisitorCategoryData;

  public ItemVisitorCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbVisitorCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbVisitorCategory = rbVisitorCategory;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setVisitorCategoryData(@Nullable VisitorCategoryData visitorCategoryData);

  @Nullable
  public VisitorCategoryData getVisitorCategoryData() {
    return mVisitorCategoryData;
  }

  @NonNull
  public static ItemVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVisitorCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, adds the view only when attachToRoot is true, and
    // returns the binding.
    return ViewDataBinding.<ItemVisitorCategoryBinding>inflateInternal(inflater, R.layout.item_visitor_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorCategoryBinding>inflateInternal(inflater, R.layout.item_visitor_category, null, false, component);
  }

  @Deprecated
  public static ItemVisitorCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_visitor_category.
    return (ItemVisitorCategoryBinding)bind(component, view, R.layout.item_visitor_category);
  }
}
