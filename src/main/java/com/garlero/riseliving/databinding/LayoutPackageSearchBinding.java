/*
 * Gives typed access to the nine views of layout_package_search: two ConstraintLayout sections, a
 * close ImageView, a MaterialCalendarView, two RecyclerViews and three TextViews. A caller obtains
 * an instance through one static factory. inflate creates the tree from
 * R.layout.layout_package_search, while bind wraps a tree that already exists. In both cases
 * ViewDataBinding and DataBindingUtil return the concrete subclass that fills the fields. The
 * component-free overloads forward with DataBindingUtil.getDefaultComponent(). No variable is
 * declared, so only view references are exposed.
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
 * Binding of layout layout_package_search.
 */
public abstract class LayoutPackageSearchBinding extends ViewDataBinding {
    /**
     * All view fields are final and set once by the constructor, so callers may keep the
     * references for the binding's whole lifetime.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCarrier;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPickupLocation;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvPackageDateCalendar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCarrier;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPickupLocation;

    @NonNull
    public final android.widget.TextView tvSelectResident;

    @NonNull
    public final android.widget.TextView tvSelectUnit;

    @NonNull
    public final android.widget.TextView tvSelectedDate;

    /**
     * The parent keeps _localFieldCount to size its observed-field table. The subclass must pass
     * the views in exactly this parameter order, because several share a type and a swap would
     * still compile.
     */
    protected LayoutPackageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clCarrier,
            androidx.constraintlayout.widget.ConstraintLayout clPickupLocation,
            android.widget.ImageView ivClose,
            com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvPackageDateCalendar,
            androidx.recyclerview.widget.RecyclerView rvCarrier,
            androidx.recyclerview.widget.RecyclerView rvPickupLocation,
            android.widget.TextView tvSelectResident,
            android.widget.TextView tvSelectUnit,
            android.widget.TextView tvSelectedDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCarrier = clCarrier;
        this.clPickupLocation = clPickupLocation;
        this.ivClose = ivClose;
        this.mcvPackageDateCalendar = mcvPackageDateCalendar;
        this.rvCarrier = rvCarrier;
        this.rvPickupLocation = rvPickupLocation;
        this.tvSelectResident = tvSelectResident;
        this.tvSelectUnit = tvSelectUnit;
        this.tvSelectedDate = tvSelectedDate;
    }

    /**
     * With attachToRoot false, root only provides layout params and the new view is not added to
     * it.
     */
    @NonNull
    public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal hands R.layout.layout_package_search to DataBindingUtil, which inflates
        // it and returns the binding of the new root.
        return ViewDataBinding.<LayoutPackageSearchBinding>inflateInternal(inflater, R.layout.layout_package_search, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by passing a null root and false, then forwards with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPackageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPackageSearchBinding>inflateInternal(inflater, R.layout.layout_package_search, null, false, component);
    }

    /**
     * Wraps a view already inflated from layout_package_search, using the default component.
     */
    public static LayoutPackageSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPackageSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind resolves the binding through DataBindingUtil by layout id. The
        // cast holds only for a view from this layout.
        return (LayoutPackageSearchBinding) bind(component, view, R.layout.layout_package_search);
    }
}
