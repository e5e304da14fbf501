/*
 * Abstract data binding for the basket item layout, holding its four views as final fields that a
 * generated subclass sets through the protected constructor. The static inflate and bind methods
 * pass the layout id to ViewDataBinding. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that takes one.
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
 * Binding of layout layout_basket_item.
 */
public abstract class LayoutBasketItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCart;

    @NonNull
    public final android.widget.ImageView ivCart;

    @NonNull
    public final android.widget.ProgressBar pbCountProducts;

    @NonNull
    public final android.widget.TextView tvCountProducts;

    /**
     * The subclass passes the views it mapped from the layout, plus the count of fields it
     * observes; this class only stores them.
     */
    protected LayoutBasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clCart,
            android.widget.ImageView ivCart,
            android.widget.ProgressBar pbCountProducts,
            android.widget.TextView tvCountProducts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCart = clCart;
        this.ivCart = ivCart;
        this.pbCountProducts = pbCountProducts;
        this.tvCountProducts = tvCountProducts;
    }

    @NonNull
    public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBasketItemBinding>inflateInternal(inflater, R.layout.layout_basket_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; the new view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<LayoutBasketItemBinding>inflateInternal(inflater, R.layout.layout_basket_item, null, false, component);
    }

    public static LayoutBasketItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBasketItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind has the general type and is cast here; a binding of
        // another class would fail the cast.
        return (LayoutBasketItemBinding) bind(component, view, R.layout.layout_basket_item);
    }
}
