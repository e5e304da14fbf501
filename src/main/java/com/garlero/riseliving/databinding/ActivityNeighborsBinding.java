/*
 * Declares the four views of layout activity_neighbors as final fields and provides the entry
 * points that inflate or bind that layout. Each inflate path ends in inflateInternal with
 * R.layout.activity_neighbors, and each bind path ends in the base bind with the same id; the
 * result is typed or cast to this class. The overloads without a component fill in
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
 * Binding of layout activity_neighbors.
 */
public abstract class ActivityNeighborsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSubmit;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * The fields are set once here by a subclass constructor and stay fixed for the life of the
     * binding; _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected ActivityNeighborsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.floatingactionbutton.FloatingActionButton fabSubmit,
            com.google.android.material.tabs.TabLayout tlTabs,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabSubmit = fabSubmit;
        this.tlTabs = tlTabs;
        this.toolbar = toolbar;
        this.vpPager = vpPager;
    }

    @NonNull
    public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the deprecated overload so that both share one inflateInternal call, with
        // the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNeighborsBinding>inflateInternal(inflater, R.layout.activity_neighbors, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back unattached and without
        // layout params built from a parent.
        return ViewDataBinding.<ActivityNeighborsBinding>inflateInternal(inflater, R.layout.activity_neighbors, null, false, component);
    }

    public static ActivityNeighborsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNeighborsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build for view, and the result is
        // cast to this type, so view must be the root of an activity_neighbors layout.
        return (ActivityNeighborsBinding) bind(component, view, R.layout.activity_neighbors);
    }
}
