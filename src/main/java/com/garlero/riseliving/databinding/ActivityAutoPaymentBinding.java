/*
 * Declares public final references to the sixteen views of the activity_auto_payment layout, plus
 * the static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the inherited bind(component,
 * view, layoutId). Both look up the binding class registered for R.layout.activity_auto_payment
 * and run its constructor, which fills these fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms that take an explicit component
 * carry the real work.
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
 * Binding of layout activity_auto_payment.
 */
public abstract class ActivityAutoPaymentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnMakePayment;

    @NonNull
    public final android.widget.Button btnManageBankAccountsCards;

    @NonNull
    public final android.widget.Button btnPayBankAccount;

    @NonNull
    public final android.widget.Button btnPayCarts;

    @NonNull
    public final android.widget.CheckBox cbTermsConditions;

    @NonNull
    public final android.widget.EditText etAmount;

    @NonNull
    public final android.widget.LinearLayout llEnable;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBankAccounts;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCards;

    @NonNull
    public final com.garlero.riseliving.ui.resident.rent.DropDownSpinner spinerDay;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchEnable;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvAmountToPay;

    @NonNull
    public final android.widget.TextView tvInfoAboutCardsAccounts;

    @NonNull
    public final android.widget.TextView tvNote;

    @NonNull
    public final com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions;

    /**
     * Parameters arrive in a different order from the field declarations. A subclass must pass
     * each view in exactly this position. Several parameters share a type (four Buttons, two
     * RecyclerViews, three TextViews), so a swapped argument would still compile but assign the
     * wrong view. _localFieldCount sizes the superclass's tracking of observable fields.
     */
    protected ActivityAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnMakePayment,
            android.widget.Button btnManageBankAccountsCards,
            android.widget.Button btnPayBankAccount,
            android.widget.Button btnPayCarts,
            android.widget.CheckBox cbTermsConditions,
            android.widget.EditText etAmount,
            android.widget.LinearLayout llEnable,
            androidx.recyclerview.widget.RecyclerView rvBankAccounts,
            androidx.recyclerview.widget.RecyclerView rvCards,
            com.garlero.riseliving.ui.resident.rent.DropDownSpinner spinerDay,
            androidx.appcompat.widget.SwitchCompat switchEnable,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvAmountToPay,
            android.widget.TextView tvInfoAboutCardsAccounts,
            android.widget.TextView tvNote,
            com.garlero.riseliving.utils.views.ExpandCollapseTextView tvTermsConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMakePayment = btnMakePayment;
        this.btnManageBankAccountsCards = btnManageBankAccountsCards;
        this.btnPayBankAccount = btnPayBankAccount;
        this.btnPayCarts = btnPayCarts;
        this.cbTermsConditions = cbTermsConditions;
        this.etAmount = etAmount;
        this.llEnable = llEnable;
        this.rvBankAccounts = rvBankAccounts;
        this.rvCards = rvCards;
        this.spinerDay = spinerDay;
        this.switchEnable = switchEnable;
        this.toolbar = toolbar;
        this.tvAmountToPay = tvAmountToPay;
        this.tvInfoAboutCardsAccounts = tvInfoAboutCardsAccounts;
        this.tvNote = tvNote;
        this.tvTermsConditions = tvTermsConditions;
    }

    @NonNull
    public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_auto_payment into root, attaching only when attachToRoot is
        // true, and returns the binding created for the inflated tree.
        return ViewDataBinding.<ActivityAutoPaymentBinding>inflateInternal(inflater, R.layout.activity_auto_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the inflated tree detached; the caller adds getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<ActivityAutoPaymentBinding>inflateInternal(inflater, R.layout.activity_auto_payment, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ActivityAutoPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAutoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_auto_payment layout, because the
        // inherited bind resolves the binding by this layout id. The cast then narrows the result
        // to this type.
        return (ActivityAutoPaymentBinding) bind(component, view, R.layout.activity_auto_payment);
    }
}
