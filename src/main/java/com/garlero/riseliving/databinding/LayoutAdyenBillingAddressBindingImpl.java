/*
 * Data binding for the Adyen billing address layout, holding no variables. A static table maps
 * each view id to a slot. The public constructor has mapBindings fill a 13-slot array from the
 * root, and the private constructor casts those slots into the superclass fields. mDirtyFlags,
 * read and written under synchronized(this), is the only state: invalidateAll sets it and requests
 * a rebind, hasPendingBindings tests it, and executeBindings only clears it, as there is nothing
 * to bind.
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
 * Binding of layout layout_adyen_billing_address: its views found by id (and included bindings), with no variables.
 */
public class LayoutAdyenBillingAddressBindingImpl extends LayoutAdyenBillingAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 are used, a layout and then its field for each address part; the highest
        // slot, 12, is why the array size passed to mapBindings is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilCountry, 1);
        sViewsWithIds.put(R.id.etCountry, 2);
        sViewsWithIds.put(R.id.tilStreet, 3);
        sViewsWithIds.put(R.id.etStreet, 4);
        sViewsWithIds.put(R.id.tilApartment, 5);
        sViewsWithIds.put(R.id.etApartment, 6);
        sViewsWithIds.put(R.id.tilCity, 7);
        sViewsWithIds.put(R.id.etCity, 8);
        sViewsWithIds.put(R.id.tilState, 9);
        sViewsWithIds.put(R.id.etState, 10);
        sViewsWithIds.put(R.id.tilPostalCode, 11);
        sViewsWithIds.put(R.id.etPostalCode, 12);
    }

    public LayoutAdyenBillingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutAdyenBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is
        // bindings[6] (etApartment) and the third is bindings[2] (etCountry). The 0 is the count
        // of observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        setRootTag(root);
        // Marks the binding dirty right after construction, replacing the all-ones starting value
        // with 1.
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
     * Starts with every bit set; this initializer runs once super(...) returns, and the
     * constructor's invalidateAll then overwrites it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
