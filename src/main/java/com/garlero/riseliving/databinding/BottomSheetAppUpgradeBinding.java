/*
 * Exposes the three text views of the bottom_sheet_app_upgrade layout as final fields, with static
 * inflate and bind factories. Overloads without a component argument use DataBindingUtil's default
 * component. They forward to deprecated overloads that take one, which pass this layout's id to
 * the data binding library.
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
 * Binding of layout bottom_sheet_app_upgrade.
 */
public abstract class BottomSheetAppUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvNextTime;

    @NonNull
    public final android.widget.TextView tvUpdate;

    /**
     * The concrete subclass supplies the views in alphabetical field order after mapping them from
     * the view tree. Each is stored once and never reassigned.
     */
    protected BottomSheetAppUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvDescription,
            android.widget.TextView tvNextTime,
            android.widget.TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvNextTime = tvNextTime;
        this.tvUpdate = tvUpdate;
    }

    /**
     * With a non-null root and attachToRoot true, the new layout is added to root. With false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static BottomSheetAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetAppUpgradeBinding>inflateInternal(inflater, R.layout.bottom_sheet_app_upgrade, root, attachToRoot, component);
    }

    /**
     * Reaches inflateInternal with root null and attachToRoot false, so the caller must place
     * binding.getRoot() into a container.
     */
    @NonNull
    public static BottomSheetAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetAppUpgradeBinding>inflateInternal(inflater, R.layout.bottom_sheet_app_upgrade, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout rather than inflating a new one.
     */
    public static BottomSheetAppUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetAppUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetAppUpgradeBinding) bind(component, view, R.layout.bottom_sheet_app_upgrade);
    }
}
