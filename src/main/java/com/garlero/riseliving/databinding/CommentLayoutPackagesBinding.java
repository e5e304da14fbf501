/*
 * Exposes the package comment block and its signature image from comment_layout_packages, and
 * offers inflate and bind entry points. Overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts. Those call ViewDataBinding with
 * R.layout.comment_layout_packages to obtain the concrete binding for that layout.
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
 * Binding of layout comment_layout_packages.
 */
public abstract class CommentLayoutPackagesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCommentBlock;

    @NonNull
    public final android.widget.ImageView ivSignature;

    /**
     * Both views are resolved by the subclass before this runs; _localFieldCount is the number of
     * observed fields it tracks.
     */
    protected CommentLayoutPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clCommentBlock,
            android.widget.ImageView ivSignature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommentBlock = clCommentBlock;
        this.ivSignature = ivSignature;
    }

    @NonNull
    public static CommentLayoutPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentLayoutPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If root is given, it supplies the layout params of the inflated tree; attachToRoot
        // decides whether the tree is also added to it.
        return ViewDataBinding.<CommentLayoutPackagesBinding>inflateInternal(inflater, R.layout.comment_layout_packages, root, attachToRoot, component);
    }

    @NonNull
    public static CommentLayoutPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentLayoutPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a view hierarchy.
        return ViewDataBinding.<CommentLayoutPackagesBinding>inflateInternal(inflater, R.layout.comment_layout_packages, null, false, component);
    }

    public static CommentLayoutPackagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentLayoutPackagesBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated comment_layout_packages tree for the cast to hold.
        return (CommentLayoutPackagesBinding) bind(component, view, R.layout.comment_layout_packages);
    }
}
