/*
 * Holds the fourteen views of layout activity_new_booking_service_vendor as final fields and
 * offers the inflate and bind entry points for that layout. A subclass constructor supplies every
 * view once. The static methods reach the base inflateInternal or bind with
 * R.layout.activity_new_booking_service_vendor, and the overloads without a component use
 * DataBindingUtil's default one. The class binds no data itself, so callers read and write the
 * views through these fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout activity_new_booking_service_vendor.
 */
public abstract class ActivityNewBookingServiceVendorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnBookNow;

    @NonNull
    public final android.widget.EditText etNoteToStaff;

    @NonNull
    public final android.widget.GridView gvTime;

    @NonNull
    public final android.widget.LinearLayout llBookingView;

    /**
     * This is a third-party calendar widget type, so the layout and this field must name the same
     * class, or the cast in the subclass fails with ClassCastException.
     */
    @NonNull
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvBookingAmount;

    @NonNull
    public final android.widget.TextView tvBookingTimeRange;

    @NonNull
    public final android.widget.TextView tvMaxTime;

    @NonNull
    public final android.widget.TextView tvMaxTimeAllowed;

    @NonNull
    public final android.widget.TextView tvMaxTimeAllowedLabel;

    @NonNull
    public final android.widget.TextView tvMinimumAllowed;

    @NonNull
    public final android.widget.TextView tvMinimumAllowedLabel;

    /**
     * Parameters arrive in field-name order, not layout order. A subclass must pass each view in
     * the position of its field; several share the TextView type, so a swap would still compile
     * and silently bind the wrong view.
     */
    protected ActivityNewBookingServiceVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnBookNow,
            android.widget.EditText etNoteToStaff,
            android.widget.GridView gvTime,
            android.widget.LinearLayout llBookingView,
            com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar,
            android.widget.ProgressBar progressBar,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvBookingAmount,
            android.widget.TextView tvBookingTimeRange,
            android.widget.TextView tvMaxTime,
            android.widget.TextView tvMaxTimeAllowed,
            android.widget.TextView tvMaxTimeAllowedLabel,
            android.widget.TextView tvMinimumAllowed,
            android.widget.TextView tvMinimumAllowedLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookNow = btnBookNow;
        this.etNoteToStaff = etNoteToStaff;
        this.gvTime = gvTime;
        this.llBookingView = llBookingView;
        this.mcvCalendar = mcvCalendar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvBookingAmount = tvBookingAmount;
        this.tvBookingTimeRange = tvBookingTimeRange;
        this.tvMaxTime = tvMaxTime;
        this.tvMaxTimeAllowed = tvMaxTimeAllowed;
        this.tvMaxTimeAllowedLabel = tvMaxTimeAllowedLabel;
        this.tvMinimumAllowed = tvMinimumAllowed;
        // All fields are final, so a binding keeps these view references for its whole life.
        this.tvMinimumAllowedLabel = tvMinimumAllowedLabel;
    }

    @NonNull
    public static ActivityNewBookingServiceVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the deprecated overload so that every inflation of this layout goes through
        // a single inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewBookingServiceVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewBookingServiceVendorBinding>inflateInternal(inflater, R.layout.activity_new_booking_service_vendor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewBookingServiceVendorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewBookingServiceVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given here, so the returned root has no layout params built from a parent
        // and is not attached to anything.
        return ViewDataBinding.<ActivityNewBookingServiceVendorBinding>inflateInternal(inflater, R.layout.activity_new_booking_service_vendor, null, false, component);
    }

    public static ActivityNewBookingServiceVendorBinding bind(@NonNull View view) {
        // view must be the root of this layout; the result is what the base bind returns for that
        // layout id, cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewBookingServiceVendorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewBookingServiceVendorBinding) bind(component, view, R.layout.activity_new_booking_service_vendor);
    }
}
