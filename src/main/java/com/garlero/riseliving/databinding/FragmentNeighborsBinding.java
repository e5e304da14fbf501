/*
 * Gives typed access to the two id-bearing views of fragment_neighbors, a RecyclerView and a
 * TextView. Instances come from an inflate overload or from bind on an already inflated view.
 * FragmentNeighborsBindingImpl fills both final fields through the protected constructor.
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
 * Binding of layout fragment_neighbors.
 */
public abstract class FragmentNeighborsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * The subclass must pass rvData first and tvNoResults second, in field-name order.
     */
    protected FragmentNeighborsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.tvNoResults = tvNoResults;
    }

    /**
     * Uses the default component; with attachToRoot false, the parent only provides layout
     * parameters.
     */
    @NonNull
    public static FragmentNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_neighbors and returns the binding typed as
        // this class.
        return ViewDataBinding.<FragmentNeighborsBinding>inflateInternal(inflater, R.layout.fragment_neighbors, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNeighborsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attachToRoot keep the root view detached.
        return ViewDataBinding.<FragmentNeighborsBinding>inflateInternal(inflater, R.layout.fragment_neighbors, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout with the default component.
     */
    public static FragmentNeighborsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNeighborsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from fragment_neighbors.
        return (FragmentNeighborsBinding) bind(component, view, R.layout.fragment_neighbors);
    }
}
