/*
 * Declares the typed handle for the item_newsfeed_filter layout: a remove icon, the enclosing
 * layout and the filter label, plus one bindable NewsFeedFilter variable. Callers get an instance
 * from inflate or bind, then assign the filter through the abstract setter that a generated
 * subclass implements. getNewsFeedFilterItem only reads back what that setter stored.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter;

public abstract class ItemNewsfeedFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvNewsFeedFilter;

  /**
   * This field is public and non-final so the generated subclass can assign it; assigning it
   * directly skips whatever rebinding that setter schedules.
   */
  @Bindable
  public NewsFeedFilter mNewsFeedFilterItem;

  /**
   * Only the generated subclass calls this, passing views it has already located in the inflated
   * layout.
   */
  public ItemNewsfeedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemove, ConstraintLayout layout, TextView tvNewsFeedFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.layout = layout;
    this.tvNewsFeedFilter = tvNewsFeedFilter;
  }

  /**
   * A subclass that does not store the value in mNewsFeedFilterItem would leave the getter
   * returning null.
   */
  public abstract void setNewsFeedFilterItem(@Nullable NewsFeedFilter newsFeedFilterItem);

  @Nullable
  public NewsFeedFilter getNewsFeedFilterItem() {
    return mNewsFeedFilterItem;
  }

  @NonNull
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_newsfeed_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout parameters and is attached
    // nowhere.
    return inflateInternal(inflater, R.layout.item_newsfeed_filter, null, false, component);
  }

  public static ItemNewsfeedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsfeedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_newsfeed_filter.
    return (ItemNewsfeedFilterBinding)bind(component, view, R.layout.item_newsfeed_filter);
  }
}
