/*
 * Concrete binding for staff_reservation_list_item that fills the amenity name from its
 * BookedReservationData variable. Two dirty bits share mDirtyFlags: 0x1 marks a new variable value
 * and 0x2 marks a full invalidation. The setter and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then writes tvAmenityName if any bit
 * was set.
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
 * Binding of layout staff_reservation_list_item: its views found by id; variables staffReservationListItem.
 */
public class StaffReservationListItemBindingImpl extends StaffReservationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // TextViews take slots 1 to 5. Slot 0 is not listed, and the constructor reads it as the
        // ConstraintLayout whose tag it clears.
        sViewsWithIds.put(R.id.tvAmenityName, 1);
        sViewsWithIds.put(R.id.tvAmenityStatus, 2);
        sViewsWithIds.put(R.id.tvDateHeader, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvUnit, 5);
    }

    public StaffReservationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StaffReservationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2, a bit distinct from the setter's 0x1, though executeBindings treats any
            // nonzero value alike.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // A matching id whose value is not a BookedReservationData fails the cast with
        // ClassCastException; any other id returns false.
        if (BR.staffReservationListItem == variableId) {
            setStaffReservationListItem((com.garlero.riseliving.models.common.reservations.BookedReservationData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStaffReservationListItem(@Nullable com.garlero.riseliving.models.common.reservations.BookedReservationData staffReservationListItem) {
        // The field is written before the flag, so a bind that sees the bit also reads the new
        // value.
        this.mStaffReservationListItem = staffReservationListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for BR.staffReservationListItem.
        notifyPropertyChanged(BR.staffReservationListItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing under the lock means a setter call after this point sets a
            // fresh bit and schedules another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.reservations.BookedReservationData staffReservationListItem = mStaffReservationListItem;
        // Example: after construction the flags are 0x2. Setting an item ORs in 0x1, giving 0x3.
        // This method reads 0x3, clears the field to 0, and because 0x3 is nonzero writes the
        // text.
        if (dirtyFlags != 0) {
            // A null item or null amenity gives null text, which TextView shows as empty.
            this.tvAmenityName.setText(staffReservationListItem != null && staffReservationListItem.getAmenity() != null ? staffReservationListItem.getAmenity().getName() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
