/*
 * Exposes five views of the bottom_sheet_recurring_rsvp layout as final fields: a ConstraintLayout
 * named clTopLayout and four text views. Static inflate overloads build the layout with its
 * binding, and bind overloads attach a binding to a view already inflated from it. Overloads
 * without a component argument forward to deprecated ones using DataBindingUtil's default
 * component. Every inflate path ends in inflateInternal with this layout's id.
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
 * Binding of layout bottom_sheet_recurring_rsvp.
 */
public abstract class BottomSheetRecurringRsvpBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopLayout;

    @NonNull
    public final android.widget.TextView tvAllEvent;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * A subclass supplies the views in alphabetical field order after locating them, and each
     * field is set exactly once here.
     */
    protected BottomSheetRecurringRsvpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clTopLayout,
            android.widget.TextView tvAllEvent,
            android.widget.TextView tvCancel,
            android.widget.TextView tvDate,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopLayout = clTopLayout;
        this.tvAllEvent = tvAllEvent;
        this.tvCancel = tvCancel;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    /**
     * When root is non-null and attachToRoot is true, the new layout joins root. With false, it
     * only borrows root's layout parameters.
     */
    @NonNull
    public static BottomSheetRecurringRsvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetRecurringRsvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetRecurringRsvpBinding>inflateInternal(inflater, R.layout.bottom_sheet_recurring_rsvp, root, attachToRoot, component);
    }

    /**
     * Equivalent to the deprecated overload with a null root and attachToRoot false, so the caller
     * must add binding.getRoot() to a parent.
     */
    @NonNull
    public static BottomSheetRecurringRsvpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetRecurringRsvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetRecurringRsvpBinding>inflateInternal(inflater, R.layout.bottom_sheet_recurring_rsvp, null, false, component);
    }

    /**
     * Uses the default component to bind a view that already carries this layout.
     */
    public static BottomSheetRecurringRsvpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetRecurringRsvpBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetRecurringRsvpBinding) bind(component, view, R.layout.bottom_sheet_recurring_rsvp);
    }
}
