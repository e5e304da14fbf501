/*
 * Holds the views of a list screen made of a pull-to-refresh container, a RecyclerView, a progress
 * bar and an empty-results text, with no bindable variables. The inflated tree is mapped once into
 * 5 slots, and each view becomes a base-class field for other code to drive. The remaining methods
 * only track one dirty bit, and a binding pass just clears it.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResidentContactsListBindingImpl extends FragmentResidentContactsListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Slots 1 to 4 come from these ids, and slot 0 is the root ConstraintLayout, whose tag is
        // cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvData, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.progressBar, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvNoResults, 4);
    }

    public FragmentResidentContactsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentResidentContactsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the progress bar first even though it sits in slot 3, so the
        // argument order, not the slot order, must match its parameters.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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

    /**
     * Accepts every id as set and ignores the value, because nothing is bindable.
     */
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
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
