/*
 * Gives typed access to the two views of the amenity filter row, a CheckBox and a title TextView,
 * together with the FilterAmenityItem that the row shows. Instances come from inflate, which
 * builds amenity_filter_list_item, or from bind on an existing view. Both forward to
 * ViewDataBinding and use the default binding component unless one is supplied. setAmenityItem is
 * left abstract for the concrete binding, and getAmenityItem returns whatever was last stored.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem;

public abstract class AmenityFilterListItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public FilterAmenityItem mAmenityItem;

    /**
     * Both views are passed in already resolved, in the order cbSelect then tvTitle, and are
     * stored once.
     */
    public AmenityFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.tvTitle = tvTitle;
    }

    public abstract void setAmenityItem(@Nullable FilterAmenityItem amenityItem);

    @Nullable
    public FilterAmenityItem getAmenityItem() {
        return mAmenityItem;
    }

    /**
     * Pass the parent with attachToRoot false when the caller adds the row itself, so the layout
     * params still come from the parent.
     */
    @NonNull
    public static AmenityFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AmenityFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from amenity_filter_list_item; the result is cast to this type.
     */
    public static AmenityFilterListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmenityFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AmenityFilterListItemBinding>inflateInternal(inflater, R.layout.amenity_filter_list_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AmenityFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AmenityFilterListItemBinding>inflateInternal(inflater, R.layout.amenity_filter_list_item, null, false, bindingComponent);
    }
    @Deprecated
    public static AmenityFilterListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AmenityFilterListItemBinding)bind(bindingComponent, view, R.layout.amenity_filter_list_item);
    }
}
