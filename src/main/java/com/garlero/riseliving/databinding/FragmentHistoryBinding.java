/*
 * Base binding for fragment_history that exposes a nested scroll view, a swipe-refresh layout, two
 * RecyclerViews and a no-results text as final fields. The protected constructor stores them once
 * for the concrete subclass. Static inflate and bind methods are the only way in: the default
 * overloads fetch DataBindingUtil's default component and forward to deprecated ones, which let
 * ViewDataBinding inflate or wrap the layout.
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
 * Binding of layout fragment_history.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView neestedScroll;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDateFilter;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Only the subclass calls this. It supplies views alphabetically by field name, for example
     * neestedScroll from slot 2 and refreshLayout from slot 1 of its mapped array.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.core.widget.NestedScrollView neestedScroll,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.recyclerview.widget.RecyclerView rvDateFilter,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.neestedScroll = neestedScroll;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.rvDateFilter = rvDateFilter;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the result to fragment_history; root gives layout params even when
        // the view is not attached.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a root with no parent, for the caller to attach.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
    }

    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from fragment_history rather than
        // inflating anew.
        return (FragmentHistoryBinding) bind(component, view, R.layout.fragment_history);
    }
}
