/*
 * Gives typed access to the six id-bearing views of the fragment_visitor_category layout,
 * including a RecyclerView and two ImageViews, with no binding variables. The static inflate
 * overloads create the view tree and the binding together. The bind overloads wrap a tree that
 * already exists, and the forms without a component use DataBindingUtil's default one.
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
 * Binding of layout fragment_visitor_category.
 */
public abstract class FragmentVisitorCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * ivBack and ivDone are separate ImageView fields; this class neither attaches listeners nor
     * changes images on either.
     */
    @NonNull
    public final android.widget.ImageView ivDone;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    /**
     * The two ImageView parameters share a type, so swapping ivBack and ivDone in a subclass call
     * still compiles but puts each view in the other's field.
     */
    protected FragmentVisitorCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            android.view.View divider,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivDone,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvToolbarTitle) {
        // The base class is set up with the component, root and observed-field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolBar = clToolBar;
        this.divider = divider;
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.rvData = rvData;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static FragmentVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument form with the default component; root is used for layout
        // parameters even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The result type comes from the cast inside inflateInternal, so the layout id and this
        // class must stay matched.
        return ViewDataBinding.<FragmentVisitorCategoryBinding>inflateInternal(inflater, R.layout.fragment_visitor_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, which is the only combination this overload uses.
        return ViewDataBinding.<FragmentVisitorCategoryBinding>inflateInternal(inflater, R.layout.fragment_visitor_category, null, false, component);
    }

    public static FragmentVisitorCategoryBinding bind(@NonNull View view) {
        // Wraps an existing tree with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVisitorCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a fragment_visitor_category tree, since the returned
        // binding is cast to this type.
        return (FragmentVisitorCategoryBinding) bind(component, view, R.layout.fragment_visitor_category);
    }
}
