package com.dallanex.kastlesdk.services.api;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSGetAppPreferenceResponse;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * <h1>KSPreferenceService</h1>
 * <p> The JobService class indicates that a Preference Service to fetch the user preference data and set default
 * mode of operation. As this job service is not persisted, it will only run once and needs to scheduled.
 *  If user preference data is successfully fetched for a non residential enterprise on a Samsung Nougat device
 *  with mode of operation 1, it overrides it by setting default mode of operation to LPM.
 *  Afterwards the readers data is updated.
 *
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class KSPreferenceService extends JobService {
    public static final String TAG = KSPreferenceService.class.getCanonicalName();
    /**
     * This job is not persisted, and scheduling again with the same ID replaces a job that is
     * still pending.
     */
    private static final int PREFERENCE_SERVICE_ID = 1004;
    public JobParameters mJobParameters = null;

    public static void scheduleFetchUserPreferenceJob(){
        Context appContext = DallanexManager.getInstance().getAppContext();
        if(appContext != null){
            JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                ComponentName componentName = new ComponentName(appContext, KSPreferenceService.class);
                // A latency and deadline of 1 ms make the fetch start almost immediately.
                JobInfo jobInfo = new JobInfo.Builder(PREFERENCE_SERVICE_ID, componentName)
                        .setMinimumLatency(1) // Specify the minimum delay before the job execution
                        .setOverrideDeadline(1) // Specify the maximum delay before the job execution
                        .build();

                jobScheduler.schedule(jobInfo);
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        mJobParameters = params;
        new Thread(new Runnable() {
            @Override
            public void run() {
                updateAppPreferenceData();
            }
        }).start();
        // true keeps the job open until updateReadersData calls jobFinished on another thread.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    private void updateAppPreferenceData(){
        KSLogger.i(null,TAG, "Request to update default BLE Service Model");
        // The result arrives in mGetPreferenceServiceCallback, which decides whether the mode is
        // changed before the readers are updated.
        KSUserPreferenceUtil.getAppPreferences(mGetPreferenceServiceCallback);
    }

    public KSServiceCallback mGetPreferenceServiceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse response) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // This flag makes the readers update run exactly once: here, or in the save
                    // callback after the mode change.
                    boolean isDefaultBLEServiceMode_Upgraded = false;
                    // A fetch error or a null response skips the mode check, but the readers are
                    // still updated.
                    if (response != null && response.getError() == null) {
                        // The cast assumes the preference fetch always answers with
                        // KSGetAppPreferenceResponse.
                        KSUserPreferenceModel userPreferenceModel = ((KSGetAppPreferenceResponse)response).getData();
                        if (!KSAppPreference.isEnterpriseTypeResidential() && userPreferenceModel != null) {
                            // Only mode 1 for a non-residential enterprise on a Samsung Nougat
                            // device is switched. Every other case keeps the fetched mode.
                            if (KSBLEUtil.isSamsungNougatDevice() && userPreferenceModel.getModeOfOperation() == 1) {
                                KSLogger.i(null,TAG, "Request to update Default BLE Service Mode - LPM for Samsung Nougat Device");
                                setDefaultBLEServiceMode_LPM(userPreferenceModel);
                                isDefaultBLEServiceMode_Upgraded = true;
                            }
                        }
                    }

                    // readers data is updated by the save callback once the mode is upgraded
                    if(!isDefaultBLEServiceMode_Upgraded) {
                        // update readers data
                        updateReadersData();
                    }

                }
            }).start();
        }

    };

    public KSServiceCallback mSetDefaultModeServiceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse response) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The notification is posted only after a successful save, and the readers are
                    // updated whether the save succeeded or failed.
                    if (response != null && response.getError() == null) {
                        KSLogger.i(null,TAG, "Default BLE Service Mode updated successfully");

                        // Upgrade notification for LPM Mode
                        Context context = getApplicationContext();
                        if (context != null) {
                            String notificationMessage = context.getString(R.string.notification_msg_upgrade_ble_mode_lpm);
                            KSBLEUtil.sendNotificationOnDrawer(context, notificationMessage, 1005);
                        }
                    }

                    // update readers data
                    updateReadersData();
                }
            }).start();
        }
    };

    /**
     * Office times and working days are copied unchanged, so the save changes only the mode, from
     * 1 to 2.
     */
    private void setDefaultBLEServiceMode_LPM(KSUserPreferenceModel userPreferenceModel){
        KSAdvanceSettingModel advanceSettingModel = new KSAdvanceSettingModel();
        advanceSettingModel.setOfficeStartTime(userPreferenceModel.getOfficeStartTime());
        advanceSettingModel.setOfficeEndTime(userPreferenceModel.getOfficeEndTime());
        advanceSettingModel.setWorkingDays(userPreferenceModel.getWorkingDays());
        advanceSettingModel.setModeOfOperation(2);
        DallanexManager.getInstance().fetchServiceManagerInteractor().saveAdvanceSetting(advanceSettingModel, mSetDefaultModeServiceCallback);
    }

    private void updateReadersData(){
        Intent intent = new Intent("FETCH_READERS_DATA");
        // The readers fetch is queued before jobFinished, so it runs outside this job's lifetime.
        KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(), intent);

        //call on finished as all the process is completed.
        if(mJobParameters != null){
            // Finished without a reschedule, whatever the outcome of the fetch or save.
            jobFinished(mJobParameters, false);
        }
    }
}
