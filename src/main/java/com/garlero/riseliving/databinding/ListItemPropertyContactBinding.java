/*
 * Declares the binding for the list_item_property_contact layout. It holds public final references
 * to the layout's nine views, which the constructor sets once, and two bindable variables: a
 * reload listener and the PropertyContact being shown. The setters are abstract, so a subclass
 * decides how a new value is queued and applied to the views. The getters only return the stored
 * fields. Callers get an instance through the static inflate or bind factories, which all pass
 * this layout's resource id to ViewDataBinding.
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
import com.garlero.riseliving.interfaces.OnAssetsReloadListener;
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContact;
import com.garlero.riseliving.utils.views.CircleImageTitleView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ListItemPropertyContactBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageTitleView ciCallView;

  @NonNull
  public final CircleImageTitleView ciEmailView;

  @NonNull
  public final CircleImageTitleView ciSmsView;

  @NonNull
  public final ConstraintLayout clActionBlock;

  @NonNull
  public final ConstraintLayout clPropertyContactBlock;

  @NonNull
  public final ConstraintLayout clTitleBlock;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ExpandCollapseTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held here so getOnAssetsReloadListener can return it; this class declares only an abstract
   * setter, so a subclass does the writing.
   */
  @Bindable
  public OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * Returned by getPropertyContact. Like the listener, it is written only by the subclass's
   * setter, which in turn decides what the views show.
   */
  @Bindable
  public PropertyContact mPropertyContact;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view
   * argument in its matching field; the subclass supplies these views from the inflated hierarchy.
   */
  public ListItemPropertyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageTitleView ciCallView, CircleImageTitleView ciEmailView,
      CircleImageTitleView ciSmsView, ConstraintLayout clActionBlock,
      ConstraintLayout clPropertyContactBlock, ConstraintLayout clTitleBlock, ImageView ivProfile,
      ExpandCollapseTextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciCallView = ciCallView;
    this.ciEmailView = ciEmailView;
    this.ciSmsView = ciSmsView;
    this.clActionBlock = clActionBlock;
    this.clPropertyContactBlock = clPropertyContactBlock;
    this.clTitleBlock = clTitleBlock;
    this.ivProfile = ivProfile;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnAssetsReloadListener(@Nullable OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  public abstract void setPropertyContact(@Nullable PropertyContact propertyContact);

  @Nullable
  public PropertyContact getPropertyContact() {
    return mPropertyContact;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters and the inflated row is not added to it.
   */
  @NonNull
  public static ListItemPropertyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row's root view gets no layout parameters from a container.
   */
  @NonNull
  public static ListItemPropertyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPropertyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method; inflateInternal inflates the layout
    // resource and returns its binding cast to this type.
    return ViewDataBinding.<ListItemPropertyContactBinding>inflateInternal(inflater, R.layout.list_item_property_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPropertyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPropertyContactBinding>inflateInternal(inflater, R.layout.list_item_property_contact, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component; ViewDataBinding's bind looks up or
   * creates the binding registered for this layout.
   */
  public static ListItemPropertyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPropertyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_property_contact.
    return (ListItemPropertyContactBinding)bind(component, view, R.layout.list_item_property_contact);
  }
}
