/*
 * Exposes the views of item_amenity_custom_layout as typed final fields: a radio button, two
 * containers, a divider and three texts. New trees come from the inflate overloads, which all end
 * in ViewDataBinding.inflateInternal with R.layout.item_amenity_custom_layout. Existing trees are
 * wrapped by the bind overloads. Overloads that lack a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
 * Binding of layout item_amenity_custom_layout.
 */
public abstract class ItemAmenityCustomLayoutBinding extends ViewDataBinding {
    /**
     * cbCustomLayout is a RadioButton despite its prefix, so it exposes checked state through the
     * CompoundButton API.
     */
    @NonNull
    public final android.widget.RadioButton cbCustomLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;

    @NonNull
    public final android.view.View dividerBottom;

    @NonNull
    public final android.widget.TextView tvPeopleCount;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvView;

    /**
     * tvPeopleCount, tvTitle and tvView share the TextView type, and clContent and clItem share
     * ConstraintLayout. Arguments bind to fields only by position, so a subclass must keep this
     * exact order or views will be silently crossed.
     */
    protected ItemAmenityCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RadioButton cbCustomLayout,
            androidx.constraintlayout.widget.ConstraintLayout clContent,
            androidx.constraintlayout.widget.ConstraintLayout clItem,
            android.view.View dividerBottom,
            android.widget.TextView tvPeopleCount,
            android.widget.TextView tvTitle,
            android.widget.TextView tvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCustomLayout = cbCustomLayout;
        this.clContent = clContent;
        this.clItem = clItem;
        this.dividerBottom = dividerBottom;
        this.tvPeopleCount = tvPeopleCount;
        this.tvTitle = tvTitle;
        this.tvView = tvView;
    }

    @NonNull
    public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component, so this overload and the four-argument one produce the
        // same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so this factory always inflates item_amenity_custom_layout
        // whatever the caller's root is.
        return ViewDataBinding.<ItemAmenityCustomLayoutBinding>inflateInternal(inflater, R.layout.item_amenity_custom_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAmenityCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view that the caller must add
        // itself.
        return ViewDataBinding.<ItemAmenityCustomLayoutBinding>inflateInternal(inflater, R.layout.item_amenity_custom_layout, null, false, component);
    }

    public static ItemAmenityCustomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAmenityCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The downcast throws ClassCastException if the view is bound to another layout's binding.
        return (ItemAmenityCustomLayoutBinding) bind(component, view, R.layout.item_amenity_custom_layout);
    }
}
