/*
 * Abstract binding for the about-app screen. It exposes three ConstraintLayout rows, a back image
 * and a version text as final public fields. Static inflate overloads create layout
 * fragment_about_app through inflateInternal, either under a given parent or detached, and bind
 * overloads wrap a view that already exists. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one.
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
 * Binding of layout fragment_about_app.
 */
public abstract class FragmentAboutAppBinding extends ViewDataBinding {
    /**
     * The three row fields are typed as ConstraintLayout, so the views in the layout must be
     * exactly that class or a subclass for the subclass's casts to succeed.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrivacy;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRateTheApp;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTermsAndConditions;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * Stores each view as passed; the three ConstraintLayouts share a type, so their order here
     * decides which field gets which row.
     */
    protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clPrivacy,
            androidx.constraintlayout.widget.ConstraintLayout clRateTheApp,
            androidx.constraintlayout.widget.ConstraintLayout clTermsAndConditions,
            android.widget.ImageView ivBack,
            android.widget.TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPrivacy = clPrivacy;
        this.clRateTheApp = clRateTheApp;
        this.clTermsAndConditions = clTermsAndConditions;
        this.ivBack = ivBack;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, or null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only sized with
        // root's layout parameters.
        return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root view itself.
        return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
    }

    public static FragmentAboutAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing inflated view; the cast expects it to come from fragment_about_app.
        return (FragmentAboutAppBinding) bind(component, view, R.layout.fragment_about_app);
    }
}
