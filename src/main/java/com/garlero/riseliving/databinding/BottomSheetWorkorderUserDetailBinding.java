/*
 * Declares the view handles and bindable variables for the work-order user detail bottom sheet,
 * and the static entry points that inflate or attach that layout. The inflate and bind overloads
 * that take no component fill in DataBindingUtil's default component. They then delegate to the
 * overloads that take one, which pass the fixed bottom_sheet_workorder_user_detail resource to
 * ViewDataBinding. The concrete subclass supplies the setters and the view wiring. Callers get the
 * views as final fields set once by the constructor, and they read the variables back through the
 * getters.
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
import com.garlero.riseliving.models.common.NotifyId;

public abstract class BottomSheetWorkorderUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final View viewSpace;

  /**
   * Holds the value last given to setNotifyUser; getNotifyUser returns it unchanged, and it may be
   * null.
   */
  @Bindable
  public NotifyId mNotifyUser;

  /**
   * Shared click listener; the subclass attaches this one instance to the call row and the cancel
   * text on its next rebind.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views must be passed in this parameter order; two ConstraintLayouts and two TextViews share a
   * type, so swapping them would still compile.
   */
  public BottomSheetWorkorderUserDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackground, ConstraintLayout clCall,
      ConstraintLayout clTopLayout, ImageView ivCall, TextView tvCancel, TextView tvPhoneNumber,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clCall = clCall;
    this.clTopLayout = clTopLayout;
    this.ivCall = ivCall;
    this.tvCancel = tvCancel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewSpace = viewSpace;
  }

  public abstract void setNotifyUser(@Nullable NotifyId notifyUser);

  @Nullable
  public NotifyId getNotifyUser() {
    return mNotifyUser;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BottomSheetWorkorderUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetWorkorderUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWorkorderUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWorkorderUserDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_workorder_user_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetWorkorderUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<BottomSheetWorkorderUserDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_workorder_user_detail, null, false, component);
  }

  public static BottomSheetWorkorderUserDetailBinding bind(@NonNull View view) {
    // Uses the default component so that callers holding an already-inflated view need not pass
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWorkorderUserDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id; the view must come from
    // bottom_sheet_workorder_user_detail for the cast to hold.
    return (BottomSheetWorkorderUserDetailBinding)bind(component, view, R.layout.bottom_sheet_workorder_user_detail);
  }
}
