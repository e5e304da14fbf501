/*
 * Holds the views of the dialog_user_account_info layout for data binding: cancel and submit
 * buttons, and email, first name and last name text fields. Static inflate methods build an
 * instance from a LayoutInflater, and bind methods build one from an inflated view. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones. Those
 * pass R.layout.dialog_user_account_info to ViewDataBinding, whose helpers create the concrete
 * binding, which finds these views by id and passes them to the constructor.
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
 * Binding of layout dialog_user_account_info.
 */
public abstract class DialogUserAccountInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnSubmit;

    @NonNull
    public final android.widget.EditText etEmail;

    @NonNull
    public final android.widget.EditText etFirstName;

    @NonNull
    public final android.widget.EditText etLastName;

    /**
     * The five views are received in alphabetical field order and stored as final fields; the
     * observed local field count goes straight to ViewDataBinding.
     */
    protected DialogUserAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.Button btnSubmit,
            android.widget.EditText etEmail,
            android.widget.EditText etFirstName,
            android.widget.EditText etLastName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
    }

    @NonNull
    public static DialogUserAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The attached case adds the inflated layout to root; when attachToRoot is false, root
        // only supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUserAccountInfoBinding>inflateInternal(inflater, R.layout.dialog_user_account_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the caller must place the returned
        // root, for example in a dialog.
        return ViewDataBinding.<DialogUserAccountInfoBinding>inflateInternal(inflater, R.layout.dialog_user_account_info, null, false, component);
    }

    public static DialogUserAccountInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_user_account_info, since the result of
        // ViewDataBinding's bind for that layout id is cast to this type.
        return (DialogUserAccountInfoBinding) bind(component, view, R.layout.dialog_user_account_info);
    }
}
