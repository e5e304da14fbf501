/*
 * Gives typed access to the image view and progress bar of item_image. Inflate overloads create
 * the view tree through ViewDataBinding.inflateInternal with R.layout.item_image, while bind
 * overloads wrap an existing tree. Overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout item_image.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * ivImage and progressBar differ in type, so the positional assignment cannot cross them
     * unnoticed.
     */
    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivImage,
            android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Produces the same binding as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root supplies only layout parameters.
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned view is detached and has no parent layout parameters.
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
    }

    public static ItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view is bound to another layout's binding type.
        return (ItemImageBinding) bind(component, view, R.layout.item_image);
    }
}
