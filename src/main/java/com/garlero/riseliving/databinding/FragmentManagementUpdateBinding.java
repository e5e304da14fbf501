/*
 * Declares the data binding for fragment_management_update, with a back image, a tab layout and a
 * view pager as final fields set once in the constructor. Every static inflate and bind overload
 * passes this layout's id to ViewDataBinding's inflateInternal or bind. When no binding component
 * is given, the default one is used. FragmentManagementUpdateBindingImpl is the subclass that
 * fills these fields from the inflated views.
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
 * Binding of layout fragment_management_update.
 */
public abstract class FragmentManagementUpdateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     * FragmentManagementUpdateBindingImpl passes 0 because the layout has no variables.
     */
    protected FragmentManagementUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            com.google.android.material.tabs.TabLayout tlTabs,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tlTabs = tlTabs;
        this.vpPager = vpPager;
    }

    @NonNull
    public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be the container that receives the inflated view.
        return ViewDataBinding.<FragmentManagementUpdateBinding>inflateInternal(inflater, R.layout.fragment_management_update, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManagementUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the inflated root is detached and gets no layout params
        // from a container.
        return ViewDataBinding.<FragmentManagementUpdateBinding>inflateInternal(inflater, R.layout.fragment_management_update, null, false, component);
    }

    public static FragmentManagementUpdateBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from this layout, such as a fragment's
        // existing content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentManagementUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type.
        return (FragmentManagementUpdateBinding) bind(component, view, R.layout.fragment_management_update);
    }
}
