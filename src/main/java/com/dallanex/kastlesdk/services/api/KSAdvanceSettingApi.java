package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * Saves the user's access mode, working days and office hours: the office alarms are rescheduled
 * for them (before they are stored, since the rescheduling compares with the stored ones), and
 * the full preferences go to the server through KSUpdatePreferenceAPI, which stores them.
 */
public class KSAdvanceSettingApi {

    public final KSAdvanceSettingModel mAdvanceSettingModel;
    public final KSServiceCallback mCallback;

    public KSAdvanceSettingApi(KSAdvanceSettingModel advanceSettingModel, KSServiceCallback callback) {
        mAdvanceSettingModel = advanceSettingModel;
        mCallback = callback;
    }

    public void executeRequest() {
        new KSMorningAlarmManager().rescheduleTimer(mAdvanceSettingModel);
        KSUserPreferenceModel preferenceModel = KSUserPreferenceUtil.getAppPreferences();
        preferenceModel.setModeOfOperation(mAdvanceSettingModel.getModeOfOperation());
        preferenceModel.setWorkingDays(mAdvanceSettingModel.getWorkingDays());
        preferenceModel.setOfficeStartTime(mAdvanceSettingModel.getOfficeStartTime());
        preferenceModel.setOfficeEndTime(mAdvanceSettingModel.getOfficeEndTime());
        new KSUpdatePreferenceAPI(preferenceModel, mCallback).executeRequest();
    }
}
