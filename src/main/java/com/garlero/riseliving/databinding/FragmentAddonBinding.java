/*
 * Exposes the nine id-bearing views of the fragment_addon layout as public final fields and
 * provides static factories that inflate the layout or wrap an already inflated view. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_addon;
 * the non-deprecated ones pass DataBindingUtil's default component.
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
 * Binding of layout fragment_addon.
 */
public abstract class FragmentAddonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnContainer;

    @NonNull
    public final android.widget.Button btnReject;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTotal;

    /**
     * A Guideline draws nothing; other views are constrained to it, so moving it shifts them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The RecyclerView shows nothing until code sets an adapter and a layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddOnAmenity;

    @NonNull
    public final android.widget.TextView tvAddOnAmenities;

    @NonNull
    public final android.widget.TextView tvTotal;

    /**
     * Views arrive by position; the four ConstraintLayouts and two Buttons share types, so swapped
     * arguments compile yet bind the wrong views.
     */
    protected FragmentAddonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnConfirm,
            androidx.constraintlayout.widget.ConstraintLayout btnContainer,
            android.widget.Button btnReject,
            androidx.constraintlayout.widget.ConstraintLayout clTotal,
            androidx.constraintlayout.widget.Guideline guideline,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.recyclerview.widget.RecyclerView rvAddOnAmenity,
            android.widget.TextView tvAddOnAmenities,
            android.widget.TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnContainer = btnContainer;
        this.btnReject = btnReject;
        this.clTotal = clTotal;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.rvAddOnAmenity = rvAddOnAmenity;
        this.tvAddOnAmenities = tvAddOnAmenities;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload with an explicit component; the cast narrows what inflateInternal
        // returns.
        return ViewDataBinding.<FragmentAddonBinding>inflateInternal(inflater, R.layout.fragment_addon, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent: the inflated root stays unattached and gets no layout parameters from its
        // layout_ attributes.
        return ViewDataBinding.<FragmentAddonBinding>inflateInternal(inflater, R.layout.fragment_addon, null, false, component);
    }

    public static FragmentAddonBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_addon, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddonBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddonBinding) bind(component, view, R.layout.fragment_addon);
    }
}
