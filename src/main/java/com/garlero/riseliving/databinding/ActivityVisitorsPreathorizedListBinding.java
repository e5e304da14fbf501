/*
 * Declares typed view fields for the activity_visitors_preathorized_list layout and static
 * factories that inflate or bind that layout. Both inflate paths end in inflateInternal with this
 * layout's id. Both bind paths end in the base bind and cast the result to this type. The
 * component-less overloads use DataBindingUtil's default component. Eight views are exposed,
 * covering two buttons, a search icon, a refreshable list, a toolbar and two text views.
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
 * Binding of layout activity_visitors_preathorized_list.
 */
public abstract class ActivityVisitorsPreathorizedListBinding extends ViewDataBinding {
    /**
     * Fields follow alphabetical name order, which is also the constructor parameter order the
     * subclass must match when it passes in views.
     */
    @NonNull
    public final android.widget.Button btnAddGuest;

    /**
     * A second button separate from btnAddGuest; the two are distinct views and arguments, so
     * swapping their order in a constructor call would swap the fields.
     */
    @NonNull
    public final android.widget.Button btnShowNotifications;

    @NonNull
    public final android.widget.ImageView ivSearch;

    /**
     * The swipe-refresh container around the list, kept apart from rvData so both can be reached.
     */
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
     * Assigns each view unchanged. Because all eight parameters after the count are views of only
     * a few types, the compiler cannot catch two same-typed arguments passed in the wrong order.
     */
    protected ActivityVisitorsPreathorizedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAddGuest,
            android.widget.Button btnShowNotifications,
            android.widget.ImageView ivSearch,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvListCount,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddGuest = btnAddGuest;
        this.btnShowNotifications = btnShowNotifications;
        this.ivSearch = ivSearch;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvListCount = tvListCount;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static ActivityVisitorsPreathorizedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards to the overload that takes an explicit
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorsPreathorizedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_visitors_preathorized_list through data binding, optionally attaching
        // it to root, and returns the typed binding.
        return ViewDataBinding.<ActivityVisitorsPreathorizedListBinding>inflateInternal(inflater, R.layout.activity_visitors_preathorized_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVisitorsPreathorizedListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component for callers that do not supply a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVisitorsPreathorizedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, so the caller decides where the returned root view
        // goes.
        return ViewDataBinding.<ActivityVisitorsPreathorizedListBinding>inflateInternal(inflater, R.layout.activity_visitors_preathorized_list, null, false, component);
    }

    public static ActivityVisitorsPreathorizedListBinding bind(@NonNull View view) {
        // For a view that was already inflated, this forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVisitorsPreathorizedListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id on the given view, and the cast
        // narrows it to this type.
        return (ActivityVisitorsPreathorizedListBinding) bind(component, view, R.layout.activity_visitors_preathorized_list);
    }
}
