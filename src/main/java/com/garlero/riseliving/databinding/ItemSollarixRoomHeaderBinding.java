/*
 * Gives callers a typed handle on the room header layout. The static inflate and bind methods
 * create or attach the binding through ViewDataBinding with this layout id and cast it to this
 * type. tvRoomName is set once in the constructor. The room item is stored here by the subclass
 * setter and returned by the getter.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom;

/**
 * Binding for R.layout.item_sollarix_room_header. tvRoomName is exposed directly, and the room item
 * is the only bindable variable.
 */
public abstract class ItemSollarixRoomHeaderBinding extends ViewDataBinding {
  /**
   * Final and set from the view array by the concrete constructor; its text is replaced with the
   * room name on each rebind.
   */
  @NonNull
  public final TextView tvRoomName;

  /**
   * Assigning this directly skips the setter's dirty bit, so the header is not refreshed; use
   * setSollarixRoomItem.
   */
  @Bindable
  public SollarixRoom mSollarixRoomItem;

  /**
   * tvRoomName must be the view from this layout, since rebinds write the room name into it.
   */
  public ItemSollarixRoomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoomName = tvRoomName;
  }

  public abstract void setSollarixRoomItem(@Nullable SollarixRoom sollarixRoomItem);

  @Nullable
  public SollarixRoom getSollarixRoomItem() {
    return mSollarixRoomItem;
  }

  @NonNull
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view.
   */
  @Deprecated
  @NonNull
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSollarixRoomHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sollarix_room_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @Deprecated
  @NonNull
  public static ItemSollarixRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSollarixRoomHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sollarix_room_header, null, false, component);
  }

  /**
   * The view must be the root of an item_sollarix_room_header layout, or the cast fails.
   */
  public static ItemSollarixRoomHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an already inflated view, checked against this layout id.
   */
  @Deprecated
  public static ItemSollarixRoomHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSollarixRoomHeaderBinding)bind(component, view, R.layout.item_sollarix_room_header);
  }
}
