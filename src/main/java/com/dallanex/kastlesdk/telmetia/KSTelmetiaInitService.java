/*
 * Runs Telmetia setup as a scheduled job. scheduleTelmetiaInitService queues it, and onStartJob
 * reads the enrollment extra and calls executeRequest on a new thread. executeRequest either
 * enrolls through KSOfflineLockManager.initialize or skips straight to rights. Enrollment results
 * arrive in onSuccess/onError, rights in mRightCallback and payloads in mPayloadCallback, and each
 * stage starts the next on a fresh thread. The stages share mRetryCount, which allows one retry
 * per stage and is reset to 0 when a stage succeeds; they also share mOfflineLockManager, which
 * each executeRequest call recreates. Each terminal failure path here clears the syncing flag,
 * reports a status number and calls finishedJob.
 */
package com.dallanex.kastlesdk.telmetia;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.BaseBundle;
import android.os.PersistableBundle;

import com.telmetia.accesssdk.enums.AlPayloadType;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlRight;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Job that runs Telmetia setup as a chain: enrollment, then rights, then payloads. Each stage
 * starts on a new thread and may retry once before the job is finished.
 */
public class KSTelmetiaInitService extends JobService implements KSTelmetiaInitCallback {

    public static final String TAG = KSTelmetiaInitService.class.getCanonicalName();

    /**
     * Set only in onStartJob; while it is null, finishedJob does nothing, as for an instance
     * driven directly through executeRequest.
     */
    public JobParameters mJobParameters = null;
    public KSOfflineLockManager mOfflineLockManager;
    public boolean mIsEnrollmentRequired;
    /**
     * Retry budget shared by all stages: below 1 a failure retries and increments it, at 1 the
     * failure is final. It also suppresses the repeated in-progress status on a retry.
     */
    public int mRetryCount;
    /**
     * The right selected in mRightCallback; KSPayloadFetchRunnable reads it, so it must be set
     * before the payload thread starts.
     */
    public AlRight mAlRight;

    public KSRightCallback mRightCallback = new KSRightCallback() {
        @Override
        public void onSuccess(AlRight[] alRights) {
            AlRight alRight = null;

            if (alRights != null && alRights.length > 0) {
                KSLogger.i(null, TAG, "Successfully fetched Telmetia Rights");
                // The break below leaves only the inner loop, so scanning continues and the last
                // right that lists BLE_Platinum is the one kept; rights without it are never
                // chosen.
                for (AlRight alRightDetail : alRights) {
                    if (alRightDetail == null) {
                        continue;
                    }
                    AlPayloadType[] payloadTypes = alRightDetail.getPayloadTypes();
                    for (AlPayloadType payloadType : payloadTypes) {
                        if (payloadType == AlPayloadType.BLE_Platinum) {
                            alRight = alRightDetail;
                            break;
                        }
                    }
                }

                if (alRight != null) {
                    mAlRight = alRight;
                    KSAppPreference.setTelmetiaRightsFetched(true);
                    // Reset so that the payload stage gets its own single retry instead of
                    // inheriting any retry used by the rights stage.
                    mRetryCount = 0;

                    Thread payloadThread = new Thread(new KSPayloadFetchRunnable(KSTelmetiaInitService.this));
                    payloadThread.start();
                } else {
                    // A non-empty response with no BLE_Platinum right is treated like a failed
                    // fetch. The first time it repeats the whole rights request; the second time
                    // it is final.
                    if (mRetryCount < 1) {
                        mRetryCount = mRetryCount + 1;
                        KSLogger.i(null, TAG, "Error in fetching rights : retry one more time");
                        fetchRightsAsync();
                    } else {
                        KSLogger.e(null, TAG, "Not find in appropriate rights in response");
                        KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                        KSTelmetiaInitService.updateStatus(5, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_rights_not_available));
                        // On final failure all three stored progress flags are cleared, so the
                        // next executeRequest finds the enrollment flag false and enrolls again
                        // instead of skipping to rights.
                        KSAppPreference.setTelmetiaEnrollmentFlag(false);
                        KSAppPreference.setTelmetiaRightsFetched(false);
                        KSAppPreference.setTelmetiaPayloadFetched(false);
                        finishedJob();
                    }
                }
            } else {
                // A null or empty rights array takes the same one-retry path as a response with no
                // matching right.
                if (mRetryCount < 1) {
                    mRetryCount = mRetryCount + 1;
                    KSLogger.i(null, TAG, "Error in fetching rights : retry one more time");
                    fetchRightsAsync();
                } else {
                    KSLogger.e(null, TAG, "Error in fetching Telmetia Rights");
                    KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                    KSTelmetiaInitService.updateStatus(5, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_rights_not_available));
                    KSAppPreference.setTelmetiaEnrollmentFlag(false);
                    KSAppPreference.setTelmetiaRightsFetched(false);
                    KSAppPreference.setTelmetiaPayloadFetched(false);
                    finishedJob();
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            KSLogger.e(null, TAG, "Error in fetching Telmetia Rights : " + throwable.getMessage());
            if (mRetryCount < 1) {
                mRetryCount = mRetryCount + 1;
                KSLogger.i(null, TAG, "Error in fetching rights : retry one more time");
                fetchRightsAsync();
            } else {
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                String errorMessage = KSBLEUtil.getString(R.string.telmetia_cms_telmetia_rights_failed) + " " + throwable.getMessage();
                updateStatus(5, errorMessage);
                KSAppPreference.setTelmetiaEnrollmentFlag(false);
                KSAppPreference.setTelmetiaRightsFetched(false);
                KSAppPreference.setTelmetiaPayloadFetched(false);
                finishedJob();
            }
        }
    };

    public KSPayloadCallback mPayloadCallback = new KSPayloadCallback() {
        @Override
        public void onSuccess(AlPayload[] alPayloads) {
            // The job is finished only when no retry thread was started; otherwise the retry's own
            // callback finishes it.
            boolean isExecutionComplete = false;
            if (alPayloads != null && alPayloads.length > 0) {
                KSAppPreference.setTelmetiaPayloadFetched(true);
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                KSTelmetiaInitService.updateStatus(7, KSBLEUtil.getString(R.string.telmetia_cms_setup_state_completed));
                isExecutionComplete = true;

                KSLogger.i(null, TAG, "Successfully fetched Telmetia Payloads");
            } else {
                KSLogger.e(null, TAG, "Error in fetching Telmetia Payloads");
                // Example: the first empty result has mRetryCount 0, so it becomes 1 and the
                // runnable runs again without re-reporting status 3. A second empty result sees 1,
                // reports status 6 and clears the flags.
                if (mRetryCount < 1) {
                    mRetryCount = mRetryCount + 1;
                    KSLogger.i(null, TAG, "Error in fetching payloads : retry one more time");
                    Thread payloadThread = new Thread(new KSPayloadFetchRunnable(KSTelmetiaInitService.this));
                    payloadThread.start();
                } else {
                    KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                    KSTelmetiaInitService.updateStatus(6, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_payload_not_available));
                    KSAppPreference.setTelmetiaEnrollmentFlag(false);
                    KSAppPreference.setTelmetiaRightsFetched(false);
                    KSAppPreference.setTelmetiaPayloadFetched(false);
                    isExecutionComplete = true;
                }
            }

            if (isExecutionComplete) {
                finishedJob();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            boolean isExecutionComplete = false;

            KSLogger.e(null, TAG, "Error in fetching Telmetia Payloads : " + throwable.getMessage());
            if (mRetryCount < 1) {
                mRetryCount = mRetryCount + 1;
                KSLogger.i(null, TAG, "Error in fetching payloads : retry one more time");
                Thread payloadThread = new Thread(new KSPayloadFetchRunnable(KSTelmetiaInitService.this));
                payloadThread.start();
            } else {
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                String errorMessage = KSBLEUtil.getString(R.string.telmetia_cms_telmetia_payload_failed) + " " + throwable.getMessage();
                KSTelmetiaInitService.updateStatus(6, errorMessage);
                KSAppPreference.setTelmetiaEnrollmentFlag(false);
                KSAppPreference.setTelmetiaRightsFetched(false);
                KSAppPreference.setTelmetiaPayloadFetched(false);
                isExecutionComplete = true;
            }

            if (isExecutionComplete) {
                finishedJob();
            }
        }
    };

    /**
     * Schedules this service to run almost at once with the enrollment choice as an extra. Nothing
     * is scheduled when there is no app context or JobScheduler.
     */
    public static void scheduleTelmetiaInitService(boolean isEnrollmentRequired) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            JobScheduler scheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            PersistableBundle persistableBundle = new PersistableBundle();
            // The key must match the one read in onStartJob; a missing key reads as false there.
            persistableBundle.putBoolean("KEY_IS_ENROLLMENT_REQUIRED", isEnrollmentRequired);
            if (scheduler != null) {
                // Scheduling again with the same job id replaces a pending job with that id
                // instead of queueing a second one. The 1 ms minimum latency and override deadline
                // make it run about immediately.
                JobInfo info = new JobInfo.Builder(1006, new ComponentName(context, KSTelmetiaInitService.class))
                        .setMinimumLatency(1) // Wait at least
                        .setOverrideDeadline(1) // Maximum delay
                        .setExtras(persistableBundle)
                        .build();
                scheduler.schedule(info);
            }
        }
    }

    /**
     * Status numbers go with the message resources passed beside them. They are dropped silently
     * unless the interactor is a KSTelmetiaCMSetupImplementor.
     */
    public static void updateStatus(int status, String message) {
        // Status numbers used in this package are 1-3 for in-progress stages, 4-6 for enrollment,
        // rights and payload failures, 7 for completion, and 8 and 10 for credential registration.
        KSTelmetiaCMSSetupInteractor telmetiaCMSSetupInteractor = DallanexManager.getInstance().fetchTelmetiaCMSSetupInteractor();
        if (telmetiaCMSSetupInteractor instanceof KSTelmetiaCMSetupImplementor) {
            KSTelmetiaCMSetupImplementor telmetiaCMSetupImplementor = (KSTelmetiaCMSetupImplementor) telmetiaCMSSetupInteractor;
            telmetiaCMSetupImplementor.updateStatus(status, message);
        }
    }

    /**
     * Entry point of the chain, called from onStartJob, the enrollment retry runnable and the
     * credential registration callback.
     */
    public final void executeRequest() {
        KSLogger.i(null, TAG ,"Request to do enrollment for Telmetia Lock Support.");
        KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(true);
        // Created anew on every call, so an enrollment retry replaces the manager that the rights
        // and payload stages will later use.
        mOfflineLockManager = new KSOfflineLockManager();

        // An explicit enrollment request forces enrollment even when the stored flag already says
        // it was done, and it clears only the rights and payload flags.
        boolean isFlagGoneWrong = mIsEnrollmentRequired;
        if (isFlagGoneWrong) {
            KSLogger.i(null, TAG ,"Telmetia Enrollment Done : " + KSAppPreference.isTelmetiaEnrollmentFlag());
            KSAppPreference.setTelmetiaRightsFetched(false);
            KSAppPreference.setTelmetiaPayloadFetched(false);
            if (mRetryCount < 1) {
                updateStatus(1, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_enrollment_in_progress));
            }
            mOfflineLockManager.initialize(this);
        } else if (KSAppPreference.isTelmetiaEnrollmentFlag()) {
            fetchRightsAsync();
        } else {
            KSAppPreference.setTelmetiaEnrollmentFlag(false);
            KSAppPreference.setTelmetiaRightsFetched(false);
            KSAppPreference.setTelmetiaPayloadFetched(false);
            if (mRetryCount < 1) {
                updateStatus(1, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_enrollment_in_progress));
            }
            mOfflineLockManager.initialize(this);
        }
    }

    /**
     * Runs the rights stage on a new thread. Without network the job ends with status 5. Otherwise
     * it clears the rights and payload flags and pulls rights into mRightCallback through the
     * manager that executeRequest created, so executeRequest must have run first.
     */
    public final void fetchRightsAsync() {
        Thread loginUser = new Thread(new Runnable() {
            @Override
            public void run() {
                if (!Utils.isNetworkAvailable()) {
                    KSLogger.i(null, TAG, "Network not Available.");
                    KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                    String message = KSBLEUtil.getString(R.string.telmetia_cms_telmetia_rights_failed) + " " + KSBLEUtil.getString(R.string.internet_connection_error);
                    KSTelmetiaInitService.updateStatus(5, message);
                    finishedJob();
                } else {
                    {
                        KSLogger.i(null, TAG ,"Request to fetch rights for Telmetia Lock Support.");
                        KSAppPreference.setTelmetiaRightsFetched(false);
                        KSAppPreference.setTelmetiaPayloadFetched(false);
                        KSLogger.i(null, TAG, "Request to fetch Telmetia Rights");
                        // Status 2 is reported only on the first attempt, not on the retry started
                        // by mRightCallback.
                        if (mRetryCount < 1) {
                            updateStatus(2, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_fetching_rights_in_progress));
                        }
                        mOfflineLockManager.pullRights(true, mRightCallback);
                    }
                }
            }
        });
        loginUser.start();
    }

    /**
     * Passing false tells the system not to reschedule the job, so a failed setup waits for the
     * next scheduleTelmetiaInitService call.
     */
    public final void finishedJob() {
        if (mJobParameters != null) {
            jobFinished(mJobParameters, false);
        }
    }

// --- Override Methods --- Start

    @Override
    public boolean onStartJob(JobParameters params) {
        KSLogger.i(null, TAG, "Telmetia Syncing Job Started...");
        mJobParameters = params;
        // Each job run starts with a full retry budget.
        mRetryCount = 0;

        BaseBundle baseBundle = params.getExtras();
        if (baseBundle != null) {
            mIsEnrollmentRequired = baseBundle.getBoolean("KEY_IS_ENROLLMENT_REQUIRED", false);
        }

        // onStartJob runs on the main thread, so the network-bound chain moves to its own thread.
        // Returning true keeps the job alive until finishedJob calls jobFinished.
        new Thread(this::executeRequest).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule a stopped job. The worker threads
        // already started keep running, since nothing here interrupts them.
        return false;
    }

    /**
     * Enrollment failure reported by KSOfflineLockManager. Example: the first error moves
     * mRetryCount from 0 to 1 and reruns executeRequest without repeating status 1. A second error
     * then sees 1 and either falls back to rights or ends with status 4.
     */
    @Override
    public void onError(Throwable throwable) {
        KSLogger.e(null, TAG, "Error in doing Enrollment : " + throwable.getMessage());
        if (mRetryCount < 1) {
            KSLogger.i(null, TAG, "Error in doing Enrollment : retry one more time");
            mRetryCount = mRetryCount + 1;
            Thread enrollThread = new Thread(new KSRetryEnrollmentRunnable(this));
            enrollThread.start();
        } else {
            // If enrollment had succeeded before, the error is ignored and rights are fetched with
            // a fresh retry budget.
            boolean isFlagGoneWrong = KSAppPreference.isTelmetiaEnrollmentFlag();
            if (isFlagGoneWrong) {
                KSLogger.i(null, TAG, "Enrollment - Flag was true, skipping error of enrollment and fetching rights");
                mRetryCount = 0;
                fetchRightsAsync();
            } else {
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                String errorMessage = KSBLEUtil.getString(R.string.telmetia_cms_telmetia_enrollment_in_progress_failed) + " " + throwable.getMessage();
                updateStatus(4, errorMessage);

                finishedJob();
            }
        }
    }

    @Override
    public void onSuccess(boolean isSuccessful) {
        KSLogger.i(null, TAG, "Enrollment - " + (isSuccessful ? "Success" : "Failed"));
        if (isSuccessful) {
            KSAppPreference.setTelmetiaEnrollmentFlag(true);
            mRetryCount = 0;
            fetchRightsAsync();
        } else {
            // Cleared because rights and payloads fetched under a failed enrollment are not relied
            // on.
            KSAppPreference.setTelmetiaRightsFetched(false);
            KSAppPreference.setTelmetiaPayloadFetched(false);

            if (mRetryCount < 1) {
                mRetryCount = mRetryCount + 1;
                KSLogger.i(null, TAG, "Error in doing Enrollment : retry one more time");
                Thread enrollThread = new Thread(new KSRetryEnrollmentRunnable(this));
                enrollThread.start();
            } else {
                boolean isFlagGoneWrong = KSAppPreference.isTelmetiaEnrollmentFlag();
                if (isFlagGoneWrong) {
                    mRetryCount = 0;
                    KSLogger.i(null, TAG, "Enrollment - Flag was true, skipping error of enrollment and fetching rights");
                    fetchRightsAsync();
                } else {
                    KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                    KSTelmetiaInitService.updateStatus(4, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_enrollment_in_progress_failed));
                    finishedJob();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        KSLogger.i(null, TAG, "Telmetia Syncing Job Destroyed...");
        super.onDestroy();
    }

// --- Override Methods --- End
}
