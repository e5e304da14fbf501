/*
 * Gives typed access to five views of the fragment_work_orders_staff layout, among them a Material
 * TabLayout, a ViewPager2, a RecyclerView and a CoordinatorLayout, with no binding variables. The
 * static inflate overloads create a new tree with its binding. The bind overloads attach to one
 * that exists, and the overloads without a component defer to the deprecated ones with
 * DataBindingUtil's default component.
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
 * Binding of layout fragment_work_orders_staff.
 */
public abstract class FragmentWorkOrdersStaffBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddNewEntry;

    /**
     * A CoordinatorLayout, so children such as snackbars or behaviours that need a coordinator
     * parent can be anchored to this reference.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWOChipView;

    /**
     * The Material TabLayout and the ViewPager2 below are separate fields; this class does not
     * link them, so any tab-to-page linking is left to callers.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlTabsType;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpPager;

    /**
     * Each parameter type differs, so the compiler rejects a subclass call that passes the views
     * in the wrong order.
     */
    protected FragmentWorkOrdersStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAddNewEntry,
            androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout,
            androidx.recyclerview.widget.RecyclerView rvWOChipView,
            com.google.android.material.tabs.TabLayout tlTabsType,
            androidx.viewpager2.widget.ViewPager2 vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNewEntry = btnAddNewEntry;
        this.mainLayout = mainLayout;
        this.rvWOChipView = rvWOChipView;
        this.tlTabsType = tlTabsType;
        this.vpPager = vpPager;
    }

    @NonNull
    public static FragmentWorkOrdersStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the returned binding's root view is already
        // a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkOrdersStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Builds the tree from fragment_work_orders_staff with the supplied component; the cast to
        // this type relies on that layout id.
        return ViewDataBinding.<FragmentWorkOrdersStaffBinding>inflateInternal(inflater, R.layout.fragment_work_orders_staff, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkOrdersStaffBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that supplies neither a parent nor attachment, plus the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkOrdersStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached tree whose root ignores its XML layout parameters because no
        // parent is given.
        return ViewDataBinding.<FragmentWorkOrdersStaffBinding>inflateInternal(inflater, R.layout.fragment_work_orders_staff, null, false, component);
    }

    public static FragmentWorkOrdersStaffBinding bind(@NonNull View view) {
        // Wraps a tree inflated by other means, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkOrdersStaffBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_work_orders_staff tree.
        return (FragmentWorkOrdersStaffBinding) bind(component, view, R.layout.fragment_work_orders_staff);
    }
}
