/*
 * Base binding for fragment_forms_list that holds its swipe-refresh layout, list and no-results
 * text as final fields assigned once by the constructor. Callers get it only through the static
 * inflate and bind methods. These resolve a component, defaulting to DataBindingUtil's default
 * one, and let ViewDataBinding build the concrete subclass that supplies the views.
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
 * Binding of layout fragment_forms_list.
 */
public abstract class FragmentFormsListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Only a subclass calls this, after locating the views; the local field count tells the base
     * how many observables to track.
     */
    protected FragmentFormsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false still gives the inflated root the layout params of
        // root.
        return ViewDataBinding.<FragmentFormsListBinding>inflateInternal(inflater, R.layout.fragment_forms_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: there is no parent and no attach, so the caller adds the root view
        // itself later.
        return ViewDataBinding.<FragmentFormsListBinding>inflateInternal(inflater, R.layout.fragment_forms_list, null, false, component);
    }

    public static FragmentFormsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFormsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from fragment_forms_list instead of creating one.
        return (FragmentFormsListBinding) bind(component, view, R.layout.fragment_forms_list);
    }
}
