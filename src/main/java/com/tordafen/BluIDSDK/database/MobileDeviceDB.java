package com.tordafen.BluIDSDK.database;

import android.content.Context;

import com.tordafen.BluIDSDK.models.MobileDeviceObject;

/** This phone's registration with BluSKY. */
public class MobileDeviceDB extends DBManager<MobileDeviceObject> {

    public MobileDeviceDB(Context context) {
        super(context, "BluIDSDK_mobileDevice");
    }

    /** The stored registration, or null when the phone is not registered. */
    public MobileDeviceObject getMobileDevice() {
        return read(MobileDeviceObject.class);
    }

    public void addMobileDevice(MobileDeviceObject mobileDevice) {
        write(mobileDevice);
    }

    public void clearAll() {
        delete();
    }
}
