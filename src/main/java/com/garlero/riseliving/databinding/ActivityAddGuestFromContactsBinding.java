/*
 * Holds typed references to the twelve views of activity_add_guest_from_contacts. These are
 * first-name, last-name and email EditTexts, a PhoneNumberEditText, four tvEdit TextViews named
 * after those four fields, back and next images, a next TextView and a progress bar. Each inflate
 * and bind factory resolves through ViewDataBinding with this layout's id. The concrete subclass
 * passes the views it finds to the protected constructor.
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
 * Binding of layout activity_add_guest_from_contacts.
 */
public abstract class ActivityAddGuestFromContactsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etEmailName;

    @NonNull
    public final android.widget.EditText etFirstName;

    @NonNull
    public final android.widget.EditText etLastName;

    /**
     * Typed as the app's own PhoneNumberEditText rather than a plain EditText. The layout must
     * declare that class, or the subclass cast fails.
     */
    @NonNull
    public final com.garlero.riseliving.utils.views.PhoneNumberEditText etPhoneNumber;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivNext;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvEditEmail;

    @NonNull
    public final android.widget.TextView tvEditFirstName;

    @NonNull
    public final android.widget.TextView tvEditLastName;

    @NonNull
    public final android.widget.TextView tvEditPhoneNumber;

    @NonNull
    public final android.widget.TextView tvNext;

    /**
     * The twelve views arrive in field-name order. The layout has no include, and the subclass
     * passes 0 for _localFieldCount because it watches no observable fields.
     */
    protected ActivityAddGuestFromContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etEmailName,
            android.widget.EditText etFirstName,
            android.widget.EditText etLastName,
            com.garlero.riseliving.utils.views.PhoneNumberEditText etPhoneNumber,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivNext,
            android.widget.ProgressBar progressBar,
            android.widget.TextView tvEditEmail,
            android.widget.TextView tvEditFirstName,
            android.widget.TextView tvEditLastName,
            android.widget.TextView tvEditPhoneNumber,
            android.widget.TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmailName = etEmailName;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPhoneNumber = etPhoneNumber;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.progressBar = progressBar;
        this.tvEditEmail = tvEditEmail;
        this.tvEditFirstName = tvEditFirstName;
        this.tvEditLastName = tvEditLastName;
        this.tvEditPhoneNumber = tvEditPhoneNumber;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityAddGuestFromContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component. With attachToRoot true the inflated tree joins root;
        // with false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddGuestFromContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id here is what ties this class to activity_add_guest_from_contacts.
        // The caller's component replaces the default.
        return ViewDataBinding.<ActivityAddGuestFromContactsBinding>inflateInternal(inflater, R.layout.activity_add_guest_from_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddGuestFromContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddGuestFromContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same detached inflation as the overload above, but with the caller's component.
        return ViewDataBinding.<ActivityAddGuestFromContactsBinding>inflateInternal(inflater, R.layout.activity_add_guest_from_contacts, null, false, component);
    }

    public static ActivityAddGuestFromContactsBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddGuestFromContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only valid when the view was inflated from this layout.
        return (ActivityAddGuestFromContactsBinding) bind(component, view, R.layout.activity_add_guest_from_contacts);
    }
}
