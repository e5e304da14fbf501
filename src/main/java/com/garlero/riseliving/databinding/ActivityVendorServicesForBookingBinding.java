/*
 * Holds typed references to the views of the activity_vendor_services_for_booking layout. These
 * include an AppBarLayout with toolbar and title, an image ViewPager with a page indicator,
 * several ImageViews and TextViews, two horizontal recycler views, and a ProgressBar. Two included
 * sub-layouts are exposed as their own binding objects. The static inflate and bind overloads all
 * resolve through R.layout.activity_vendor_services_for_booking, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates each view and passes it to
 * the protected constructor, which stores it once in a final field.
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
 * Binding of layout activity_vendor_services_for_booking.
 */
public abstract class ActivityVendorServicesForBookingBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCart;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProducts;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clServices;

    /**
     * divider and divider2 are ImageViews, while divider3 below is a plain View, so ImageView
     * methods exist only on the first two.
     */
    @NonNull
    public final android.widget.ImageView divider;

    @NonNull
    public final android.widget.ImageView divider2;

    @NonNull
    public final android.view.View divider3;

    /**
     * Uses the app's ViewPageIndicator type. Nothing in this binding links it to vpImages, so the
     * code that drives the pager must keep the two in step.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator;

    @NonNull
    public final android.widget.ImageView ivCart;

    @NonNull
    public final android.widget.ImageView ivReservations;

    @NonNull
    public final android.widget.ImageView ivVendor;

    /**
     * Typed as the app's CircularImageView rather than a platform ImageView, so its own API is
     * usable without a cast.
     */
    @NonNull
    public final com.garlero.riseliving.utils.CircularImageView ivVendorLogo;

    /**
     * A ConstraintLayout here, whereas the details-step layout declares layoutHours as a
     * LinearLayout. Code shared by the two screens cannot treat both fields as one type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHours;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;

    /**
     * A FrameLayout container, not a map view itself; any content shown in it is attached from
     * outside this binding.
     */
    @NonNull
    public final android.widget.FrameLayout map;

    /**
     * Typed as the app's ObservableScrollView, so callers can use its API without casting.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.scrollview.ObservableScrollView nestedScroll;

    @NonNull
    public final android.widget.ProgressBar pbCountProducts;

    @NonNull
    public final android.widget.RelativeLayout relBottomHolder;

    /**
     * rvProducts and rvServices both use the app's InnerHorizontalRecyclerView type. This binding
     * sets no adapter or layout manager on them.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvProducts;

    @NonNull
    public final com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvServices;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    /**
     * An ExpandCollapseTextView from the app, distinct from the plain TextViews around it.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvAbout;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvCountProducts;

    @NonNull
    public final android.widget.TextView tvEmail;

    @NonNull
    public final android.widget.TextView tvPhoneNumber;

    @NonNull
    public final android.widget.TextView tvProduct;

    @NonNull
    public final android.widget.TextView tvReadMore;

    @NonNull
    public final android.widget.TextView tvService;

    @NonNull
    public final android.widget.TextView tvShowDeal;

    /**
     * The only AppCompatTextView here; the other text fields are platform TextViews.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVendorTitle;

    @NonNull
    public final android.widget.TextView tvWebsite;

    /**
     * A nested binding, not a View. Its views are reached through its own fields, and its root
     * through getRoot().
     */
    @NonNull
    public final com.garlero.riseliving.databinding.VendorDetailsBottomPartBinding vendorDetailSocialView;

    /**
     * Same binding type as the vendorHourLayout field of the details-step screen, so code that
     * fills it can serve both.
     */
    @NonNull
    public final com.garlero.riseliving.databinding.VendorsHoursLayoutBinding vendorHourLayout;

    @NonNull
    public final android.view.View viewBg;

    @NonNull
    public final android.view.View viewIndicatorBg;

    /**
     * A platform ViewPager; pages and adapter come from outside this binding.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImages;

    /**
     * Parameters map one-to-one, in order, onto the fields. Many of them share the TextView or
     * ConstraintLayout type, so a subclass that swapped two of them would compile and wire the
     * wrong views.
     */
    protected ActivityVendorServicesForBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBar,
            androidx.constraintlayout.widget.ConstraintLayout clCart,
            androidx.constraintlayout.widget.ConstraintLayout clProducts,
            androidx.constraintlayout.widget.ConstraintLayout clServices,
            android.widget.ImageView divider,
            android.widget.ImageView divider2,
            android.view.View divider3,
            com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator,
            android.widget.ImageView ivCart,
            android.widget.ImageView ivReservations,
            android.widget.ImageView ivVendor,
            com.garlero.riseliving.utils.CircularImageView ivVendorLogo,
            androidx.constraintlayout.widget.ConstraintLayout layoutHours,
            androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout,
            android.widget.FrameLayout map,
            com.garlero.riseliving.ui.common.scrollview.ObservableScrollView nestedScroll,
            android.widget.ProgressBar pbCountProducts,
            android.widget.RelativeLayout relBottomHolder,
            com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvProducts,
            com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvServices,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView toolbarTitle,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvAbout,
            android.widget.TextView tvAddress,
            android.widget.TextView tvCountProducts,
            android.widget.TextView tvEmail,
            android.widget.TextView tvPhoneNumber,
            android.widget.TextView tvProduct,
            android.widget.TextView tvReadMore,
            android.widget.TextView tvService,
            android.widget.TextView tvShowDeal,
            androidx.appcompat.widget.AppCompatTextView tvVendorTitle,
            android.widget.TextView tvWebsite,
            com.garlero.riseliving.databinding.VendorDetailsBottomPartBinding vendorDetailSocialView,
            com.garlero.riseliving.databinding.VendorsHoursLayoutBinding vendorHourLayout,
            android.view.View viewBg,
            android.view.View viewIndicatorBg,
            androidx.viewpager.widget.ViewPager vpImages) {
        // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clCart = clCart;
        this.clProducts = clProducts;
        this.clServices = clServices;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.indicator = indicator;
        this.ivCart = ivCart;
        this.ivReservations = ivReservations;
        this.ivVendor = ivVendor;
        this.ivVendorLogo = ivVendorLogo;
        this.layoutHours = layoutHours;
        this.mainLayout = mainLayout;
        this.map = map;
        this.nestedScroll = nestedScroll;
        this.pbCountProducts = pbCountProducts;
        this.relBottomHolder = relBottomHolder;
        this.rvProducts = rvProducts;
        this.rvServices = rvServices;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvAbout = tvAbout;
        this.tvAddress = tvAddress;
        this.tvCountProducts = tvCountProducts;
        this.tvEmail = tvEmail;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvProduct = tvProduct;
        this.tvReadMore = tvReadMore;
        this.tvService = tvService;
        this.tvShowDeal = tvShowDeal;
        this.tvVendorTitle = tvVendorTitle;
        this.tvWebsite = tvWebsite;
        this.vendorDetailSocialView = vendorDetailSocialView;
        this.vendorHourLayout = vendorHourLayout;
        this.viewBg = viewBg;
        this.viewIndicatorBg = viewIndicatorBg;
        this.vpImages = vpImages;
    }

    @NonNull
    public static ActivityVendorServicesForBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorServicesForBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument variant, both using the same
        // layout id.
        return ViewDataBinding.<ActivityVendorServicesForBookingBinding>inflateInternal(inflater, R.layout.activity_vendor_services_for_booking, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVendorServicesForBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add getRoot() to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorServicesForBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false as attach flag, so the returned root has no parent
        // layout parameters applied.
        return ViewDataBinding.<ActivityVendorServicesForBookingBinding>inflateInternal(inflater, R.layout.activity_vendor_services_for_booking, null, false, component);
    }

    public static ActivityVendorServicesForBookingBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated activity_vendor_services_for_booking
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVendorServicesForBookingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id resolving to this binding type.
        return (ActivityVendorServicesForBookingBinding) bind(component, view, R.layout.activity_vendor_services_for_booking);
    }
}
