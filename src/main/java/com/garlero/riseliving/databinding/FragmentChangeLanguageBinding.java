/*
 * Holds typed references to the views of the fragment_change_language layout and offers static
 * ways to obtain an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_change_language; they differ only in parent, attachment and data-binding
 * component. The bind overloads instead wrap a view tree that is already inflated. The protected
 * constructor receives the views already located and stores each in a public final field, so a
 * binding refers to the same seven views for its whole life.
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
 * Binding of layout fragment_change_language.
 */
public abstract class FragmentChangeLanguageBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.appcompat.widget.Toolbar editProfileToolbar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChangeLanguage;

    @NonNull
    public final android.widget.TextView tvChangeLanguageLabel;

    protected FragmentChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            android.view.View divider,
            androidx.appcompat.widget.Toolbar editProfileToolbar,
            android.widget.ImageView ivBack,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout,
            androidx.recyclerview.widget.RecyclerView rvChangeLanguage,
            android.widget.TextView tvChangeLanguageLabel) {
        // Java runs the base constructor first; it records the binding component, the root view
        // and the number of observed local fields before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.divider = divider;
        this.editProfileToolbar = editProfileToolbar;
        this.ivBack = ivBack;
        this.mainLayout = mainLayout;
        this.rvChangeLanguage = rvChangeLanguage;
        this.tvChangeLanguageLabel = tvChangeLanguageLabel;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot false, root only lends
     * layout parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Older form that takes the component explicitly; the non-deprecated overloads reach it by
        // passing DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<FragmentChangeLanguageBinding>inflateInternal(inflater, R.layout.fragment_change_language, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no parent layout parameters and is never
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeLanguageBinding>inflateInternal(inflater, R.layout.fragment_change_language, null, false, component);
    }

    public static FragmentChangeLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding type, so the result is cast; the layout
        // id selects which binding is made for the view.
        return (FragmentChangeLanguageBinding) bind(component, view, R.layout.fragment_change_language);
    }
}
