/*
 * Gives typed access to the four id-bearing views of layout activity_forms (a ProgressBar, a
 * TabLayout, a toolbar and a ViewPager), and builds instances by inflating the layout or by
 * binding an existing root. Each factory ends in the data binding library with
 * R.layout.activity_forms. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once, tying the binding to
 * one inflated tree.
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
 * Binding of layout activity_forms.
 */
public abstract class ActivityFormsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * Subclasses pass the views in this parameter order; _localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    protected ActivityFormsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar progressBar,
            com.google.android.material.tabs.TabLayout tlTabs,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tlTabs = tlTabs;
        this.toolbar = toolbar;
        this.vpPager = vpPager;
    }

    @NonNull
    public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFormsBinding>inflateInternal(inflater, R.layout.activity_forms, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root, so the caller must attach
        // getRoot() itself.
        return ViewDataBinding.<ActivityFormsBinding>inflateInternal(inflater, R.layout.activity_forms, null, false, component);
    }

    public static ActivityFormsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view rather than inflating one; the layout id tells the library
        // which binding to build for it.
        return (ActivityFormsBinding) bind(component, view, R.layout.activity_forms);
    }
}
