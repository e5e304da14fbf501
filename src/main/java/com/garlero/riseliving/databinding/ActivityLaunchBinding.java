/*
 * Holds typed references to the three image views of layout activity_launch and provides static
 * factories that produce the binding. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_launch; the concrete ActivityLaunchBindingImpl fills the fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * component-taking ones are deprecated.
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
 * Binding of layout activity_launch.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bgEclipse;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final android.widget.ImageView ivSplash;

    /**
     * The image views are received in alphabetical order: bgEclipse, ivLogo, ivSplash. The
     * subclass's constructor call must follow that order.
     */
    protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView bgEclipse,
            android.widget.ImageView ivLogo,
            android.widget.ImageView ivSplash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgEclipse = bgEclipse;
        this.ivLogo = ivLogo;
        this.ivSplash = ivSplash;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so only activity_launch can be inflated through this class.
        return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root stays detached until the caller
        // adds it.
        return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
    }

    public static ActivityLaunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the base type returned by ViewDataBinding's bind.
        return (ActivityLaunchBinding) bind(component, view, R.layout.activity_launch);
    }
}
