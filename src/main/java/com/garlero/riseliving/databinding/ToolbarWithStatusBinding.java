/*
 * Exposes the two views of the toolbar_with_status layout, an ImageView and a TextView, as public
 * final fields set once in the protected constructor. The static inflate overloads build that
 * layout's view tree and return the binding, and bind wraps a view that already exists. Each
 * overload without a component supplies DataBindingUtil's default and forwards to a deprecated
 * overload, and those make the call into ViewDataBinding.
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
 * Binding of layout toolbar_with_status.
 */
public abstract class ToolbarWithStatusBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * Stores the two views the subclass has already found and cast, after the ViewDataBinding
     * constructor has run.
     */
    protected ToolbarWithStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the component overload with the default component; root may be null when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.toolbar_with_status under root and returns its binding typed as
        // ToolbarWithStatusBinding.
        return ViewDataBinding.<ToolbarWithStatusBinding>inflateInternal(inflater, R.layout.toolbar_with_status, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarWithStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root is returned detached and the caller decides where
        // to add it.
        return ViewDataBinding.<ToolbarWithStatusBinding>inflateInternal(inflater, R.layout.toolbar_with_status, null, false, component);
    }

    public static ToolbarWithStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarWithStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a toolbar_with_status layout for this cast to hold.
        return (ToolbarWithStatusBinding) bind(component, view, R.layout.toolbar_with_status);
    }
}
