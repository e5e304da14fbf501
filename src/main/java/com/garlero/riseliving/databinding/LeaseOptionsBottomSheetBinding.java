/*
 * Exposes the close ImageView, the RecyclerView and the header TextView of
 * lease_options_bottom_sheet, together with a clickListener variable held in mClickListener.
 * setClickListener is abstract: the subclass stores the listener, marks the binding dirty and
 * later attaches the listener to ivClose. getClickListener returns the last listener set, or null.
 * Static inflate and bind factories create or wrap the view tree, and the overloads without a
 * component forward with DataBindingUtil.getDefaultComponent().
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
 * Binding of layout lease_options_bottom_sheet.
 */
public abstract class LeaseOptionsBottomSheetBinding extends ViewDataBinding {
    /**
     * The view fields are final and set only in the constructor, so callers can hold them for the
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final android.widget.TextView tvHeader;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount sizes the parent's observed-field table. The three views must arrive as
     * close button, list and header, matching the fields.
     */
    protected LeaseOptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            androidx.recyclerview.widget.RecyclerView rvData,
            android.widget.TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvData = rvData;
        this.tvHeader = tvHeader;
    }

    /**
     * Implementations store the listener and schedule a rebind. Null is accepted.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root provides layout params only and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil inflates R.layout.lease_options_bottom_sheet and returns the binding for
        // its root.
        return ViewDataBinding.<LeaseOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.lease_options_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: a null root and false are passed, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaseOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LeaseOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.lease_options_bottom_sheet, null, false, component);
    }

    public static LeaseOptionsBottomSheetBinding bind(@NonNull View view) {
        // Wraps an already inflated lease_options_bottom_sheet view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeaseOptionsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is by layout id, so the cast holds only for a view from this layout.
        return (LeaseOptionsBottomSheetBinding) bind(component, view, R.layout.lease_options_bottom_sheet);
    }
}
