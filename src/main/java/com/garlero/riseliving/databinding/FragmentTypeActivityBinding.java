/*
 * Declares the fragment_type_activity layout's two buttons and its MaterialNumberPicker as final
 * fields, and provides static inflate and bind entry points for that layout. The overloads without
 * a component look up DataBindingUtil's default component. They then delegate to deprecated
 * overloads, which hand R.layout.fragment_type_activity to the ViewDataBinding helpers and return
 * the result.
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
 * Binding of layout fragment_type_activity.
 */
public abstract class FragmentTypeActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnSet;

    @NonNull
    public final com.garlero.riseliving.utils.MaterialNumberPicker picker;

    /**
     * Parameters come in the fixed order btnCancel, btnSet, picker. A subclass must pass the views
     * in that order, whatever their position in the layout.
     */
    protected FragmentTypeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.Button btnSet,
            com.garlero.riseliving.utils.MaterialNumberPicker picker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSet = btnSet;
        this.picker = picker;
    }

    @NonNull
    public static FragmentTypeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTypeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The inflated views are added to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentTypeActivityBinding>inflateInternal(inflater, R.layout.fragment_type_activity, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTypeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentTypeActivityBinding>inflateInternal(inflater, R.layout.fragment_type_activity, null, false, component);
    }

    public static FragmentTypeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTypeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, and casts the returned object to this class.
        return (FragmentTypeActivityBinding) bind(component, view, R.layout.fragment_type_activity);
    }
}
