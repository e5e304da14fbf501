/*
 * Gives callers a typed handle on the device row layout. The static inflate and bind methods pass
 * a LayoutInflater or an existing view to ViewDataBinding with this layout id and cast the result
 * to this type. Callers then push values through the abstract setters and read them back through
 * the plain getters, which only return the stored fields and start no rebind.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom;
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel;

/**
 * Binding for R.layout.item_sollarix_device_list. It holds the room item, the view model and the
 * adapter position as bindable variables. Setters are abstract so the concrete class can mark its
 * own dirty bits when a value changes.
 */
public abstract class ItemSollarixDeviceListBinding extends ViewDataBinding {
  /**
   * Public and writable, but assigning it directly skips the setter, so no dirty bit is marked and
   * the row is not refreshed; use setSollarixRoomItem.
   */
  @Bindable
  public SollarixRoom mSollarixRoomItem;

  @Bindable
  public SollarixSmartHomeViewModel mSollarixViewModel;

  /**
   * An int, so it reads 0 until setPosition runs; the concrete class sends it to the view model
   * when the row is clicked.
   */
  @Bindable
  public int mPosition;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete class
   * passes 0.
   */
  public ItemSollarixDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSollarixRoomItem(@Nullable SollarixRoom sollarixRoomItem);

  @Nullable
  public SollarixRoom getSollarixRoomItem() {
    return mSollarixRoomItem;
  }

  public abstract void setSollarixViewModel(@Nullable SollarixSmartHomeViewModel sollarixViewModel);

  @Nullable
  public SollarixSmartHomeViewModel getSollarixViewModel() {
    return mSollarixViewModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component from DataBindingUtil and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @Deprecated
  @NonNull
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSollarixDeviceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sollarix_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSollarixDeviceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sollarix_device_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_sollarix_device_list layout, or the cast in the
   * overload fails.
   */
  public static ItemSollarixDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an already inflated view, checked against this layout id.
   */
  @Deprecated
  public static ItemSollarixDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSollarixDeviceListBinding)bind(component, view, R.layout.item_sollarix_device_list);
  }
}
