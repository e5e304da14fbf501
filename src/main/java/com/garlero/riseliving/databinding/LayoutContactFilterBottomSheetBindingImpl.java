/*
 * Data binding for the contact filter bottom sheet, holding no variables. mapBindings fills an
 * 11-slot array in which every slot, 0 to 10, holds a mapped id. The private constructor casts
 * those slots into the superclass fields, then clears the tag on contactFilter before tagging the
 * root. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, which writes no view.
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
 * Binding of layout layout_contact_filter_bottom_sheet: its views found by id (and included bindings), with no variables.
 */
public class LayoutContactFilterBottomSheetBindingImpl extends LayoutContactFilterBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unlike the other tables, this one starts at slot 0; with 10 as the highest slot, the
        // array size is 11.
        sViewsWithIds.put(R.id.contactFilter, 0);
        sViewsWithIds.put(R.id.nsvContactList, 1);
        sViewsWithIds.put(R.id.tvClose, 2);
        sViewsWithIds.put(R.id.tvPropertyHeader, 3);
        sViewsWithIds.put(R.id.rgProperty, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.sortName, 6);
        sViewsWithIds.put(R.id.sortUnit, 7);
        sViewsWithIds.put(R.id.sortRecentlyAdded, 8);
        sViewsWithIds.put(R.id.btnReset, 9);
        sViewsWithIds.put(R.id.btnApply, 10);
    }

    public LayoutContactFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutContactFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: btnApply from slot 10 comes first and
        // btnReset from slot 9 second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the slot-0 view; this runs before setRootTag, so the root's tag is set
        // after any clearing.
        this.contactFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit; requestRebind follows outside the lock.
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
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves just 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
