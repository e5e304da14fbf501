/*
 * Exposes the three views of fragment_labor, which are a Button, a RecyclerView and a TextView, as
 * final fields set once by a subclass constructor. Static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal with R.layout.fragment_labor, either into an optional
 * parent or with no parent. The bind overloads wrap an existing view through ViewDataBinding.bind
 * with the same layout id. Each overload without a component fetches one from
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated form that takes it
 * explicitly.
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
 * Binding of layout fragment_labor.
 */
public abstract class FragmentLaborBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAdd;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvInfo;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding. The three views are stored in
     * the order they are passed.
     */
    protected FragmentLaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAdd,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.rvData = rvData;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static FragmentLaborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The root argument, if given, decides layout parameters, and attachToRoot decides whether
        // the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLaborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLaborBinding>inflateInternal(inflater, R.layout.fragment_labor, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLaborBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLaborBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and has no container
        // layout parameters.
        return ViewDataBinding.<FragmentLaborBinding>inflateInternal(inflater, R.layout.fragment_labor, null, false, component);
    }

    public static FragmentLaborBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLaborBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type. The view is expected to come from
        // fragment_labor.
        return (FragmentLaborBinding) bind(component, view, R.layout.fragment_labor);
    }
}
