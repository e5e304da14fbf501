/*
 * Binds one room to the header row: the room name goes into tvRoomName, and a second TextView is
 * visible only when the room reports no smart device. setSollarixRoomItem marks bit 0 and requests
 * a rebind. executeBindings takes and clears the mask, reads the room once, then sets both views.
 * Bits 2 and 3 are set only in the local copy of the mask to record which branch of the visibility
 * choice was taken.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSollarixRoomHeaderBindingImpl extends ItemSollarixRoomHeaderBinding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemSollarixRoomHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 the root ConstraintLayout, 1 tvRoomName, 2 the
        // TextView whose visibility is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSollarixRoomHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes tvRoomName in the parent class; the other two views are handled in
        // this constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, which the 0x3 checks accept, so the first pass sets both views even
                // when no room has been set.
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
        // Only the room item is bindable here; any other id returns false.
        if (30 == variableId) {
            setSollarixRoomItem((com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSollarixRoomItem(@Nullable com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom SollarixRoomItem) {
        this.mSollarixRoomItem = SollarixRoomItem;
        synchronized(this) {
            // Bit 0 is the only variable bit; both checks in executeBindings test it through 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so nothing is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // sollarixRoomItem.getRoomName()
        java.lang.String sollarixRoomItemGetRoomName = null;
        // sollarixRoomItem.getSollarixSmartDeviceExist()
        boolean sollarixRoomItemGetSollarixSmartDeviceExist = false;
        // sollarixRoomItem.getSollarixSmartDeviceExist() ? View.GONE : View.VISIBLE
        int sollarixRoomItemGetSollarixSmartDeviceExistViewGONEViewVISIBLE = 0;
        // sollarixRoomItem
        com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom sollarixRoomItem = mSollarixRoomItem;

        // 0x3 means the room changed (bit 0) or a full invalidate (bit 1).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null room the name stays null and the exists flag stays false, so the
                // second TextView becomes VISIBLE and null is passed as the name text.
                if (sollarixRoomItem != null) {
                    // read sollarixRoomItem.roomName
                    sollarixRoomItemGetRoomName = sollarixRoomItem.getRoomName();
                    // read sollarixRoomItem.sollarixSmartDeviceExist
                    sollarixRoomItemGetSollarixSmartDeviceExist = sollarixRoomItem.getSollarixSmartDeviceExist();
                }
            // Records the branch in the local mask only; nothing below tests bits 2 or 3, and the
            // local copy is discarded when the method returns.
            if((dirtyFlags & 0x3L) != 0) {
                if(sollarixRoomItemGetSollarixSmartDeviceExist) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read sollarixRoomItem.getSollarixSmartDeviceExist() ? View.GONE : View.VISIBLE
                sollarixRoomItemGetSollarixSmartDeviceExistViewGONEViewVISIBLE = ((sollarixRoomItemGetSollarixSmartDeviceExist) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // exists true gives GONE and false gives VISIBLE, so the extra TextView shows only for
            // rooms without a smart device.
            this.mboundView2.setVisibility(sollarixRoomItemGetSollarixSmartDeviceExistViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, sollarixRoomItemGetRoomName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sollarixRoomItem
        flag 1 (0x2L): null
        flag 2 (0x4L): sollarixRoomItem.getSollarixSmartDeviceExist() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): sollarixRoomItem.getSollarixSmartDeviceExist() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
