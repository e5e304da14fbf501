/*
 * Holds typed references to the views of the list_item_discover_link layout, plus two bindable
 * variables, a DiscoverLinkResult and an OnAssetsReloadListener, which a subclass pushes into
 * those views. Callers get an instance from the static inflate overloads, which inflate the
 * layout, or from bind, which wraps a view that is already inflated. Every one of these paths
 * reaches ViewDataBinding with the same layout id and casts the result to this type. The getters
 * only return the stored fields, while the abstract setters leave recording the change and
 * scheduling a rebind to the subclass.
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

public abstract class ListItemDiscoverLinkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDiscoverProfile;

  @NonNull
  public final TextView tvDiscoverSubTitle;

  @NonNull
  public final TextView tvDiscoverTitle;

  /**
   * The getter reads this field and the subclass setter writes it. Because the field is public,
   * assigning it directly skips the dirty marking that the setter performs.
   */
  @Bindable
  public DiscoverLinkResult mDiscoverItem;

  @Bindable
  public OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * The view arguments arrive already looked up from the inflated layout and are kept as final
   * fields, so each reference stays fixed for the life of the binding.
   */
  public ListItemDiscoverLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLayout, ImageView ivArrow, ImageView ivDiscoverProfile, TextView tvDiscoverSubTitle,
      TextView tvDiscoverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLayout = cvLayout;
    this.ivArrow = ivArrow;
    this.ivDiscoverProfile = ivDiscoverProfile;
    this.tvDiscoverSubTitle = tvDiscoverSubTitle;
    this.tvDiscoverTitle = tvDiscoverTitle;
  }

  public abstract void setDiscoverItem(@Nullable DiscoverLinkResult discoverItem);

  @Nullable
  public DiscoverLinkResult getDiscoverItem() {
    return mDiscoverItem;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload behaves like the deprecated
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDiscoverLinkBinding>inflateInternal(inflater, R.layout.list_item_discover_link, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ListItemDiscoverLinkBinding>inflateInternal(inflater, R.layout.list_item_discover_link, null, false, component);
  }

  public static ListItemDiscoverLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiscoverLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from list_item_discover_link.
    return (ListItemDiscoverLinkBinding)bind(component, view, R.layout.list_item_discover_link);
  }
}
