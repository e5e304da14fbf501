/*
 * Abstract data binding for the circle item layout, holding a background image, an action icon and
 * a title as final fields that a generated subclass supplies through the protected constructor.
 * Static inflate and bind helpers pass R.layout.layout_circle_item to ViewDataBinding. The plain
 * overloads add DataBindingUtil.getDefaultComponent().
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
 * Binding of layout layout_circle_item.
 */
public abstract class LayoutCircleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivActionIcon;

    @NonNull
    public final android.widget.ImageView ivCircleBg;

    @NonNull
    public final android.widget.TextView tvActionTitle;

    /**
     * ivActionIcon and ivCircleBg are both ImageView, so swapping them in a subclass call would
     * compile and bind the wrong view.
     */
    protected LayoutCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivActionIcon,
            android.widget.ImageView ivCircleBg,
            android.widget.TextView tvActionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionIcon = ivActionIcon;
        this.ivCircleBg = ivCircleBg;
        this.tvActionTitle = tvActionTitle;
    }

    @NonNull
    public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes parent and attach flag through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCircleItemBinding>inflateInternal(inflater, R.layout.layout_circle_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate through the deprecated overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent, not attached.
        return ViewDataBinding.<LayoutCircleItemBinding>inflateInternal(inflater, R.layout.layout_circle_item, null, false, component);
    }

    public static LayoutCircleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCircleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the general ViewDataBinding that bind returns.
        return (LayoutCircleItemBinding) bind(component, view, R.layout.layout_circle_item);
    }
}
