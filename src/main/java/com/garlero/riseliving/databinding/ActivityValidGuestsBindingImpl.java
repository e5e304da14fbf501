/*
 * Resolves the activity_valid_guests views into the superclass fields and manages a single dirty
 * flag, since the layout has no variables, observed fields or includes. mapBindings fills 10 slots
 * from the id table, and the private constructor casts each slot into its field. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings just clears the mark.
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
 * Binding of layout activity_valid_guests: its views found by id (and included bindings), with no variables.
 */
public class ActivityValidGuestsBindingImpl extends ActivityValidGuestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are present, so null is passed for them.
        sIncludes = null;
        // Ids fill slots 1 to 9 and slot 0 is the root, which gives the 10 passed to mapBindings;
        // a new view needs a slot here, a larger count and a cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvValidGuests, 2);
        sViewsWithIds.put(R.id.rvDataValid, 3);
        sViewsWithIds.put(R.id.tvAlreadyGuests, 4);
        sViewsWithIds.put(R.id.rvDataAlready, 5);
        sViewsWithIds.put(R.id.tvInvalid, 6);
        sViewsWithIds.put(R.id.rvDataInvalid, 7);
        sViewsWithIds.put(R.id.btnAddShedule, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public ActivityValidGuestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityValidGuestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass field order, not slot order. For example, the RecyclerViews come
        // from slots 5, 7 and 3, in that order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        setRootTag(root);
        // Sets the flag to 1 over its all-ones start and schedules the first pass.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value means a pass is pending; the constructor resets this value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
