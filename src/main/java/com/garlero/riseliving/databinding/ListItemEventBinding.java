/*
 * Exposes the image and text views of the list_item_event layout, along with bindable EventItem
 * and OnAssetsReloadListener variables that a subclass writes into them. The static inflate
 * overloads create the layout, and bind wraps a view that is already inflated. Every path passes
 * the list_item_event id to ViewDataBinding and casts the result to this type. The getters return
 * the stored fields, and the abstract setters leave change tracking and rebinding to the subclass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.ui.common.events.list.model.EventItem;

public abstract class ListItemEventBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivEventProfile;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventRepeatInfo;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Public, so it can be assigned directly, but doing that skips the dirty marking that
   * setEventItem performs in the subclass.
   */
  @Bindable
  public EventItem mEventItem;

  @Bindable
  public OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * The views come in already looked up and are stored as final fields, and _localFieldCount is
   * passed to the superclass unchanged.
   */
  public ListItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLayout, ImageView ivEventProfile, TextView tvEventDate, TextView tvEventRepeatInfo,
      TextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLayout = cvLayout;
    this.ivEventProfile = ivEventProfile;
    this.tvEventDate = tvEventDate;
    this.tvEventRepeatInfo = tvEventRepeatInfo;
    this.tvEventTitle = tvEventTitle;
  }

  public abstract void setEventItem(@Nullable EventItem eventItem);

  @Nullable
  public EventItem getEventItem() {
    return mEventItem;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the deprecated four-argument overload with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller has to add it to a
    // container.
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, null, false, component);
  }

  public static ListItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from list_item_event.
    return (ListItemEventBinding)bind(component, view, R.layout.list_item_event);
  }
}
