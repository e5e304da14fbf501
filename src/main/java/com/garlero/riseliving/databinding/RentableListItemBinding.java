/*
 * Typed handle for the rentable_list_item layout: a checkbox and two text views captured once in
 * final fields, plus two bindable variables, a row position and a RentableItems value. Static
 * factories inflate the layout or wrap an existing view, filling in the default binding component
 * when none is given and delegating to ViewDataBinding with the layout id. Both setters are
 * abstract, so storing values and refreshing views happen in the subclass; the getters return only
 * what those setters stored.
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
 * Binding of layout rentable_list_item.
 */
public abstract class RentableListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkbox;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvRent;

    /**
     * Boxed so it can stay null until a position is set.
     */
    @Bindable
    protected java.lang.Integer mItemPosition;

    /**
     * Row data whose description and rent text the subclass copies into the text views.
     */
    @Bindable
    protected com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems mRentableItems;

    /**
     * Stores the views in the order checkbox, description, rent, exactly as the subclass passes
     * them.
     */
    protected RentableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox checkbox,
            android.widget.TextView tvDescription,
            android.widget.TextView tvRent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.tvDescription = tvDescription;
        this.tvRent = tvRent;
    }

    /**
     * The subclass stores the value and requests a rebind; null is accepted.
     */
    public abstract void setItemPosition(@Nullable java.lang.Integer itemPosition);

    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    public abstract void setRentableItems(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems rentableItems);

    @Nullable
    public com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems getRentableItems() {
        return mRentableItems;
    }

    /**
     * Forwards with DataBindingUtil's default component; a non-null root supplies layout
     * parameters even when the view is not attached.
     */
    @NonNull
    public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RentableListItemBinding>inflateInternal(inflater, R.layout.rentable_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RentableListItemBinding>inflateInternal(inflater, R.layout.rentable_list_item, null, false, component);
    }

    /**
     * Expects a view inflated from rentable_list_item; the result is cast to this type.
     */
    public static RentableListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentableListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentableListItemBinding) bind(component, view, R.layout.rentable_list_item);
    }
}
