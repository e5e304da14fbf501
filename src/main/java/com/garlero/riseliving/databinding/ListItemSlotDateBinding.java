/*
 * Declares the single date TextView of a slot date row and the static factories that inflate
 * list_item_slot_date or bind an existing view to it. There are no bindable variables, so callers
 * set the date text directly on tvDate.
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
 * Binding of layout list_item_slot_date.
 */
public abstract class ListItemSlotDateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDate;

    /**
     * The TextView comes from the concrete subclass, already located in the inflated layout.
     */
    protected ListItemSlotDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }

    /**
     * Default-component overload; with attachToRoot true the row is also added to root.
     */
    @NonNull
    public static ListItemSlotDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSlotDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSlotDateBinding>inflateInternal(inflater, R.layout.list_item_slot_date, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root to its
     * container.
     */
    @NonNull
    public static ListItemSlotDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSlotDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemSlotDateBinding>inflateInternal(inflater, R.layout.list_item_slot_date, null, false, component);
    }

    /**
     * The result is cast to this class, so the view must come from list_item_slot_date.
     */
    public static ListItemSlotDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSlotDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSlotDateBinding) bind(component, view, R.layout.list_item_slot_date);
    }
}
