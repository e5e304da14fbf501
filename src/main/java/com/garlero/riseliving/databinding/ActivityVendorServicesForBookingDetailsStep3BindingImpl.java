/*
 * Connects the third booking-details layout, a screen of payment, cost and terms views, to typed
 * view fields through a single id-to-slot table and a 42-element array filled by `mapBindings`. It
 * has no included layouts, no observed fields and no variables. Its state is one dirty-flag bit
 * that `invalidateAll` sets and `executeBindings` clears. Because nothing is bound from data, a
 * rebind only resets that flag, and all content must be set through the view fields by the calling
 * code.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

@SuppressWarnings("unchecked")
public class ActivityVendorServicesForBookingDetailsStep3BindingImpl extends ActivityVendorServicesForBookingDetailsStep3Binding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids run from 1
     * to 41.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.ivService, 3);
        sViewsWithIds.put(R.id.vpImages, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.viewBg, 6);
        sViewsWithIds.put(R.id.tvServiceTitle, 7);
        sViewsWithIds.put(R.id.clPaymentLayout, 8);
        sViewsWithIds.put(R.id.llButtons, 9);
        sViewsWithIds.put(R.id.btnPayBankAccount, 10);
        sViewsWithIds.put(R.id.btnPayCarts, 11);
        sViewsWithIds.put(R.id.tvInfoAboutCardsAccounts, 12);
        sViewsWithIds.put(R.id.rvCards, 13);
        sViewsWithIds.put(R.id.rvBankAccounts, 14);
        sViewsWithIds.put(R.id.clAddPayment, 15);
        sViewsWithIds.put(R.id.ivAddPaymentIcon, 16);
        sViewsWithIds.put(R.id.ivArrow, 17);
        sViewsWithIds.put(R.id.clCostsInfo, 18);
        sViewsWithIds.put(R.id.clSubTotal, 19);
        sViewsWithIds.put(R.id.tvPriceWithoutFees, 20);
        sViewsWithIds.put(R.id.clFeeBlock, 21);
        sViewsWithIds.put(R.id.tvFees, 22);
        sViewsWithIds.put(R.id.clVerificationFeeView, 23);
        sViewsWithIds.put(R.id.tvVerificationFee, 24);
        sViewsWithIds.put(R.id.ivSeparator, 25);
        sViewsWithIds.put(R.id.clTotal, 26);
        sViewsWithIds.put(R.id.tvAmount, 27);
        sViewsWithIds.put(R.id.tvInfo, 28);
        sViewsWithIds.put(R.id.alertLayout, 29);
        sViewsWithIds.put(R.id.ivAlert, 30);
        sViewsWithIds.put(R.id.tvAlert, 31);
        sViewsWithIds.put(R.id.tvAlertDescription, 32);
        sViewsWithIds.put(R.id.btnAlert, 33);
        sViewsWithIds.put(R.id.pbContentLoading, 34);
        sViewsWithIds.put(R.id.appBarTool, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.clBookingView, 37);
        sViewsWithIds.put(R.id.clTermConditions, 38);
        sViewsWithIds.put(R.id.cbTermsConditions, 39);
        sViewsWithIds.put(R.id.tvTermsConditions, 40);
        sViewsWithIds.put(R.id.btnPayNow, 41);
    }

    public ActivityVendorServicesForBookingDetailsStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 covers slots 0 to 41 from the table above; null tells `mapBindings` there are no
        // included layouts to bind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    private ActivityVendorServicesForBookingDetailsStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields are registered, so `onFieldChange` never has a case
        // to match. Each cast must match the view type at its slot, or construction throws
        // `ClassCastException`.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[35]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[41]
            , (android.widget.CheckBox) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so that a later lookup from the view returns this
        // same object.
        setRootTag(root);
        // Replaces the all-ones value the field initializer set with the single initial-bind bit,
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it stands for a full rebind rather than
                // any variable.
                mDirtyFlags = 0x1L;
        }
        // Schedules `executeBindings` for later instead of running it now, so repeated calls
        // before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending work is decided by the flag word alone; any set bit
            // means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, and every id is answered true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields were registered, so every call returns false and
        // never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate, so after this
        // `hasPendingBindings` reports false until the next `invalidateAll`.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
