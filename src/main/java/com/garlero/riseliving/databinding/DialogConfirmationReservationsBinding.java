/*
 * Abstract data-binding type for dialog_confirmation_reservations holding btnCancel, btnOk and
 * tvDescription. The inflate overloads resolve to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, both keyed by R.layout.dialog_confirmation_reservations.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is used.
 * DialogConfirmationReservationsBindingImpl in this package finds and supplies the three views.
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
 * Binding of layout dialog_confirmation_reservations.
 */
public abstract class DialogConfirmationReservationsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnOk;

    @NonNull
    public final android.widget.TextView tvDescription;

    /**
     * Set once from the subclass; the first three arguments are passed through to ViewDataBinding
     * unchanged.
     */
    protected DialogConfirmationReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.Button btnOk,
            android.widget.TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static DialogConfirmationReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component; the new view is added to root only if root is non-null
        // and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmationReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmationReservationsBinding>inflateInternal(inflater, R.layout.dialog_confirmation_reservations, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmationReservationsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmationReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmationReservationsBinding>inflateInternal(inflater, R.layout.dialog_confirmation_reservations, null, false, component);
    }

    public static DialogConfirmationReservationsBinding bind(@NonNull View view) {
        // Wraps an already inflated root of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmationReservationsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding by layout id, so the result is cast to this
        // type.
        return (DialogConfirmationReservationsBinding) bind(component, view, R.layout.dialog_confirmation_reservations);
    }
}
