/*
 * Declares the typed handle for the renewal_offer_summary_fragment layout: four final TextView
 * references filled once by the constructor, one bindable LeaseOffers variable, and static
 * factories that either inflate the layout or attach to an existing view. Each factory that omits
 * a component fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin,
 * which hands the layout id to ViewDataBinding. Storing the variable and refreshing the views is
 * left to the subclass through the abstract setter, and the getter only reads back what that
 * setter stored.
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
 * Binding of layout renewal_offer_summary_fragment.
 */
public abstract class RenewalOfferSummaryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvOfferDuration;

    @NonNull
    public final android.widget.TextView tvOfferPrice;

    @NonNull
    public final android.widget.TextView tvOfferTitle;

    @NonNull
    public final android.widget.TextView tvSelectedOffer;

    /**
     * Holds the offer last passed to setLeaseOffers; it is protected so the subclass setter can
     * write it and read it during binding, and it is null until set.
     */
    @Bindable
    protected com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers mLeaseOffers;

    /**
     * Receives views the subclass has already located, in the order duration, price, title,
     * selected offer; whatever the subclass passes in each position is what that field ends up
     * holding.
     */
    protected RenewalOfferSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvOfferDuration,
            android.widget.TextView tvOfferPrice,
            android.widget.TextView tvOfferTitle,
            android.widget.TextView tvSelectedOffer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOfferDuration = tvOfferDuration;
        this.tvOfferPrice = tvOfferPrice;
        this.tvOfferTitle = tvOfferTitle;
        this.tvSelectedOffer = tvSelectedOffer;
    }

    /**
     * The subclass stores the value in mLeaseOffers and schedules a rebind; a null offer is
     * accepted.
     */
    public abstract void setLeaseOffers(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers);

    @Nullable
    public com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers getLeaseOffers() {
        return mLeaseOffers;
    }

    /**
     * Inflates with the default component; a non-null root supplies layout parameters for the
     * inflated view even when attachToRoot is false.
     */
    @NonNull
    public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RenewalOfferSummaryFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_summary_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent-derived layout
     * parameters until it is added to a container.
     */
    @NonNull
    public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RenewalOfferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RenewalOfferSummaryFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_summary_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from renewal_offer_summary_fragment; the result is cast to
     * this type.
     */
    public static RenewalOfferSummaryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RenewalOfferSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (RenewalOfferSummaryFragmentBinding) bind(component, view, R.layout.renewal_offer_summary_fragment);
    }
}
