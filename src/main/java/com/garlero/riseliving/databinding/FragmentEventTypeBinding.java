/*
 * Declares the data-binding holder for fragment_event_type: three checkboxes, their three row
 * layouts and a back image, exposed as final fields. It defines no variables, so a binding serves
 * only as typed access to views. Instances come through inflate or bind, which hand this layout id
 * to ViewDataBinding with the default or a passed component. The protected constructor stores the
 * views in the order the concrete subclass passes them.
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
 * Binding of layout fragment_event_type.
 */
public abstract class FragmentEventTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbAttending;

    @NonNull
    public final android.widget.CheckBox cbMySubmission;

    @NonNull
    public final android.widget.CheckBox cbPastEvent;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout llAttending;

    @NonNull
    public final android.widget.LinearLayout llPastEvent;

    @NonNull
    public final android.widget.LinearLayout llSubmission;

    /**
     * Parameters are in name order, not layout order, so a subclass must match each slot to the
     * right parameter.
     */
    protected FragmentEventTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox cbAttending,
            android.widget.CheckBox cbMySubmission,
            android.widget.CheckBox cbPastEvent,
            android.widget.ImageView ivBack,
            android.widget.LinearLayout llAttending,
            android.widget.LinearLayout llPastEvent,
            android.widget.LinearLayout llSubmission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAttending = cbAttending;
        this.cbMySubmission = cbMySubmission;
        this.cbPastEvent = cbPastEvent;
        this.ivBack = ivBack;
        this.llAttending = llAttending;
        this.llPastEvent = llPastEvent;
        this.llSubmission = llSubmission;
    }

    @NonNull
    public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its matched binding, adding it to root
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentEventTypeBinding>inflateInternal(inflater, R.layout.fragment_event_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent here, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventTypeBinding>inflateInternal(inflater, R.layout.fragment_event_type, null, false, component);
    }

    public static FragmentEventTypeBinding bind(@NonNull View view) {
        // view should be the root of an inflated fragment_event_type layout, since that is the
        // layout id used for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding returned for this layout id; a different type would throw
        // ClassCastException.
        return (FragmentEventTypeBinding) bind(component, view, R.layout.fragment_event_type);
    }
}
