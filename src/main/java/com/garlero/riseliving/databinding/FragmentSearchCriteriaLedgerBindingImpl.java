/*
 * Locates the seven views of fragment_search_criteria_ledger by id and hands them to the abstract
 * binding's fields. The static table maps each view id to a slot in the array that mapBindings
 * fills, and the private constructor casts each slot to its field's type. The layout has no
 * variables or observed fields. The single dirty bit set by invalidateAll therefore only schedules
 * a rebind, whose executeBindings clears the flags and changes no view.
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
 * Binding of layout fragment_search_criteria_ledger: its views found by id (and included bindings), with no variables.
 */
public class FragmentSearchCriteriaLedgerBindingImpl extends FragmentSearchCriteriaLedgerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 7 must stay below the array size of 8 passed to mapBindings in the
        // constructor, and must match the indices cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.clStartDate, 2);
        sViewsWithIds.put(R.id.tvStartDate, 3);
        sViewsWithIds.put(R.id.clEndDate, 4);
        sViewsWithIds.put(R.id.tvEndDate, 5);
        sViewsWithIds.put(R.id.btnClearAll, 6);
        sViewsWithIds.put(R.id.btnApply, 7);
    }

    public FragmentSearchCriteriaLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSearchCriteriaLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table: ivBack was put in slot 1, so bindings[1] becomes
        // the ImageView. The leading 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags the root view with this binding, then invalidateAll marks it dirty and requests the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag bit this binding uses. Assigning rather than OR-ing is enough
            // because there are no other bits to keep.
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
        // No variables exist for this layout, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because no expression writes to a view.
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
