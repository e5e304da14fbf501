/*
 * Typed access to the activity_chat layout: it holds nine views plus the binding of an included
 * comment_layout. inflate builds the tree from the layout resource, and bind wraps a tree that
 * already exists. Both go through ViewDataBinding, which creates the concrete subclass and
 * supplies every field through the protected constructor. The plain overloads use
 * DataBindingUtil.getDefaultComponent(); the overloads with an explicit component are deprecated.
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
 * Binding of layout activity_chat.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chatErrorMessage;

    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView civAvatar;

    /**
     * Unlike the other fields, this holds the nested binding of the included comment_layout, not a
     * View. The views of that layout are reached through its own fields.
     */
    @NonNull
    public final CommentLayoutBinding commentLayout;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * This is a separate ProgressBar from progressBar; each is bound to its own view id in the
     * layout.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Parameters are in alphabetical field order and are stored one to one. The subclass decides
     * which found view goes into each parameter.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView chatErrorMessage,
            com.garlero.riseliving.utils.CircularImageView civAvatar,
            CommentLayoutBinding commentLayout,
            android.widget.ImageView ivAdd,
            android.widget.ImageView ivDelete,
            android.widget.ProgressBar progressBar,
            android.widget.ProgressBar progressBarAvatar,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatErrorMessage = chatErrorMessage;
        this.civAvatar = civAvatar;
        this.commentLayout = commentLayout;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.progressBar = progressBar;
        this.progressBarAvatar = progressBarAvatar;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root. When it is false, root only
        // supplies layout parameters and the tree stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }

    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from activity_chat; the general binding that
        // ViewDataBinding returns for that layout id is cast to ActivityChatBinding.
        return (ActivityChatBinding) bind(component, view, R.layout.activity_chat);
    }
}
