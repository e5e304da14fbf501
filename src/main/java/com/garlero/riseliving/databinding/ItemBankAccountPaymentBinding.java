/*
 * Holds typed references to the top and bottom dividers, the container and the account number text
 * of item_bank_account_payment. Inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal with R.layout.item_bank_account_payment. Bind overloads attach
 * to an existing tree through the superclass bind with the same id. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
 * Binding of layout item_bank_account_payment.
 */
public abstract class ItemBankAccountPaymentBinding extends ViewDataBinding {
    /**
     * Both dividers are typed as plain View, so only their visibility and layout can be changed
     * through these fields.
     */
    @NonNull
    public final android.view.View ivBottomDivider;

    @NonNull
    public final android.view.View ivTopDivider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @NonNull
    public final android.widget.TextView tvAccountNumber;

    /**
     * ivBottomDivider and ivTopDivider have the same type and are matched by position, so swapping
     * them in a subclass call compiles but makes the top and bottom dividers trade places.
     */
    protected ItemBankAccountPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View ivBottomDivider,
            android.view.View ivTopDivider,
            androidx.constraintlayout.widget.ConstraintLayout layout,
            android.widget.TextView tvAccountNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomDivider = ivBottomDivider;
        this.ivTopDivider = ivTopDivider;
        this.layout = layout;
        this.tvAccountNumber = tvAccountNumber;
    }

    @NonNull
    public static ItemBankAccountPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Equivalent to the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBankAccountPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root must be non-null and receives the view. If it is false,
        // root only contributes layout parameters.
        return ViewDataBinding.<ItemBankAccountPaymentBinding>inflateInternal(inflater, R.layout.item_bank_account_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBankAccountPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBankAccountPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a view with no parent, so it has no parent layout parameters until it is added
        // to a container.
        return ViewDataBinding.<ItemBankAccountPaymentBinding>inflateInternal(inflater, R.layout.item_bank_account_payment, null, false, component);
    }

    public static ItemBankAccountPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBankAccountPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is for another layout.
        return (ItemBankAccountPaymentBinding) bind(component, view, R.layout.item_bank_account_payment);
    }
}
