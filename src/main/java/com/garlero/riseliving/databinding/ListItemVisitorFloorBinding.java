/*
 * Declares the typed handle for the list_item_visitor_floor layout: the root ConstraintLayout, a
 * floor-name TextView and one String variable, mVisitorFloorOrSuiteName. Instances come only
 * through the static inflate and bind methods, which hand the layout id to ViewDataBinding. That
 * class builds the concrete subclass, which implements setVisitorFloorOrSuiteName and writes the
 * value into tvFloorName. The constructor only stores the views it receives from that subclass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ListItemVisitorFloorBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clVisitorFloor;

    @NonNull
    public final TextView tvFloorName;

    @Bindable
    public String mVisitorFloorOrSuiteName;

    public ListItemVisitorFloorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clVisitorFloor,
                                          TextView tvFloorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clVisitorFloor = clVisitorFloor;
        this.tvFloorName = tvFloorName;
    }

    /**
     * Implementations must store the value, mark it dirty and schedule a rebind; storing the field
     * alone would not update the TextView.
     */
    public abstract void setVisitorFloorOrSuiteName(@Nullable String visitorFloorOrSuiteName);

    @Nullable
    public String getVisitorFloorOrSuiteName() {
        return mVisitorFloorOrSuiteName;
    }

    @NonNull
    public static ListItemVisitorFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemVisitorFloorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemVisitorFloorBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated from list_item_visitor_floor, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemVisitorFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.list_item_visitor_floor and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<ListItemVisitorFloorBinding>inflateInternal(inflater, R.layout.list_item_visitor_floor, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListItemVisitorFloorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemVisitorFloorBinding>inflateInternal(inflater, R.layout.list_item_visitor_floor, null, false, component);
    }

    @Deprecated
    public static ListItemVisitorFloorBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (ListItemVisitorFloorBinding)bind(component, view, R.layout.list_item_visitor_floor);
    }
}
