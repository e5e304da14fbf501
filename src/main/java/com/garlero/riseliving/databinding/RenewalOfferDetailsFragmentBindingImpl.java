/*
 * Implements the renewal offer details binding. It locates twenty views by id and keeps the chosen
 * LeaseOffers and a click listener. Each rebind pass writes the offer's title, date range and
 * totals, plus the rent, special and other-charge labels with their amounts. It then attaches the
 * listener to the submit button. Either setter sets the same dirty bit 0x1 and requests a rebind,
 * so any change rewrites every text and the listener.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

/**
 * Binding of layout renewal_offer_details_fragment: its views found by id (and included bindings), with variable(s) leaseOffers, clickListener.
 */
public class RenewalOfferDetailsFragmentBindingImpl extends RenewalOfferDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes. Slots 1 to 20 hold the located views and slot 0 is the root, which is why
        // mapBindings below is given 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvClose, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.cvOffer, 3);
        sViewsWithIds.put(R.id.tvSelectedOffer, 4);
        sViewsWithIds.put(R.id.tvOfferTitle, 5);
        sViewsWithIds.put(R.id.tvOfferDuration, 6);
        sViewsWithIds.put(R.id.tvOfferPrice, 7);
        sViewsWithIds.put(R.id.tvOfferPriceDuration, 8);
        sViewsWithIds.put(R.id.tvRent, 9);
        sViewsWithIds.put(R.id.tvRentAmount, 10);
        sViewsWithIds.put(R.id.tvSpecial, 11);
        sViewsWithIds.put(R.id.tvSpecialAmount, 12);
        sViewsWithIds.put(R.id.tvOtherCharges, 13);
        sViewsWithIds.put(R.id.tvOtherChargesAmount, 14);
        sViewsWithIds.put(R.id.tvOfferAmount, 15);
        sViewsWithIds.put(R.id.tvOptionalAddons, 16);
        sViewsWithIds.put(R.id.addonsContainer, 17);
        sViewsWithIds.put(R.id.bottomView, 18);
        sViewsWithIds.put(R.id.btnSubmit, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
    }

    public RenewalOfferDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RenewalOfferDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 17, the
        // view with id addonsContainer, comes first, and slot 1, tvClose, comes seventh, so
        // editing the layout means keeping both in step.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.Button) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.leaseOffers == variableId) {
            setLeaseOffers((com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers) variable);
            return true;
        }
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLeaseOffers(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers leaseOffers) {
        this.mLeaseOffers = leaseOffers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the fields are read, so a setter that runs mid-pass sets the bit again
        // and schedules another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers offers = mLeaseOffers;
        // With null offers none of the ten text views are touched, but the submit listener below
        // is still applied.
        if (offers != null) {
            tvOfferTitle.setText(offers.getTitle());
            // Both dates are joined with " - ": a from date "A" and a to date "B" give "A - B".
            tvOfferDuration.setText(String.valueOf(offers.getFromDate()) + " - " + String.valueOf(offers.getToDate()));
            // The total with currency is shown twice, here in the price header and again in
            // tvOfferAmount.
            tvOfferPrice.setText(offers.getTotalWithCurrency());
            // Each label is read from the offer alongside its amount, so the wording and the
            // number change together when a new offer is set.
            tvRent.setText(offers.getRentText());
            tvRentAmount.setText(offers.getRent());
            tvSpecial.setText(offers.getSpecialText());
            tvSpecialAmount.setText(offers.getSpecial());
            tvOtherCharges.setText(offers.getOtherChargesText());
            tvOtherChargesAmount.setText(offers.getOther());
            tvOfferAmount.setText(offers.getTotalWithCurrency());
        }
        // Applied on every pass; a null listener clears the one on the button.
        btnSubmit.setOnClickListener(mClickListener);
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
