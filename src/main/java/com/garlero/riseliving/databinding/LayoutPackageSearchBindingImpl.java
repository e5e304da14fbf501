/*
 * Implements the layout_package_search binding: views are located by id and one dirty flag is
 * kept. The constructor maps the tree into an array, casts each slot to its view type and passes
 * the views up. It then tags the root and requests an initial bind with invalidateAll. No
 * variables exist, so setVariable returns false for any id, onFieldChange never asks for a rebind,
 * and executeBindings only resets the flag.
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
 * Binding of layout layout_package_search: its views found by id (and included bindings), with no variables.
 */
public class LayoutPackageSearchBindingImpl extends LayoutPackageSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each of the nine ids a slot from 1 to 9 in the array that mapBindings returns.
        // This is why the array requested below has 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCarrier, 1);
        sViewsWithIds.put(R.id.clPickupLocation, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.mcvPackageDateCalendar, 4);
        sViewsWithIds.put(R.id.rvCarrier, 5);
        sViewsWithIds.put(R.id.rvPickupLocation, 6);
        sViewsWithIds.put(R.id.tvSelectResident, 7);
        sViewsWithIds.put(R.id.tvSelectUnit, 8);
        sViewsWithIds.put(R.id.tvSelectedDate, 9);
    }

    public LayoutPackageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects each view whose id is listed in sViewsWithIds into its slot. A null
        // sIncludes means no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutPackageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read the slots in the parent's parameter order; for example bindings[4]
        // becomes mcvPackageDateCalendar. A view of the wrong type under that id would throw
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Stores this binding on the root, so a later bind of the same view returns it instead of
        // mapping again.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since bit 0 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between a rebind request and the executeBindings call that clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag completes the pass; no view is changed.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding reads as pending until invalidateAll in the constructor
     * narrows the flags to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
