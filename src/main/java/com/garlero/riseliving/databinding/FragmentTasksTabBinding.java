/*
 * Declares the three views of the fragment_tasks_tab layout, a TabLayout, a TextView and a
 * ViewPager, as final fields. Static factories either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument fetches the default
 * component from DataBindingUtil and forwards to its deprecated twin. That twin passes
 * R.layout.fragment_tasks_tab to the ViewDataBinding helpers and returns what they produce.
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
 * Binding of layout fragment_tasks_tab.
 */
public abstract class FragmentTasksTabBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    @NonNull
    public final android.widget.TextView tvListCount;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * The views arrive already resolved and are only stored; a subclass supplies them together
     * with the local field count.
     */
    protected FragmentTasksTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.tabs.TabLayout tlTabs,
            android.widget.TextView tvListCount,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlTabs = tlTabs;
        this.tvListCount = tvListCount;
        this.vpPager = vpPager;
    }

    @NonNull
    public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a given root only supplies layout parameters, and the new view
        // is not added to it.
        return ViewDataBinding.<FragmentTasksTabBinding>inflateInternal(inflater, R.layout.fragment_tasks_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTasksTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view hierarchy.
        return ViewDataBinding.<FragmentTasksTabBinding>inflateInternal(inflater, R.layout.fragment_tasks_tab, null, false, component);
    }

    public static FragmentTasksTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTasksTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper's result is cast to this class, so view should be the root of a
        // fragment_tasks_tab layout.
        return (FragmentTasksTabBinding) bind(component, view, R.layout.fragment_tasks_tab);
    }
}
