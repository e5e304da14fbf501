/*
 * Gives typed access to the four views of the property contact layout, stored once by the
 * constructor in final public fields. The static inflate and bind methods are the entry points.
 * The overloads without a component add DataBindingUtil's default component and hand off to the
 * deprecated ones. Those call the inherited inflateInternal or bind with
 * R.layout.fragment_property_contact.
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
 * Binding of layout fragment_property_contact.
 */
public abstract class FragmentPropertyContactBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * Declared with the app's own ShimmerRecyclerFrameView type from its ui.common package, not a
     * platform or AndroidX view class.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;

    protected FragmentPropertyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            android.widget.TextView tvNoResults,
            com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView) {
        // Java requires the base-class call first, so the component, root view and local field
        // count reach ViewDataBinding before the four views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.refreshLayout = refreshLayout;
        this.tvNoResults = tvNoResults;
        this.veilRecyclerView = veilRecyclerView;
    }

    @NonNull
    public static FragmentPropertyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPropertyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root still shapes the layout parameters of the
        // inflated top view; a null root skips that.
        return ViewDataBinding.<FragmentPropertyContactBinding>inflateInternal(inflater, R.layout.fragment_property_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPropertyContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPropertyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller receives a detached view and has to place it
        // in a container itself.
        return ViewDataBinding.<FragmentPropertyContactBinding>inflateInternal(inflater, R.layout.fragment_property_contact, null, false, component);
    }

    public static FragmentPropertyContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPropertyContactBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating a new one. The cast relies on the base bind
        // returning this type for the fragment_property_contact id.
        return (FragmentPropertyContactBinding) bind(component, view, R.layout.fragment_property_contact);
    }
}
