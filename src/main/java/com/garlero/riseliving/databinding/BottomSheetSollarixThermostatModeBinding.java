/*
 * Exposes the single RecyclerView of the bottom_sheet_sollarix_thermostat_mode layout as the
 * rvData field, with static factories that inflate the layout or bind an existing view. Overloads
 * without a component argument pass DataBindingUtil's default component to deprecated overloads.
 * Those call inflateInternal or bind with this layout's id. No adapter or layout manager is set on
 * rvData here.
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
 * Binding of layout bottom_sheet_sollarix_thermostat_mode.
 */
public abstract class BottomSheetSollarixThermostatModeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    /**
     * The subclass supplies the located RecyclerView, which is stored once and never replaced.
     */
    protected BottomSheetSollarixThermostatModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }

    /**
     * With attachToRoot true and a non-null root, the layout is added to root. With false,
     * attachment is left to the caller.
     */
    @NonNull
    public static BottomSheetSollarixThermostatModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetSollarixThermostatModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetSollarixThermostatModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_sollarix_thermostat_mode, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so binding.getRoot() is returned detached.
     */
    @NonNull
    public static BottomSheetSollarixThermostatModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetSollarixThermostatModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetSollarixThermostatModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_sollarix_thermostat_mode, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the looked-up binding is cast to this type.
     */
    public static BottomSheetSollarixThermostatModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetSollarixThermostatModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetSollarixThermostatModeBinding) bind(component, view, R.layout.bottom_sheet_sollarix_thermostat_mode);
    }
}
