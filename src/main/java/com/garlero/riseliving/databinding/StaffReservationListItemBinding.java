/*
 * Declares the abstract binding type for the staff_reservation_list_item layout: five TextView
 * references plus one bindable variable holding a BookedReservationData. Callers give a row its
 * data through setStaffReservationListItem. The concrete subclass implements that setter to mark
 * the binding dirty and schedule a rebind. getStaffReservationListItem reads the value back.
 * Inflate and bind overloads route to ViewDataBinding with R.layout.staff_reservation_list_item,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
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

/**
 * Binding of layout staff_reservation_list_item.
 */
public abstract class StaffReservationListItemBinding extends ViewDataBinding {
    /**
     * This is the only TextView the concrete executeBindings writes; the other four get no data
     * from the binding.
     */
    @NonNull
    public final android.widget.TextView tvAmenityName;

    /**
     * TextView with id tvAmenityStatus; calling code must fill it.
     */
    @NonNull
    public final android.widget.TextView tvAmenityStatus;

    @NonNull
    public final android.widget.TextView tvDateHeader;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvUnit;

    @Bindable
    protected com.garlero.riseliving.models.common.reservations.BookedReservationData mStaffReservationListItem;

    /**
     * The subclass passes the five TextViews in this order, matching the field assignments below.
     */
    protected StaffReservationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvAmenityName,
            android.widget.TextView tvAmenityStatus,
            android.widget.TextView tvDateHeader,
            android.widget.TextView tvTime,
            android.widget.TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmenityName = tvAmenityName;
        this.tvAmenityStatus = tvAmenityStatus;
        this.tvDateHeader = tvDateHeader;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
    }

    /**
     * The concrete version stores the value and requests a rebind. Null is accepted and leaves
     * tvAmenityName empty on the next bind.
     */
    public abstract void setStaffReservationListItem(@Nullable com.garlero.riseliving.models.common.reservations.BookedReservationData staffReservationListItem);

    @Nullable
    public com.garlero.riseliving.models.common.reservations.BookedReservationData getStaffReservationListItem() {
        // Returns the stored reference, which may be null.
        return mStaffReservationListItem;
    }

    @NonNull
    public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.<StaffReservationListItemBinding>inflateInternal(inflater, R.layout.staff_reservation_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<StaffReservationListItemBinding>inflateInternal(inflater, R.layout.staff_reservation_list_item, null, false, component);
    }

    public static StaffReservationListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StaffReservationListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this view and layout id.
        return (StaffReservationListItemBinding) bind(component, view, R.layout.staff_reservation_list_item);
    }
}
