/*
 * Binds the call elevator layout, which has no variables. The static table numbers nine view ids 1
 * to 9, and mapBindings fills a ten-slot array. The private constructor reorders those slots into
 * the superclass's name-ordered parameters. mDirtyFlags only records a pending rebind, and
 * executeBindings just clears it.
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
 * Binding of layout fragment_call_elevator: its views found by id (and included bindings), with no variables.
 */
public class FragmentCallElevatorBindingImpl extends FragmentCallElevatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not field names: rvRecentElevatorView is 1, mainView is
        // 3, mvpGoingTo is 7 and tvGoingTo is 9.
        sViewsWithIds.put(R.id.rvRecentElevatorView, 1);
        sViewsWithIds.put(R.id.tvCallElevator, 2);
        sViewsWithIds.put(R.id.mainView, 3);
        sViewsWithIds.put(R.id.mvpCurrentFloor, 4);
        sViewsWithIds.put(R.id.tvCurrentFloor, 5);
        sViewsWithIds.put(R.id.tvEmptyCurrentFloor, 6);
        sViewsWithIds.put(R.id.mvpGoingTo, 7);
        sViewsWithIds.put(R.id.tvEmptyOngoingFloor, 8);
        sViewsWithIds.put(R.id.tvGoingTo, 9);
    }

    public FragmentCallElevatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus slot 0, so this must exceed the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCallElevatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the superclass parameter order. mainView comes first, so
        // bindings[3] leads; rvRecentElevatorView is fourth, so it reads bindings[1]. A wrong
        // index casts to the wrong view type or attaches the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.garlero.riseliving.utils.MaterialNumberPicker) bindings[4]
            , (com.garlero.riseliving.utils.MaterialNumberPicker) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setRootTag(root);
        // Sets mDirtyFlags to 1 after the root tag is in place, leaving a rebind pending.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; no view is updated.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
