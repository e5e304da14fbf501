/*
 * Holds typed references to a billing address form: six inputs for street, apartment, city, state,
 * postal code and country, and six TextInputLayout fields that share the same suffixes. It also
 * provides static factories that inflate R.layout.layout_adyen_billing_address or bind to a view
 * already built from it. Each factory uses the data binding library, which creates the concrete
 * subclass and passes all twelve views to the protected constructor. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that accept one.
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
 * Binding of layout layout_adyen_billing_address.
 */
public abstract class LayoutAdyenBillingAddressBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etApartment;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etCity;

    /**
     * Unlike the other five inputs, the country field is an AutoCompleteTextView, so it can take a
     * suggestion adapter through setAdapter and is read through the same getText call.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView etCountry;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPostalCode;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etState;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etStreet;

    /**
     * TextInputLayout is the Material container that shows hint, error and helper text for a text
     * field; six of these fields are stored, one per suffix, but nothing in this class links them
     * to the inputs.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilApartment;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCity;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCountry;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPostalCode;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilState;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilStreet;

    /**
     * Parameter order matches field order, six inputs then six layouts, each group alphabetical.
     * Most share a type, so a subclass passing etCity where etApartment belongs would compile and
     * put views in the wrong fields.
     */
    protected LayoutAdyenBillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textfield.TextInputEditText etApartment,
            com.google.android.material.textfield.TextInputEditText etCity,
            android.widget.AutoCompleteTextView etCountry,
            com.google.android.material.textfield.TextInputEditText etPostalCode,
            com.google.android.material.textfield.TextInputEditText etState,
            com.google.android.material.textfield.TextInputEditText etStreet,
            com.google.android.material.textfield.TextInputLayout tilApartment,
            com.google.android.material.textfield.TextInputLayout tilCity,
            com.google.android.material.textfield.TextInputLayout tilCountry,
            com.google.android.material.textfield.TextInputLayout tilPostalCode,
            com.google.android.material.textfield.TextInputLayout tilState,
            com.google.android.material.textfield.TextInputLayout tilStreet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etApartment = etApartment;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etPostalCode = etPostalCode;
        this.etState = etState;
        this.etStreet = etStreet;
        this.tilApartment = tilApartment;
        this.tilCity = tilCity;
        this.tilCountry = tilCountry;
        this.tilPostalCode = tilPostalCode;
        this.tilState = tilState;
        this.tilStreet = tilStreet;
    }

    @NonNull
    public static LayoutAdyenBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot false leaves the form out of root, which then only supplies layout
        // parameters; true adds it to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAdyenBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAdyenBillingAddressBinding>inflateInternal(inflater, R.layout.layout_adyen_billing_address, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAdyenBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAdyenBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false give a detached form for the caller to add.
        return ViewDataBinding.<LayoutAdyenBillingAddressBinding>inflateInternal(inflater, R.layout.layout_adyen_billing_address, null, false, component);
    }

    public static LayoutAdyenBillingAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAdyenBillingAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (LayoutAdyenBillingAddressBinding) bind(component, view, R.layout.layout_adyen_billing_address);
    }
}
