/*
 * Implements the layout_make_post_visible binding by finding its views by id and tracking one
 * dirty flag. The constructor maps the view tree into an array, casts each slot and hands the
 * typed views to the parent. It then tags the root and calls invalidateAll to request a first
 * bind. The layout has no variables, so setVariable refuses every id and executeBindings only
 * clears the flag. hasPendingBindings reports whether that flag is still set.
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
 * Binding of layout layout_make_post_visible: its views found by id (and included bindings), with no variables.
 */
public class LayoutMakePostVisibleBindingImpl extends LayoutMakePostVisibleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The ids take slots 1
        // to 11, which is why the array requested below has 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMyTenant, 1);
        sViewsWithIds.put(R.id.clSpecificResident, 2);
        sViewsWithIds.put(R.id.rbEntireProperty, 3);
        sViewsWithIds.put(R.id.rbMyTenant, 4);
        sViewsWithIds.put(R.id.rbSpecificResident, 5);
        sViewsWithIds.put(R.id.tvMakePostVisible, 6);
        sViewsWithIds.put(R.id.tvMyTenant, 7);
        sViewsWithIds.put(R.id.tvSelectedResident, 8);
        sViewsWithIds.put(R.id.tvSelectedResidentCount, 9);
        sViewsWithIds.put(R.id.tvSpecificResident, 10);
        sViewsWithIds.put(R.id.tvVisiblePeopleCount, 11);
    }

    public LayoutMakePostVisibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped index. sIncludes is null, so no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutMakePostVisibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in sViewsWithIds; for example bindings[3] becomes
        // rbEntireProperty. The 0 tells the parent that no observable fields are tracked. A view
        // of another type under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Records this binding on the root view, so a later bind call on the same view can find
        // the existing binding without mapping the tree again.
        setRootTag(root);
        // Narrows the flags from all ones down to bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a rebind request until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass; no view is written here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
