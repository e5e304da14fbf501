/*
 * Binds a bottom sheet layout whose only mapped child is the rvData list. The constructor maps
 * views into a two-slot array, hands slot 1 to the base class, then marks the binding dirty so a
 * first rebind is scheduled.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

/**
 * This layout declares no variables: the binding only holds view references.
 */
public class BottomSheetSollarixThermostatModeBindingImpl extends BottomSheetSollarixThermostatModeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the mapped array is the list; slot 0 is the root ConstraintLayout, which the
        // constructor casts and untags.
        sViewsWithIds.put(R.id.rvData, 1);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x1, the
     * only bit this binding uses.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetSollarixThermostatModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BottomSheetSollarixThermostatModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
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
            // Stays non-zero until executeBindings runs, so a freshly built binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
