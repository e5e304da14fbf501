/*
 * Gives typed access to the six id-bearing views of layout activity_door_access: a TabLayout, a
 * LockableViewPager, a toolbar, two text views and a ConstraintLayout block. It creates the
 * binding either by inflating the layout or by binding an existing root. All factories end in the
 * data binding library with R.layout.activity_door_access, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Fields are final and filled once by the constructor,
 * so they refer to one inflated tree for the life of the binding.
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
 * Binding of layout activity_door_access.
 */
public abstract class ActivityDoorAccessBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bluetoothEnableBlock;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvEnableBluetooth;

    @NonNull
    public final android.widget.TextView tvNoResults;

    @NonNull
    public final com.garlero.riseliving.utils.views.LockableViewPager vpPager;

    /**
     * The subclass supplies each view already cast to its type, in this parameter order. It passes
     * 0 as _localFieldCount, so no observable fields are tracked.
     */
    protected ActivityDoorAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout bluetoothEnableBlock,
            com.google.android.material.tabs.TabLayout tlTabs,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvEnableBluetooth,
            android.widget.TextView tvNoResults,
            com.garlero.riseliving.utils.views.LockableViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothEnableBlock = bluetoothEnableBlock;
        this.tlTabs = tlTabs;
        this.toolbar = toolbar;
        this.tvEnableBluetooth = tvEnableBluetooth;
        this.tvNoResults = tvNoResults;
        this.vpPager = vpPager;
    }

    @NonNull
    public static ActivityDoorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lets the root's layout parameters apply to
        // the inflated tree without attaching it.
        return ViewDataBinding.<ActivityDoorAccessBinding>inflateInternal(inflater, R.layout.activity_door_access, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDoorAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDoorAccessBinding>inflateInternal(inflater, R.layout.activity_door_access, null, false, component);
    }

    public static ActivityDoorAccessBinding bind(@NonNull View view) {
        // Wraps views already inflated from this layout rather than inflating new ones; those same
        // view objects are then reachable through the fields.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoorAccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDoorAccessBinding) bind(component, view, R.layout.activity_door_access);
    }
}
