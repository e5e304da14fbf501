/*
 * Wraps the six views of the reservations subcategory layout in final public fields, assigned once
 * by the constructor. Instances come from the static inflate and bind methods. The plain overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or bind with R.layout.fragment_reservations_subcategory.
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
 * Binding of layout fragment_reservations_subcategory.
 */
public abstract class FragmentReservationsSubcategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Here view5 is a plain View, whereas the visitor search binding types its view5 as an
     * ImageView. Code shared between the two cannot assume ImageView methods.
     */
    @NonNull
    public final android.view.View view5;

    /**
     * The three base-class arguments come first, then the six views in the same order as the
     * fields above.
     */
    protected FragmentReservationsSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            android.widget.ImageView ivBack,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvTitle,
            android.view.View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolBar = clToolBar;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.rvData = rvData;
        this.tvTitle = tvTitle;
        this.view5 = view5;
    }

    @NonNull
    public static FragmentReservationsSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReservationsSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_reservations_subcategory through inflateInternal. With attachToRoot
        // false, a non-null root still supplies layout parameters for the top view.
        return ViewDataBinding.<FragmentReservationsSubcategoryBinding>inflateInternal(inflater, R.layout.fragment_reservations_subcategory, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReservationsSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReservationsSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attaching, so the view is returned with no parent.
        return ViewDataBinding.<FragmentReservationsSubcategoryBinding>inflateInternal(inflater, R.layout.fragment_reservations_subcategory, null, false, component);
    }

    public static FragmentReservationsSubcategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReservationsSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast assumes the base bind returns this type for the
        // fragment_reservations_subcategory id.
        return (FragmentReservationsSubcategoryBinding) bind(component, view, R.layout.fragment_reservations_subcategory);
    }
}
