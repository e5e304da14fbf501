/*
 * Declares the abstract binding type for the slide_image_list layout with five view references: a
 * ConstraintLayout, two ImageViews, a ProgressBar and a plain View. There are no variables, so
 * calling code drives these views directly. Inflating and binding all route to ViewDataBinding
 * with R.layout.slide_image_list. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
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
 * Binding of layout slide_image_list.
 */
public abstract class SlideImageListBinding extends ViewDataBinding {
    /**
     * Root of the slide; the concrete constructor fills it from slot 0 of the binding array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSlideRoot;

    /**
     * ImageView with id image.
     */
    @NonNull
    public final android.widget.ImageView image;

    /**
     * ImageView with id ivSlideImage.
     */
    @NonNull
    public final android.widget.ImageView ivSlideImage;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Typed as a plain View, so only View methods such as setBackgroundColor are available on it
     * without a cast.
     */
    @NonNull
    public final android.view.View viewBgColor;

    /**
     * The order of these parameters, not the slot order in the concrete class, decides which view
     * lands in which field.
     */
    protected SlideImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clSlideRoot,
            android.widget.ImageView image,
            android.widget.ImageView ivSlideImage,
            android.widget.ProgressBar progressBar,
            android.view.View viewBgColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSlideRoot = clSlideRoot;
        this.image = image;
        this.ivSlideImage = ivSlideImage;
        this.progressBar = progressBar;
        this.viewBgColor = viewBgColor;
    }

    @NonNull
    public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true and returns the binding created for the
        // inflated view.
        return ViewDataBinding.<SlideImageListBinding>inflateInternal(inflater, R.layout.slide_image_list, root, attachToRoot, component);
    }

    @NonNull
    public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlideImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<SlideImageListBinding>inflateInternal(inflater, R.layout.slide_image_list, null, false, component);
    }

    public static SlideImageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlideImageListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for the view and R.layout.slide_image_list.
        return (SlideImageListBinding) bind(component, view, R.layout.slide_image_list);
    }
}
