/*
 * Builds the binding for the add-bank-account layout by collecting its 21 id-bearing views into a
 * 22-slot array and passing them, cast to their declared types, to the parent constructor. No
 * include tags or variables exist, so the dirty flag only tracks whether a pass is due.
 * invalidateAll sets the flag and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

/**
 * Binding of layout activity_add_bank_account: its views found by id (and included bindings), with no variables.
 */
public class ActivityAddBankAccountBindingImpl extends ActivityAddBankAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        // Views with ids take slots 1 to 21; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvAccountHolderType, 2);
        sViewsWithIds.put(R.id.rgHolderType, 3);
        sViewsWithIds.put(R.id.rbIndividual, 4);
        sViewsWithIds.put(R.id.rbCompany, 5);
        sViewsWithIds.put(R.id.spinnerAccountType, 6);
        sViewsWithIds.put(R.id.etAccountType, 7);
        sViewsWithIds.put(R.id.tilFirstName, 8);
        sViewsWithIds.put(R.id.etFirstName, 9);
        sViewsWithIds.put(R.id.tilLastName, 10);
        sViewsWithIds.put(R.id.etLastName, 11);
        sViewsWithIds.put(R.id.tilEmail, 12);
        sViewsWithIds.put(R.id.etEmail, 13);
        sViewsWithIds.put(R.id.tilBankAccountHolder, 14);
        sViewsWithIds.put(R.id.etHolderName, 15);
        sViewsWithIds.put(R.id.tilCountry, 16);
        sViewsWithIds.put(R.id.etCountry, 17);
        sViewsWithIds.put(R.id.etAccountNumber, 18);
        sViewsWithIds.put(R.id.etRouting, 19);
        sViewsWithIds.put(R.id.etPlaidRouting, 20);
        sViewsWithIds.put(R.id.btnSubmit, 21);
    }

    public ActivityAddBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is 21 mapped ids plus the root slot and must change whenever the id map does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityAddBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order; for example btnSubmit
        // is slot 21 yet comes first, and the toolbar in slot 1 comes second to last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.garlero.riseliving.ui.resident.rent.DropDownSpinner) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Ties this binding to its root view so a later bind call on that view finds it.
        setRootTag(root);
        // Requests the first rebind; with no expressions it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit under the same lock that hasPendingBindings and
            // executeBindings use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked, as there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to super, so there is nothing to observe and false asks for
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view values are set.
            mDirtyFlags = 0;
        }
    }

    /**
     * Non-zero means pending; the all-ones start is replaced by 0x1 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
