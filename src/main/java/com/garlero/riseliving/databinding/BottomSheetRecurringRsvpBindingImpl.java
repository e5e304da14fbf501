/*
 * Binds the recurring-RSVP bottom sheet layout to its view fields, with no data variables to bind.
 * The constructor maps the inflated views into an array, passes five of them to the superclass and
 * schedules a first rebind. The dirty-flag word is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings just clears it because no view takes data.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class BottomSheetRecurringRsvpBindingImpl extends BottomSheetRecurringRsvpBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view found by id to its slot in the bindings array; slot 0 is filled from the
        // tagged root, so these four text views take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvAllEvent, 4);
    }

    /**
     * Starts at -1, all bits set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1;

    public BottomSheetRecurringRsvpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, one more than the highest index in sViewsWithIds, so index 4 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BottomSheetRecurringRsvpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the binding tag on the root layout once it has been mapped.
        this.clTopLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No value is stored here, and the result is true for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there is no view that takes bound data.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
