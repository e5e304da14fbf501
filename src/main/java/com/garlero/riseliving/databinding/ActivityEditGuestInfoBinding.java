/*
 * Gives typed access to the eight id-bearing views of layout activity_edit_guest_info: text fields
 * for first name, last name and email, a PhoneNumberEditText, a back image, two required-marker
 * images and a confirm text view. Every factory resolves through the data binding library with
 * R.layout.activity_edit_guest_info. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The references are final and set once by the constructor,
 * so the binding stays tied to a single inflated tree and never swaps views.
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
 * Binding of layout activity_edit_guest_info.
 */
public abstract class ActivityEditGuestInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etEmailName;

    @NonNull
    public final android.widget.EditText etFirstName;

    @NonNull
    public final android.widget.EditText etLastName;

    @NonNull
    public final com.garlero.riseliving.utils.views.PhoneNumberEditText etPhoneNumber;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivEmailRequired;

    @NonNull
    public final android.widget.ImageView ivPhoneNoRequired;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Parameters run in alphabetical field order, from etEmailName to tvConfirm, and the concrete
     * subclass passes views in exactly this order. _localFieldCount is handed to ViewDataBinding
     * as the number of observable fields to track.
     */
    protected ActivityEditGuestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etEmailName,
            android.widget.EditText etFirstName,
            android.widget.EditText etLastName,
            com.garlero.riseliving.utils.views.PhoneNumberEditText etPhoneNumber,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivEmailRequired,
            android.widget.ImageView ivPhoneNoRequired,
            android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmailName = etEmailName;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPhoneNumber = etPhoneNumber;
        this.ivBack = ivBack;
        this.ivEmailRequired = ivEmailRequired;
        this.ivPhoneNoRequired = ivPhoneNoRequired;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static ActivityEditGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The resource id is fixed here, so every overload yields a binding for this layout only.
        return ViewDataBinding.<ActivityEditGuestInfoBinding>inflateInternal(inflater, R.layout.activity_edit_guest_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, which the caller still
        // has to place in the window or in a container.
        return ViewDataBinding.<ActivityEditGuestInfoBinding>inflateInternal(inflater, R.layout.activity_edit_guest_info, null, false, component);
    }

    public static ActivityEditGuestInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditGuestInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditGuestInfoBinding) bind(component, view, R.layout.activity_edit_guest_info);
    }
}
