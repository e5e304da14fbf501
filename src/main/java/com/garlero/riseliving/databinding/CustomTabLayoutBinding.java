/*
 * Abstract data-binding type for the custom_tab_layout layout that exposes its one TextView as
 * tabTitle. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.custom_tab_layout. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(). CustomTabLayoutBindingImpl in this package supplies the
 * found view and the rebind bookkeeping.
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
 * Binding of layout custom_tab_layout.
 */
public abstract class CustomTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tabTitle;

    /**
     * Keeps the view handed in by the subclass; the binding component, root and local field count
     * go unchanged to ViewDataBinding.
     */
    protected CustomTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
    }

    @NonNull
    public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument overload with the default component; the new view is added to
        // root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomTabLayoutBinding>inflateInternal(inflater, R.layout.custom_tab_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomTabLayoutBinding>inflateInternal(inflater, R.layout.custom_tab_layout, null, false, component);
    }

    public static CustomTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding to build the binding for R.layout.custom_tab_layout over the given
        // root view, then casts it to this type.
        return (CustomTabLayoutBinding) bind(component, view, R.layout.custom_tab_layout);
    }
}
