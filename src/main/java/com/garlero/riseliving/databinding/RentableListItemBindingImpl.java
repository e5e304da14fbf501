/*
 * Concrete binding for rentable_list_item that finds its checkbox and two text views by id and
 * writes RentableItems text into the two text views. Both setters, reached directly or through
 * setVariable, store their value, raise the same dirty bit 0x1 and request a rebind, and
 * executeBindings clears the flags and copies the description and rent. Dirty flags are read and
 * written only while holding the instance lock.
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
 * Binding of layout rentable_list_item: its views found by id (and included bindings), with variable(s) itemPosition, rentableItems.
 */
public class RentableListItemBindingImpl extends RentableListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each id its slot in the mapBindings result: checkbox 1, description 2, rent 3.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.tvRent, 3);
    }

    public RentableListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the highest index, 3, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RentableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setRootTag(root);
        // Forces a first binding pass once the views are stored and the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit serves both variables, so any change reruns the whole binding.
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
        // Checks the ids one after the other; an id matching neither returns false, and a value of
        // the wrong type throws ClassCastException at its cast.
        if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
            return true;
        }
        if (BR.rentableItems == variableId) {
            setRentableItems((com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemPosition(@Nullable java.lang.Integer itemPosition) {
        // The field is written before the lock is taken; the flag update and rebind request
        // follow.
        this.mItemPosition = itemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setRentableItems(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems rentableItems) {
        this.mRentableItems = rentableItems;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems item = mRentableItems;
        // A null item skips both writes, leaving whatever text the views already held.
        if (item != null) {
            tvDescription.setText(item.getDescription());
            tvRent.setText(item.getRentWithCurrency());
        }
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
