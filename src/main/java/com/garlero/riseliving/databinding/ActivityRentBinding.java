/*
 * Exposes the six views of the activity_rent layout as typed final fields, and offers inflate and
 * bind entry points for that layout. Overloads without a component argument add DataBindingUtil's
 * default component and forward to deprecated ones. Those call ViewDataBinding.inflateInternal, or
 * the library's bind, with the activity_rent id. A subclass finds the views and passes them to the
 * protected constructor, which stores each one once.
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
 * Binding of layout activity_rent.
 */
public abstract class ActivityRentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.widget.ImageView ivSearch;

    /**
     * Typed as CoordinatorLayout, so coordinator-specific calls can be made on it without a cast.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;

    /**
     * A TabLayout, distinct from the ViewPager in vpPager. Each one is configured through its own
     * field.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * Assigns the six views by position, so subclasses must keep to this parameter order.
     */
    protected ActivityRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            android.widget.ImageView ivSearch,
            androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout,
            com.google.android.material.tabs.TabLayout tlTabs,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivSearch = ivSearch;
        this.mainLayout = mainLayout;
        this.tlTabs = tlTabs;
        this.toolbar = toolbar;
        this.vpPager = vpPager;
    }

    @NonNull
    public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is passed through: true adds the inflated tree to root, and false uses root
        // only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated. Passes the component to inflateInternal unchanged, and null is allowed.
        return ViewDataBinding.<ActivityRentBinding>inflateInternal(inflater, R.layout.activity_rent, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that uses no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root view without parent layout
        // params.
        return ViewDataBinding.<ActivityRentBinding>inflateInternal(inflater, R.layout.activity_rent, null, false, component);
    }

    public static ActivityRentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating. The cast expects the view to come from
        // activity_rent.
        return (ActivityRentBinding) bind(component, view, R.layout.activity_rent);
    }
}
