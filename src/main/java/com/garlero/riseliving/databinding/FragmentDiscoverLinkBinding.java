/*
 * Declares the data-binding class for layout fragment_discover_link with a single tvNoResults text
 * view. It has the same shape as the category-link binding but targets its own layout id. Every
 * inflate and bind overload funnels into ViewDataBinding with R.layout.fragment_discover_link.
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
 * Binding of layout fragment_discover_link.
 */
public abstract class FragmentDiscoverLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvNoResults;

    protected FragmentDiscoverLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once here from the view the subclass passes in.
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so this overload behaves like the deprecated
        // one given that same component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_discover_link, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoverLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attach: the binding's root is left without a parent.
        return ViewDataBinding.<FragmentDiscoverLinkBinding>inflateInternal(inflater, R.layout.fragment_discover_link, null, false, component);
    }

    public static FragmentDiscoverLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscoverLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_discover_link. The returned binding
        // is the one the library associates with that view and layout.
        return (FragmentDiscoverLinkBinding) bind(component, view, R.layout.fragment_discover_link);
    }
}
