/*
 * Holds the three named views of view_change_language and offers two ways to get one: inflate
 * creates the views from the layout, and bind wraps views already inflated. Each short overload
 * passes DataBindingUtil's default component to the deprecated overload that takes a component.
 * That overload calls ViewDataBinding.inflateInternal or bind with R.layout.view_change_language.
 * The concrete class fills the final fields through the protected constructor, so they are set
 * once and never change.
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
 * Binding of layout view_change_language.
 */
public abstract class ViewChangeLanguageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLanguage;

    @NonNull
    public final android.widget.ImageView ivCheck;

    @NonNull
    public final android.widget.TextView tvLanguage;

    protected ViewChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clLanguage,
            android.widget.ImageView ivCheck,
            android.widget.TextView tvLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLanguage = clLanguage;
        this.ivCheck = ivCheck;
        this.tvLanguage = tvLanguage;
    }

    @NonNull
    public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the new views to root. False uses root only for layout
        // parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewChangeLanguageBinding>inflateInternal(inflater, R.layout.view_change_language, root, attachToRoot, component);
    }

    @NonNull
    public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated views are not attached and get no layout parameters from a
        // parent.
        return ViewDataBinding.<ViewChangeLanguageBinding>inflateInternal(inflater, R.layout.view_change_language, null, false, component);
    }

    public static ViewChangeLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library pick this layout's binding for the given view.
        return (ViewChangeLanguageBinding) bind(component, view, R.layout.view_change_language);
    }
}
