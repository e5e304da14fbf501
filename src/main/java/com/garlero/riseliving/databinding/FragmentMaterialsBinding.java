/*
 * Declares the data binding for fragment_materials, exposing a Button, a RecyclerView and a
 * TextView as final fields assigned once in the constructor. All static inflate and bind overloads
 * pass this layout's id to ViewDataBinding's inflateInternal or bind. They use the default binding
 * component unless a deprecated overload receives one. The class declares no bindable variables.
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
 * Binding of layout fragment_materials.
 */
public abstract class FragmentMaterialsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAdd;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvInfo;

    /**
     * A subclass passes the views it found positionally, so the argument order must match btnAdd,
     * rvData, tvInfo.
     */
    protected FragmentMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAdd,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.rvData = rvData;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
        // component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<FragmentMaterialsBinding>inflateInternal(inflater, R.layout.fragment_materials, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent gives a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the caller attaches the root itself later.
        return ViewDataBinding.<FragmentMaterialsBinding>inflateInternal(inflater, R.layout.fragment_materials, null, false, component);
    }

    public static FragmentMaterialsBinding bind(@NonNull View view) {
        // Creates the binding for a view that has already been inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library returns the general ViewDataBinding type.
        return (FragmentMaterialsBinding) bind(component, view, R.layout.fragment_materials);
    }
}
