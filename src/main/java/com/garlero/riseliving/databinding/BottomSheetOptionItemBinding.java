/*
 * Exposes the three text views of the bottom_sheet_option_item layout (tvCancel, tvDelete, tvEdit)
 * as final fields, with static factories to inflate the layout or bind an existing view. Each
 * overload without a component argument fills in DataBindingUtil's default component. It forwards
 * to a deprecated overload, which hands the layout id to the data binding library.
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
 * Binding of layout bottom_sheet_option_item.
 */
public abstract class BottomSheetOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvEdit;

    /**
     * The subclass passes each mapped view once, and the fields are never reassigned.
     */
    protected BottomSheetOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCancel,
            android.widget.TextView tvDelete,
            android.widget.TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    /**
     * With attachToRoot true and a non-null root, the layout is added to root. Otherwise root only
     * provides layout parameters.
     */
    @NonNull
    public static BottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetOptionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_option_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root view is detached and has no container layout
     * parameters.
     */
    @NonNull
    public static BottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetOptionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_option_item, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static BottomSheetOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetOptionItemBinding) bind(component, view, R.layout.bottom_sheet_option_item);
    }
}
