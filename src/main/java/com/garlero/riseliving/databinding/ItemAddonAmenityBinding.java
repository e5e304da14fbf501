/*
 * Exposes the nine views of the item_addon_amenity layout as final fields: three containers, a
 * bottom divider, minus and plus buttons, and count, other and title texts. Callers get an
 * instance from an inflate overload, which creates a new view tree, or from a bind overload, which
 * wraps an existing one. Both routes use R.layout.item_addon_amenity and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding of layout item_addon_amenity.
 */
public abstract class ItemAddonAmenityBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once in the constructor and cannot be reassigned, so a
     * binding always points at the views of the tree it was made for.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCounter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;

    @NonNull
    public final android.view.View dividerBottom;

    @NonNull
    public final android.widget.ImageButton iconMinus;

    @NonNull
    public final android.widget.ImageButton iconPlus;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvOther;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments are matched to fields by position. tvCount, tvOther and tvTitle share a type, as
     * do iconMinus and iconPlus and the three ConstraintLayouts, so swapping two of them in a
     * subclass call would still compile but would wire the wrong view.
     */
    protected ItemAddonAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clContent,
            androidx.constraintlayout.widget.ConstraintLayout clCounter,
            androidx.constraintlayout.widget.ConstraintLayout clItem,
            android.view.View dividerBottom,
            android.widget.ImageButton iconMinus,
            android.widget.ImageButton iconPlus,
            android.widget.TextView tvCount,
            android.widget.TextView tvOther,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clCounter = clCounter;
        this.clItem = clItem;
        this.dividerBottom = dividerBottom;
        this.iconMinus = iconMinus;
        this.iconPlus = iconPlus;
        this.tvCount = tvCount;
        this.tvOther = tvOther;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemAddonAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both produce the
        // same result for the same inflater, root and flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddonAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, which must then be non-null; with
        // false, root only lends layout parameters.
        return ViewDataBinding.<ItemAddonAmenityBinding>inflateInternal(inflater, R.layout.item_addon_amenity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddonAmenityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddonAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the returned root view is detached and must be added to a container
        // by the caller.
        return ViewDataBinding.<ItemAddonAmenityBinding>inflateInternal(inflater, R.layout.item_addon_amenity, null, false, component);
    }

    public static ItemAddonAmenityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddonAmenityBinding bind(@NonNull View view, @Nullable Object component) {
        // The downcast throws ClassCastException if the view belongs to a binding of another
        // layout type.
        return (ItemAddonAmenityBinding) bind(component, view, R.layout.item_addon_amenity);
    }
}
