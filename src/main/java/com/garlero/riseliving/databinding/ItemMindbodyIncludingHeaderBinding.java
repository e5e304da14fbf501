/*
 * Declares the typed holder for item_mindbody_including_header: the container, five text views
 * including tvTimeSelection, and one bindable MindbodyClassUiState. All static inflate and bind
 * overloads point at R.layout.item_mindbody_including_header. They supply the default binding
 * component when the caller passes none and return the concrete subclass behind this abstract
 * type. The state is set through the abstract setUiState, which the subclass implements to store
 * it and schedule a rebind, and is read back with getUiState.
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

public abstract class ItemMindbodyIncludingHeaderBinding extends ViewDataBinding {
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
   * The one view this row has beyond the item_mindbody row; the implementation fills it from the
   * state's date header.
   */
  @NonNull
  public final TextView tvTimeSelection;

  /**
   * Holds the last state given to setUiState; assigning it directly refreshes no view.
   */
  @Bindable
  public MindbodyClassUiState mUiState;

  /**
   * The views come in already located by the subclass; the first three arguments pass to
   * ViewDataBinding unchanged.
   */
  public ItemMindbodyIncludingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clClassListItem, TextView tvClassName,
      TextView tvClassTimings, TextView tvEnrolled, TextView tvLocation, TextView tvTimeSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClassListItem = clClassListItem;
    this.tvClassName = tvClassName;
    this.tvClassTimings = tvClassTimings;
    this.tvEnrolled = tvEnrolled;
    this.tvLocation = tvLocation;
    this.tvTimeSelection = tvTimeSelection;
  }

  public abstract void setUiState(@Nullable MindbodyClassUiState uiState);

  @Nullable
  public MindbodyClassUiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static ItemMindbodyIncludingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the overload that fixes the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMindbodyIncludingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMindbodyIncludingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mindbody_including_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMindbodyIncludingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning an unattached row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mindbody_including_header, null, false, component);
  }

  public static ItemMindbodyIncludingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMindbodyIncludingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated item_mindbody_including_header layout.
    return (ItemMindbodyIncludingHeaderBinding)bind(component, view, R.layout.item_mindbody_including_header);
  }
}
