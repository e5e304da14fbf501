/*
 * Declares the abstract binding type for the shimmer_list_item_placeholder layout, which exposes
 * no view fields and no variables. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.shimmer_list_item_placeholder. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get back this abstract type, and the data binding
 * library picks the concrete subclass from the layout id.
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
 * Binding of layout shimmer_list_item_placeholder.
 */
public abstract class ShimmerListItemPlaceholderBinding extends ViewDataBinding {
    /**
     * Forwards the count of observable local fields to ViewDataBinding; the concrete subclass
     * passes 0 because nothing here is observed.
     */
    protected ShimmerListItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding the library creates for the new view.
        return ViewDataBinding.<ShimmerListItemPlaceholderBinding>inflateInternal(inflater, R.layout.shimmer_list_item_placeholder, root, attachToRoot, component);
    }

    @NonNull
    public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view that gets no layout params
        // from a parent.
        return ViewDataBinding.<ShimmerListItemPlaceholderBinding>inflateInternal(inflater, R.layout.shimmer_list_item_placeholder, null, false, component);
    }

    public static ShimmerListItemPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShimmerListItemPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated shimmer_list_item_placeholder layout;
        // whatever binding the library returns is cast to this type.
        return (ShimmerListItemPlaceholderBinding) bind(component, view, R.layout.shimmer_list_item_placeholder);
    }
}
