/*
 * Abstract binding for the renewal_offer_details_fragment layout. It keeps final references to the
 * layout's views (the add-ons container, the submit button, the offer card and the text fields for
 * rent, specials, other charges and offer details). It has two bindable values, the LeaseOffers
 * and a click listener, and each is stored in a public field whose abstract setter a subclass
 * implements to update the views. The static inflate and bind overloads all reach ViewDataBinding
 * with this layout id. Those without a component use DataBindingUtil's default one, and those that
 * take a component are deprecated.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers;

public abstract class RenewalOfferDetailsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addonsContainer;

    @NonNull
    public final View bottomView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CardView cvOffer;

    @NonNull
    public final View divider;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvOfferAmount;

    @NonNull
    public final TextView tvOfferDuration;

    @NonNull
    public final TextView tvOfferPrice;

    @NonNull
    public final TextView tvOfferPriceDuration;

    @NonNull
    public final TextView tvOfferTitle;

    @NonNull
    public final TextView tvOptionalAddons;

    @NonNull
    public final TextView tvOtherCharges;

    @NonNull
    public final TextView tvOtherChargesAmount;

    @NonNull
    public final TextView tvRent;

    @NonNull
    public final TextView tvRentAmount;

    @NonNull
    public final TextView tvSelectedOffer;

    @NonNull
    public final TextView tvSpecial;

    @NonNull
    public final TextView tvSpecialAmount;

    /**
     * Holds the offer shown on screen; it is written through the subclass's setLeaseOffers, and
     * getLeaseOffers returns null until then.
     */
    @Bindable
    public LeaseOffers mLeaseOffers;

    @Nullable
    public LeaseOffers getLeaseOffers() {
        return mLeaseOffers;
    }

    public abstract void setLeaseOffers(@Nullable LeaseOffers leaseOffers);

    /**
     * Holds the bindable click listener; it is written through setClickListener and is null until
     * one is set.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * A subclass is expected to store the listener and schedule a rebind so the bound views pick
     * it up.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Every view is passed in already resolved from the inflated layout, in the order of the
     * parameters, and stored unchanged; _localFieldCount goes straight to ViewDataBinding.
     */
    public RenewalOfferDetailsFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout addonsContainer, View bottomView, Button btnSubmit,
            CardView cvOffer, View divider, ContentLoadingProgressBar progressBar, TextView tvClose,
            TextView tvOfferAmount, TextView tvOfferDuration, TextView tvOfferPrice,
            TextView tvOfferPriceDuration, TextView tvOfferTitle, TextView tvOptionalAddons,
            TextView tvOtherCharges, TextView tvOtherChargesAmount, TextView tvRent,
            TextView tvRentAmount, TextView tvSelectedOffer, TextView tvSpecial,
            TextView tvSpecialAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addonsContainer = addonsContainer;
        this.bottomView = bottomView;
        this.btnSubmit = btnSubmit;
        this.cvOffer = cvOffer;
        this.divider = divider;
        this.progressBar = progressBar;
        this.tvClose = tvClose;
        this.tvOfferAmount = tvOfferAmount;
        this.tvOfferDuration = tvOfferDuration;
        this.tvOfferPrice = tvOfferPrice;
        this.tvOfferPriceDuration = tvOfferPriceDuration;
        this.tvOfferTitle = tvOfferTitle;
        this.tvOptionalAddons = tvOptionalAddons;
        this.tvOtherCharges = tvOtherCharges;
        this.tvOtherChargesAmount = tvOtherChargesAmount;
        this.tvRent = tvRent;
        this.tvRentAmount = tvRentAmount;
        this.tvSelectedOffer = tvSelectedOffer;
        this.tvSpecial = tvSpecial;
        this.tvSpecialAmount = tvSpecialAmount;
    }

    @NonNull
    @Deprecated
    public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot false, the root only lends layout parameters, and the caller adds the
        // returned view to the hierarchy.
        return ViewDataBinding.<RenewalOfferDetailsFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_details_fragment, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null root and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The preferred form when a parent is known; it adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RenewalOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent means the inflated view has no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<RenewalOfferDetailsFragmentBinding>inflateInternal(inflater, R.layout.renewal_offer_details_fragment, null, false, _bindingComponent);
    }

    @Deprecated
    public static RenewalOfferDetailsFragmentBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from renewal_offer_details_fragment; a view from
        // another layout is not accepted here.
        return (RenewalOfferDetailsFragmentBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.renewal_offer_details_fragment);
    }

    public static RenewalOfferDetailsFragmentBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
