/*
 * Gives typed access to the four views of the activity_vendor_services_booking_list layout: a
 * SwipeRefreshLayout, a RecyclerView, a Toolbar and a TextView. It also creates that binding or
 * attaches it to a view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_vendor_services_booking_list, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument fill it
 * in with DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and hands
 * them to the protected constructor, which stores each one once in a final field.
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
 * Binding of layout activity_vendor_services_booking_list.
 */
public abstract class ActivityVendorServicesBookingListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvNoResults;

    /**
     * The four views must arrive in this parameter order, because each one is stored straight into
     * the field of the same name.
     */
    protected ActivityVendorServicesBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvNoResults) {
        // _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    public static ActivityVendorServicesBookingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The three-argument form keeps the caller's parent and attach flag and uses only the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorServicesBookingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVendorServicesBookingListBinding>inflateInternal(inflater, R.layout.activity_vendor_services_booking_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVendorServicesBookingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflate(inflater, null, false): there is no parent and nothing is attached,
        // so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorServicesBookingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVendorServicesBookingListBinding>inflateInternal(inflater, R.layout.activity_vendor_services_booking_list, null, false, component);
    }

    public static ActivityVendorServicesBookingListBinding bind(@NonNull View view) {
        // view is expected to be the root of an already inflated
        // activity_vendor_services_booking_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVendorServicesBookingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the layout id passed here selects this binding type for the
        // view.
        return (ActivityVendorServicesBookingListBinding) bind(component, view, R.layout.activity_vendor_services_booking_list);
    }
}
