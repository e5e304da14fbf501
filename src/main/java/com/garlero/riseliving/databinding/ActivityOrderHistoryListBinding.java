/*
 * Exposes the six views of the activity_order_history_list layout as typed final fields, together
 * with inflate and bind entry points. The overloads without a component argument add
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or the library's bind, with the activity_order_history_list id.
 * A subclass supplies the found views to the protected constructor, which stores them once.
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
 * Binding of layout activity_order_history_list.
 */
public abstract class ActivityOrderHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View dividerToolbar;

    /**
     * A SwipeRefreshLayout, so any refresh listener or spinner state is set through this field.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshPackagesList;

    /**
     * The layout's only RecyclerView. It is exposed without an adapter, which the caller has to
     * attach.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * A TextView kept beside rvData in the layout, so the caller decides when each of them is
     * shown.
     */
    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Assigns the six views by position, so subclasses must pass them in exactly this parameter
     * order.
     */
    protected ActivityOrderHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            android.view.View dividerToolbar,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshPackagesList,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.dividerToolbar = dividerToolbar;
        this.refreshPackagesList = refreshPackagesList;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static ActivityOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is passed through: with true the inflated tree is added to root, and with
        // false root only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated. The component is forwarded as given, and null is allowed.
        return ViewDataBinding.<ActivityOrderHistoryListBinding>inflateInternal(inflater, R.layout.activity_order_history_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root view with no parent layout
        // params.
        return ViewDataBinding.<ActivityOrderHistoryListBinding>inflateInternal(inflater, R.layout.activity_order_history_list, null, false, component);
    }

    public static ActivityOrderHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree rather than inflating one. The cast expects the
        // activity_order_history_list layout.
        return (ActivityOrderHistoryListBinding) bind(component, view, R.layout.activity_order_history_list);
    }
}
