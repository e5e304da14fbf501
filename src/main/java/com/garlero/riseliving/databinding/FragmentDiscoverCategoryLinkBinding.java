/*
 * Declares the data-binding class for layout fragment_discover_category_link, exposing one text
 * view, while FragmentDiscoverCategoryLinkBindingImpl supplies the binding logic. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the
 * component.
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
 * Binding of layout fragment_discover_category_link.
 */
public abstract class FragmentDiscoverCategoryLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * The superclass receives the component, the root and the count of observed fields. The Impl
     * subclass passes 0 for that count.
     */
    protected FragmentDiscoverCategoryLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static FragmentDiscoverCategoryLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoverCategoryLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id into root and returns the binding created for
        // it, typed by the explicit type argument.
        return ViewDataBinding.<FragmentDiscoverCategoryLinkBinding>inflateInternal(inflater, R.layout.fragment_discover_category_link, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDiscoverCategoryLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscoverCategoryLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscoverCategoryLinkBinding>inflateInternal(inflater, R.layout.fragment_discover_category_link, null, false, component);
    }

    public static FragmentDiscoverCategoryLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscoverCategoryLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view. The cast relies on the view having come from this layout
        // id.
        return (FragmentDiscoverCategoryLinkBinding) bind(component, view, R.layout.fragment_discover_category_link);
    }
}
