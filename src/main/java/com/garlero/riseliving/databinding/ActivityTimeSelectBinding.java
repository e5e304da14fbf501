/*
 * Gives typed access to the eight views of the activity_time_select layout: six radio buttons,
 * their radio group and a toolbar, held in public final fields set once by the protected
 * constructor. Instances come from the static inflate and bind methods, which pass this layout's
 * id to the data binding library. The library creates a concrete subclass such as
 * ActivityTimeSelectBindingImpl, which looks the views up and calls the constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding of layout activity_time_select.
 */
public abstract class ActivityTimeSelectBinding extends ViewDataBinding {
    /**
     * Field types must match the layout's views, because the subclass casts each looked-up view to
     * them.
     */
    @NonNull
    public final android.widget.RadioButton rbDaily;

    @NonNull
    public final android.widget.RadioButton rbIndefinitely;

    @NonNull
    public final android.widget.RadioButton rbMonthly;

    @NonNull
    public final android.widget.RadioButton rbSpecificDate;

    @NonNull
    public final android.widget.RadioButton rbToday;

    @NonNull
    public final android.widget.RadioButton rbWeekly;

    /**
     * The group and its buttons are exposed separately. The binding adds no selection logic or
     * listeners.
     */
    @NonNull
    public final android.widget.RadioGroup rgTime;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views arrive in field declaration order, which the subclass must follow. _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected ActivityTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RadioButton rbDaily,
            android.widget.RadioButton rbIndefinitely,
            android.widget.RadioButton rbMonthly,
            android.widget.RadioButton rbSpecificDate,
            android.widget.RadioButton rbToday,
            android.widget.RadioButton rbWeekly,
            android.widget.RadioGroup rgTime,
            androidx.appcompat.widget.Toolbar toolbar) {
        // The superclass keeps the root and component. The fields only reference views inside it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbDaily = rbDaily;
        this.rbIndefinitely = rbIndefinitely;
        this.rbMonthly = rbMonthly;
        this.rbSpecificDate = rbSpecificDate;
        this.rbToday = rbToday;
        this.rbWeekly = rbWeekly;
        this.rgTime = rgTime;
        this.toolbar = toolbar;
    }

    /**
     * Uses the registered default DataBindingComponent, which may be null.
     */
    @NonNull
    public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the tree is
        // added to it.
        return ViewDataBinding.<ActivityTimeSelectBinding>inflateInternal(inflater, R.layout.activity_time_select, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTimeSelectBinding>inflateInternal(inflater, R.layout.activity_time_select, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_time_select.
     */
    public static ActivityTimeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding returned for this layout id to this type.
        return (ActivityTimeSelectBinding) bind(component, view, R.layout.activity_time_select);
    }
}
