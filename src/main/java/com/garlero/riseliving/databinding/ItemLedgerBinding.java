/*
 * Exposes the payments container and the charges, date, description and payments texts of
 * item_ledger as final fields. Callers inflate a new tree, which reaches
 * ViewDataBinding.inflateInternal with R.layout.item_ledger, or bind an existing one through the
 * superclass bind. Missing component arguments default to DataBindingUtil.getDefaultComponent().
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
 * Binding of layout item_ledger.
 */
public abstract class ItemLedgerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llPayments;

    @NonNull
    public final android.widget.TextView tvCharges;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvPayments;

    /**
     * Four of the five parameters are TextView and are matched by position only. For example,
     * passing tvDate where tvCharges belongs would compile but put date text in the charges view.
     */
    protected ItemLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llPayments,
            android.widget.TextView tvCharges,
            android.widget.TextView tvDate,
            android.widget.TextView tvDescription,
            android.widget.TextView tvPayments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPayments = llPayments;
        this.tvCharges = tvCharges;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvPayments = tvPayments;
    }

    @NonNull
    public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so its result matches the component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root must be non-null and receives the view. Otherwise root
        // only lends layout parameters.
        return ViewDataBinding.<ItemLedgerBinding>inflateInternal(inflater, R.layout.item_ledger, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and must be added to a container by the caller.
        return ViewDataBinding.<ItemLedgerBinding>inflateInternal(inflater, R.layout.item_ledger, null, false, component);
    }

    public static ItemLedgerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLedgerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException for a view bound to a different binding type.
        return (ItemLedgerBinding) bind(component, view, R.layout.item_ledger);
    }
}
