/*
 * Declares the four views and two bound variables of the discover-link row for layout
 * list_item_home_discover_link: a DiscoverLinkResult item and an OnAssetsReloadListener. The
 * concrete binding implements both setters and decides which views each variable updates, and the
 * getters return the stored fields. Static inflate and bind shortcuts add the default
 * DataBindingComponent and delegate to overloads that inflate the layout, optionally attaching it
 * to a parent, or bind an existing view.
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
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult;

public abstract class ListItemHomeDiscoverLinkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDiscoverProfile;

  @NonNull
  public final TextView tvDiscoverTitle;

  /**
   * Holds the row data; it is written only through setDiscoverItem.
   */
  @Bindable
  public DiscoverLinkResult mDiscoverItem;

  /**
   * Passed on to the image adapter together with the item's image data.
   */
  @Bindable
  public OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * The views arrive already located, in the order card, arrow, profile image, title.
   */
  public ListItemHomeDiscoverLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvLayout, ImageView ivArrow, ImageView ivDiscoverProfile,
      TextView tvDiscoverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLayout = cvLayout;
    this.ivArrow = ivArrow;
    this.ivDiscoverProfile = ivDiscoverProfile;
    this.tvDiscoverTitle = tvDiscoverTitle;
  }

  public abstract void setDiscoverItem(@Nullable DiscoverLinkResult discoverItem);

  @Nullable
  public DiscoverLinkResult getDiscoverItem() {
    return mDiscoverItem;
  }

  public abstract void setOnAssetsReloadListener(
      @Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ListItemHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemHomeDiscoverLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated row to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemHomeDiscoverLinkBinding>inflateInternal(inflater, R.layout.list_item_home_discover_link, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemHomeDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeDiscoverLinkBinding>inflateInternal(inflater, R.layout.list_item_home_discover_link, null, false, component);
  }

  @Deprecated
  public static ListItemHomeDiscoverLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view against list_item_home_discover_link and casts the result to
    // this type.
    return (ListItemHomeDiscoverLinkBinding)bind(component, view, R.layout.list_item_home_discover_link);
  }
}
