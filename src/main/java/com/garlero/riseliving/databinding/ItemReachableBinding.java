/*
 * Exposes the twelve views of item_reachable as final fields: a CircularImageView avatar with its
 * progress bar, a container, and nine texts. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal with R.layout.item_reachable. The bind overloads wrap an
 * existing tree through the superclass bind with the same id. Overloads lacking a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overload that takes one.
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
 * Binding of layout item_reachable.
 */
public abstract class ItemReachableBinding extends ViewDataBinding {
    /**
     * ivAvatar is the project's CircularImageView rather than a platform ImageView, so code
     * touching it must use that class's API.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlMenuItem;

    @NonNull
    public final android.widget.TextView tvAddedBy;

    @NonNull
    public final android.widget.TextView tvAddedByView;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvEmail;

    @NonNull
    public final android.widget.TextView tvEmailView;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvPhoneView;

    @NonNull
    public final android.widget.TextView tvUnitNumber;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Nine of the twelve parameters are TextView and are assigned strictly by position. Pairs such
     * as tvEmail and tvEmailView, or tvPhone and tvPhoneView, could be swapped in a subclass call
     * without a compile error and would then show data in the wrong view, so this order must be
     * kept.
     */
    protected ItemReachableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ProgressBar progressBarAvatar,
            androidx.constraintlayout.widget.ConstraintLayout rlMenuItem,
            android.widget.TextView tvAddedBy,
            android.widget.TextView tvAddedByView,
            android.widget.TextView tvDate,
            android.widget.TextView tvEmail,
            android.widget.TextView tvEmailView,
            android.widget.TextView tvPhone,
            android.widget.TextView tvPhoneView,
            android.widget.TextView tvUnitNumber,
            android.widget.TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.progressBarAvatar = progressBarAvatar;
        this.rlMenuItem = rlMenuItem;
        this.tvAddedBy = tvAddedBy;
        this.tvAddedByView = tvAddedByView;
        this.tvDate = tvDate;
        this.tvEmail = tvEmail;
        this.tvEmailView = tvEmailView;
        this.tvPhone = tvPhone;
        this.tvPhoneView = tvPhoneView;
        this.tvUnitNumber = tvUnitNumber;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemReachableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so it yields the same binding as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReachableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null and the view is added to it. When it is
        // false, root only supplies layout parameters.
        return ViewDataBinding.<ItemReachableBinding>inflateInternal(inflater, R.layout.item_reachable, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReachableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReachableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the caller must add the returned root view to a
        // container before it appears.
        return ViewDataBinding.<ItemReachableBinding>inflateInternal(inflater, R.layout.item_reachable, null, false, component);
    }

    public static ItemReachableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReachableBinding bind(@NonNull View view, @Nullable Object component) {
        // The downcast throws ClassCastException if the view is bound to a binding of another
        // layout.
        return (ItemReachableBinding) bind(component, view, R.layout.item_reachable);
    }
}
