/*
 * Binds the add-new-bulk-guest form layout, which has no binding variables or expressions, so its
 * only work is to resolve eleven id-bearing views into fields. The public constructor maps the
 * view tree into a twelve-slot array, and the private constructor casts each slot and hands it to
 * the parent. invalidateAll then marks the binding dirty until executeBindings clears it.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class AddNewBulkGuestFragmentBindingImpl extends AddNewBulkGuestFragmentBinding {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 belongs to the root, so these slots
     * run from 1 to 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvNext, 3);
        sViewsWithIds.put(R.id.ivNext, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.etFirstName, 6);
        sViewsWithIds.put(R.id.etLastName, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.ivEmailRequired, 9);
        sViewsWithIds.put(R.id.etPhoneNumber, 10);
        sViewsWithIds.put(R.id.ivPhoneNoRequired, 11);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1; any nonzero
     * value means a rebind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AddNewBulkGuestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AddNewBulkGuestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slot 5 (divider)
        // comes first and slot 1 (llToolbar) is tenth. A slot and its cast type must therefore be
        // changed together.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.garlero.riseliving.utils.views.PhoneNumberEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
