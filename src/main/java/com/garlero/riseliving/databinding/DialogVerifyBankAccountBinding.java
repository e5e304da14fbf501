/*
 * Abstract binding for the verify-bank-account dialog. It holds two buttons and two amount fields
 * as final public view references and offers static factories for getting an instance. The inflate
 * overloads build layout dialog_verify_bank_account through inflateInternal, either under a given
 * parent or detached, while the bind overloads wrap a view hierarchy that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. A subclass supplies the view references to the protected
 * constructor after finding them by id.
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
 * Binding of layout dialog_verify_bank_account.
 */
public abstract class DialogVerifyBankAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLater;

    @NonNull
    public final android.widget.Button btnVerify;

    @NonNull
    public final android.widget.EditText etAmount1;

    @NonNull
    public final android.widget.EditText etAmount2;

    /**
     * Stores the views exactly as given; callers pass them already cast to the declared widget
     * types, and _localFieldCount goes to the base class unchanged.
     */
    protected DialogVerifyBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnLater,
            android.widget.Button btnVerify,
            android.widget.EditText etAmount1,
            android.widget.EditText etAmount2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnVerify = btnVerify;
        this.etAmount1 = etAmount1;
        this.etAmount2 = etAmount2;
    }

    @NonNull
    public static DialogVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the component most recently registered with DataBindingUtil.setDefaultComponent, or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters for the new view.
        return ViewDataBinding.<DialogVerifyBankAccountBinding>inflateInternal(inflater, R.layout.dialog_verify_bank_account, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<DialogVerifyBankAccountBinding>inflateInternal(inflater, R.layout.dialog_verify_bank_account, null, false, component);
    }

    public static DialogVerifyBankAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVerifyBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view instead of inflating; the cast expects the view to come from
        // dialog_verify_bank_account.
        return (DialogVerifyBankAccountBinding) bind(component, view, R.layout.dialog_verify_bank_account);
    }
}
