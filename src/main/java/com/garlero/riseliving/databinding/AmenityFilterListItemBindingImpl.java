/*
 * Binds a FilterAmenityItem to the amenity filter row by copying its name into the title view.
 * setAmenityItem, called directly or through setVariable, stores the item, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings later
 * snapshots and clears the bits under the lock, and when either bit is set it reads the name and
 * writes it to tvTitle. The checkbox is only resolved into a field and is never written here.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class AmenityFilterListItemBindingImpl extends AmenityFilterListItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cbSelect is looked up by id, at slot 2; tvTitle in slot 1 is found through its
        // binding tag instead.
        sViewsWithIds.put(R.id.cbSelect, 2);
    }
    // 0x1L: amenityItem changed, 0x2L: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AmenityFilterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AmenityFilterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tags on the root and on tvTitle served only for lookup, so they are cleared once the
        // slots are filled.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 2 is the amenityItem variable, the same id that setAmenityItem notifies; any other id
        // returns false. A value of another type throws ClassCastException at the cast.
        if (2 == variableId) {
            setAmenityItem((com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenityItem(@Nullable com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem AmenityItem) {
        this.mAmenityItem = AmenityItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first; the rebind is then scheduled instead of updating tvTitle
        // at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together, so a setter that runs during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amenityItemName = null;
        com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem amenityItem = mAmenityItem;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the name is read; after setAmenityItem, 0x1 & 0x3 = 1 does the same. A null item leaves
        // the name null, and null is passed on to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (amenityItem != null) {
                    // read amenityItem.name
                    amenityItemName = amenityItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, amenityItemName);
        }
    }
}
