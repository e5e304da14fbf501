/*
 * Declares the binding type for fragment_elevator_success: four text views fixed at construction,
 * one of them the app's FloorNameTextView, and no bindable variables. The inflate and bind
 * overloads resolve to inflateInternal or the base bind with this layout's id, and the short forms
 * add DataBindingUtil's default component.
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
 * Binding of layout fragment_elevator_success.
 */
public abstract class FragmentElevatorSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDestination;

    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvHeader;

    @NonNull
    public final com.garlero.riseliving.ui.resident.schindler.FloorNameTextView tvSource;

    /**
     * Parameters follow name order; the subclass takes tvSource from index 1 and tvDone from index
     * 4 of its view map.
     */
    protected FragmentElevatorSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvDestination,
            android.widget.TextView tvDone,
            android.widget.TextView tvHeader,
            com.garlero.riseliving.ui.resident.schindler.FloorNameTextView tvSource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDestination = tvDestination;
        this.tvDone = tvDone;
        this.tvHeader = tvHeader;
        this.tvSource = tvSource;
    }

    @NonNull
    public static FragmentElevatorSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentElevatorSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentElevatorSuccessBinding>inflateInternal(inflater, R.layout.fragment_elevator_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentElevatorSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentElevatorSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentElevatorSuccessBinding>inflateInternal(inflater, R.layout.fragment_elevator_success, null, false, component);
    }

    public static FragmentElevatorSuccessBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload below does the bind for this layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentElevatorSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentElevatorSuccessBinding) bind(component, view, R.layout.fragment_elevator_success);
    }
}
