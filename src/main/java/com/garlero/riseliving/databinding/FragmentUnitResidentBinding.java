/*
 * Holds the fragment_unit_resident layout's RecyclerView and three TextViews as final fields, plus
 * one bindable variable, a View.OnClickListener kept in mClickListener. Subclasses must implement
 * setClickListener, while getClickListener simply reads the field back. Static inflate and bind
 * factories create or attach a binding for R.layout.fragment_unit_resident. The overloads without
 * a component forward DataBindingUtil's default component to deprecated variants that call the
 * ViewDataBinding helpers.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout fragment_unit_resident.
 */
public abstract class FragmentUnitResidentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUnitTenant;

    @NonNull
    public final android.widget.TextView tvMyTenant;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final android.widget.TextView tvTenantCount;

    /**
     * Null until setClickListener or setVariable supplies a listener; it is protected so the
     * subclass setter can write it directly.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The four views are taken in the order rvUnitTenant, tvMyTenant, tvNoResults, tvTenantCount
     * and stored unchanged.
     */
    protected FragmentUnitResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvUnitTenant,
            android.widget.TextView tvMyTenant,
            android.widget.TextView tvNoResults,
            android.widget.TextView tvTenantCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvUnitTenant = rvUnitTenant;
        this.tvMyTenant = tvMyTenant;
        this.tvNoResults = tvNoResults;
        this.tvTenantCount = tvTenantCount;
    }

    /**
     * Implementations decide whether storing the listener also schedules a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns whatever was last set, or null if nothing was.
        return mClickListener;
    }

    @NonNull
    public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnitResidentBinding>inflateInternal(inflater, R.layout.fragment_unit_resident, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnitResidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached hierarchy with no parent that is not attached to anything.
        return ViewDataBinding.<FragmentUnitResidentBinding>inflateInternal(inflater, R.layout.fragment_unit_resident, null, false, component);
    }

    public static FragmentUnitResidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnitResidentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so view should be the root of a fragment_unit_resident
        // layout.
        return (FragmentUnitResidentBinding) bind(component, view, R.layout.fragment_unit_resident);
    }
}
