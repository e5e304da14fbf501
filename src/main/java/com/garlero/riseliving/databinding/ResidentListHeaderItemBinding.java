/*
 * Typed handle for resident_list_header_item, holding one text view and a bindable
 * BookedReservationData used as a header row. Static factories inflate the layout or wrap an
 * existing view, substituting DataBindingUtil's default component when none is passed and handing
 * the layout id to ViewDataBinding. The setter is abstract: the subclass stores the value,
 * notifies observers and schedules the text update.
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
 * Binding of layout resident_list_header_item.
 */
public abstract class ResidentListHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvHeader;

    /**
     * Null until setHeaderItem runs; the subclass reads only its header name.
     */
    @Bindable
    protected com.garlero.riseliving.models.common.reservations.BookedReservationData mHeaderItem;

    /**
     * Keeps the text view handed over by the subclass in a final field.
     */
    protected ResidentListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }

    /**
     * Accepts null, which empties the header text on the next binding pass.
     */
    public abstract void setHeaderItem(@Nullable com.garlero.riseliving.models.common.reservations.BookedReservationData headerItem);

    @Nullable
    public com.garlero.riseliving.models.common.reservations.BookedReservationData getHeaderItem() {
        return mHeaderItem;
    }

    /**
     * Adds the default component; a root, if present, shapes the layout parameters whether or not
     * the view is attached.
     */
    @NonNull
    public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ResidentListHeaderItemBinding>inflateInternal(inflater, R.layout.resident_list_header_item, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ResidentListHeaderItemBinding>inflateInternal(inflater, R.layout.resident_list_header_item, null, false, component);
    }

    /**
     * The view must come from resident_list_header_item; the returned binding is cast to this
     * type.
     */
    public static ResidentListHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResidentListHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ResidentListHeaderItemBinding) bind(component, view, R.layout.resident_list_header_item);
    }
}
