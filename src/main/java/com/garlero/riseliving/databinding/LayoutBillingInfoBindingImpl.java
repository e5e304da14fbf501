/*
 * Data binding for the billing info layout, holding no variables. Nine views occupy slots 1 to 9
 * of a 10-slot array filled by mapBindings, and they are cast into the fields in superclass
 * parameter order. The only state is mDirtyFlags, guarded by synchronized(this): invalidateAll
 * sets it, hasPendingBindings tests it, and executeBindings clears it without touching any view.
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
 * Binding of layout layout_billing_info: its views found by id (and included bindings), with no variables.
 */
public class LayoutBillingInfoBindingImpl extends LayoutBillingInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's view order, starting at etStreet. Slot 0 is not used
        // here, and 9 as the highest slot gives the array size of 10.
        sViewsWithIds.put(R.id.etStreet, 1);
        sViewsWithIds.put(R.id.tiApartment, 2);
        sViewsWithIds.put(R.id.etApartment, 3);
        sViewsWithIds.put(R.id.etCity, 4);
        sViewsWithIds.put(R.id.etState, 5);
        sViewsWithIds.put(R.id.etZip, 6);
        sViewsWithIds.put(R.id.etCountry, 7);
        sViewsWithIds.put(R.id.ivCountry, 8);
        sViewsWithIds.put(R.id.pbCountryLoader, 9);
    }

    public LayoutBillingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutBillingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etStreet is slot 1 but comes fifth, since the arguments follow the superclass's
        // alphabetical parameter list.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        setRootTag(root);
        // Leaves one dirty bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are recognised; false tells the caller that the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
