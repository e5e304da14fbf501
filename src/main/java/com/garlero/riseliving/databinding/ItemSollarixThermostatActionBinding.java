/*
 * Gives callers a typed handle on the thermostat action row layout. The static inflate and bind
 * methods create or attach the binding through ViewDataBinding with this layout id and cast it to
 * this type. The three view fields are fixed at construction. The action name and click listener
 * are stored here by the subclass setters and returned by the getters.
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

/**
 * Binding for R.layout.item_sollarix_thermostat_action. The row has two ConstraintLayouts and a
 * TextView, and binds an action name and a click listener.
 */
public abstract class ItemSollarixThermostatActionBinding extends ViewDataBinding {
  /**
   * In the concrete class this is bindings[1], not the root, and it is the view that receives the
   * click listener.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  /**
   * In the concrete class this is bindings[0], the root of the row.
   */
  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * Shows the action name on each rebind.
   */
  @NonNull
  public final TextView tvActionItem;

  /**
   * Assigning this directly skips setActionName, so the text is not refreshed.
   */
  @Bindable
  public String mActionName;

  /**
   * Assigning this directly skips setClickListener, so clBackground keeps its old listener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The view arguments must come from this layout in the order background, top layout, text.
   */
  public ItemSollarixThermostatActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackground, ConstraintLayout clTopLayout,
      TextView tvActionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clTopLayout = clTopLayout;
    this.tvActionItem = tvActionItem;
  }

  public abstract void setActionName(@Nullable String actionName);

  @Nullable
  public String getActionName() {
    return mActionName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view.
   */
  @Deprecated
  @NonNull
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSollarixThermostatActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sollarix_thermostat_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @Deprecated
  @NonNull
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSollarixThermostatActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sollarix_thermostat_action, null, false, component);
  }

  /**
   * The view must be the root of an item_sollarix_thermostat_action layout, or the cast fails.
   */
  public static ItemSollarixThermostatActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an already inflated view, checked against this layout id.
   */
  @Deprecated
  public static ItemSollarixThermostatActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSollarixThermostatActionBinding)bind(component, view, R.layout.item_sollarix_thermostat_action);
  }
}
