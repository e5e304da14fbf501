/*
 * Gives typed access to the six id-bearing views of layout activity_do_not_disturb_specific_date:
 * two LinearLayouts holding text views for a start and an end time, a toolbar and a submit button.
 * Instances come only from the static factories, which all resolve through the data binding
 * library with this layout's resource id. The shorter overloads just add
 * DataBindingUtil.getDefaultComponent() as the component. The view references are final and fixed
 * at construction, so a binding always describes one inflated view tree.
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
 * Binding of layout activity_do_not_disturb_specific_date.
 */
public abstract class ActivityDoNotDisturbSpecificDateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;

    @NonNull
    public final android.widget.LinearLayout llEndTime;

    @NonNull
    public final android.widget.LinearLayout llStartTime;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvEndTime;

    @NonNull
    public final android.widget.TextView tvStartTime;

    /**
     * Parameters are in alphabetical order of field name, and the subclass must pass views in that
     * same order. _localFieldCount tells ViewDataBinding how many observable fields to watch.
     */
    protected ActivityDoNotDisturbSpecificDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSubmit,
            android.widget.LinearLayout llEndTime,
            android.widget.LinearLayout llStartTime,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvEndTime,
            android.widget.TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.llEndTime = llEndTime;
        this.llStartTime = llStartTime;
        this.toolbar = toolbar;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    @NonNull
    public static ActivityDoNotDisturbSpecificDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoNotDisturbSpecificDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityDoNotDisturbSpecificDateBinding>inflateInternal(inflater, R.layout.activity_do_not_disturb_specific_date, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDoNotDisturbSpecificDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoNotDisturbSpecificDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDoNotDisturbSpecificDateBinding>inflateInternal(inflater, R.layout.activity_do_not_disturb_specific_date, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityDoNotDisturbSpecificDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoNotDisturbSpecificDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDoNotDisturbSpecificDateBinding) bind(component, view, R.layout.activity_do_not_disturb_specific_date);
    }
}
