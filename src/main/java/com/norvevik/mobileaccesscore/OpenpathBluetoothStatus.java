/*
 * Captures Bluetooth power state, restart state, permission state and the permission setting
 * string, and serializes them into a JSON object keyed by field name.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

public class OpenpathBluetoothStatus {
    public boolean isBluetoothOn;
    public boolean isBluetoothRestarting;
    public boolean hasBluetoothPermissions;
    public String bluetoothPermissionSetting;

    public OpenpathBluetoothStatus(
            boolean isBluetoothOn,
            boolean isBluetoothRestarting,
            boolean hasBluetoothPermissions,
            String bluetoothPermissionSetting
    ) {
        this.isBluetoothOn = isBluetoothOn;
        this.isBluetoothRestarting = isBluetoothRestarting;
        this.hasBluetoothPermissions = hasBluetoothPermissions;
        this.bluetoothPermissionSetting = bluetoothPermissionSetting;
    }

    /**
     * A null status or any put failure is logged and returns null; a null permission setting
     * leaves that key out, because JSONObject.put with a null value removes the mapping.
     */
    public static JSONObject toJson(OpenpathBluetoothStatus bluetoothStatus) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isBluetoothOn", bluetoothStatus.isBluetoothOn);
            jsonObject.put("isBluetoothRestarting", bluetoothStatus.isBluetoothRestarting);
            jsonObject.put("hasBluetoothPermissions", bluetoothStatus.hasBluetoothPermissions);
            jsonObject.put("bluetoothPermissionSetting", bluetoothStatus.bluetoothPermissionSetting);

            return jsonObject;
        } catch (Exception e) {
            OpenpathLogging.e("cannot convert bluetoothStatus object", e);
            return null;
        }
    }
}
