/*
 * Declares the typed holder for the item_mindbody row: the ConstraintLayout container and four
 * text views as final fields, plus one bindable MindbodyClassUiState. Every static inflate or bind
 * overload resolves to R.layout.item_mindbody. When none is given, the default binding component
 * is filled in, and the concrete subclass behind this abstract type is returned. setUiState,
 * implemented by the subclass, stores the state and schedules a rebind; getUiState reads the field
 * back.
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
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState;

public abstract class ItemMindbodyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClassListItem;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTimings;

  @NonNull
  public final TextView tvEnrolled;

  @NonNull
  public final TextView tvLocation;

  /**
   * Set through setUiState; a direct write to this public field changes no view until something
   * else triggers a rebind.
   */
  @Bindable
  public MindbodyClassUiState mUiState;

  /**
   * The views come in already found in the inflated hierarchy; the component, root and
   * tracked-field count go to ViewDataBinding unchanged.
   */
  public ItemMindbodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClassListItem, TextView tvClassName, TextView tvClassTimings,
      TextView tvEnrolled, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClassListItem = clClassListItem;
    this.tvClassName = tvClassName;
    this.tvClassTimings = tvClassTimings;
    this.tvEnrolled = tvEnrolled;
    this.tvLocation = tvLocation;
  }

  public abstract void setUiState(@Nullable MindbodyClassUiState uiState);

  @Nullable
  public MindbodyClassUiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static ItemMindbodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and defers to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMindbodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMindbodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mindbody, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMindbodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout params and left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mindbody, null, false, component);
  }

  public static ItemMindbodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMindbodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of an inflated item_mindbody layout.
    return (ItemMindbodyBinding)bind(component, view, R.layout.item_mindbody);
  }
}
