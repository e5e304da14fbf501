/*
 * Gives typed access to the four views of the resident contacts list layout, stored once by the
 * constructor in final public fields. The static inflate and bind overloads without a component
 * add DataBindingUtil's default component. They then reach inflateInternal or bind with
 * R.layout.fragment_resident_contacts_list.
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
 * Binding of layout fragment_resident_contacts_list.
 */
public abstract class FragmentResidentContactsListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * After the three base-class arguments, the four views arrive in field order and each has a
     * distinct type.
     */
    protected FragmentResidentContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar progressBar,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvNoResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static FragmentResidentContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResidentContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_resident_contacts_list. When attachToRoot is true the
        // result joins root; otherwise root only sets the top view's layout parameters.
        return ViewDataBinding.<FragmentResidentContactsListBinding>inflateInternal(inflater, R.layout.fragment_resident_contacts_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResidentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResidentContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and no attaching leave the returned view without a parent until the caller
        // adds it.
        return ViewDataBinding.<FragmentResidentContactsListBinding>inflateInternal(inflater, R.layout.fragment_resident_contacts_list, null, false, component);
    }

    public static FragmentResidentContactsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResidentContactsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists. The cast relies on the base bind yielding this type
        // for the fragment_resident_contacts_list id.
        return (FragmentResidentContactsListBinding) bind(component, view, R.layout.fragment_resident_contacts_list);
    }
}
