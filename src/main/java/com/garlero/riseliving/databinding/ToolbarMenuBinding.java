/*
 * Declares the abstract binding type for the toolbar_menu layout. It holds seven view references
 * (a ConstraintLayout, a CircularImageView, two ImageViews, a ProgressBar and two TextViews) and
 * no variables. All inflate and bind overloads resolve R.layout.toolbar_menu through
 * ViewDataBinding, passing DataBindingUtil.getDefaultComponent() when no component is given. The
 * returned object therefore serves only as a holder for these views, which calling code fills and
 * wires.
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
 * Binding of layout toolbar_menu.
 */
public abstract class ToolbarMenuBinding extends ViewDataBinding {
    /**
     * Container with id clToolbar.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

    /**
     * Typed as the app's CircularImageView, so the view with id ivAvatar must be of that class.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivMenu;

    /**
     * ProgressBar tied to the avatar by name; nothing here changes its visibility.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    /**
     * TextView with id tvDate; no binding expression writes it, so calling code sets its text.
     */
    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Views arrive already resolved, in this parameter order, and each is stored in its final
     * field once.
     */
    protected ToolbarMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clToolbar,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivMenu,
            android.widget.ProgressBar progressBarAvatar,
            android.widget.TextView tvDate,
            android.widget.TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.progressBarAvatar = progressBarAvatar;
        this.tvDate = tvDate;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true and returns the binding created for the
        // inflated view.
        return ViewDataBinding.<ToolbarMenuBinding>inflateInternal(inflater, R.layout.toolbar_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ToolbarMenuBinding>inflateInternal(inflater, R.layout.toolbar_menu, null, false, component);
    }

    public static ToolbarMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this view and layout id.
        return (ToolbarMenuBinding) bind(component, view, R.layout.toolbar_menu);
    }
}
