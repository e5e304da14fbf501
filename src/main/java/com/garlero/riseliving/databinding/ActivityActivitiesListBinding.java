/*
 * Typed holder for the seven views of layout activity_activities_list, each kept in a final field
 * set once by the protected constructor. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a root that is already inflated. The object
 * returned is the concrete subclass made for the layout. Each overload without a component passes
 * DataBindingUtil's default one.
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
 * Binding of layout activity_activities_list.
 */
public abstract class ActivityActivitiesListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddNewEntry;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvListCount;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * The subclass must pass the views in this parameter order, because the two TextView arguments
     * cannot be told apart by type; _localFieldCount goes straight to the base class.
     */
    protected ActivityActivitiesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAddNewEntry,
            android.widget.ImageView ivSearch,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvListCount,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNewEntry = btnAddNewEntry;
        this.ivSearch = ivSearch;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvListCount = tvListCount;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static ActivityActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes what is inflated; attachToRoot decides, as with LayoutInflater,
        // whether the new tree is added to root.
        return ViewDataBinding.<ActivityActivitiesListBinding>inflateInternal(inflater, R.layout.activity_activities_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so no parent layout params are applied to the
        // root.
        return ViewDataBinding.<ActivityActivitiesListBinding>inflateInternal(inflater, R.layout.activity_activities_list, null, false, component);
    }

    public static ActivityActivitiesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActivitiesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view's tag must belong to this layout; otherwise the mapper throws or returns null,
        // and the cast passes that null on.
        return (ActivityActivitiesListBinding) bind(component, view, R.layout.activity_activities_list);
    }
}
