/*
 * Gives typed access to four views of the fragment_visitors_history layout: a RecyclerView, a
 * ShimmerFrameLayout, an empty-state TextView and a SwipeRefreshLayout. It declares no binding
 * variables. The static inflate overloads build the tree and its binding in one step, and the bind
 * overloads wrap a tree inflated elsewhere. Every overload without a component argument passes
 * DataBindingUtil's default component.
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
 * Binding of layout fragment_visitors_history.
 */
public abstract class FragmentVisitorsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    /**
     * Typed as the Shimmer library's ShimmerFrameLayout, so its shimmer start and stop methods can
     * be called without a cast.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * SwipeRefreshLayout from androidx; its refreshing state and refresh listener are left for
     * callers to set.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout visitsRefreshLayout;

    /**
     * Each parameter has a distinct type, so a misordered subclass call fails to compile rather
     * than binding the wrong view.
     */
    protected FragmentVisitorsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvData,
            com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer,
            android.widget.TextView tvNoResults,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout visitsRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvNoResults = tvNoResults;
        this.visitsRefreshLayout = visitsRefreshLayout;
    }

    @NonNull
    public static FragmentVisitorsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id and the generic type must agree, because inflateInternal's result is cast
        // to this class.
        return ViewDataBinding.<FragmentVisitorsHistoryBinding>inflateInternal(inflater, R.layout.fragment_visitors_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVisitorsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached result: no parent is supplied, so none of the root's XML layout parameters are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both root and attachToRoot are fixed to null and false in this overload.
        return ViewDataBinding.<FragmentVisitorsHistoryBinding>inflateInternal(inflater, R.layout.fragment_visitors_history, null, false, component);
    }

    public static FragmentVisitorsHistoryBinding bind(@NonNull View view) {
        // Creates a binding for an existing fragment_visitors_history tree, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVisitorsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts to this type, so view must be the root of a tree inflated from
        // fragment_visitors_history.
        return (FragmentVisitorsHistoryBinding) bind(component, view, R.layout.fragment_visitors_history);
    }
}
