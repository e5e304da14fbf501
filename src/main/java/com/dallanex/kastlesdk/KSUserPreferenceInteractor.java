/*
 * Pairs a save with a get for each single preference: sound, vibration, unlock door distance, mode
 * of operation, working days, and in and out times, each a boolean or an int. saveUserPreferences
 * and savePreferenceMode store whole setting models, and getAppPreferences returns a
 * KSUserPreferenceModel.
 */
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

/**
 * The user's unlock preferences kept by the SDK.
 */
public interface KSUserPreferenceInteractor {

    void saveSoundEnabled(boolean bool);

    boolean getSoundEnabled();

    void saveVibrateEnabled(boolean bool);

    boolean getVibrateEnabled();

    void saveUnlockDoorDistance(int value);

    int getUnlockDoorDistance();

    void saveUserPreferences(KSUserSettingModel models);

    void saveModeOfOperation(int modeOfOperation);

    int getModeOfOperation();

    void saveWorkingDays(int workingDays);

    int getWorkingDays();

    void saveInTimeValues(int inTime);

    int getInTimeValues();

    void saveOutTimeValues(int outTime);

    int getOutTimeValues();

    void savePreferenceMode(KSAdvanceSettingModel advanceSettingModels);

    KSUserPreferenceModel getAppPreferences();
}
