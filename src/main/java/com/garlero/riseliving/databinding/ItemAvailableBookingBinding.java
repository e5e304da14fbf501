/*
 * Declares the binding for the available-booking item layout: the six views it exposes as final
 * fields, the amenity item and click listener as bindable variables, and static factories. A
 * concrete subclass implements the two setters and decides when a change triggers a rebind. The
 * two short inflate overloads fill in the default component and delegate to the deprecated ones.
 * Those call inflateInternal on R.layout.item_available_booking, while the bind overloads attach
 * to a view that was already inflated from that layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem;

public abstract class ItemAvailableBookingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBackCard;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ConstraintLayout cvLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The item shown by the row; the subclass reads its name into tvTitle.
   */
  @Bindable
  public AmenityNonCalendarItem mAmenityNonCalendarItem;

  /**
   * Holds the listener last passed to setClickListener, and getClickListener returns it.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0. The
   * view arguments are stored as-is and form the fixed view set for the binding's lifetime.
   */
  public ItemAvailableBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBackCard, CardView cvImage, ConstraintLayout cvLayout, ImageView ivImage,
      ProgressBar progressBarImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBackCard = cvBackCard;
    this.cvImage = cvImage;
    this.cvLayout = cvLayout;
    this.ivImage = ivImage;
    this.progressBarImage = progressBarImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setAmenityNonCalendarItem(
      @Nullable AmenityNonCalendarItem amenityNonCalendarItem);

  @Nullable
  public AmenityNonCalendarItem getAmenityNonCalendarItem() {
    return mAmenityNonCalendarItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With a parent the root's layout params are resolved against it. attachToRoot then decides
   * whether the inflated row is also added to that parent.
   */
  @NonNull
  public static ItemAvailableBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvailableBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed so the result always matches this
    // class.
    return ViewDataBinding.<ItemAvailableBookingBinding>inflateInternal(inflater, R.layout.item_available_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAvailableBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableBookingBinding>inflateInternal(inflater, R.layout.item_available_booking, null, false, component);
  }

  /**
   * Works on a view already inflated from item_available_booking, using the default component.
   */
  public static ItemAvailableBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding class.
    return (ItemAvailableBookingBinding)bind(component, view, R.layout.item_available_booking);
  }
}
