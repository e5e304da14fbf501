/*
 * Snapshot of microphone state with a permission setting string, plus a static toJson that gives
 * its JSON form.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;

public class OpenpathSoundStatus {
    /**
     * The only constructor always sets this field, so the initial false value never remains.
     */
    public boolean isMicrophoneOn = false;
    public String microphonePermissionSetting;

    public OpenpathSoundStatus(boolean isMicrophoneOn, String microphonePermissionSetting) {
        this.isMicrophoneOn = isMicrophoneOn;
        this.microphonePermissionSetting = microphonePermissionSetting;
    }

    /**
     * A null argument, or any exception, is logged and gives null. A null setting string leaves
     * out the microphonePermissionSetting key.
     */
    public static JSONObject toJson(OpenpathSoundStatus soundStatus){
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();

            jsonObject.put("isMicrophoneOn", soundStatus.isMicrophoneOn);
            jsonObject.put("microphonePermissionSetting", soundStatus.microphonePermissionSetting);

        } catch(Exception e) {
            OpenpathLogging.e("cannot convert soundStatus object", e);
            return null;
        }
        return jsonObject;
    }
}
