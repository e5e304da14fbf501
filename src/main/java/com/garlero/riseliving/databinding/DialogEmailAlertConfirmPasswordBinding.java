/*
 * Holds the views of the dialog_email_alert_confirm_password layout for data binding: a header
 * text, an authentication message text, a password confirmation field, and cancel and submit
 * buttons. The static factories turn a LayoutInflater or an inflated view into an instance. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. Those pass R.layout.dialog_email_alert_confirm_password to ViewDataBinding, whose helpers
 * create DialogEmailAlertConfirmPasswordBindingImpl, and that class fills these fields from the
 * views it finds by id.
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
 * Binding of layout dialog_email_alert_confirm_password.
 */
public abstract class DialogEmailAlertConfirmPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnSubmit;

    @NonNull
    public final android.widget.EditText etPasswordConfirm;

    @NonNull
    public final android.widget.TextView headerText;

    @NonNull
    public final android.widget.TextView textAuthMessage;

    /**
     * The view parameters come in alphabetical field order, which is not the order of the ids in
     * the subclass, so the subclass reorders its array entries to match.
     */
    protected DialogEmailAlertConfirmPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.Button btnSubmit,
            android.widget.EditText etPasswordConfirm,
            android.widget.TextView headerText,
            android.widget.TextView textAuthMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.etPasswordConfirm = etPasswordConfirm;
        this.headerText = headerText;
        this.textAuthMessage = textAuthMessage;
    }

    @NonNull
    public static DialogEmailAlertConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEmailAlertConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogEmailAlertConfirmPasswordBinding>inflateInternal(inflater, R.layout.dialog_email_alert_confirm_password, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEmailAlertConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEmailAlertConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the caller must add the returned root to a
        // hierarchy, for example as a dialog's content view.
        return ViewDataBinding.<DialogEmailAlertConfirmPasswordBinding>inflateInternal(inflater, R.layout.dialog_email_alert_confirm_password, null, false, component);
    }

    public static DialogEmailAlertConfirmPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEmailAlertConfirmPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // dialog_email_alert_confirm_password; a view from another layout makes ViewDataBinding
        // pick a different binding class.
        return (DialogEmailAlertConfirmPasswordBinding) bind(component, view, R.layout.dialog_email_alert_confirm_password);
    }
}
