/*
 * Declares the binding for the list_item_quick_action layout. It holds four view references fixed
 * at construction and two bindable variables: a reload listener and the QuickActions item being
 * shown. The setters are abstract and the getters return the stored fields, so a subclass decides
 * how a new value reaches the views. The static inflate and bind factories all resolve to
 * ViewDataBinding with this layout, using DataBindingUtil's default component unless one is
 * passed.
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
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.models.resident.home.property.QuickActions;

public abstract class ListItemQuickActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircleBg;

  @NonNull
  public final ImageView ivQuickActionIcon;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final TextView tvQuickActionTitle;

  @Bindable
  public OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * Returned by getQuickActionItem; this class declares only an abstract setter, so a subclass
   * does the writing.
   */
  @Bindable
  public QuickActions mQuickActionItem;

  /**
   * placeHolder is typed as a plain View. Each argument is stored unchanged in its field after
   * ViewDataBinding receives the component, root and field count.
   */
  public ListItemQuickActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircleBg, ImageView ivQuickActionIcon, View placeHolder,
      TextView tvQuickActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleBg = ivCircleBg;
    this.ivQuickActionIcon = ivQuickActionIcon;
    this.placeHolder = placeHolder;
    this.tvQuickActionTitle = tvQuickActionTitle;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  public abstract void setQuickActionItem(@Nullable QuickActions quickActionItem);

  @Nullable
  public QuickActions getQuickActionItem() {
    return mQuickActionItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated item is not
   * added to it.
   */
  @NonNull
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads call inflateInternal directly; the non-deprecated ones pass the
    // default component to them.
    return ViewDataBinding.<ListItemQuickActionBinding>inflateInternal(inflater, R.layout.list_item_quick_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemQuickActionBinding>inflateInternal(inflater, R.layout.list_item_quick_action, null, false, component);
  }

  public static ListItemQuickActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQuickActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_quick_action.
    return (ListItemQuickActionBinding)bind(component, view, R.layout.list_item_quick_action);
  }
}
