/*
 * Holds typed references to the 27 views of the activity_vendor_service_details layout and
 * provides static factories that inflate it or bind to an already inflated root. Every inflate and
 * bind overload ends in the base-class inflateInternal or bind, always with
 * R.layout.activity_vendor_service_details. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives each view already
 * resolved by a subclass and stores it in a final field.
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
 * Binding of layout activity_vendor_service_details.
 */
public abstract class ActivityVendorServiceDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCall;

    @NonNull
    public final android.widget.Button btnPay;

    @NonNull
    public final android.widget.Button btnSendEmail;

    /**
     * CollapsingToolbarLayout comes from the Material components library, while toolbar below is a
     * separate AppCompat Toolbar field.
     */
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    /**
     * Typed as the app's ViewPageIndicator, so callers reach its members without a cast.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator;

    @NonNull
    public final android.widget.ImageView ivService;

    /**
     * The nine LinearLayout fields share one type, as do the nine TextView fields, so their values
     * depend entirely on constructor argument order.
     */
    @NonNull
    public final android.widget.LinearLayout llAdditionalFlatPrice;

    @NonNull
    public final android.widget.LinearLayout llBookedBy;

    @NonNull
    public final android.widget.LinearLayout llCost;

    @NonNull
    public final android.widget.LinearLayout llCostWithFees;

    @NonNull
    public final android.widget.LinearLayout llService;

    @NonNull
    public final android.widget.LinearLayout llStatus;

    @NonNull
    public final android.widget.LinearLayout llTimeFrom;

    @NonNull
    public final android.widget.LinearLayout llTimeTo;

    @NonNull
    public final android.widget.LinearLayout llVendor;

    /**
     * The field name is used exactly as the layout id spells it; renaming it here without changing
     * the id would break the lookup.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView neestedscroll;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvAdditionalFlatPrice;

    @NonNull
    public final android.widget.TextView tvBookedBy;

    @NonNull
    public final android.widget.TextView tvCost;

    @NonNull
    public final android.widget.TextView tvCostWithFees;

    @NonNull
    public final android.widget.TextView tvService;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTimeFrom;

    @NonNull
    public final android.widget.TextView tvTimeTo;

    @NonNull
    public final android.widget.TextView tvVendor;

    /**
     * The ViewPager is a separate view from the single ImageView ivService; each has its own field
     * and slot.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImages;

    /**
     * After the base-class values there are 27 view arguments, taken in field declaration order: 3
     * Buttons, 9 LinearLayouts and 9 TextViews among them. Because so many share a type, a
     * reordered argument compiles but puts the wrong view in a field, so subclass calls must match
     * this order exactly.
     */
    protected ActivityVendorServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCall,
            android.widget.Button btnPay,
            android.widget.Button btnSendEmail,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
            com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator,
            android.widget.ImageView ivService,
            android.widget.LinearLayout llAdditionalFlatPrice,
            android.widget.LinearLayout llBookedBy,
            android.widget.LinearLayout llCost,
            android.widget.LinearLayout llCostWithFees,
            android.widget.LinearLayout llService,
            android.widget.LinearLayout llStatus,
            android.widget.LinearLayout llTimeFrom,
            android.widget.LinearLayout llTimeTo,
            android.widget.LinearLayout llVendor,
            androidx.core.widget.NestedScrollView neestedscroll,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvAdditionalFlatPrice,
            android.widget.TextView tvBookedBy,
            android.widget.TextView tvCost,
            android.widget.TextView tvCostWithFees,
            android.widget.TextView tvService,
            android.widget.TextView tvStatus,
            android.widget.TextView tvTimeFrom,
            android.widget.TextView tvTimeTo,
            android.widget.TextView tvVendor,
            androidx.viewpager.widget.ViewPager vpImages) {
        // The base constructor has to run before any field store.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnPay = btnPay;
        this.btnSendEmail = btnSendEmail;
        this.collapsingToolbar = collapsingToolbar;
        this.indicator = indicator;
        this.ivService = ivService;
        this.llAdditionalFlatPrice = llAdditionalFlatPrice;
        this.llBookedBy = llBookedBy;
        this.llCost = llCost;
        this.llCostWithFees = llCostWithFees;
        this.llService = llService;
        this.llStatus = llStatus;
        this.llTimeFrom = llTimeFrom;
        this.llTimeTo = llTimeTo;
        this.llVendor = llVendor;
        this.neestedscroll = neestedscroll;
        this.toolbar = toolbar;
        this.tvAdditionalFlatPrice = tvAdditionalFlatPrice;
        this.tvBookedBy = tvBookedBy;
        this.tvCost = tvCost;
        this.tvCostWithFees = tvCostWithFees;
        this.tvService = tvService;
        this.tvStatus = tvStatus;
        this.tvTimeFrom = tvTimeFrom;
        this.tvTimeTo = tvTimeTo;
        this.tvVendor = tvVendor;
        this.vpImages = vpImages;
    }

    @NonNull
    public static ActivityVendorServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id determines the inflated resource and the binding that comes back; the
        // component is forwarded unchanged.
        return ViewDataBinding.<ActivityVendorServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_vendor_service_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVendorServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate that goes through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorServiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and attachToRoot false returns the hierarchy detached.
        return ViewDataBinding.<ActivityVendorServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_vendor_service_details, null, false, component);
    }

    public static ActivityVendorServiceDetailsBinding bind(@NonNull View view) {
        // Wraps an existing view, which is expected to be the root of
        // activity_vendor_service_details.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVendorServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind's result is cast down to this binding type.
        return (ActivityVendorServiceDetailsBinding) bind(component, view, R.layout.activity_vendor_service_details);
    }
}
