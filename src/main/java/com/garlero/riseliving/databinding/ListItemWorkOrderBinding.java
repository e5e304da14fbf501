/*
 * Declares the views of one work order row, a CircularImageView avatar and three LinearLayout
 * containers, with static factories to inflate list_item_work_order or bind an existing view. No
 * bindable variables exist, so callers fill the containers and avatar directly through these
 * fields.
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
 * Binding of layout list_item_work_order.
 */
public abstract class ListItemWorkOrderBinding extends ViewDataBinding {
    /**
     * Typed as the app's own CircularImageView, so its methods are reachable without a cast.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.LinearLayout llBelowContainer;

    @NonNull
    public final android.widget.LinearLayout llRightContainer;

    @NonNull
    public final android.widget.LinearLayout llRightEndContainer;

    /**
     * Positional arguments: the three LinearLayouts share a type, so passing them in the wrong
     * order would compile yet bind each field to the wrong container.
     */
    protected ListItemWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.LinearLayout llBelowContainer,
            android.widget.LinearLayout llRightContainer,
            android.widget.LinearLayout llRightEndContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llBelowContainer = llBelowContainer;
        this.llRightContainer = llRightContainer;
        this.llRightEndContainer = llRightEndContainer;
    }

    /**
     * Default-component overload; with attachToRoot true the row is also added to root.
     */
    @NonNull
    public static ListItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemWorkOrderBinding>inflateInternal(inflater, R.layout.list_item_work_order, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving the caller to attach the returned root.
     */
    @NonNull
    public static ListItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemWorkOrderBinding>inflateInternal(inflater, R.layout.list_item_work_order, null, false, component);
    }

    /**
     * Casts the result of binding, so the view must have been inflated from list_item_work_order.
     */
    public static ListItemWorkOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemWorkOrderBinding) bind(component, view, R.layout.list_item_work_order);
    }
}
