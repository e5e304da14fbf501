/*
 * Provides typed access to the container, price text and title text of item_range_price_layout.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_range_price_layout, and each bind overload ends in the superclass bind with that
 * id. Where no component is passed, DataBindingUtil.getDefaultComponent() is used.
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
 * Binding of layout item_range_price_layout.
 */
public abstract class ItemRangePriceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * tvPrice and tvTitle share a type and are assigned by position, so reversing them in a
     * subclass compiles but swaps the texts they show.
     */
    protected ItemRangePriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clItem,
            android.widget.TextView tvPrice,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Equivalent to the component overload called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and root non-null, root provides layout parameters but does not
        // become the parent.
        return ViewDataBinding.<ItemRangePriceLayoutBinding>inflateInternal(inflater, R.layout.item_range_price_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRangePriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view with no parent layout parameters until the caller adds it.
        return ViewDataBinding.<ItemRangePriceLayoutBinding>inflateInternal(inflater, R.layout.item_range_price_layout, null, false, component);
    }

    public static ItemRangePriceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRangePriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // A view bound to another layout type makes this cast throw ClassCastException.
        return (ItemRangePriceLayoutBinding) bind(component, view, R.layout.item_range_price_layout);
    }
}
