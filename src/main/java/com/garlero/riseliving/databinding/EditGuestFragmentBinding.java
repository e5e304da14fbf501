/*
 * Abstract binding for the edit-guest screen. It exposes eight views as final public references:
 * three text fields, a PhoneNumberEditText from the app's utils views, three images and a confirm
 * text. Static inflate overloads build layout edit_guest_fragment through inflateInternal, and
 * bind overloads wrap an already inflated view. The overloads without a component argument feed
 * DataBindingUtil.getDefaultComponent() into the deprecated ones that take it. A subclass finds
 * the views by id and passes them to the protected constructor in its parameter order.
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
 * Binding of layout edit_guest_fragment.
 */
public abstract class EditGuestFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etEmail;

    @NonNull
    public final android.widget.EditText etFirstName;

    @NonNull
    public final android.widget.EditText etLastName;

    /**
     * Typed as the app's own PhoneNumberEditText rather than a plain EditText, so callers get that
     * class's methods without casting.
     */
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
     * Only stores what it is given, so every field is exactly the object the subclass cast from
     * its bindings array; _localFieldCount passes to the base class untouched.
     */
    protected EditGuestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etEmail,
            android.widget.EditText etFirstName,
            android.widget.EditText etLastName,
            com.garlero.riseliving.utils.views.PhoneNumberEditText etPhoneNumber,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivEmailRequired,
            android.widget.ImageView ivPhoneNoRequired,
            android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPhoneNumber = etPhoneNumber;
        this.ivBack = ivBack;
        this.ivEmailRequired = ivEmailRequired;
        this.ivPhoneNoRequired = ivPhoneNoRequired;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static EditGuestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form with the default component, which is null when none has
        // been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditGuestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<EditGuestFragmentBinding>inflateInternal(inflater, R.layout.edit_guest_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static EditGuestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditGuestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<EditGuestFragmentBinding>inflateInternal(inflater, R.layout.edit_guest_fragment, null, false, component);
    }

    public static EditGuestFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditGuestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists instead of inflating one; the cast expects that view
        // to come from edit_guest_fragment.
        return (EditGuestFragmentBinding) bind(component, view, R.layout.edit_guest_fragment);
    }
}
