/*
 * Concrete binding for item_estimate_labor that finds five views by id and accepts two variables,
 * a click listener and a Labor item. mapBindings fills an array whose indexes come from
 * sViewsWithIds, and the private constructor casts those entries to the view types the superclass
 * expects. Dirty state lives in mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it. Every access happens under the instance lock.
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
 * Binding of layout item_estimate_labor: its views found by id (and included bindings), with variable(s) clickListener, laborItem.
 */
public class ItemEstimateLaborBindingImpl extends ItemEstimateLaborBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 5 must match the indexes
        // read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMenuItem, 1);
        sViewsWithIds.put(R.id.tvEdit, 2);
        sViewsWithIds.put(R.id.tvLaborRate, 3);
        sViewsWithIds.put(R.id.tvRemove, 4);
        sViewsWithIds.put(R.id.tvTotal, 5);
    }

    public ItemEstimateLaborBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the array size, large enough for the highest slot index, 5, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemEstimateLaborBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, matching
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags already holds all ones here;
        // invalidateAll replaces that with 0x1 and schedules a rebind.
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
            // For example, right after construction mDirtyFlags is 0x1, so this returns true; once
            // executeBindings runs it is 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A variable whose runtime type does not match the setter's parameter makes the cast throw
        // ClassCastException. Ids other than these two return false, so the caller can tell the
        // variable was not handled.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        if (BR.laborItem == variableId) {
            setLaborItem((com.garlero.riseliving.models.common.workorders.Labor) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only stores the listener; it neither marks a dirty flag nor requests a rebind.
        this.mClickListener = clickListener;
    }

    @Override
    public void setLaborItem(@Nullable com.garlero.riseliving.models.common.workorders.Labor laborItem) {
        // Only stores the item; no dirty flag is set and no rebind is requested.
        this.mLaborItem = laborItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags to zero, so a later hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized to all ones, so any read before the constructor's invalidateAll reports pending
     * bindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
