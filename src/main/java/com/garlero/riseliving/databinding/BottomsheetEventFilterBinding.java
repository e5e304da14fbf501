/*
 * Declares the views of the event filter bottom sheet and its single bindable variable, a click
 * listener, plus the static ways to inflate or bind that layout. The views include three check
 * boxes, event-type and choose-date rows with headings, values and arrows, three dividers, and
 * close, reset and confirm controls. The constructor sets all of them once. The overloads without
 * a component pass DataBindingUtil's default component on to the ones that take it. Those inflate
 * or bind the fixed bottomsheet_event_filter resource through ViewDataBinding. The subclass
 * implements setClickListener and decides which views get the listener.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class BottomsheetEventFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAttending;

  @NonNull
  public final CheckBox cbMySubmission;

  @NonNull
  public final CheckBox cbPastEvent;

  @NonNull
  public final ConstraintLayout clChooseDate;

  @NonNull
  public final ConstraintLayout clEventType;

  @NonNull
  public final ConstraintLayout clEventTypeFilter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivChooseDateArrow;

  @NonNull
  public final ImageView ivEventTypeArrow;

  @NonNull
  public final TextView tvChooseDateHeading;

  @NonNull
  public final TextView tvChooseDateValue;

  /**
   * This field is an ImageView, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEventTypeHeading;

  @NonNull
  public final TextView tvEventTypeValue;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View viewChooseDivider;

  @NonNull
  public final View viewHeaderDivider;

  @NonNull
  public final View viewSortByDivider;

  /**
   * Shared listener the subclass applies to six views; it stays null until setClickListener is
   * called.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass views in exactly this
   * sequence. Many neighbours share a type, for example the four ConstraintLayouts, so swapping
   * two of them would still compile.
   */
  public BottomsheetEventFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAttending, CheckBox cbMySubmission, CheckBox cbPastEvent,
      ConstraintLayout clChooseDate, ConstraintLayout clEventType,
      ConstraintLayout clEventTypeFilter, ConstraintLayout clHeader, ImageView ivChooseDateArrow,
      ImageView ivEventTypeArrow, TextView tvChooseDateHeading, TextView tvChooseDateValue,
      ImageView tvClose, TextView tvConfirm, TextView tvEventTypeHeading, TextView tvEventTypeValue,
      TextView tvFilter, TextView tvReset, View viewChooseDivider, View viewHeaderDivider,
      View viewSortByDivider) {
    // Passes the count of observed local fields up; the subclass gives 0, so no field changes are
    // listened to.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAttending = cbAttending;
    this.cbMySubmission = cbMySubmission;
    this.cbPastEvent = cbPastEvent;
    this.clChooseDate = clChooseDate;
    this.clEventType = clEventType;
    this.clEventTypeFilter = clEventTypeFilter;
    this.clHeader = clHeader;
    this.ivChooseDateArrow = ivChooseDateArrow;
    this.ivEventTypeArrow = ivEventTypeArrow;
    this.tvChooseDateHeading = tvChooseDateHeading;
    this.tvChooseDateValue = tvChooseDateValue;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvEventTypeHeading = tvEventTypeHeading;
    this.tvEventTypeValue = tvEventTypeValue;
    this.tvFilter = tvFilter;
    this.tvReset = tvReset;
    this.viewChooseDivider = viewChooseDivider;
    this.viewHeaderDivider = viewHeaderDivider;
    this.viewSortByDivider = viewSortByDivider;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the inflated sheet is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload ends up building the same
    // bottomsheet_event_filter view tree.
    return ViewDataBinding.<BottomsheetEventFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_event_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view has no container layout params until it is attached.
    return ViewDataBinding.<BottomsheetEventFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_event_filter, null, false, component);
  }

  public static BottomsheetEventFilterBinding bind(@NonNull View view) {
    // Attaches to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetEventFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottomsheet_event_filter, since the layout id selects the binding
    // and the cast depends on it.
    return (BottomsheetEventFilterBinding)bind(component, view, R.layout.bottomsheet_event_filter);
  }
}
