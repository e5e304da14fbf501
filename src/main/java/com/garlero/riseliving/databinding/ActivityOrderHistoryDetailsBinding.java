/*
 * Exposes the fourteen views of the activity_order_history_details layout as typed final fields,
 * and offers inflate and bind entry points for that layout. The inflate overloads without a
 * component argument add DataBindingUtil's default component. They then forward to the deprecated
 * ones, which call ViewDataBinding.inflateInternal with the activity_order_history_details id.
 * bind does the same for an existing view and casts the result. A subclass collects the views and
 * passes them to the protected constructor in its parameter order.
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
 * Binding of layout activity_order_history_details.
 */
public abstract class ActivityOrderHistoryDetailsBinding extends ViewDataBinding {
    /**
     * Each field's declared type fixes which view class the layout must provide for that id. A
     * mismatch shows up as a failed cast when the binding is built.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * Typed as LinearLayout, whereas clRefundHistory and clVendorDetails are ConstraintLayouts.
     * Only LinearLayout methods are available on this one without a cast.
     */
    @NonNull
    public final android.widget.LinearLayout clMainDetails;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRefundHistory;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVendorDetails;

    /**
     * Declared as a plain View, so only View methods can be called on it directly.
     */
    @NonNull
    public final android.view.View dividerToolbar;

    /**
     * Holds the project's CircularImageView type rather than a framework ImageView, so renaming or
     * moving that class means changing this declaration.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    /**
     * rvDetails and rvTransactions are two separate RecyclerView objects, so each list is
     * configured on its own.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDetails;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransactions;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvTitleRefund;

    @NonNull
    public final android.widget.TextView tvTotal;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Stores the fourteen views exactly as passed. Any subclass must supply them in this parameter
     * order, because the fields are assigned by position.
     */
    protected ActivityOrderHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            android.widget.LinearLayout clMainDetails,
            androidx.constraintlayout.widget.ConstraintLayout clRefundHistory,
            androidx.constraintlayout.widget.ConstraintLayout clVendorDetails,
            android.view.View dividerToolbar,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ProgressBar progressBarAvatar,
            androidx.recyclerview.widget.RecyclerView rvDetails,
            androidx.recyclerview.widget.RecyclerView rvTransactions,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvDate,
            android.widget.TextView tvTitleRefund,
            android.widget.TextView tvTotal,
            android.widget.TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clMainDetails = clMainDetails;
        this.clRefundHistory = clRefundHistory;
        this.clVendorDetails = clVendorDetails;
        this.dividerToolbar = dividerToolbar;
        this.ivAvatar = ivAvatar;
        this.progressBarAvatar = progressBarAvatar;
        this.rvDetails = rvDetails;
        this.rvTransactions = rvTransactions;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvTitleRefund = tvTitleRefund;
        this.tvTotal = tvTotal;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is passed on unchanged: with true the inflated tree joins root, and with
        // false root only contributes layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated. Forwards the caller's component, which may be null according to the
        // annotation.
        return ViewDataBinding.<ActivityOrderHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_order_history_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with DataBindingUtil's default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root view with no parent layout
        // params.
        return ViewDataBinding.<ActivityOrderHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_order_history_details, null, false, component);
    }

    public static ActivityOrderHistoryDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderHistoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view tree instead of inflating. The cast expects the view to come
        // from activity_order_history_details.
        return (ActivityOrderHistoryDetailsBinding) bind(component, view, R.layout.activity_order_history_details);
    }
}
