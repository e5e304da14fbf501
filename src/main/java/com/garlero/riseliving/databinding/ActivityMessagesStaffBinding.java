/*
 * Holds typed references to the add button, microphone image, tabs, toolbar and pager of layout
 * activity_messages_staff, and offers static factories for the binding. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_messages_staff, so the concrete
 * object comes from the data binding library. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); those taking a component are deprecated.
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
 * Binding of layout activity_messages_staff.
 */
public abstract class ActivityMessagesStaffBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAdd;

    @NonNull
    public final android.widget.ImageView ivMicro;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabs;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;

    /**
     * Parameters are in alphabetical field order (btnAdd, ivMicro, tlTabs, toolbar, vpPager); a
     * subclass must pass its views in this order.
     */
    protected ActivityMessagesStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAdd,
            android.widget.ImageView ivMicro,
            com.google.android.material.tabs.TabLayout tlTabs,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.viewpager.widget.ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.ivMicro = ivMicro;
        this.tlTabs = tlTabs;
        this.toolbar = toolbar;
        this.vpPager = vpPager;
    }

    @NonNull
    public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; the root is attached only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to activity_messages_staff.
        return ViewDataBinding.<ActivityMessagesStaffBinding>inflateInternal(inflater, R.layout.activity_messages_staff, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessagesStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the returned root is not attached to any view.
        return ViewDataBinding.<ActivityMessagesStaffBinding>inflateInternal(inflater, R.layout.activity_messages_staff, null, false, component);
    }

    public static ActivityMessagesStaffBinding bind(@NonNull View view) {
        // Binds an already inflated view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessagesStaffBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrowed from the base type that ViewDataBinding's bind returns.
        return (ActivityMessagesStaffBinding) bind(component, view, R.layout.activity_messages_staff);
    }
}
