/*
 * Abstract data binding for the billing info layout. It has nine final view fields, set once by a
 * generated subclass through the protected constructor: address inputs, a country picker with an
 * icon and a progress bar, and the apartment input layout. Static inflate and bind helpers hand
 * R.layout.layout_billing_info to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout layout_billing_info.
 */
public abstract class LayoutBillingInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etApartment;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etCity;

    /**
     * An AutoCompleteTextView, unlike the other address inputs, which are TextInputEditText.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView etCountry;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etState;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etStreet;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etZip;

    @NonNull
    public final android.widget.ImageView ivCountry;

    @NonNull
    public final android.widget.ProgressBar pbCountryLoader;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiApartment;

    /**
     * Parameters are in alphabetical field order, and subclasses must pass views in that order.
     * Several share the TextInputEditText type, so a swapped pair would still compile.
     */
    protected LayoutBillingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textfield.TextInputEditText etApartment,
            com.google.android.material.textfield.TextInputEditText etCity,
            android.widget.AutoCompleteTextView etCountry,
            com.google.android.material.textfield.TextInputEditText etState,
            com.google.android.material.textfield.TextInputEditText etStreet,
            com.google.android.material.textfield.TextInputEditText etZip,
            android.widget.ImageView ivCountry,
            android.widget.ProgressBar pbCountryLoader,
            com.google.android.material.textfield.TextInputLayout tiApartment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etApartment = etApartment;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etState = etState;
        this.etStreet = etStreet;
        this.etZip = etZip;
        this.ivCountry = ivCountry;
        this.pbCountryLoader = pbCountryLoader;
        this.tiApartment = tiApartment;
    }

    @NonNull
    public static LayoutBillingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBillingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the result as this class, so no cast is needed here, unlike bind
        // below.
        return ViewDataBinding.<LayoutBillingInfoBinding>inflateInternal(inflater, R.layout.layout_billing_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBillingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the view is created on its own.
        return ViewDataBinding.<LayoutBillingInfoBinding>inflateInternal(inflater, R.layout.layout_billing_info, null, false, component);
    }

    public static LayoutBillingInfoBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBillingInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // A cast is needed because bind(component, view, layoutId) returns the general
        // ViewDataBinding type.
        return (LayoutBillingInfoBinding) bind(component, view, R.layout.layout_billing_info);
    }
}
