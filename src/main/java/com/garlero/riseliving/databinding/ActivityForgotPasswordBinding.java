/*
 * Gives typed access to the eight id-bearing views of layout activity_forgot_password: a
 * CoordinatorLayout, an email EditText with its status icon, underline view and error text, a back
 * image, a find button and a ProgressBar. All static factories resolve through the data binding
 * library using R.layout.activity_forgot_password. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * each binding refers to one inflated tree.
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
 * Binding of layout activity_forgot_password.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnFind;

    @NonNull
    public final android.widget.EditText etEmail;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivEmailStatusIcon;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;

    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final android.widget.TextView tvEmailError;

    @NonNull
    public final android.view.View vEmailLine;

    /**
     * The concrete subclass passes views in this alphabetical field order. _localFieldCount goes
     * to ViewDataBinding as the number of observable fields it watches, and the subclass passes 0.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnFind,
            android.widget.EditText etEmail,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivEmailStatusIcon,
            androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout,
            android.widget.ProgressBar progress,
            android.widget.TextView tvEmailError,
            android.view.View vEmailLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFind = btnFind;
        this.etEmail = etEmail;
        this.ivBack = ivBack;
        this.ivEmailStatusIcon = ivEmailStatusIcon;
        this.mainLayout = mainLayout;
        this.progress = progress;
        this.tvEmailError = tvEmailError;
        this.vEmailLine = vEmailLine;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false it stays detached,
        // though root's layout parameters still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
    }

    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        // Reuses views already inflated from this layout instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForgotPasswordBinding) bind(component, view, R.layout.activity_forgot_password);
    }
}
