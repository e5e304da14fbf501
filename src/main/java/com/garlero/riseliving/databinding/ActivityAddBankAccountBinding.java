/*
 * Exposes the views of the activity_add_bank_account layout as public final fields, covering
 * holder type radio buttons, an account type spinner with its text field, and name, email, holder
 * name and country inputs wrapped in TextInputLayout. Account number and routing inputs follow,
 * then a submit button. The generated subclass looks each view up and passes it to the protected
 * constructor, which stores it once. The static inflate and bind overloads route through
 * ViewDataBinding with this layout's id, with the component-free variants filling in
 * DataBindingUtil's default component.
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
 * Binding of layout activity_add_bank_account.
 */
public abstract class ActivityAddBankAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;

    @NonNull
    public final android.widget.EditText etAccountNumber;

    @NonNull
    public final android.widget.EditText etAccountType;

    @NonNull
    public final android.widget.AutoCompleteTextView etCountry;

    /**
     * The TextInputEditText fields each pair with a TextInputLayout field below (email with
     * tilEmail, first name with tilFirstName, and so on); the layout field is the wrapper view.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etFirstName;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etHolderName;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etLastName;

    @NonNull
    public final android.widget.EditText etPlaidRouting;

    @NonNull
    public final android.widget.EditText etRouting;

    /**
     * rbCompany and rbIndividual are separate fields from their group rgHolderType, so a caller
     * can query the group's checked id or set either button directly.
     */
    @NonNull
    public final android.widget.RadioButton rbCompany;

    @NonNull
    public final android.widget.RadioButton rbIndividual;

    @NonNull
    public final android.widget.RadioGroup rgHolderType;

    /**
     * DropDownSpinner is a project type from the resident rent package; it sits alongside the
     * etAccountType text field, and both are exposed.
     */
    @NonNull
    public final com.garlero.riseliving.ui.resident.rent.DropDownSpinner spinnerAccountType;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilBankAccountHolder;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCountry;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilFirstName;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilLastName;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvAccountHolderType;

    /**
     * Parameters are in field declaration order, which is alphabetical by name; the subclass casts
     * its slots in the same order, so both sides must change together.
     */
    protected ActivityAddBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSubmit,
            android.widget.EditText etAccountNumber,
            android.widget.EditText etAccountType,
            android.widget.AutoCompleteTextView etCountry,
            com.google.android.material.textfield.TextInputEditText etEmail,
            com.google.android.material.textfield.TextInputEditText etFirstName,
            com.google.android.material.textfield.TextInputEditText etHolderName,
            com.google.android.material.textfield.TextInputEditText etLastName,
            android.widget.EditText etPlaidRouting,
            android.widget.EditText etRouting,
            android.widget.RadioButton rbCompany,
            android.widget.RadioButton rbIndividual,
            android.widget.RadioGroup rgHolderType,
            com.garlero.riseliving.ui.resident.rent.DropDownSpinner spinnerAccountType,
            com.google.android.material.textfield.TextInputLayout tilBankAccountHolder,
            com.google.android.material.textfield.TextInputLayout tilCountry,
            com.google.android.material.textfield.TextInputLayout tilEmail,
            com.google.android.material.textfield.TextInputLayout tilFirstName,
            com.google.android.material.textfield.TextInputLayout tilLastName,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvAccountHolderType) {
        // The base constructor runs first with the component, the root view and the count of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAccountNumber = etAccountNumber;
        this.etAccountType = etAccountType;
        this.etCountry = etCountry;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etHolderName = etHolderName;
        this.etLastName = etLastName;
        this.etPlaidRouting = etPlaidRouting;
        this.etRouting = etRouting;
        this.rbCompany = rbCompany;
        this.rbIndividual = rbIndividual;
        this.rgHolderType = rgHolderType;
        this.spinnerAccountType = spinnerAccountType;
        this.tilBankAccountHolder = tilBankAccountHolder;
        this.tilCountry = tilCountry;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.toolbar = toolbar;
        this.tvAccountHolderType = tvAccountHolderType;
    }

    @NonNull
    public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the bank account layout through data binding and returns its generated binding;
        // root and attachToRoot act as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityAddBankAccountBinding>inflateInternal(inflater, R.layout.activity_add_bank_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent container, so no layout params come from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view tree.
        return ViewDataBinding.<ActivityAddBankAccountBinding>inflateInternal(inflater, R.layout.activity_add_bank_account, null, false, component);
    }

    public static ActivityAddBankAccountBinding bind(@NonNull View view) {
        // Binds a view tree that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_add_bank_account, the layout id passed to
        // the lookup.
        return (ActivityAddBankAccountBinding) bind(component, view, R.layout.activity_add_bank_account);
    }
}
