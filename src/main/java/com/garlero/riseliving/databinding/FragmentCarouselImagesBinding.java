/*
 * Declares the carousel images binding, which exposes six views: an ImageView, two indicator views
 * of app types, a RecyclerView, a plain View and a ViewPager. A concrete subclass fills the fields
 * through the protected constructor in name order. Every static inflate and bind overload resolves
 * this layout's id through ViewDataBinding, defaulting to DataBindingUtil.getDefaultComponent().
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
 * Binding of layout fragment_carousel_images.
 */
public abstract class FragmentCarouselImagesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * pagerIndicator and pagerIndicatorDot use two different app view types, ViewPageIndicator and
     * DotView, so each slot must hold its own type.
     */
    @NonNull
    public final com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator pagerIndicator;

    @NonNull
    public final com.garlero.riseliving.utils.views.dotView.DotView pagerIndicatorDot;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    /**
     * viewBg is typed only as View, so code using it gets no widget-specific methods without a
     * cast.
     */
    @NonNull
    public final android.view.View viewBg;

    /**
     * vpImages is an androidx ViewPager, not a RecyclerView-based pager.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImages;

    /**
     * Parameters run in name order; a subclass must pass each view under its matching name.
     */
    protected FragmentCarouselImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator pagerIndicator,
            com.garlero.riseliving.utils.views.dotView.DotView pagerIndicatorDot,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.view.View viewBg,
            androidx.viewpager.widget.ViewPager vpImages) {
        // Hands the component and root to ViewDataBinding before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.pagerIndicator = pagerIndicator;
        this.pagerIndicatorDot = pagerIndicatorDot;
        this.rvData = rvData;
        this.viewBg = viewBg;
        this.vpImages = vpImages;
    }

    @NonNull
    public static FragmentCarouselImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarouselImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_carousel_images and returns its binding; attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<FragmentCarouselImagesBinding>inflateInternal(inflater, R.layout.fragment_carousel_images, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCarouselImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarouselImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the view detached.
        return ViewDataBinding.<FragmentCarouselImagesBinding>inflateInternal(inflater, R.layout.fragment_carousel_images, null, false, component);
    }

    public static FragmentCarouselImagesBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCarouselImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The library bind returns a ViewDataBinding, so the result is cast to this type.
        return (FragmentCarouselImagesBinding) bind(component, view, R.layout.fragment_carousel_images);
    }
}
