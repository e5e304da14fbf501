/*
 * Gives typed access to the five views of the activity_notifications_settings layout, and ways to
 * create or attach the binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload casts what the
 * library's bind call returns. The overloads without a component argument only add
 * DataBindingUtil's default component before forwarding to the deprecated ones. A concrete
 * subclass finds the views and hands them to the protected constructor.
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
 * Binding of layout activity_notifications_settings.
 */
public abstract class ActivityNotificationsSettingsBinding extends ViewDataBinding {
    /**
     * Each field is public final and set once in the constructor, so a binding keeps the same view
     * objects for its whole life.
     */
    @NonNull
    public final android.widget.LinearLayout llDoNotDisturbMode;

    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNotifications;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSelectAll;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores the views it is given without changing them, in parameter order. _localFieldCount
     * goes to ViewDataBinding as the number of observable fields it will track.
     */
    protected ActivityNotificationsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llDoNotDisturbMode,
            android.widget.ProgressBar progress,
            androidx.recyclerview.widget.RecyclerView rvNotifications,
            androidx.appcompat.widget.SwitchCompat switchSelectAll,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDoNotDisturbMode = llDoNotDisturbMode;
        this.progress = progress;
        this.rvNotifications = rvNotifications;
        this.switchSelectAll = switchSelectAll;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is passed through to the layout inflater: with true the inflated tree is
        // added to root, and with false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated. Passes the caller's component straight through, and a null component is
        // permitted.
        return ViewDataBinding.<ActivityNotificationsSettingsBinding>inflateInternal(inflater, R.layout.activity_notifications_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, as the overload below shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root view is detached and has
        // no parent layout params.
        return ViewDataBinding.<ActivityNotificationsSettingsBinding>inflateInternal(inflater, R.layout.activity_notifications_settings, null, false, component);
    }

    public static ActivityNotificationsSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view tree that already exists instead of inflating one. The cast assumes
        // the view was inflated from activity_notifications_settings.
        return (ActivityNotificationsSettingsBinding) bind(component, view, R.layout.activity_notifications_settings);
    }
}
