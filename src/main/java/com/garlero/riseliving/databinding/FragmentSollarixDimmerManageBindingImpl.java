/*
 * Supplies the five views of one layout (a back image, three texts and a seek bar) to its
 * superclass by slot number. The slots come from a 6-slot array built by mapBindings. It then
 * schedules a single rebind. mDirtyFlags only tracks whether that rebind is still due;
 * executeBindings clears it and touches no view.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

/**
 * This layout declares no variables: the binding only holds view references.
 */
public class FragmentSollarixDimmerManageBindingImpl extends FragmentSollarixDimmerManageBinding {

    /**
     * Slot 0 of the array is the root, so the five ids use slots 1 to 5 in the order listed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCurrentStatus, 3);
        sViewsWithIds.put(R.id.sbRange, 4);
        sViewsWithIds.put(R.id.tvStatusCta, 5);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSollarixDimmerManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSollarixDimmerManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in field-name order, so tvStatusCta (slot 5) is passed before
        // tvTitle (slot 2), which is why the indexes jump.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x1 and asks for the first
        // executeBindings pass.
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
            // Pending from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for every id tells the caller the variable was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
