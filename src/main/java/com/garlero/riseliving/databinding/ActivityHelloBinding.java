/*
 * Holds typed references to the avatar image and name text of layout activity_hello, and offers
 * static factories that inflate or bind that layout. Each factory ends in ViewDataBinding's
 * inflateInternal or bind, called with R.layout.activity_hello. The concrete object therefore
 * comes from the data binding library, not from a constructor called here. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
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
 * Binding of layout activity_hello.
 */
public abstract class ActivityHelloBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Protected, so only a subclass such as ActivityHelloBindingImpl can build it. The views
     * arrive already looked up, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityHelloBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivAvatar,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, using the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit generic argument types the result, so no cast is needed here.
        return ViewDataBinding.<ActivityHelloBinding>inflateInternal(inflater, R.layout.activity_hello, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must place the returned
        // binding's root view in a hierarchy itself.
        return ViewDataBinding.<ActivityHelloBinding>inflateInternal(inflater, R.layout.activity_hello, null, false, component);
    }

    public static ActivityHelloBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelloBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding's bind returns the base binding type.
        return (ActivityHelloBinding) bind(component, view, R.layout.activity_hello);
    }
}
