/*
 * Declares the fourteen views of the fragment_login layout as final public fields. These include
 * two EditTexts, etEmail and etPassword, each with a status ImageView, a plain View line and an
 * error TextView, plus the CoordinatorLayout mainLayout. A subclass supplies the views through the
 * protected constructor, which stores them once. The static inflate overloads create the layout
 * with R.layout.fragment_login through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view through ViewDataBinding.bind. The forms without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated forms take the component explicitly.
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
 * Binding of layout fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogin;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPassword;

    @NonNull
    public final android.widget.EditText etEmail;

    @NonNull
    public final android.widget.EditText etPassword;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivEmailStatusIcon;

    @NonNull
    public final android.widget.ImageView ivPasswordStatusIcon;

    /**
     * Typed as a CoordinatorLayout. In FragmentLoginBindingImpl it is taken from slot 0 of the
     * mapped views.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;

    /**
     * The name is used as it stands. The field is a plain TextView set once by the constructor.
     */
    @NonNull
    public final android.widget.TextView tvCWSEmailMessage;

    @NonNull
    public final android.widget.TextView tvEmailError;

    @NonNull
    public final android.widget.TextView tvForgotPassword;

    @NonNull
    public final android.widget.TextView tvPasswordError;

    /**
     * vEmailLine and vPasswordLine are typed only as View, so widget-specific calls on them need a
     * cast.
     */
    @NonNull
    public final android.view.View vEmailLine;

    @NonNull
    public final android.view.View vPasswordLine;

    /**
     * The fourteen view parameters follow the alphabetical field order, from btnLogin to
     * vPasswordLine. Several share a type, such as the four TextViews, so the compiler cannot
     * catch a swapped argument.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnLogin,
            androidx.constraintlayout.widget.ConstraintLayout clPassword,
            android.widget.EditText etEmail,
            android.widget.EditText etPassword,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivEmailStatusIcon,
            android.widget.ImageView ivPasswordStatusIcon,
            androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout,
            android.widget.TextView tvCWSEmailMessage,
            android.widget.TextView tvEmailError,
            android.widget.TextView tvForgotPassword,
            android.widget.TextView tvPasswordError,
            android.view.View vEmailLine,
            android.view.View vPasswordLine) {
        // _bindingComponent and _localFieldCount are passed unchanged to ViewDataBinding before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.clPassword = clPassword;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.ivEmailStatusIcon = ivEmailStatusIcon;
        this.ivPasswordStatusIcon = ivPasswordStatusIcon;
        this.mainLayout = mainLayout;
        this.tvCWSEmailMessage = tvCWSEmailMessage;
        this.tvEmailError = tvEmailError;
        this.tvForgotPassword = tvForgotPassword;
        this.tvPasswordError = tvPasswordError;
        this.vEmailLine = vEmailLine;
        this.vPasswordLine = vPasswordLine;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. The parent only provides layout parameters unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, so the caller must add the returned root view to
        // a container.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for view to this type. The view should be the root of a fragment_login
        // layout.
        return (FragmentLoginBinding) bind(component, view, R.layout.fragment_login);
    }
}
