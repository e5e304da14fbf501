/*
 * Finds the nine views of the fragment_payment layout by id and stores them in the fields of
 * FragmentPaymentBinding. The layout has no variables or observed fields. mapBindings fills a
 * ten-slot array from the root using the static id-to-slot table, and the private constructor
 * casts each slot to its field's type. Afterwards the binding only tracks one dirty flag:
 * invalidateAll sets it, and executeBindings clears it without touching any view.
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
 * Binding of layout fragment_payment: its views found by id (and included bindings), with no variables.
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only fills slots for the ids listed below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 9 in the order the ids are listed, which need not match the
        // constructor's field order. The array size 10 passed below leaves slot 0 assigned to no
        // id.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
        sViewsWithIds.put(R.id.llRefreshAmount, 3);
        sViewsWithIds.put(R.id.paymentInfoText, 4);
        sViewsWithIds.put(R.id.btnMakePayment, 5);
        sViewsWithIds.put(R.id.llAutoPayment, 6);
        sViewsWithIds.put(R.id.btnAutoPayment, 7);
        sViewsWithIds.put(R.id.btnManageCards, 8);
        sViewsWithIds.put(R.id.btnManageBankAccountsCards, 9);
    }

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above. For example, btnAutoPayment is the
        // first argument but reads slot 7, and refreshLayout reads slot 1. A view of another type
        // under one of these ids throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Stores this binding on the root view. invalidateAll then sets the flag to 1 and
        // schedules a rebind.
        setRootTag(root);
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
        // Reports true from construction until executeBindings runs, and again after each
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this binding keeps no variables.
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
     * Starts with all bits set. The initializer runs right after super returns, so the
     * constructor's invalidateAll replaces this value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
