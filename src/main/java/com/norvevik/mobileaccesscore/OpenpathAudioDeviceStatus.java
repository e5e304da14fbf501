/*
 * Records whether an audio jack device and a Bluetooth device are connected, and turns that into a
 * JSON object.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

public class OpenpathAudioDeviceStatus {
    public boolean isAudioJackDeviceConnected;
    public boolean isBluetoothDeviceConnected;

    public OpenpathAudioDeviceStatus(
            boolean isAudioJackDeviceConnected,
            boolean isBluetoothDeviceConnected
    ) {
        this.isAudioJackDeviceConnected = isAudioJackDeviceConnected;
        this.isBluetoothDeviceConnected = isBluetoothDeviceConnected;
    }

    /**
     * Writes both flags under their field names; a null argument or a JSON error is logged and
     * gives null instead of an object.
     */
    public static JSONObject toJson(OpenpathAudioDeviceStatus audioDeviceStatus) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isAudioJackDeviceConnected", audioDeviceStatus.isAudioJackDeviceConnected);
            jsonObject.put("isBluetoothDeviceConnected", audioDeviceStatus.isBluetoothDeviceConnected);

            return jsonObject;
        } catch (Exception e) {
            OpenpathLogging.e("cannot convert audioDeviceStatus object", e);
            return null;
        }
    }
}
