/*
 * Declares the typed views and the two bindable variables of the lease renewal list row, plus
 * static factories that inflate or bind that layout. Callers get an instance through inflate or
 * bind, then supply a LeaseOffers and a click listener through the abstract setters.
 * LeaseRenewalListItemBindingImpl implements those setters, and its rebind pass writes the row's
 * texts. The three TextViews are assigned once in the constructor and never reassigned.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout lease_renewal_list_item.
 */
public abstract class LeaseRenewalListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvMonthlyTotal;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Written by the setter in LeaseRenewalListItemBindingImpl, which also schedules a rebind;
     * assigning the field directly would not schedule one.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers mLeaseOffers;

    /**
     * The three views arrive already located by the subclass, and the arguments are positional, so
     * the subclass must pass them in exactly this order.
     */
    protected LeaseRenewalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvDate,
            android.widget.TextView tvMonthlyTotal,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvMonthlyTotal = tvMonthlyTotal;
        this.tvTitle = tvTitle;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setLeaseOffers(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers);

    @Nullable
    public com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers getLeaseOffers() {
        return mLeaseOffers;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true the new row is also added
     * to root as well as returned.
     */
    @NonNull
    public static LeaseRenewalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaseRenewalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LeaseRenewalListItemBinding>inflateInternal(inflater, R.layout.lease_renewal_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static LeaseRenewalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaseRenewalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LeaseRenewalListItemBinding>inflateInternal(inflater, R.layout.lease_renewal_list_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from lease_renewal_list_item; the result is cast to this
     * class.
     */
    public static LeaseRenewalListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeaseRenewalListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LeaseRenewalListItemBinding) bind(component, view, R.layout.lease_renewal_list_item);
    }
}
