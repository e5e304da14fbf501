/*
 * Declares the abstract binding type for the slide_image layout, holding direct references to four
 * views: a ConstraintLayout, two ImageViews and a ProgressBar. It has no variables, so the binding
 * only saves callers from looking views up by id. Each inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.slide_image. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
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
 * Binding of layout slide_image.
 */
public abstract class SlideImageBinding extends ViewDataBinding {
    /**
     * Container view with id clView; the concrete constructor clears its tag after mapping.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clView;

    /**
     * ImageView with id image. Like every view field here it is final and assigned once, in the
     * constructor.
     */
    @NonNull
    public final android.widget.ImageView image;

    /**
     * Second ImageView, found by id ivPdf.
     */
    @NonNull
    public final android.widget.ImageView ivPdf;

    /**
     * ProgressBar with id progressBar; nothing in this binding changes its visibility, so calling
     * code must.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Receives views the subclass has already resolved. The subclass must pass them in this
     * parameter order, or a view lands in the wrong field.
     */
    protected SlideImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clView,
            android.widget.ImageView image,
            android.widget.ImageView ivPdf,
            android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clView = clView;
        this.image = image;
        this.ivPdf = ivPdf;
        this.progressBar = progressBar;
    }

    @NonNull
    public static SlideImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlideImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.<SlideImageBinding>inflateInternal(inflater, R.layout.slide_image, root, attachToRoot, component);
    }

    @NonNull
    public static SlideImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlideImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<SlideImageBinding>inflateInternal(inflater, R.layout.slide_image, null, false, component);
    }

    public static SlideImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlideImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this view and layout id.
        return (SlideImageBinding) bind(component, view, R.layout.slide_image);
    }
}
