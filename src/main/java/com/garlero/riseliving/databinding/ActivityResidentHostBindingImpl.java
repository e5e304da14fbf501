/*
 * Finds the resident host views in one tree walk and keeps the included header binding in step
 * with this one. Invalidating, checking and executing this binding each do the same for
 * layoutAppHeader. With no variables or observed fields, its own dirty flag only marks that a
 * binding pass is pending.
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
 * Binding of layout activity_resident_host: its views found by id (and included bindings), with no variables.
 */
public class ActivityResidentHostBindingImpl extends ActivityResidentHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. setIncludes(0, …) places the app_header_layout include under slot 0
        // and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"app_header_layout"},
            new int[] {1},
            new int[] {R.layout.app_header_layout});
        // Slot map for this layout: 0 mainLayout, 1 the header (from sIncludes), 2 frame_layout, 3
        // bottomNavigationView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 0);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.bottomNavigationView, 3);
    }

    public ActivityResidentHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 4, one entry for each slot index from 0 to 3, before
        // the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityResidentHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (AppHeaderLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears mainLayout's view tag once mapBindings has read the tree. setRootTag then
        // attaches this binding to the root view.
        this.mainLayout.setTag(null);
        setContainedBinding(this.layoutAppHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 replaces the all-ones start value of mDirtyFlags and marks a single pending
            // pass.
            mDirtyFlags = 0x1L;
        }
        layoutAppHeader.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so this can return true even when
        // mDirtyFlags is 0.
        if (layoutAppHeader.hasPendingBindings()) {
            return true;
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
        // The only binding work is flushing the header's pending bindings, because this layout has
        // nothing of its own to set.
        executeBindingsOn(layoutAppHeader);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
