/*
 * Declares the view holder for one event occurrence row. It holds a progress bar, date and time
 * texts, and bindable slots for an EventOccurrence and an all-day flag, which a subclass applies.
 * The static inflate overloads build it from item_event_occurrence, with or without a parent and a
 * component. The bind overloads attach it to a view already inflated from that layout.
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
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence;

public abstract class ItemEventOccurrenceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @Bindable
  public EventOccurrence mEventOccurrence;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and readers must check
   * for null before unboxing.
   */
  @Bindable
  public Boolean mIsAllDayEvent;

  /**
   * The three views come in already resolved; the base constructor takes the component, root and
   * local field count.
   */
  public ItemEventOccurrenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoader, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoader = pbLoader;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  public abstract void setEventOccurrence(@Nullable EventOccurrence eventOccurrence);

  @Nullable
  public EventOccurrence getEventOccurrence() {
    return mEventOccurrence;
  }

  public abstract void setIsAllDayEvent(@Nullable Boolean isAllDayEvent);

  @Nullable
  public Boolean getIsAllDayEvent() {
    return mIsAllDayEvent;
  }

  @NonNull
  public static ItemEventOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventOccurrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventOccurrenceBinding>inflateInternal(inflater, R.layout.item_event_occurrence, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEventOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the row is inflated detached and must be attached by the caller.
    return ViewDataBinding.<ItemEventOccurrenceBinding>inflateInternal(inflater, R.layout.item_event_occurrence, null, false, component);
  }

  public static ItemEventOccurrenceBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the view must come from item_event_occurrence.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventOccurrenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventOccurrenceBinding)bind(component, view, R.layout.item_event_occurrence);
  }
}
