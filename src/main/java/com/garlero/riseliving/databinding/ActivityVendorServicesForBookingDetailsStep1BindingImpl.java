/*
 * Concrete binding for the details_step1 layout. An include record puts the vendors_hours_layout
 * binding in slot 1, a static table assigns 45 view ids to slots 2–46, and mapBindings fills a
 * 47-slot array from the root. The private constructor then casts each slot to the parent's
 * parameter type. There are no variables, so the dirty flag only tracks whether a rebind was
 * requested. Invalidation, pending checks and execution are still forwarded to the included hours
 * binding.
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
 * Binding of layout activity_vendor_services_for_booking_details_step1: its views found by id (and included bindings), with no variables.
 */
public class ActivityVendorServicesForBookingDetailsStep1BindingImpl extends ActivityVendorServicesForBookingDetailsStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 47 matches the slot count passed to mapBindings: 0 for the containing root, 1
        // for the include, and 2–46 for the id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // Index 0 is the view that holds the include, here the root. new int[] {1} is the slot
        // that receives the VendorsHoursLayoutBinding, whose layout is
        // R.layout.vendors_hours_layout.
        sIncludes.setIncludes(0,
            new String[] {"vendors_hours_layout"},
            new int[] {1},
            new int[] {R.layout.vendors_hours_layout});
        sViewsWithIds = new SparseIntArray();
        // Each number is the index into the bindings array: btnBookNow at 44 becomes bindings[44],
        // which is the first argument passed to the parent.
        sViewsWithIds.put(R.id.nestedScroll, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.vpImages, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.ivService, 6);
        sViewsWithIds.put(R.id.viewBg, 7);
        sViewsWithIds.put(R.id.tvServiceTitle, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.tvReservations, 10);
        sViewsWithIds.put(R.id.llPriceView, 11);
        sViewsWithIds.put(R.id.tvPriceView, 12);
        sViewsWithIds.put(R.id.tvRateView, 13);
        sViewsWithIds.put(R.id.llHourlyRate, 14);
        sViewsWithIds.put(R.id.tvRate, 15);
        sViewsWithIds.put(R.id.llFlatFee, 16);
        sViewsWithIds.put(R.id.tvFlatFeeLabel, 17);
        sViewsWithIds.put(R.id.tvFlatFee, 18);
        sViewsWithIds.put(R.id.llDuration, 19);
        sViewsWithIds.put(R.id.tvDurationLabel, 20);
        sViewsWithIds.put(R.id.tvDuration, 21);
        sViewsWithIds.put(R.id.llMinimum, 22);
        sViewsWithIds.put(R.id.tvMinimunLabel, 23);
        sViewsWithIds.put(R.id.tvMinimum, 24);
        sViewsWithIds.put(R.id.llMaximumTime, 25);
        sViewsWithIds.put(R.id.tvMaxTimeLabel, 26);
        sViewsWithIds.put(R.id.tvMaxTime, 27);
        sViewsWithIds.put(R.id.llAdditionalFlatPrice, 28);
        sViewsWithIds.put(R.id.tvAdditionalFlatPriceLabel, 29);
        sViewsWithIds.put(R.id.tvAdditionalFlatPrice, 30);
        sViewsWithIds.put(R.id.llTimezone, 31);
        sViewsWithIds.put(R.id.tvServiceTimezoneLabel, 32);
        sViewsWithIds.put(R.id.tvServiceTimezone, 33);
        sViewsWithIds.put(R.id.tvPrice, 34);
        sViewsWithIds.put(R.id.layoutHours, 35);
        sViewsWithIds.put(R.id.tvSelectSlot, 36);
        sViewsWithIds.put(R.id.rvData, 37);
        sViewsWithIds.put(R.id.pbLoading, 38);
        sViewsWithIds.put(R.id.tvNoAvailableDates, 39);
        sViewsWithIds.put(R.id.llBookingView, 40);
        sViewsWithIds.put(R.id.clBookingAmount, 41);
        sViewsWithIds.put(R.id.tvBookingTimeRange, 42);
        sViewsWithIds.put(R.id.tvBookingAmount, 43);
        sViewsWithIds.put(R.id.btnBookNow, 44);
        sViewsWithIds.put(R.id.toolbar, 45);
        sViewsWithIds.put(R.id.pbContentLoading, 46);
    }

    public ActivityVendorServicesForBookingDetailsStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 must match the IncludedLayouts size and cover the highest slot in the table, 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private ActivityVendorServicesForBookingDetailsStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. That is why bindings[44]
        // (btnBookNow) comes first and bindings[4] (vpImages) last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (com.garlero.riseliving.databinding.VendorsHoursLayoutBinding) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Registers the hours binding as contained by this one, so its rebind requests are
        // forwarded to this binding.
        setContainedBinding(this.vendorHourLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The hours binding is invalidated too, so one call marks both layouts for rebinding.
        vendorHourLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the hours binding counts as pending here, even when this binding's own
        // flag is 0.
        if (vendorHourLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is this binding's whole pass, since it has no expressions of its
            // own.
            mDirtyFlags = 0;
        }
        // Then runs any pending bindings of the hours sub-layout, so executing this binding also
        // brings the included one up to date.
        executeBindingsOn(vendorHourLayout);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
