/*
 * Declares the call elevator binding, which exposes nine views as final fields: a
 * ConstraintLayout, two MaterialNumberPicker instances, a RecyclerView and five TextViews. The
 * protected constructor takes them in name order. FragmentCallElevatorBindingImpl fills it from
 * its bindings array. The static inflate and bind overloads resolve this layout's id through
 * ViewDataBinding, and the non-deprecated ones pass DataBindingUtil.getDefaultComponent().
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
 * Binding of layout fragment_call_elevator.
 */
public abstract class FragmentCallElevatorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainView;

    /**
     * mvpCurrentFloor and mvpGoingTo are typed as the app's own MaterialNumberPicker, so each slot
     * must hold that view type or the subclass cast fails.
     */
    @NonNull
    public final com.garlero.riseliving.utils.MaterialNumberPicker mvpCurrentFloor;

    @NonNull
    public final com.garlero.riseliving.utils.MaterialNumberPicker mvpGoingTo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecentElevatorView;

    @NonNull
    public final android.widget.TextView tvCallElevator;

    @NonNull
    public final android.widget.TextView tvCurrentFloor;

    @NonNull
    public final android.widget.TextView tvEmptyCurrentFloor;

    @NonNull
    public final android.widget.TextView tvEmptyOngoingFloor;

    @NonNull
    public final android.widget.TextView tvGoingTo;

    /**
     * Parameters come in name order, not in slot order; FragmentCallElevatorBindingImpl must read
     * the slot that belongs to each name, for example mainView from slot 3.
     */
    protected FragmentCallElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout mainView,
            com.garlero.riseliving.utils.MaterialNumberPicker mvpCurrentFloor,
            com.garlero.riseliving.utils.MaterialNumberPicker mvpGoingTo,
            androidx.recyclerview.widget.RecyclerView rvRecentElevatorView,
            android.widget.TextView tvCallElevator,
            android.widget.TextView tvCurrentFloor,
            android.widget.TextView tvEmptyCurrentFloor,
            android.widget.TextView tvEmptyOngoingFloor,
            android.widget.TextView tvGoingTo) {
        // Hands the component and root to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainView = mainView;
        this.mvpCurrentFloor = mvpCurrentFloor;
        this.mvpGoingTo = mvpGoingTo;
        this.rvRecentElevatorView = rvRecentElevatorView;
        this.tvCallElevator = tvCallElevator;
        this.tvCurrentFloor = tvCurrentFloor;
        this.tvEmptyCurrentFloor = tvEmptyCurrentFloor;
        this.tvEmptyOngoingFloor = tvEmptyOngoingFloor;
        this.tvGoingTo = tvGoingTo;
    }

    @NonNull
    public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component, so inflation always ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_call_elevator and returns its binding; attachToRoot
        // decides whether the view joins root.
        return ViewDataBinding.<FragmentCallElevatorBinding>inflateInternal(inflater, R.layout.fragment_call_elevator, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false: the view comes back detached.
        return ViewDataBinding.<FragmentCallElevatorBinding>inflateInternal(inflater, R.layout.fragment_call_elevator, null, false, component);
    }

    public static FragmentCallElevatorBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallElevatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The library bind returns a ViewDataBinding, so the result is cast to this type.
        return (FragmentCallElevatorBinding) bind(component, view, R.layout.fragment_call_elevator);
    }
}
