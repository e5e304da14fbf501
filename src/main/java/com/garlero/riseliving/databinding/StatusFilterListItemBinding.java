/*
 * Declares the abstract binding type for the status_filter_list_item layout: a CheckBox, a
 * TextView and one bindable ReservationStatusModel variable. Callers set the model with
 * setStatusModel, which the concrete subclass implements to mark the binding dirty and schedule a
 * rebind. getStatusModel returns the model. Inflate and bind overloads route to ViewDataBinding
 * with R.layout.status_filter_list_item, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garlero.riseliving.R;

/**
 * Binding of layout status_filter_list_item.
 */
public abstract class StatusFilterListItemBinding extends ViewDataBinding {
    /**
     * The concrete executeBindings never writes this CheckBox, so calling code must set its
     * checked state and handle its clicks.
     */
    @NonNull
    public final android.widget.CheckBox cbSelect;

    /**
     * Receives the model's name on each bind.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.garlero.riseliving.models.common.reservations.ReservationStatusModel mStatusModel;

    /**
     * The subclass passes the CheckBox and TextView in this order.
     */
    protected StatusFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox cbSelect,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete version stores the value and requests a rebind. Null leaves tvTitle empty.
     */
    public abstract void setStatusModel(@Nullable com.garlero.riseliving.models.common.reservations.ReservationStatusModel statusModel);

    @Nullable
    public com.garlero.riseliving.models.common.reservations.ReservationStatusModel getStatusModel() {
        // Returns the stored reference, which may be null.
        return mStatusModel;
    }

    @NonNull
    public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.<StatusFilterListItemBinding>inflateInternal(inflater, R.layout.status_filter_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<StatusFilterListItemBinding>inflateInternal(inflater, R.layout.status_filter_list_item, null, false, component);
    }

    public static StatusFilterListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatusFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this view and layout id.
        return (StatusFilterListItemBinding) bind(component, view, R.layout.status_filter_list_item);
    }
}
