/*
 * Fills the fields declared in ActivityAutoPaymentBinding by mapping view ids to slots in an
 * array, then runs a rebind cycle that has no expressions to evaluate. The public constructor has
 * mapBindings walk the view tree once and store each view whose id appears in sViewsWithIds at its
 * slot. The private constructor casts those slots into the superclass parameters. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: invalidating
 * sets it, and a rebind clears it.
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
 * Binding of layout activity_auto_payment: its views found by id (and included bindings), with no variables.
 */
public class ActivityAutoPaymentBindingImpl extends ActivityAutoPaymentBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. Slots here run from 1 to 16, and slot 0 has no id mapped to
     * it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etAmount, 2);
        sViewsWithIds.put(R.id.spinerDay, 3);
        sViewsWithIds.put(R.id.btnPayCarts, 4);
        sViewsWithIds.put(R.id.btnPayBankAccount, 5);
        sViewsWithIds.put(R.id.rvCards, 6);
        sViewsWithIds.put(R.id.rvBankAccounts, 7);
        sViewsWithIds.put(R.id.tvInfoAboutCardsAccounts, 8);
        sViewsWithIds.put(R.id.llEnable, 9);
        sViewsWithIds.put(R.id.switchEnable, 10);
        sViewsWithIds.put(R.id.btnManageBankAccountsCards, 11);
        sViewsWithIds.put(R.id.tvNote, 12);
        sViewsWithIds.put(R.id.tvAmountToPay, 13);
        sViewsWithIds.put(R.id.cbTermsConditions, 14);
        sViewsWithIds.put(R.id.tvTermsConditions, 15);
        sViewsWithIds.put(R.id.btnMakePayment, 16);
    }

    public ActivityAutoPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one, so every mapped slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityAutoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, and each index must match
        // sViewsWithIds. For example, R.id.btnMakePayment is mapped to 16, and bindings[16] is
        // passed first as btnMakePayment. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.garlero.riseliving.ui.resident.rent.DropDownSpinner) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[15]
            );
        // Records this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag in use because the layout has no variables. Any nonzero value
            // makes hasPendingBindings return true.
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
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view values are set here.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the superclass constructor returns. invalidateAll in this class's
     * constructor then replaces it with 0x1L, so the all-ones value is seen only between those
     * steps.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
