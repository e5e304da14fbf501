/*
 * Gives typed access to the icon, title and unread count views of the list_item_feature layout,
 * together with bindable FeatureServiceCategory and OnAssetsReloadListener variables. Instances
 * come from the static inflate overloads, which inflate the layout, or from bind, which wraps a
 * view that already exists. All of them reach ViewDataBinding with the list_item_feature id and
 * cast the result to this type. The getters return the stored fields, while the abstract setters
 * are where a subclass records the change and schedules a rebind.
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
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory;

public abstract class ListItemFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeatureProfileIcon;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Written by the subclass's setFeatureItem. Because the field is public, assigning it directly
   * bypasses any change tracking that setter performs.
   */
  @Bindable
  public FeatureServiceCategory mFeatureItem;

  @Bindable
  public OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * The three views are supplied already looked up and are kept as final fields; _localFieldCount
   * goes to the superclass unchanged.
   */
  public ListItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeatureProfileIcon, TextView tvFeatureTitle, TextView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeatureProfileIcon = ivFeatureProfileIcon;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  public abstract void setFeatureItem(@Nullable FeatureServiceCategory featureItem);

  @Nullable
  public FeatureServiceCategory getFeatureItem() {
    return mFeatureItem;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload that takes a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFeatureBinding>inflateInternal(inflater, R.layout.list_item_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ListItemFeatureBinding>inflateInternal(inflater, R.layout.list_item_feature, null, false, component);
  }

  public static ListItemFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from list_item_feature.
    return (ListItemFeatureBinding)bind(component, view, R.layout.list_item_feature);
  }
}
