/*
 * Holds final references to the views of the step-3 booking layout (payment buttons, card and
 * bank-account lists, fee and total texts, the terms checkbox, an image pager) and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with this layout's id. The overloads
 * without a component argument look up DataBindingUtil's default component and pass it on. The
 * class is abstract, so the object returned is a subclass whose constructor finds each view and
 * hands it to the protected constructor here. Callers then reach views through the public fields
 * instead of calling findViewById.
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
 * Binding of layout activity_vendor_services_for_booking_details_step3.
 */
public abstract class ActivityVendorServicesForBookingDetailsStep3Binding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout alertLayout;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarTool;

    @NonNull
    public final android.widget.Button btnAlert;

    @NonNull
    public final android.widget.Button btnPayBankAccount;

    @NonNull
    public final android.widget.Button btnPayCarts;

    @NonNull
    public final android.widget.Button btnPayNow;

    @NonNull
    public final android.widget.CheckBox cbTermsConditions;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAddPayment;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBookingView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCostsInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFeeBlock;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPaymentLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSubTotal;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTermConditions;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTotal;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVerificationFeeView;

    @NonNull
    public final com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator;

    @NonNull
    public final android.widget.ImageView ivAddPaymentIcon;

    @NonNull
    public final android.widget.ImageView ivAlert;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.ImageView ivSeparator;

    @NonNull
    public final android.widget.ImageView ivService;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llButtons;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @NonNull
    public final android.widget.ProgressBar pbContentLoading;

    /**
     * rvBankAccounts and rvCards are two separate RecyclerViews, and this class sets no adapter or
     * layout manager on either, so code using the binding has to do that before either list shows
     * rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBankAccounts;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCards;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvAlert;

    @NonNull
    public final android.widget.TextView tvAlertDescription;

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvFees;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvInfoAboutCardsAccounts;

    @NonNull
    public final android.widget.TextView tvPriceWithoutFees;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvServiceTitle;

    /**
     * tvTermsConditions is typed as the app's ExpandCollapseTextView rather than a plain TextView,
     * so callers get that class's methods without a cast; cbTermsConditions is a separate view
     * that carries the checked state.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions;

    @NonNull
    public final android.widget.TextView tvVerificationFee;

    @NonNull
    public final android.view.View viewBg;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImages;

    /**
     * Protected, so it is reached from a subclass or the same package, and its arguments arrive in
     * the same order as the fields. Several share one type (four Buttons, eleven
     * ConstraintLayouts), so two swapped arguments of one type still compile and leave each field
     * pointing at the other view.
     */
    protected ActivityVendorServicesForBookingDetailsStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout alertLayout,
            com.google.android.material.appbar.AppBarLayout appBar,
            com.google.android.material.appbar.AppBarLayout appBarTool,
            android.widget.Button btnAlert,
            android.widget.Button btnPayBankAccount,
            android.widget.Button btnPayCarts,
            android.widget.Button btnPayNow,
            android.widget.CheckBox cbTermsConditions,
            androidx.constraintlayout.widget.ConstraintLayout clAddPayment,
            androidx.constraintlayout.widget.ConstraintLayout clBookingView,
            androidx.constraintlayout.widget.ConstraintLayout clCostsInfo,
            androidx.constraintlayout.widget.ConstraintLayout clFeeBlock,
            androidx.constraintlayout.widget.ConstraintLayout clPaymentLayout,
            androidx.constraintlayout.widget.ConstraintLayout clSubTotal,
            androidx.constraintlayout.widget.ConstraintLayout clTermConditions,
            androidx.constraintlayout.widget.ConstraintLayout clTotal,
            androidx.constraintlayout.widget.ConstraintLayout clVerificationFeeView,
            com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator,
            android.widget.ImageView ivAddPaymentIcon,
            android.widget.ImageView ivAlert,
            android.widget.ImageView ivArrow,
            android.widget.ImageView ivSeparator,
            android.widget.ImageView ivService,
            androidx.constraintlayout.widget.ConstraintLayout llButtons,
            androidx.core.widget.NestedScrollView nestedScroll,
            android.widget.ProgressBar pbContentLoading,
            androidx.recyclerview.widget.RecyclerView rvBankAccounts,
            androidx.recyclerview.widget.RecyclerView rvCards,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvAlert,
            android.widget.TextView tvAlertDescription,
            android.widget.TextView tvAmount,
            android.widget.TextView tvFees,
            android.widget.TextView tvInfo,
            android.widget.TextView tvInfoAboutCardsAccounts,
            android.widget.TextView tvPriceWithoutFees,
            androidx.appcompat.widget.AppCompatTextView tvServiceTitle,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions,
            android.widget.TextView tvVerificationFee,
            android.view.View viewBg,
            androidx.viewpager.widget.ViewPager vpImages) {
        // The base class sizes its table of observed local fields from _localFieldCount, and Java
        // requires this super call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments only copy references and change nothing on the views, so initial text
        // and visibility come from the layout until other code sets them.
        this.alertLayout = alertLayout;
        this.appBar = appBar;
        this.appBarTool = appBarTool;
        this.btnAlert = btnAlert;
        this.btnPayBankAccount = btnPayBankAccount;
        this.btnPayCarts = btnPayCarts;
        this.btnPayNow = btnPayNow;
        this.cbTermsConditions = cbTermsConditions;
        this.clAddPayment = clAddPayment;
        this.clBookingView = clBookingView;
        this.clCostsInfo = clCostsInfo;
        this.clFeeBlock = clFeeBlock;
        this.clPaymentLayout = clPaymentLayout;
        this.clSubTotal = clSubTotal;
        this.clTermConditions = clTermConditions;
        this.clTotal = clTotal;
        this.clVerificationFeeView = clVerificationFeeView;
        this.indicator = indicator;
        this.ivAddPaymentIcon = ivAddPaymentIcon;
        this.ivAlert = ivAlert;
        this.ivArrow = ivArrow;
        this.ivSeparator = ivSeparator;
        this.ivService = ivService;
        this.llButtons = llButtons;
        this.nestedScroll = nestedScroll;
        this.pbContentLoading = pbContentLoading;
        this.rvBankAccounts = rvBankAccounts;
        this.rvCards = rvCards;
        this.toolbar = toolbar;
        this.tvAlert = tvAlert;
        this.tvAlertDescription = tvAlertDescription;
        this.tvAmount = tvAmount;
        this.tvFees = tvFees;
        this.tvInfo = tvInfo;
        this.tvInfoAboutCardsAccounts = tvInfoAboutCardsAccounts;
        this.tvPriceWithoutFees = tvPriceWithoutFees;
        this.tvServiceTitle = tvServiceTitle;
        this.tvTermsConditions = tvTermsConditions;
        this.tvVerificationFee = tvVerificationFee;
        this.viewBg = viewBg;
        this.vpImages = vpImages;
    }

    @NonNull
    public static ActivityVendorServicesForBookingDetailsStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Hands DataBindingUtil's default component, which is null unless the app has set one, to
        // the four-argument overload; nothing else differs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorServicesForBookingDetailsStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the step-3 layout through the given inflater. root supplies
        // layout parameters for the top view, and with attachToRoot true the new view is also
        // added to root. The component is passed through to the created binding. This overload is
        // marked deprecated, and the component-free overload above routes here.
        return ViewDataBinding.<ActivityVendorServicesForBookingDetailsStep3Binding>inflateInternal(inflater, R.layout.activity_vendor_services_for_booking_details_step3, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVendorServicesForBookingDetailsStep3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the top view's layout_ attributes have no container to
        // resolve against, and the caller has to place the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVendorServicesForBookingDetailsStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the root-taking variant called with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityVendorServicesForBookingDetailsStep3Binding>inflateInternal(inflater, R.layout.activity_vendor_services_for_booking_details_step3, null, false, component);
    }

    public static ActivityVendorServicesForBookingDetailsStep3Binding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // default component is supplied as in inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVendorServicesForBookingDetailsStep3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base binder which view map to apply to view; the result comes
        // back as ViewDataBinding and is cast down to this type.
        return (ActivityVendorServicesForBookingDetailsStep3Binding) bind(component, view, R.layout.activity_vendor_services_for_booking_details_step3);
    }
}
