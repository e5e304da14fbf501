/*
 * Holds typed references to twenty-four views of the activity_shopping_basket layout and offers
 * static factories that inflate it or bind to an existing view. The views are a Toolbar and a
 * NestedScrollView, three RecyclerViews, seven LinearLayouts, four plain TextViews and a
 * ConstraintLayout. They also include a CheckBox beside an ExpandCollapseTextView, two CardViews,
 * two Buttons and a plain View. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_shopping_basket. The concrete binding they return
 * fills the final fields through the protected constructor, and the class declares no bindable
 * variables.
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
 * Binding of layout activity_shopping_basket.
 */
public abstract class ActivityShoppingBasketBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout alertLayout;

    @NonNull
    public final android.widget.Button btnAlert;

    @NonNull
    public final android.widget.Button btnMakePayment;

    /**
     * btnPayBankAccount and btnPayCarts are CardViews rather than Buttons, so any click handling
     * is set on the cards as plain views.
     */
    @NonNull
    public final androidx.cardview.widget.CardView btnPayBankAccount;

    @NonNull
    public final androidx.cardview.widget.CardView btnPayCarts;

    @NonNull
    public final android.widget.CheckBox cbTermsConditions;

    @NonNull
    public final android.widget.LinearLayout llAddPayment;

    @NonNull
    public final android.widget.LinearLayout llCostWithFees;

    @NonNull
    public final android.widget.LinearLayout llCostsInfo;

    @NonNull
    public final android.widget.LinearLayout llSubtotal;

    @NonNull
    public final android.widget.LinearLayout llTotal;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @NonNull
    public final android.widget.LinearLayout noProductLayout;

    @NonNull
    public final android.widget.LinearLayout paymentLayout;

    /**
     * The layout has three separate RecyclerViews here. Each one needs its own adapter and layout
     * manager before it shows any items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBankAccounts;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCards;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * totalDivider is exposed only as a plain View.
     */
    @NonNull
    public final android.view.View totalDivider;

    @NonNull
    public final android.widget.TextView tvFees;

    @NonNull
    public final android.widget.TextView tvInfoAboutCardsAccounts;

    @NonNull
    public final android.widget.TextView tvPriceWithoutFees;

    /**
     * Typed as the app's own ExpandCollapseTextView, so callers can reach its own methods without
     * a cast.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions;

    @NonNull
    public final android.widget.TextView tvTotalPrice;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. Many
     * share a type (seven LinearLayouts, three RecyclerViews, four TextViews, two Buttons, two
     * CardViews), so a swapped argument still compiles and silently points a field at the wrong
     * view. _localFieldCount is the number of observable fields the base class tracks.
     */
    protected ActivityShoppingBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout alertLayout,
            android.widget.Button btnAlert,
            android.widget.Button btnMakePayment,
            androidx.cardview.widget.CardView btnPayBankAccount,
            androidx.cardview.widget.CardView btnPayCarts,
            android.widget.CheckBox cbTermsConditions,
            android.widget.LinearLayout llAddPayment,
            android.widget.LinearLayout llCostWithFees,
            android.widget.LinearLayout llCostsInfo,
            android.widget.LinearLayout llSubtotal,
            android.widget.LinearLayout llTotal,
            androidx.core.widget.NestedScrollView nestedScroll,
            android.widget.LinearLayout noProductLayout,
            android.widget.LinearLayout paymentLayout,
            androidx.recyclerview.widget.RecyclerView rvBankAccounts,
            androidx.recyclerview.widget.RecyclerView rvCards,
            androidx.recyclerview.widget.RecyclerView rvData,
            androidx.appcompat.widget.Toolbar toolbar,
            android.view.View totalDivider,
            android.widget.TextView tvFees,
            android.widget.TextView tvInfoAboutCardsAccounts,
            android.widget.TextView tvPriceWithoutFees,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions,
            android.widget.TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertLayout = alertLayout;
        this.btnAlert = btnAlert;
        this.btnMakePayment = btnMakePayment;
        this.btnPayBankAccount = btnPayBankAccount;
        this.btnPayCarts = btnPayCarts;
        this.cbTermsConditions = cbTermsConditions;
        this.llAddPayment = llAddPayment;
        this.llCostWithFees = llCostWithFees;
        this.llCostsInfo = llCostsInfo;
        this.llSubtotal = llSubtotal;
        this.llTotal = llTotal;
        this.nestedScroll = nestedScroll;
        this.noProductLayout = noProductLayout;
        this.paymentLayout = paymentLayout;
        this.rvBankAccounts = rvBankAccounts;
        this.rvCards = rvCards;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.totalDivider = totalDivider;
        this.tvFees = tvFees;
        this.tvInfoAboutCardsAccounts = tvInfoAboutCardsAccounts;
        this.tvPriceWithoutFees = tvPriceWithoutFees;
        this.tvTermsConditions = tvTermsConditions;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static ActivityShoppingBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, which is
        // null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShoppingBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_shopping_basket under root and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityShoppingBasketBinding>inflateInternal(inflater, R.layout.activity_shopping_basket, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShoppingBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShoppingBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the new root detached, with no layout params
        // taken from a container.
        return ViewDataBinding.<ActivityShoppingBasketBinding>inflateInternal(inflater, R.layout.activity_shopping_basket, null, false, component);
    }

    public static ActivityShoppingBasketBinding bind(@NonNull View view) {
        // Uses the default component, like the two-argument form below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShoppingBasketBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, decides which binding the library builds, so the view must
        // be the root of an inflated activity_shopping_basket tree.
        return (ActivityShoppingBasketBinding) bind(component, view, R.layout.activity_shopping_basket);
    }
}
