/*
 * Keeps the device row in step with its three variables through a bit mask of pending changes.
 * Each setter stores its value, ORs in one bit under the instance lock and requests a rebind.
 * executeBindings then takes and clears the mask in one step, reads the room's smart device once,
 * and passes its name, status, icons, colours and state to SmartHomeComponent.bindSmartHomeTitle.
 * A click on the root layout runs through mCallback2 into _internalCallbackOnClick, which sends
 * the current position to the view model.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so the OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class ItemSollarixDeviceListBindingImpl extends ItemSollarixDeviceListBinding implements com.garlero.riseliving.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Gets all device values through the static bindSmartHomeTitle call in executeBindings rather
     * than through its own setters.
     */
    @NonNull
    public final com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent mboundView1;
    // listeners
    @Nullable
    public final com.garlero.riseliving.generated.callback.OnClickListener mCallback2;

    /**
     * mapBindings collects 2 views into the array the private constructor reads: index 0 is the
     * root ConstraintLayout, index 1 the SmartHomeComponent.
     */
    public ItemSollarixDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSollarixDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the view is captured, so the layout's binding tag no longer sits
        // on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, which is how an existing binding is found again
        // for the same view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.garlero.riseliving.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it the click listener would not be attached until
        // something else set bit 3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 3 alone; executeBindings tests bit 3 both for the
                // click listener and, through 0xc, for the device values, so one pass refreshes
                // both.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            // Casting an Object to int unboxes an Integer, so a null value throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setPosition((int) variable);
        }
        else if (31 == variableId) {
            setSollarixViewModel((com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel) variable);
        }
        else if (30 == variableId) {
            setSollarixRoomItem((com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Marks bit 0. executeBindings reads no view value from position, so this only changes
        // what the next click sends.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setSollarixViewModel(@Nullable com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel SollarixViewModel) {
        // Marks bit 1. The view model is read only at click time, so changing it refreshes no
        // view.
        this.mSollarixViewModel = SollarixViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSollarixRoomItem(@Nullable com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom SollarixRoomItem) {
        // Marks bit 2, the only variable bit that makes executeBindings re-read the device and
        // call bindSmartHomeTitle.
        this.mSollarixRoomItem = SollarixRoomItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is no field
        // change to handle.
        return false;
    }

    /**
     * Reads the view model and position when the click happens, so a click uses the last values
     * set even if no rebind has run since. A null view model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sollarixViewModel
        com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel sollarixViewModel = mSollarixViewModel;
        // sollarixViewModel != null
        boolean sollarixViewModelJavaLangObjectNull = false;
        // position
        int position = mPosition;



        sollarixViewModelJavaLangObjectNull = (sollarixViewModel) != (null);
        if (sollarixViewModelJavaLangObjectNull) {



            sollarixViewModel.onItemClick(position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter called during this pass
            // marks a bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // sollarixRoomItem
        com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom sollarixRoomItem = mSollarixRoomItem;
        // sollarixRoomItem.getSollarixSmartDevice().getActiveState()
        boolean sollarixRoomItemGetSollarixSmartDeviceGetActiveState = false;
        // sollarixRoomItem.getSollarixSmartDevice().getDeviceStateChangeInProgress()
        boolean sollarixRoomItemGetSollarixSmartDeviceGetDeviceStateChangeInProgress = false;
        // sollarixRoomItem.getSollarixSmartDevice().getActiveStatusIconColor()
        int sollarixRoomItemGetSollarixSmartDeviceGetActiveStatusIconColor = 0;
        // sollarixRoomItem.getSollarixSmartDevice().getSmartDeviceBaseIcon()
        int sollarixRoomItemGetSollarixSmartDeviceGetSmartDeviceBaseIcon = 0;
        // sollarixRoomItem.getSollarixSmartDevice()
        com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixSmartDevice sollarixRoomItemGetSollarixSmartDevice = null;
        // sollarixRoomItem.getSollarixSmartDevice().getSmartDeviceActiveStateIcon()
        int sollarixRoomItemGetSollarixSmartDeviceGetSmartDeviceActiveStateIcon = 0;
        // sollarixRoomItem.getSollarixSmartDevice().getActiveStatusBgColor()
        int sollarixRoomItemGetSollarixSmartDeviceGetActiveStatusBgColor = 0;
        // sollarixRoomItem.getSollarixSmartDevice() != null
        boolean sollarixRoomItemGetSollarixSmartDeviceJavaLangObjectNull = false;
        // sollarixRoomItem.getSollarixSmartDevice().getDeviceName()
        java.lang.String sollarixRoomItemGetSollarixSmartDeviceGetDeviceName = null;
        // sollarixRoomItem.getSollarixSmartDevice().getDeviceCurrentStatus(getRoot().getContext())
        java.lang.String sollarixRoomItemGetSollarixSmartDeviceGetDeviceCurrentStatusGetRootGetContext = null;
        // getRoot().getContext()
        android.content.Context getRootGetContext = null;

        // 0xf covers all four bits; only bits 2 and 3 lead to work inside, so a position or
        // view-model change alone passes here and reads nothing.
        if ((dirtyFlags & 0xfL) != 0) {
                // Bit 2 (room item) or bit 3 (full invalidate). After setSollarixRoomItem the mask
                // is 0x4, and 0x4 & 0xc = 0x4, so the device is read; after setPosition alone, 0x1
                // & 0xc = 0 and the row keeps its previous values.
                if ((dirtyFlags & 0xcL) != 0) {
                        // A null room leaves the device null, so the reads below are skipped.
                        if (sollarixRoomItem != null) {
                            // read sollarixRoomItem.sollarixSmartDevice
                            sollarixRoomItemGetSollarixSmartDevice = sollarixRoomItem.getSollarixSmartDevice();
                        }

                        sollarixRoomItemGetSollarixSmartDeviceJavaLangObjectNull = (sollarixRoomItemGetSollarixSmartDevice) != (null);
                        // When the device is null every value keeps its default (null strings, 0
                        // icons and colours, false states), and those defaults are still passed to
                        // bindSmartHomeTitle.
                        if (sollarixRoomItemGetSollarixSmartDeviceJavaLangObjectNull) {


                            // read sollarixRoomItem.getSollarixSmartDevice().deviceStateChangeInProgress
                            sollarixRoomItemGetSollarixSmartDeviceGetDeviceStateChangeInProgress = sollarixRoomItemGetSollarixSmartDevice.getDeviceStateChangeInProgress();
                            // read sollarixRoomItem.getSollarixSmartDevice().deviceName
                            sollarixRoomItemGetSollarixSmartDeviceGetDeviceName = sollarixRoomItemGetSollarixSmartDevice.getDeviceName();
                            // read sollarixRoomItem.getSollarixSmartDevice().activeStatusIconColor
                            sollarixRoomItemGetSollarixSmartDeviceGetActiveStatusIconColor = sollarixRoomItemGetSollarixSmartDevice.getActiveStatusIconColor();
                            // read sollarixRoomItem.getSollarixSmartDevice().smartDeviceBaseIcon
                            sollarixRoomItemGetSollarixSmartDeviceGetSmartDeviceBaseIcon = sollarixRoomItemGetSollarixSmartDevice.getSmartDeviceBaseIcon();
                            // read sollarixRoomItem.getSollarixSmartDevice().smartDeviceActiveStateIcon
                            sollarixRoomItemGetSollarixSmartDeviceGetSmartDeviceActiveStateIcon = sollarixRoomItemGetSollarixSmartDevice.getSmartDeviceActiveStateIcon();
                            // read sollarixRoomItem.getSollarixSmartDevice().activeStatusBgColor
                            sollarixRoomItemGetSollarixSmartDeviceGetActiveStatusBgColor = sollarixRoomItemGetSollarixSmartDevice.getActiveStatusBgColor();

                                // read getRoot().getContext()
                                getRootGetContext = getRoot().getContext();
                            // read sollarixRoomItem.getSollarixSmartDevice().getDeviceCurrentStatus(getRoot().getContext())
                            sollarixRoomItemGetSollarixSmartDeviceGetDeviceCurrentStatusGetRootGetContext = sollarixRoomItemGetSollarixSmartDevice.getDeviceCurrentStatus(getRootGetContext);
                            // read sollarixRoomItem.getSollarixSmartDevice().activeState
                            sollarixRoomItemGetSollarixSmartDeviceGetActiveState = sollarixRoomItemGetSollarixSmartDevice.getActiveState();
                        }
                }
        }
        // Bit 3 is set only by invalidateAll, so the listener is attached on a full invalidate
        // rather than on every variable change; mCallback2 itself never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the fifth argument is fixed (a color resource id); every other argument comes
            // from the device read above or its default.
            com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent.bindSmartHomeTitle(this.mboundView1, sollarixRoomItemGetSollarixSmartDeviceGetDeviceName, sollarixRoomItemGetSollarixSmartDeviceGetDeviceCurrentStatusGetRootGetContext, sollarixRoomItemGetSollarixSmartDeviceGetSmartDeviceBaseIcon, sollarixRoomItemGetSollarixSmartDeviceGetSmartDeviceActiveStateIcon, com.garlero.riseliving.R.color.smart_home_bg_normal_state, sollarixRoomItemGetSollarixSmartDeviceGetActiveStatusIconColor, sollarixRoomItemGetSollarixSmartDeviceGetActiveStatusBgColor, sollarixRoomItemGetSollarixSmartDeviceGetActiveState, sollarixRoomItemGetSollarixSmartDeviceGetDeviceStateChangeInProgress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): sollarixViewModel
        flag 2 (0x4L): sollarixRoomItem
        flag 3 (0x8L): null
    flag mapping end*/
}
