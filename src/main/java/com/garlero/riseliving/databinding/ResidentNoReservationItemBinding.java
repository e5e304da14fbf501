/*
 * Typed handle for resident_no_reservation_item, pairing one text view with a bindable String
 * message. The inflate and bind factories default the binding component and pass the layout id to
 * ViewDataBinding, so every entry point yields the same binding type. The abstract setter leaves
 * storing the message and refreshing the view to the subclass, and the getter returns the stored
 * string.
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
 * Binding of layout resident_no_reservation_item.
 */
public abstract class ResidentNoReservationItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvEmptyMessage;

    /**
     * The message text, copied as-is into tvEmptyMessage; null until set.
     */
    @Bindable
    protected java.lang.String mEmptyMessage;

    /**
     * Stores the single text view passed by the subclass.
     */
    protected ResidentNoReservationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmptyMessage = tvEmptyMessage;
    }

    /**
     * Null is allowed and results in an empty text view after binding.
     */
    public abstract void setEmptyMessage(@Nullable java.lang.String emptyMessage);

    @Nullable
    public java.lang.String getEmptyMessage() {
        return mEmptyMessage;
    }

    /**
     * Supplies the default component; a given root provides layout parameters even when
     * attachToRoot is false.
     */
    @NonNull
    public static ResidentNoReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResidentNoReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ResidentNoReservationItemBinding>inflateInternal(inflater, R.layout.resident_no_reservation_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    @NonNull
    public static ResidentNoReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResidentNoReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ResidentNoReservationItemBinding>inflateInternal(inflater, R.layout.resident_no_reservation_item, null, false, component);
    }

    /**
     * Wraps a view inflated from resident_no_reservation_item and casts the result.
     */
    public static ResidentNoReservationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResidentNoReservationItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ResidentNoReservationItemBinding) bind(component, view, R.layout.resident_no_reservation_item);
    }
}
