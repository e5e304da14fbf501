/*
 * Exposes the comment input views of comment_layout: the ConstraintLayout block, the text field,
 * and the camera and send icons. Two inflate overloads and one bind overload supply
 * DataBindingUtil's default component and forward to the deprecated versions. Those ask
 * ViewDataBinding for the concrete binding of R.layout.comment_layout.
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
 * Binding of layout comment_layout.
 */
public abstract class CommentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCommentBlock;

    @NonNull
    public final android.widget.EditText etComment;

    @NonNull
    public final android.widget.ImageView ivCamera;

    @NonNull
    public final android.widget.ImageView ivSend;

    /**
     * Views arrive already resolved by the subclass; _localFieldCount tells the base class how
     * many observed fields to track.
     */
    protected CommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clCommentBlock,
            android.widget.EditText etComment,
            android.widget.ImageView ivCamera,
            android.widget.ImageView ivSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommentBlock = clCommentBlock;
        this.etComment = etComment;
        this.ivCamera = ivCamera;
        this.ivSend = ivSend;
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If root is given, it supplies layout parameters for the inflated tree even when
        // attachToRoot is false.
        return ViewDataBinding.<CommentLayoutBinding>inflateInternal(inflater, R.layout.comment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached tree; the caller places the root view.
        return ViewDataBinding.<CommentLayoutBinding>inflateInternal(inflater, R.layout.comment_layout, null, false, component);
    }

    public static CommentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated comment_layout.
        return (CommentLayoutBinding) bind(component, view, R.layout.comment_layout);
    }
}
