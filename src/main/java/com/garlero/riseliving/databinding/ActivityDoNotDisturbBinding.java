/*
 * Gives typed access to the three id-bearing views of layout activity_do_not_disturb (a toolbar, a
 * text view and a RecyclerView), and creates instances either by inflating that layout or by
 * binding to a root view already inflated from it. Every factory funnels into the data binding
 * library with R.layout.activity_do_not_disturb. The convenience overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. The view fields are final and set once
 * in the constructor, so a binding stays tied to the views of one inflated tree.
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
 * Binding of layout activity_do_not_disturb.
 */
public abstract class ActivityDoNotDisturbBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDoNotDisturb;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvTurnOff;

    /**
     * Called by the concrete subclass with the views already looked up and cast. _localFieldCount
     * goes to ViewDataBinding as the number of observable fields it must track.
     */
    protected ActivityDoNotDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvDoNotDisturb,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvTurnOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDoNotDisturb = rvDoNotDisturb;
        this.toolbar = toolbar;
        this.tvTurnOff = tvTurnOff;
    }

    @NonNull
    public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is whatever was registered with
        // DataBindingUtil.setDefaultComponent, or null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDoNotDisturbBinding>inflateInternal(inflater, R.layout.activity_do_not_disturb, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and the
        // caller must add it, for example through setContentView.
        return ViewDataBinding.<ActivityDoNotDisturbBinding>inflateInternal(inflater, R.layout.activity_do_not_disturb, null, false, component);
    }

    public static ActivityDoNotDisturbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoNotDisturbBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDoNotDisturbBinding) bind(component, view, R.layout.activity_do_not_disturb);
    }
}
