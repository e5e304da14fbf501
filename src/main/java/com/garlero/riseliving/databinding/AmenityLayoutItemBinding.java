/*
 * Typed access to the four id-bearing views of amenity_layout_item (a ConstraintLayout and three
 * TextViews), plus factories that inflate the layout or bind an existing tree. Component-free
 * overloads fetch the DataBindingUtil default component and delegate to the component-taking ones.
 * Those pass R.layout.amenity_layout_item to the ViewDataBinding helpers.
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
 * Binding of layout amenity_layout_item.
 */
public abstract class AmenityLayoutItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;

    @NonNull
    public final android.widget.TextView tvPeopleCount;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvView;

    /**
     * Stores each view after the base constructor runs; the parameter order is alphabetical by
     * field name.
     */
    protected AmenityLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clItem,
            android.widget.TextView tvPeopleCount,
            android.widget.TextView tvTitle,
            android.widget.TextView tvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.tvPeopleCount = tvPeopleCount;
        this.tvTitle = tvTitle;
        this.tvView = tvView;
    }

    @NonNull
    public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the current default component, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the row gets the parent's layout params but is not
        // added to it.
        return ViewDataBinding.<AmenityLayoutItemBinding>inflateInternal(inflater, R.layout.amenity_layout_item, root, attachToRoot, component);
    }

    @NonNull
    public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmenityLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached row with no parent-derived layout params.
        return ViewDataBinding.<AmenityLayoutItemBinding>inflateInternal(inflater, R.layout.amenity_layout_item, null, false, component);
    }

    public static AmenityLayoutItemBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from amenity_layout_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmenityLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class; the cast assumes it is an
        // AmenityLayoutItemBinding.
        return (AmenityLayoutItemBinding) bind(component, view, R.layout.amenity_layout_item);
    }
}
