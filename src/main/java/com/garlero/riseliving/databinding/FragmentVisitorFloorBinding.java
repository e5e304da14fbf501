/*
 * Gives typed access to four views of the fragment_visitor_floor layout: a back ImageView, a
 * RecyclerView, an androidx Toolbar and a heading TextView. It has no binding variables. Instances
 * come from the static inflate overloads, which create the tree, or the bind overloads, which wrap
 * an existing one, and the forms without a component argument pass DataBindingUtil's default
 * component.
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
 * Binding of layout fragment_visitor_floor.
 */
public abstract class FragmentVisitorFloorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    /**
     * The androidx appcompat Toolbar, not the platform android.widget.Toolbar, so code that passes
     * it to setSupportActionBar needs this type.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvHeading;

    /**
     * Parameters are positional and map to fields in the same order as the constructor body
     * assigns them.
     */
    protected FragmentVisitorFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvHeading = tvHeading;
    }

    @NonNull
    public static FragmentVisitorFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root as a
        // child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_visitor_floor with the supplied component and casts the result to this
        // type.
        return ViewDataBinding.<FragmentVisitorFloorBinding>inflateInternal(inflater, R.layout.fragment_visitor_floor, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVisitorFloorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is returned without a parent, so the caller must add it to a container.
        return ViewDataBinding.<FragmentVisitorFloorBinding>inflateInternal(inflater, R.layout.fragment_visitor_floor, null, false, component);
    }

    public static FragmentVisitorFloorBinding bind(@NonNull View view) {
        // Creates the binding for an already inflated tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVisitorFloorBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned object is cast to this type, so view must be the root of a
        // fragment_visitor_floor tree.
        return (FragmentVisitorFloorBinding) bind(component, view, R.layout.fragment_visitor_floor);
    }
}
