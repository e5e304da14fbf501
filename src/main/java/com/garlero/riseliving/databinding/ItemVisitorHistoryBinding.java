/*
 * Holds typed references to the six views of a visitor history row: an avatar image, its progress
 * bar, and four text views. It also provides static factories that inflate
 * R.layout.item_visitor_history or bind to a view already inflated from it. Each factory goes
 * through the data binding library, which creates ItemVisitorHistoryBindingImpl-style subclasses
 * and passes the located views to the protected constructor in field order. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads.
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
 * Binding of layout item_visitor_history.
 */
public abstract class ItemVisitorHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivAvatar;

    /**
     * Only the reference is held; no code here shows or hides it.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarAvatar;

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * The parameter order is alphabetical by field name, not layout order; four are TextViews, so
     * a subclass passing them out of order would still compile but fill the wrong fields.
     */
    protected ItemVisitorHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.garlero.riseliving.utils.CircularImageView ivAvatar,
            android.widget.ProgressBar progressBarAvatar,
            android.widget.TextView tvAmount,
            android.widget.TextView tvDate,
            android.widget.TextView tvDescription,
            android.widget.TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.progressBarAvatar = progressBarAvatar;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false the row is not added to root, which only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVisitorHistoryBinding>inflateInternal(inflater, R.layout.item_visitor_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVisitorHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the row detached for the caller to place.
        return ViewDataBinding.<ItemVisitorHistoryBinding>inflateInternal(inflater, R.layout.item_visitor_history, null, false, component);
    }

    public static ItemVisitorHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVisitorHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of this layout.
        return (ItemVisitorHistoryBinding) bind(component, view, R.layout.item_visitor_history);
    }
}
