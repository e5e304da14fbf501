/*
 * Exposes four views of the fragment_task_list layout as final fields with no bindable variables:
 * a SwipeRefreshLayout, a RecyclerView, a ShimmerFrameLayout and a no-results text. Instances come
 * from the static inflate or bind methods, which call into ViewDataBinding with
 * R.layout.fragment_task_list and, in the short forms, DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout fragment_task_list.
 */
public abstract class FragmentTaskListBinding extends ViewDataBinding {
    /**
     * Each field is set once from the constructor and never reassigned, so a caller may keep these
     * views for the binding's lifetime.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Calls ViewDataBinding's constructor first with the component, root and local field count,
     * then stores the four views.
     */
    protected FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvData,
            com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, adding the result to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, leaving the caller to attach the returned root.
     */
    @NonNull
    @Deprecated
    public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskListBinding>inflateInternal(inflater, R.layout.fragment_task_list, null, false, component);
    }

    public static FragmentTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's binding being looked up under fragment_task_list, so pass
        // only a view of that layout.
        return (FragmentTaskListBinding) bind(component, view, R.layout.fragment_task_list);
    }
}
