/*
 * Declares the typed view fields of the fragment_assignments_list data-binding layout, together
 * with static inflate and bind methods. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so callers obtain instances only through these methods.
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
 * Binding of layout fragment_assignments_list.
 */
public abstract class FragmentAssignmentsListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddNewEntry;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores the four
     * views. Callers must pass them in this exact order.
     */
    protected FragmentAssignmentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAddNewEntry,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNewEntry = btnAddNewEntry;
        this.rvData = rvData;
        this.swipeContainer = swipeContainer;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAssignmentsListBinding>inflateInternal(inflater, R.layout.fragment_assignments_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the root's layout params are not resolved against any
        // container until the caller adds it to one.
        return ViewDataBinding.<FragmentAssignmentsListBinding>inflateInternal(inflater, R.layout.fragment_assignments_list, null, false, component);
    }

    public static FragmentAssignmentsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAssignmentsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to create for view, and the result is
        // cast down to this type.
        return (FragmentAssignmentsListBinding) bind(component, view, R.layout.fragment_assignments_list);
    }
}
