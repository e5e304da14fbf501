/*
 * Exposes four views of the fragment_tasks layout as final fields without bindable variables: an
 * add button, a RecyclerView, a SwipeRefreshLayout and an info text. The static inflate and bind
 * overloads create or attach the binding through ViewDataBinding, the non-deprecated forms filling
 * in DataBindingUtil's default component.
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
 * Binding of layout fragment_tasks.
 */
public abstract class FragmentTasksBinding extends ViewDataBinding {
    /**
     * Views are assigned once in the constructor, and the final fields keep the same view
     * references for the binding's lifetime.
     */
    @NonNull
    public final android.widget.Button btnAdd;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

    @NonNull
    public final android.widget.TextView tvInfo;

    /**
     * Passes the component, root and local field count up to ViewDataBinding before storing the
     * views, since the super call must come first.
     */
    protected FragmentTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAdd,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
            android.widget.TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.rvData = rvData;
        this.swipeContainer = swipeContainer;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the new view stays
        // detached.
        return ViewDataBinding.<FragmentTasksBinding>inflateInternal(inflater, R.layout.fragment_tasks, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used, so the returned root has no layout parameters from a container until the
     * caller adds it.
     */
    @NonNull
    @Deprecated
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTasksBinding>inflateInternal(inflater, R.layout.fragment_tasks, null, false, component);
    }

    public static FragmentTasksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTasksBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for views inflated from fragment_tasks, since the result is cast to this
        // binding type.
        return (FragmentTasksBinding) bind(component, view, R.layout.fragment_tasks);
    }
}
