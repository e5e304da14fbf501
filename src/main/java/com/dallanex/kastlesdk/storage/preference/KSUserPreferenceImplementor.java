/*
 * Stores sound, vibration, unlock distance, mode and working-hours settings as separate keys
 * through KSSharedPrefsUtil and reads them back. When a key is missing or there is no app context,
 * each read returns a fixed default. The batch savers split a settings model into the single-value
 * save methods, and getAppPreferences puts the stored values back together into a
 * KSUserPreferenceModel. The mode it reports combines the stored user mode with the enterprise
 * mode from KSAppPreference.
 */
package com.dallanex.kastlesdk.storage.preference;

import com.dallanex.kastlesdk.KSUserPreferenceInteractor;

@Deprecated
public class KSUserPreferenceImplementor implements KSUserPreferenceInteractor {

    @Override
    public void saveSoundEnabled(boolean bool) {
        KSSharedPrefsUtil.putBoolean("sound_enable", bool);
    }

    @Override
    public boolean getSoundEnabled() {
        return KSSharedPrefsUtil.getBoolean("sound_enable");
    }

    @Override
    public void saveVibrateEnabled(boolean bool) {
        KSSharedPrefsUtil.putBoolean("vibrate_enable", bool);
    }

    @Override
    public boolean getVibrateEnabled() {
        return KSSharedPrefsUtil.getBoolean("vibrate_enable");
    }

    @Override
    public void saveUnlockDoorDistance(int value) {
        KSSharedPrefsUtil.putInt("unlock_door_rssi", value);
    }

    @Override
    public int getUnlockDoorDistance() {
        return KSSharedPrefsUtil.getInt("unlock_door_rssi", 0);
    }

    @Override
    public void saveUserPreferences(KSUserSettingModel models) {
        saveSoundEnabled(models.getSoundEnable());
        saveVibrateEnabled(models.getVibrateEnable());
        saveUnlockDoorDistance(models.getUnlockDoorDistance());
    }

    @Override
    public void saveModeOfOperation(int modeOfOperation) {
        KSSharedPrefsUtil.putInt("mode_of_operation", modeOfOperation);
    }

    /**
     * Enterprise mode 4 always wins; enterprise mode 2 overrides the user's mode unless it is 4 or 2.
     */
    @Override
    public int getModeOfOperation() {
        // Example: a stored user mode of 1 with enterprise mode 2 returns 2. A stored user mode of
        // 4 with enterprise mode 2 keeps 4. Enterprise mode 4 returns 4 whatever the user stored.
        // Any other enterprise value returns the user mode unchanged.
        int enterpriseMode = KSAppPreference.getEnterpriseModeOfOperation();
        int inAppMode = getUserModeOfOperation();
        if (enterpriseMode == 4) {
            inAppMode = 4;
        } else if (enterpriseMode == 2 && inAppMode != 4 && inAppMode != 2) {
            inAppMode = 2;
        }
        return inAppMode;
    }

    @Override
    public void saveWorkingDays(int workingDays) {
        KSSharedPrefsUtil.putInt("working_days", workingDays);
    }

    @Override
    public int getWorkingDays() {
        return KSSharedPrefsUtil.getInt("working_days", 31);
    }

    @Override
    public void saveInTimeValues(int inTime) {
        KSSharedPrefsUtil.putInt("in_time_value", inTime);
    }

    @Override
    public int getInTimeValues() {
        return KSSharedPrefsUtil.getInt("in_time_value", 480);
    }

    @Override
    public void saveOutTimeValues(int outTime) {
        KSSharedPrefsUtil.putInt("out_time_value", outTime);
    }

    @Override
    public int getOutTimeValues() {
        return KSSharedPrefsUtil.getInt("out_time_value", 1020);
    }

    public int getUserModeOfOperation() {
        // Returns the raw stored mode without the enterprise override, or 1 when nothing has been
        // saved.
        return KSSharedPrefsUtil.getInt("mode_of_operation", 1);
    }

    @Override
    public void savePreferenceMode(KSAdvanceSettingModel advanceSettingModels) {
        // Only these four fields are stored; the model's hours, minutes and working-days list are
        // not saved here. Fields still at the constructor's negative defaults are written as they
        // are, so later reads return those values rather than the getters' fallbacks.
        saveModeOfOperation(advanceSettingModels.getModeOfOperation());
        saveWorkingDays(advanceSettingModels.getWorkingDays());
        saveInTimeValues(advanceSettingModels.getOfficeStartTime());
        saveOutTimeValues(advanceSettingModels.getOfficeEndTime());
    }

    @Override
    public KSUserPreferenceModel getAppPreferences() {
        KSUserPreferenceModel userPreference = new KSUserPreferenceModel();
        userPreference.setSoundEnable(getSoundEnabled());
        userPreference.setVibrateEnable(getVibrateEnabled());
        userPreference.setUnlockDoorDistance(getUnlockDoorDistance());
        // This is the mode after the enterprise override, and the raw enterprise mode is copied
        // separately below. The available modes, hours, minutes and working-days list are left
        // unset.
        userPreference.setModeOfOperation(getModeOfOperation());
        userPreference.setOfficeStartTime(getInTimeValues());
        userPreference.setOfficeEndTime(getOutTimeValues());
        userPreference.setWorkingDays(getWorkingDays());
        userPreference.setEnterpriseModeOfOperation(KSAppPreference.getEnterpriseModeOfOperation());
        return userPreference;
    }
}
