/*
 * Declares ten view fields for one layout (a back image and nine TextViews) and the static calls
 * that inflate it or bind an existing view. Non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.fragment_sollarix_thermostat_manage to ViewDataBinding.
 * FragmentSollarixThermostatManageBindingImpl looks the views up and hands them to the protected
 * constructor in field-name order.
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
 * Binding of layout fragment_sollarix_thermostat_manage.
 */
public abstract class FragmentSollarixThermostatManageBinding extends ViewDataBinding {
    /**
     * Every field here is final and annotated non-null; each is assigned exactly once, in the
     * constructor.
     */
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvCurrentTemp;

    @NonNull
    public final android.widget.TextView tvFanMode;

    @NonNull
    public final android.widget.TextView tvMode;

    @NonNull
    public final android.widget.TextView tvSetLabel;

    @NonNull
    public final android.widget.TextView tvTargetCoolTemp;

    @NonNull
    public final android.widget.TextView tvTargetHeatTemp;

    @NonNull
    public final android.widget.TextView tvTargetTemp;

    /**
     * viewHighTemp and viewLowTemp are typed as TextView, so text calls apply to them as to the tv
     * fields.
     */
    @NonNull
    public final android.widget.TextView viewHighTemp;

    @NonNull
    public final android.widget.TextView viewLowTemp;

    /**
     * _localFieldCount is how many observable fields the subclass watches. The views arrive
     * already cast to the types declared here.
     */
    protected FragmentSollarixThermostatManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.TextView tvCurrentTemp,
            android.widget.TextView tvFanMode,
            android.widget.TextView tvMode,
            android.widget.TextView tvSetLabel,
            android.widget.TextView tvTargetCoolTemp,
            android.widget.TextView tvTargetHeatTemp,
            android.widget.TextView tvTargetTemp,
            android.widget.TextView viewHighTemp,
            android.widget.TextView viewLowTemp) {
        // The base constructor must run first, so it receives the component, root and field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvCurrentTemp = tvCurrentTemp;
        this.tvFanMode = tvFanMode;
        this.tvMode = tvMode;
        this.tvSetLabel = tvSetLabel;
        this.tvTargetCoolTemp = tvTargetCoolTemp;
        this.tvTargetHeatTemp = tvTargetHeatTemp;
        this.tvTargetTemp = tvTargetTemp;
        this.viewHighTemp = viewHighTemp;
        this.viewLowTemp = viewLowTemp;
    }

    @NonNull
    public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is non-null, it supplies layout params; attachToRoot decides whether the
        // inflated layout is also added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untouched as an Object, and the explicit type argument
        // types the result.
        return ViewDataBinding.<FragmentSollarixThermostatManageBinding>inflateInternal(inflater, R.layout.fragment_sollarix_thermostat_manage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<FragmentSollarixThermostatManageBinding>inflateInternal(inflater, R.layout.fragment_sollarix_thermostat_manage, null, false, component);
    }

    public static FragmentSollarixThermostatManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSollarixThermostatManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns an untyped ViewDataBinding for this layout id, so the result is
        // cast.
        return (FragmentSollarixThermostatManageBinding) bind(component, view, R.layout.fragment_sollarix_thermostat_manage);
    }
}
