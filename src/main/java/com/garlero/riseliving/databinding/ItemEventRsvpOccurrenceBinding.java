/*
 * Declares the binding for the RSVP occurrence row layout: it holds the single date TextView and
 * two bindable variables, an EventOccurrence and a nullable all-day flag. Static factories either
 * inflate that layout or attach to a view already inflated from it. The setters are abstract, so
 * every write goes through the concrete subclass, which marks dirty bits and schedules a rebind.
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
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence;

public abstract class ItemEventRsvpOccurrenceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * The subclass reads this in executeBindings. Set it through setEventOccurrence, because writing
   * the field directly marks nothing dirty and leaves the date text stale.
   */
  @Bindable
  public EventOccurrence mEventOccurrence;

  @Bindable
  public Boolean mIsAllDayEvent;

  /**
   * _localFieldCount sizes the table of observed fields kept by ViewDataBinding, and the subclass
   * passes 0.
   */
  public ItemEventRsvpOccurrenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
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
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot true also adds the inflated view to it.
    // The app-wide default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventRsvpOccurrenceBinding>inflateInternal(inflater, R.layout.item_event_rsvp_occurrence, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventRsvpOccurrenceBinding>inflateInternal(inflater, R.layout.item_event_rsvp_occurrence, null, false, component);
  }

  public static ItemEventRsvpOccurrenceBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view inflated from item_event_rsvp_occurrence, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventRsvpOccurrenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventRsvpOccurrenceBinding)bind(component, view, R.layout.item_event_rsvp_occurrence);
  }
}
