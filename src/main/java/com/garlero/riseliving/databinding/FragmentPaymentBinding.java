/*
 * Declares the nine view fields of the fragment_payment layout and the static ways to obtain a
 * binding for it. inflate builds a new view tree from R.layout.fragment_payment, and bind works on
 * a tree that has already been inflated. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one; that overload
 * hands the layout id to ViewDataBinding. The fields are final and are set once in the protected
 * constructor, so only a subclass can fill them from the views it finds.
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
 * Binding of layout fragment_payment.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAutoPayment;

    @NonNull
    public final android.widget.Button btnMakePayment;

    @NonNull
    public final android.widget.Button btnManageBankAccountsCards;

    @NonNull
    public final android.widget.Button btnManageCards;

    @NonNull
    public final android.widget.LinearLayout llAutoPayment;

    @NonNull
    public final android.widget.LinearLayout llRefreshAmount;

    @NonNull
    public final android.widget.TextView paymentInfoText;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * Takes the views in the alphabetical order of the field names, not in layout order. A
     * subclass must pass them in exactly this order: the four Buttons share a type, and so do the
     * two LinearLayouts and the two TextViews, so swapping two of them would still pass every
     * cast.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAutoPayment,
            android.widget.Button btnMakePayment,
            android.widget.Button btnManageBankAccountsCards,
            android.widget.Button btnManageCards,
            android.widget.LinearLayout llAutoPayment,
            android.widget.LinearLayout llRefreshAmount,
            android.widget.TextView paymentInfoText,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            android.widget.TextView tvPrice) {
        // _localFieldCount is the number of observable objects the base class tracks for this
        // binding. FragmentPaymentBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAutoPayment = btnAutoPayment;
        this.btnMakePayment = btnMakePayment;
        this.btnManageBankAccountsCards = btnManageBankAccountsCards;
        this.btnManageCards = btnManageCards;
        this.llAutoPayment = llAutoPayment;
        this.llRefreshAmount = llRefreshAmount;
        this.paymentInfoText = paymentInfoText;
        this.refreshLayout = refreshLayout;
        this.tvPrice = tvPrice;
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
     * parameters, and the caller adds the returned root view itself.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false. The tree comes back with no parent, and layout
        // attributes that need a parent are not applied.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
    }

    public static FragmentPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the base bind with R.layout.fragment_payment and casts the result to this class,
        // so the view passed in should be the root of a fragment_payment tree.
        return (FragmentPaymentBinding) bind(component, view, R.layout.fragment_payment);
    }
}
