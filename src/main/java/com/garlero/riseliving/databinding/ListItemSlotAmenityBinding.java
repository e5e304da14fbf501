/*
 * Declares the views of one amenity slot row: three ConstraintLayouts, a reserve Button and four
 * TextViews for availability, price, time and title. It has no bindable variables, so callers set
 * every value on these fields themselves after inflating through the static factories.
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
 * Binding of layout list_item_slot_amenity.
 */
public abstract class ListItemSlotAmenityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReserveBlock;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSlotInfoBlock;

    /**
     * Typed as Button, so Button methods need no cast.
     */
    @NonNull
    public final android.widget.Button tvReserve;

    @NonNull
    public final android.widget.TextView tvSlotAvailabilityStatus;

    @NonNull
    public final android.widget.TextView tvSlotPrice;

    @NonNull
    public final android.widget.TextView tvSlotTime;

    @NonNull
    public final android.widget.TextView tvSlotTitle;

    /**
     * Receives the views already located, as positional arguments. The concrete subclass must pass
     * them in exactly this order; swapping two views of the same type would compile but bind the
     * wrong view.
     */
    protected ListItemSlotAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clMain,
            androidx.constraintlayout.widget.ConstraintLayout clReserveBlock,
            androidx.constraintlayout.widget.ConstraintLayout clSlotInfoBlock,
            android.widget.Button tvReserve,
            android.widget.TextView tvSlotAvailabilityStatus,
            android.widget.TextView tvSlotPrice,
            android.widget.TextView tvSlotTime,
            android.widget.TextView tvSlotTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.clReserveBlock = clReserveBlock;
        this.clSlotInfoBlock = clSlotInfoBlock;
        this.tvReserve = tvReserve;
        this.tvSlotAvailabilityStatus = tvSlotAvailabilityStatus;
        this.tvSlotPrice = tvSlotPrice;
        this.tvSlotTime = tvSlotTime;
        this.tvSlotTitle = tvSlotTitle;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the row is also added to root.
     */
    @NonNull
    public static ListItemSlotAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSlotAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSlotAmenityBinding>inflateInternal(inflater, R.layout.list_item_slot_amenity, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, so the caller must add the returned root to a container.
     */
    @NonNull
    public static ListItemSlotAmenityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSlotAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemSlotAmenityBinding>inflateInternal(inflater, R.layout.list_item_slot_amenity, null, false, component);
    }

    /**
     * Wraps an existing view; the cast assumes it was inflated from list_item_slot_amenity.
     */
    public static ListItemSlotAmenityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through to ViewDataBinding.bind along with the layout id used to choose
     * the binding class.
     */
    @Deprecated
    public static ListItemSlotAmenityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSlotAmenityBinding) bind(component, view, R.layout.list_item_slot_amenity);
    }
}
