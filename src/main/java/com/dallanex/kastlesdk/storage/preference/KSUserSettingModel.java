package com.dallanex.kastlesdk.storage.preference;

/**
 * The user's settings the app saves through the SDK: sound and vibration on unlock, and the unlock
 * distance offset.
 */
public class KSUserSettingModel {

    public boolean soundEnable;
    public boolean vibrateEnable;
    public int unlockDoorDistance;

    public boolean getSoundEnable() {
        return soundEnable;
    }

    public boolean getVibrateEnable() {
        return vibrateEnable;
    }

    public int getUnlockDoorDistance() {
        return unlockDoorDistance;
    }
}
