/*
 * Exposes the activity_product_details layout as twenty typed final fields and provides inflate
 * and bind entry points for it. Nineteen of the fields are views. layoutBasketItem is instead the
 * nested binding of an included layout. The overloads without a component argument add
 * DataBindingUtil's default component and forward to deprecated ones, which call
 * ViewDataBinding.inflateInternal or the library's bind with the activity_product_details id. A
 * subclass gathers the views and the nested binding and passes them to the protected constructor.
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
 * Binding of layout activity_product_details.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
    /**
     * Each declared type fixes which class the layout must provide for that id. A mismatch fails
     * at the cast when the binding is built.
     */
    @NonNull
    public final android.widget.Button btnAddToCart;

    /**
     * Typed as the project's ViewPageIndicator, so its own methods can be called without a cast.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator;

    @NonNull
    public final android.widget.ImageView ivAddProduct;

    @NonNull
    public final android.widget.ImageView ivMinusProduct;

    @NonNull
    public final android.widget.ImageView ivProduct;

    /**
     * Holds a LayoutBasketItemBinding, not a view. The included layout's views are reached through
     * this object, and its own root view comes from its getRoot().
     */
    @NonNull
    public final com.garlero.riseliving.databinding.LayoutBasketItemBinding layoutBasketItem;

    @NonNull
    public final android.widget.LinearLayout llBookingView;

    @NonNull
    public final android.widget.LinearLayout llButtons;

    /**
     * Typed as the project's ObservableScrollView rather than a framework scroll view, so its
     * extra methods are usable directly.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.scrollview.ObservableScrollView nestedScroll;

    @NonNull
    public final android.widget.ProgressBar pbContentLoading;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvBookingAmount;

    /**
     * Declared as the project's ExpandCollapseTextView, not a plain TextView, so its own methods
     * are reachable without casting.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription;

    @NonNull
    public final android.widget.TextView tvFinalPrice;

    @NonNull
    public final android.widget.TextView tvOriginalPrice;

    @NonNull
    public final android.widget.TextView tvProductLink;

    @NonNull
    public final android.widget.TextView tvProductTitle;

    @NonNull
    public final android.widget.TextView tvQuantity;

    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewBg;

    /**
     * A ViewPager field kept beside indicator. Any link between the two has to be set up by the
     * caller.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImages;

    /**
     * Assigns the twenty values by position, so a subclass must pass them in this parameter order,
     * with the nested binding sixth.
     */
    protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAddToCart,
            com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator indicator,
            android.widget.ImageView ivAddProduct,
            android.widget.ImageView ivMinusProduct,
            android.widget.ImageView ivProduct,
            com.garlero.riseliving.databinding.LayoutBasketItemBinding layoutBasketItem,
            android.widget.LinearLayout llBookingView,
            android.widget.LinearLayout llButtons,
            com.garlero.riseliving.ui.common.scrollview.ObservableScrollView nestedScroll,
            android.widget.ProgressBar pbContentLoading,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvBookingAmount,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvDescription,
            android.widget.TextView tvFinalPrice,
            android.widget.TextView tvOriginalPrice,
            android.widget.TextView tvProductLink,
            android.widget.TextView tvProductTitle,
            android.widget.TextView tvQuantity,
            android.view.View viewBg,
            androidx.viewpager.widget.ViewPager vpImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.indicator = indicator;
        this.ivAddProduct = ivAddProduct;
        this.ivMinusProduct = ivMinusProduct;
        this.ivProduct = ivProduct;
        this.layoutBasketItem = layoutBasketItem;
        this.llBookingView = llBookingView;
        this.llButtons = llButtons;
        this.nestedScroll = nestedScroll;
        this.pbContentLoading = pbContentLoading;
        this.toolbar = toolbar;
        this.tvBookingAmount = tvBookingAmount;
        this.tvDescription = tvDescription;
        this.tvFinalPrice = tvFinalPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvProductLink = tvProductLink;
        this.tvProductTitle = tvProductTitle;
        this.tvQuantity = tvQuantity;
        this.viewBg = viewBg;
        this.vpImages = vpImages;
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is passed through: true adds the inflated tree to root, and false uses root
        // only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated. The component goes to inflateInternal unchanged and may be null.
        return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that uses no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root view with no parent layout
        // params.
        return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
    }

    public static ActivityProductDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated tree. The cast assumes the view came from
        // activity_product_details.
        return (ActivityProductDetailsBinding) bind(component, view, R.layout.activity_product_details);
    }
}
