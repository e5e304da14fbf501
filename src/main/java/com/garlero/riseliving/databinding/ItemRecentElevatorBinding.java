/*
 * Declares the binding for the item_recent_elevator row: it holds the arrow image, the layout and
 * the source and destination text views, plus a bindable RecentElevatorItem whose setter a
 * subclass supplies. Static inflate and bind methods create instances; the overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or the inherited bind with this layout id.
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
import com.garlero.riseliving.models.resident.schindler.RecentElevatorItem;

public abstract class ItemRecentElevatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvSource;

  /**
   * Read by getListItemViewModel; it stays null until something assigns an item.
   */
  @Bindable
  public RecentElevatorItem mListItemViewModel;

  public ItemRecentElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ConstraintLayout layout, TextView tvDestination, TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layout = layout;
    this.tvDestination = tvDestination;
    this.tvSource = tvSource;
  }

  /**
   * Left to a subclass, which decides how the item reaches the four views.
   */
  public abstract void setListItemViewModel(@Nullable RecentElevatorItem ListItemViewModel);

  @Nullable
  public RecentElevatorItem getListItemViewModel() {
    return mListItemViewModel;
  }

  @NonNull
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentElevatorBinding>inflateInternal(inflater, R.layout.item_recent_elevator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemRecentElevatorBinding>inflateInternal(inflater, R.layout.item_recent_elevator, null, false, component);
  }

  public static ItemRecentElevatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentElevatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view using this layout id, then
    // casts it to this type.
    return (ItemRecentElevatorBinding)bind(component, view, R.layout.item_recent_elevator);
  }
}
