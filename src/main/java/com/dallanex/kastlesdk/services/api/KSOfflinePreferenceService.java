/*
 * Uploads user preferences that were saved offline to the server as a background job under a fixed
 * job ID. One of the two static methods schedules the job, either to run right away or to wait for
 * a network connection, and both mark it persisted. When the system starts it, onStartJob stores
 * the job parameters and hands off to a worker thread, which reads the saved preferences and
 * submits them with mUpdatePreferenceServiceCallback. That callback clears the dirty state only on
 * success and then ends the job through the shared mJobParameters field.
 */
package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;

/**
 * <h1>KSOfflinePreferenceService</h1>
 * <p> The JobService class indicates that a Preference Service to update the offline saved user preference data
 *  on the server. The job is persisted and can be scheduled to run either immediately or once
 *  network is available.
 *
 */
public class KSOfflinePreferenceService extends JobService {
    public static final String TAG = KSOfflinePreferenceService.class.getCanonicalName();
    /**
     * Both scheduling methods use this ID, so scheduling again replaces any pending job with the
     * same ID rather than queuing a second upload.
     */
    private static final int PREFERENCE_SERVICE_ID = 1007;
    /**
     * Stays null until the system starts the job; the worker thread and the callback read it to
     * call jobFinished.
     */
    public JobParameters mJobParameters = null;

    /**
     * A minimum latency and an override deadline of 1 ms make the job run almost at once. Nothing
     * is scheduled when the app context or the scheduler is null.
     */
    public static void scheduleUpdateUserPreferenceJob(){
        Context appContext = DallanexManager.getInstance().getAppContext();
        if(appContext != null){
            JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                ComponentName componentName = new ComponentName(appContext, KSOfflinePreferenceService.class);
                JobInfo jobInfo = new JobInfo.Builder(PREFERENCE_SERVICE_ID, componentName)
                        .setMinimumLatency(1) // Specify the minimum delay before the job execution
                        .setOverrideDeadline(1) // Specify the maximum delay before the job execution
                        .setPersisted(true)
                        .build();

                jobScheduler.schedule(jobInfo);
            }
        }
    }

    /**
     * Network type 1 is JobInfo.NETWORK_TYPE_ANY, so the job waits until any connection is
     * available instead of running right away.
     */
    public static void scheduleUpdateUserPreferenceJobOnNetworkAvailable(){
        Context appContext = DallanexManager.getInstance().getAppContext();
        if(appContext != null){
            JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                ComponentName componentName = new ComponentName(appContext, KSOfflinePreferenceService.class);
                JobInfo jobInfo = new JobInfo.Builder(PREFERENCE_SERVICE_ID, componentName)
                        .setRequiredNetworkType(1)
                        .setPersisted(true)
                        .build();

                jobScheduler.schedule(jobInfo);
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        mJobParameters = params;
        // onStartJob is called on the main thread, so the preference read and the upload run on a
        // new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                updateAppPreferenceData();
            }
        }).start();
        // Returning true keeps the job active after this method returns, until jobFinished is
        // called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a job stopped by the system before it finishes is not rescheduled;
        // the dirty state is left for a later scheduling.
        return false;
    }

    private void updateAppPreferenceData(){
        KSLogger.i(null,TAG, "Request to update offline saved user preference data");
        KSUserPreferenceModel userPreferenceModel = KSOfflineUserPreferenceManager.getAppPreferences();
        // A null model means nothing is saved offline, so the job ends without a network call.
        if (userPreferenceModel != null) {
            KSOfflineUserPreferenceManager.updateAppPreferences(userPreferenceModel, mUpdatePreferenceServiceCallback);
        } else if(mJobParameters != null){
            jobFinished(mJobParameters, false);
        }

    }

    public KSServiceCallback mUpdatePreferenceServiceCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse response) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Any other response type skips the logging and clear steps but still reaches
                    // jobFinished below.
                    if (response instanceof KSPreferenceSettingResponse) {
                        KSPreferenceSettingResponse setPreferenceResponse = (KSPreferenceSettingResponse)response;
                        // The dirty state is cleared only on success, so a failed upload stays
                        // marked for a later job.
                        if (response.getError() == null) {
                            KSLogger.i(null,TAG, "Offline Preference Mode : " + setPreferenceResponse.getData().getSuccessMessage());
                            KSOfflineUserPreferenceManager.clearPreferenceDirtyState();
                            KSLogger.i(null,TAG, "Offline Preference Mode :  Cleared Preference Dirty State");
                        } else {
                            KSError serviceError =  setPreferenceResponse.getError();
                            int errorCode = serviceError.getCode();
                            KSLogger.i(null,TAG, "Error Offline Preference Mode : " + serviceError.getDescription() + " Error Code: " + errorCode);
                            KSLogger.i(null,TAG, "Offline Preference Mode : Not cleared : Preference Dirty State");
                        }
                    }
                    // Reached on success, on error and on an unexpected response type, so each
                    // upload ends the job here; false asks for no retry.
                    if(mJobParameters != null){
                        jobFinished(mJobParameters, false);
                    }
                }
            }).start();
        }
    };
}
