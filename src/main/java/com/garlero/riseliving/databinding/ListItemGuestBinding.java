/*
 * Declares the views and the single bound user of the guest row inflated from list_item_guest,
 * leaving setEventAttendingUser to the concrete binding. The static inflate and bind methods
 * without a component forward to the overloads that take one, passing the default
 * DataBindingComponent. Those overloads inflate the layout or bind an existing view, then return
 * the typed binding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ListItemGuestBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the row's user. Only the implementation of the abstract setter writes it, and the getter
   * returns it unchanged.
   */
  @Bindable
  public UsersId mEventAttendingUser;

  /**
   * The three views arrive already located by the concrete constructor; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public ListItemGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView ivAvatar, ProgressBar progressBarAvatar, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
    this.tvUserName = tvUserName;
  }

  public abstract void setEventAttendingUser(@Nullable UsersId eventAttendingUser);

  @Nullable
  public UsersId getEventAttendingUser() {
    return mEventAttendingUser;
  }

  @NonNull
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_guest into root, attaching only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ListItemGuestBinding>inflateInternal(inflater, R.layout.list_item_guest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemGuestBinding>inflateInternal(inflater, R.layout.list_item_guest, null, false, component);
  }

  @Deprecated
  public static ListItemGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view against layout list_item_guest and casts the result to this
    // type.
    return (ListItemGuestBinding)bind(component, view, R.layout.list_item_guest);
  }
}
