/*
 * Wraps the item_add_admins layout so callers reach its one container view as a typed field
 * instead of looking it up by id. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_add_admins, and each bind overload attaches to a view that already exists.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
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
 * Binding of layout item_add_admins.
 */
public abstract class ItemAddAdminsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llAddMoreAdmins;

    /**
     * Protected, so only a subclass that has already found the view can build this binding;
     * _localFieldCount goes to the superclass unchanged.
     */
    protected ItemAddAdminsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout llAddMoreAdmins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddMoreAdmins = llAddMoreAdmins;
    }

    @NonNull
    public static ItemAddAdminsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddAdminsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters
        // and the inflated view is not added to it.
        return ViewDataBinding.<ItemAddAdminsBinding>inflateInternal(inflater, R.layout.item_add_admins, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddAdminsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddAdminsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ItemAddAdminsBinding>inflateInternal(inflater, R.layout.item_add_admins, null, false, component);
    }

    public static ItemAddAdminsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddAdminsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is not of this
        // type.
        return (ItemAddAdminsBinding) bind(component, view, R.layout.item_add_admins);
    }
}
