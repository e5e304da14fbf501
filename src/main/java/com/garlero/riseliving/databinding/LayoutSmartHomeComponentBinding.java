/*
 * Gives typed access to the five views of layout_smart_home_component: two ImageViews, a
 * ProgressBar and two TextViews. Instances come from static factories. inflate builds the tree
 * from R.layout.layout_smart_home_component, while bind wraps a tree that already exists. Both go
 * through ViewDataBinding and DataBindingUtil, which return the concrete subclass. The overloads
 * without a component forward with DataBindingUtil.getDefaultComponent(). No variable is declared,
 * so the binding carries only view references.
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
 * Binding of layout layout_smart_home_component.
 */
public abstract class LayoutSmartHomeComponentBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned only in the constructor, so each reference is fixed
     * once the binding exists.
     */
    @NonNull
    public final android.widget.ImageView ivActionIcon;

    @NonNull
    public final android.widget.ImageView ivCircleBg;

    @NonNull
    public final android.widget.ProgressBar pbLoader;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount sizes the parent's observed-field table. The views must arrive in this
     * parameter order; ivActionIcon and ivCircleBg share a type, so swapping them would compile
     * and bind the wrong view.
     */
    protected LayoutSmartHomeComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivActionIcon,
            android.widget.ImageView ivCircleBg,
            android.widget.ProgressBar pbLoader,
            android.widget.TextView tvStatus,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionIcon = ivActionIcon;
        this.ivCircleBg = ivCircleBg;
        this.pbLoader = pbLoader;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is false, root supplies layout params only and the new view is not added.
     */
    @NonNull
    public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil inflates the layout id given here and returns the binding of the
        // resulting root.
        return ViewDataBinding.<LayoutSmartHomeComponentBinding>inflateInternal(inflater, R.layout.layout_smart_home_component, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: a null root and false are passed, along with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSmartHomeComponentBinding>inflateInternal(inflater, R.layout.layout_smart_home_component, null, false, component);
    }

    /**
     * Wraps an existing layout_smart_home_component view, using the default component.
     */
    public static LayoutSmartHomeComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSmartHomeComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup goes by layout id, so the cast holds only for a view inflated from this
        // layout.
        return (LayoutSmartHomeComponentBinding) bind(component, view, R.layout.layout_smart_home_component);
    }
}
