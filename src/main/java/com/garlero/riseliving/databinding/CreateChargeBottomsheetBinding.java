/*
 * Exposes the three text options of create_charge_bottomsheet (cancel, create automatically,
 * create manually), with inflate and bind entry points for that layout. Overloads without a
 * component use DataBindingUtil's default component and forward to their deprecated forms. Those
 * ask ViewDataBinding for the concrete binding of R.layout.create_charge_bottomsheet.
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
 * Binding of layout create_charge_bottomsheet.
 */
public abstract class CreateChargeBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvCreateAutomatically;

    @NonNull
    public final android.widget.TextView tvCreateManually;

    /**
     * Parameters follow field order (tvCancel, tvCreateAutomatically, tvCreateManually), not the
     * slot order the subclass maps them in, so the subclass must pass them in this order.
     */
    protected CreateChargeBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCancel,
            android.widget.TextView tvCreateAutomatically,
            android.widget.TextView tvCreateManually) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvCreateAutomatically = tvCreateAutomatically;
        this.tvCreateManually = tvCreateManually;
    }

    @NonNull
    public static CreateChargeBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateChargeBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params; attachToRoot decides whether the tree is added
        // to it.
        return ViewDataBinding.<CreateChargeBottomsheetBinding>inflateInternal(inflater, R.layout.create_charge_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static CreateChargeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateChargeBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation, so the caller adds the returned root to the hierarchy.
        return ViewDataBinding.<CreateChargeBottomsheetBinding>inflateInternal(inflater, R.layout.create_charge_bottomsheet, null, false, component);
    }

    public static CreateChargeBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateChargeBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated create_charge_bottomsheet tree for this cast to
        // hold.
        return (CreateChargeBottomsheetBinding) bind(component, view, R.layout.create_charge_bottomsheet);
    }
}
