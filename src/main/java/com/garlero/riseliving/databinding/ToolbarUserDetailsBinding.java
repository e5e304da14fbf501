/*
 * Exposes the seven views of the toolbar_user_details layout as public final fields, assigned once
 * in the protected constructor by a concrete subclass. The static inflate overloads build the view
 * tree from that layout and return its binding. The deprecated overloads that take a component do
 * the actual work; the others pass DataBindingUtil's default component to them. bind wraps a view
 * of this layout that is already inflated, along the same path.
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
 * Binding of layout toolbar_user_details.
 */
public abstract class ToolbarUserDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolBar;

    /**
     * CircularImageView is the app's own view class from its utils package, not a platform widget.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Subclasses pass in views that are already located and cast. _localFieldCount is the number
     * of observable fields this binding watches, handed on to ViewDataBinding.
     */
    protected ToolbarUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clToolBar,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ImageView ivBack,
            android.widget.ProgressBar progressBarAvatar,
            android.widget.TextView tvDate,
            android.widget.TextView tvStatus,
            android.widget.TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolBar = clToolBar;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.progressBarAvatar = progressBarAvatar;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ToolbarUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so that every caller, with or without a DataBindingComponent,
        // goes through the one overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.toolbar_user_details under root, attaching it only
        // when attachToRoot is true, and returns the binding as this type.
        return ViewDataBinding.<ToolbarUserDetailsBinding>inflateInternal(inflater, R.layout.toolbar_user_details, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root has no parent, and its layout params
        // are not resolved against any container.
        return ViewDataBinding.<ToolbarUserDetailsBinding>inflateInternal(inflater, R.layout.toolbar_user_details, null, false, component);
    }

    public static ToolbarUserDetailsBinding bind(@NonNull View view) {
        // Same default-component forwarding as inflate, for a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a toolbar_user_details layout, since the
        // binding is looked up by that layout id.
        return (ToolbarUserDetailsBinding) bind(component, view, R.layout.toolbar_user_details);
    }
}
