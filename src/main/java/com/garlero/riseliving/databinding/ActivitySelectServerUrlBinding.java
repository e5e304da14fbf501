/*
 * Exposes the three views of the activity_select_server_url layout, an EditText, a RecyclerView
 * and a Toolbar, and provides static factories that inflate that layout or bind an existing view.
 * All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_select_server_url.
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
 * Binding of layout activity_select_server_url.
 */
public abstract class ActivitySelectServerUrlBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etEnterSubdomain;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameters follow the alphabetical order of the field names. The subclass maps each layout
     * slot to its position here, and _localFieldCount is the number of observable fields the base
     * class tracks.
     */
    protected ActivitySelectServerUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etEnterSubdomain,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEnterSubdomain = etEnterSubdomain;
        this.rvData = rvData;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySelectServerUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectServerUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySelectServerUrlBinding>inflateInternal(inflater, R.layout.activity_select_server_url, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectServerUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectServerUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the new root detached, with no layout params
        // taken from a container.
        return ViewDataBinding.<ActivitySelectServerUrlBinding>inflateInternal(inflater, R.layout.activity_select_server_url, null, false, component);
    }

    public static ActivitySelectServerUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectServerUrlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_select_server_url tree, because the
        // layout id decides which binding the library builds.
        return (ActivitySelectServerUrlBinding) bind(component, view, R.layout.activity_select_server_url);
    }
}
