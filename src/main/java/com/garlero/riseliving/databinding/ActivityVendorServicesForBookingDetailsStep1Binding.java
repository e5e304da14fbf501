/*
 * Holds typed references to the views of the activity_vendor_services_for_booking_details_step1
 * layout. These are an image ViewPager with indicator and an ImageView, a run of LinearLayout rows
 * that pair label and value TextViews, a RecyclerView with two ProgressBars, a Button, and an
 * included hours sub-layout exposed as VendorsHoursLayoutBinding. Inflation and binding go through
 * R.layout.activity_vendor_services_for_booking_details_step1.
 * DataBindingUtil.getDefaultComponent() fills in the component for the short overloads. The
 * protected constructor stores each located view once in a final field.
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
 * Binding of layout activity_vendor_services_for_booking_details_step1.
 */
public abstract class ActivityVendorServicesForBookingDetailsStep1Binding extends ViewDataBinding {
    /**
     * The only Button in this binding; every other interactive element is reached through the
     * rows, lists or toolbar.
     */
    @NonNull
    public final android.widget.Button btnBookNow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBookingAmount;

    @NonNull
    public final com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator;

    @NonNull
    public final android.widget.ImageView ivService;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    /**
     * A LinearLayout here, whereas the vendor screen's binding declares layoutHours as a
     * ConstraintLayout. Shared code must not cast one to the other's type.
     */
    @NonNull
    public final android.widget.LinearLayout layoutHours;

    /**
     * The ll* rows are the containers of the label and value texts declared below, for example
     * llFlatFee with tvFlatFeeLabel and tvFlatFee. Setting a row's visibility therefore applies to
     * every text inside it.
     */
    @NonNull
    public final android.widget.LinearLayout llAdditionalFlatPrice;

    @NonNull
    public final android.widget.LinearLayout llBookingView;

    @NonNull
    public final android.widget.LinearLayout llDuration;

    @NonNull
    public final android.widget.LinearLayout llFlatFee;

    @NonNull
    public final android.widget.LinearLayout llHourlyRate;

    @NonNull
    public final android.widget.LinearLayout llMaximumTime;

    @NonNull
    public final android.widget.LinearLayout llMinimum;

    @NonNull
    public final android.widget.LinearLayout llPriceView;

    @NonNull
    public final android.widget.LinearLayout llTimezone;

    /**
     * Typed as the app's ObservableScrollView, the same type the vendor screen uses for its
     * nestedScroll.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.scrollview.ObservableScrollView nestedScroll;

    /**
     * pbContentLoading and pbLoading are separate views; changing the visibility of one leaves the
     * other as it was.
     */
    @NonNull
    public final android.widget.ProgressBar pbContentLoading;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    /**
     * A plain RecyclerView; this binding attaches no adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvAdditionalFlatPrice;

    @NonNull
    public final android.widget.TextView tvAdditionalFlatPriceLabel;

    @NonNull
    public final android.widget.TextView tvBookingAmount;

    @NonNull
    public final android.widget.TextView tvBookingTimeRange;

    /**
     * The app's ExpandCollapseTextView, so its expand and collapse API is usable without a cast.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvDurationLabel;

    @NonNull
    public final android.widget.TextView tvFlatFee;

    @NonNull
    public final android.widget.TextView tvFlatFeeLabel;

    @NonNull
    public final android.widget.TextView tvMaxTime;

    @NonNull
    public final android.widget.TextView tvMaxTimeLabel;

    @NonNull
    public final android.widget.TextView tvMinimum;

    @NonNull
    public final android.widget.TextView tvMinimunLabel;

    @NonNull
    public final android.widget.TextView tvNoAvailableDates;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvPriceView;

    @NonNull
    public final android.widget.TextView tvRate;

    @NonNull
    public final android.widget.TextView tvRateView;

    @NonNull
    public final android.widget.TextView tvReservations;

    @NonNull
    public final android.widget.TextView tvSelectSlot;

    @NonNull
    public final android.widget.TextView tvServiceTimezone;

    @NonNull
    public final android.widget.TextView tvServiceTimezoneLabel;

    @NonNull
    public final android.widget.TextView tvServiceTitle;

    /**
     * A nested binding. Its views are fields of VendorsHoursLayoutBinding, and its root is its
     * getRoot().
     */
    @NonNull
    public final com.garlero.riseliving.databinding.VendorsHoursLayoutBinding vendorHourLayout;

    @NonNull
    public final android.view.View viewBg;

    /**
     * Platform ViewPager; its adapter and pages are supplied from outside this binding.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImages;

    /**
     * Forty-six view and binding arguments, in field order. With so many TextViews of the same
     * type, a swapped pair would compile and misassign silently.
     */
    protected ActivityVendorServicesForBookingDetailsStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnBookNow,
            androidx.constraintlayout.widget.ConstraintLayout clBookingAmount,
            com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator,
            android.widget.ImageView ivService,
            androidx.constraintlayout.widget.ConstraintLayout layout,
            android.widget.LinearLayout layoutHours,
            android.widget.LinearLayout llAdditionalFlatPrice,
            android.widget.LinearLayout llBookingView,
            android.widget.LinearLayout llDuration,
            android.widget.LinearLayout llFlatFee,
            android.widget.LinearLayout llHourlyRate,
            android.widget.LinearLayout llMaximumTime,
            android.widget.LinearLayout llMinimum,
            android.widget.LinearLayout llPriceView,
            android.widget.LinearLayout llTimezone,
            com.garlero.riseliving.ui.common.scrollview.ObservableScrollView nestedScroll,
            android.widget.ProgressBar pbContentLoading,
            android.widget.ProgressBar pbLoading,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvAdditionalFlatPrice,
            android.widget.TextView tvAdditionalFlatPriceLabel,
            android.widget.TextView tvBookingAmount,
            android.widget.TextView tvBookingTimeRange,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription,
            android.widget.TextView tvDuration,
            android.widget.TextView tvDurationLabel,
            android.widget.TextView tvFlatFee,
            android.widget.TextView tvFlatFeeLabel,
            android.widget.TextView tvMaxTime,
            android.widget.TextView tvMaxTimeLabel,
            android.widget.TextView tvMinimum,
            android.widget.TextView tvMinimunLabel,
            android.widget.TextView tvNoAvailableDates,
            android.widget.TextView tvPrice,
            android.widget.TextView tvPriceView,
            android.widget.TextView tvRate,
            android.widget.TextView tvRateView,
            android.widget.TextView tvReservations,
            android.widget.TextView tvSelectSlot,
            android.widget.TextView tvServiceTimezone,
            android.widget.TextView tvServiceTimezoneLabel,
            android.widget.TextView tvServiceTitle,
            com.garlero.riseliving.databinding.VendorsHoursLayoutBinding vendorHourLayout,
            android.view.View viewBg,
            androidx.viewpager.widget.ViewPager vpImages) {
        // _localFieldCount is forwarded to ViewDataBinding for its observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookNow = btnBookNow;
        this.clBookingAmount = clBookingAmount;
        this.indicator = indicator;
        this.ivService = ivService;
        this.layout = layout;
        this.layoutHours = layoutHours;
        this.llAdditionalFlatPrice = llAdditionalFlatPrice;
        this.llBookingView = llBookingView;
        this.llDuration = llDuration;
        this.llFlatFee = llFlatFee;
        this.llHourlyRate = llHourlyRate;
        this.llMaximumTime = llMaximumTime;
        this.llMinimum = llMinimum;
        this.llPriceView = llPriceView;
        this.llTimezone = llTimezone;
        this.nestedScroll = nestedScroll;
        this.pbContentLoading = pbContentLoading;
        this.pbLoading = pbLoading;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvAdditionalFlatPrice = tvAdditionalFlatPrice;
        this.tvAdditionalFlatPriceLabel = tvAdditionalFlatPriceLabel;
        this.tvBookingAmount = tvBookingAmount;
        this.tvBookingTimeRange = tvBookingTimeRange;
        this.tvDescription = tvDescription;
        this.tvDuration = tvDuration;
        this.tvDurationLabel = tvDurationLabel;
        this.tvFlatFee = tvFlatFee;
        this.tvFlatFeeLabel = tvFlatFeeLabel;
        this.tvMaxTime = tvMaxTime;
        this.tvMaxTimeLabel = tvMaxTimeLabel;
        this.tvMinimum = tvMinimum;
        this.tvMinimunLabel = tvMinimunLabel;
        this.tvNoAvailableDates = tvNoAvailableDates;
        this.tvPrice = tvPrice;
        this.tvPriceView = tvPriceView;
        this.tvRate = tvRate;
        this.tvRateView = tvRateView;
        this.tvReservations = tvReservations;
        this.tvSelectSlot = tvSelectSlot;
        this.tvServiceTimezone = tvServiceTimezone;
        this.tvServiceTimezoneLabel = tvServiceTimezoneLabel;
        this.tvServiceTitle = tvServiceTitle;
        this.vendorHourLayout = vendorHourLayout;
        this.viewBg = viewBg;
        this.vpImages = vpImages;
    }

    @NonNull
    public static ActivityVendorServicesForBookingDetailsStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps parent and attach flag and fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorServicesForBookingDetailsStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The single inflation route that the overloads share, always with this layout id.
        return ViewDataBinding.<ActivityVendorServicesForBookingDetailsStep1Binding>inflateInternal(inflater, R.layout.activity_vendor_services_for_booking_details_step1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVendorServicesForBookingDetailsStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so getRoot() has to be added to a hierarchy by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorServicesForBookingDetailsStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVendorServicesForBookingDetailsStep1Binding>inflateInternal(inflater, R.layout.activity_vendor_services_for_booking_details_step1, null, false, component);
    }

    public static ActivityVendorServicesForBookingDetailsStep1Binding bind(@NonNull View view) {
        // view is expected to be the root of an inflated details_step1 layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVendorServicesForBookingDetailsStep1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding type.
        return (ActivityVendorServicesForBookingDetailsStep1Binding) bind(component, view, R.layout.activity_vendor_services_for_booking_details_step1);
    }
}
