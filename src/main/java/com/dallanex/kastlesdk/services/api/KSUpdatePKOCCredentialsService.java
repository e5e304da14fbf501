/*
 * Keeps a PKOC key pair on the device and uploads its public key to the server as a one-off
 * background job. scheduleSUpdatePKOCCredentialsJob queues the job only when a sync is still
 * flagged pending or no key exists yet. onStartJob then works on a worker thread: it creates the
 * key pair if needed, marks the sync pending, reads the public key as a hex string and sends it
 * through KSUpdatePKOCCredentialsAPI. On success the callback clears the pending flag and
 * schedules a mandatory reader refresh. In every case it ends the job without asking for a retry,
 * and mJobParameters and mContext carry state from onStartJob to that callback.
 */
package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdatePKOCCredentialsRequest;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdatePKOCCredentialsResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class KSUpdatePKOCCredentialsService extends JobService {

    /**
     * Set in onStartJob and read by both worker threads to call jobFinished. It stays null until
     * the system starts the job.
     */
    public JobParameters mJobParameters = null;
    /**
     * Application context captured in onStartJob and handed to the reader refresh scheduler after
     * a successful upload.
     */
    public Context mContext;
    public static final String TAG = KSUpdatePKOCCredentialsService.class.getCanonicalName();

    public static void scheduleSUpdatePKOCCredentialsJob() {

        boolean schedule = false;
        try {

            // Either condition is enough: a key created earlier that the server never confirmed,
            // or no key at all. If this check throws, the exception is logged and schedule stays
            // false, so nothing is queued.
            if (KSAppPreference.isPKOCKeySyncingPending() || !KSPKOCCredentialsManager.getInstance().isKeyExists()) {
                schedule = true;
            }

        } catch (Exception exp) {
            KSLogger.exception(null, TAG, exp);
        }

        if (schedule) {
            Context context = DallanexManager.getInstance().getAppContext();
            // Without an application context or a JobScheduler, nothing is scheduled and nothing
            // is reported to the caller.
            if (context != null) {
                ComponentName componentName = new ComponentName(context, KSUpdatePKOCCredentialsService.class);
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (jobScheduler != null) {
                    // Job id of the PKOC credentials update job
                    JobInfo jobInfo = new JobInfo.Builder(1008, componentName)
                            .setMinimumLatency(1)
                            .setOverrideDeadline(1)
                            .setPersisted(true)
                            .build();
                    // The 1 ms latency and deadline make the job run almost at once, and
                    // persisting keeps it across reboots. Scheduling the same id again replaces a
                    // pending job with that id, so repeated calls do not stack jobs.
                    jobScheduler.schedule(jobInfo);
                }
            }
        }

    }

    @Override
    public boolean onStartJob(JobParameters params) {
        mJobParameters = params;
        mContext = getApplicationContext();

        // Key-store work and the network call run off the main thread, where onStartJob is
        // invoked. Returning true tells the system the job keeps running until jobFinished is
        // called.
        new Thread(new Runnable() {
            @Override
            public void run() {
                KSLogger.i(null, TAG, "Request to update PKOC Credentials");
                KSUpdatePKOCCredentialsRequest request = new KSUpdatePKOCCredentialsRequest();

                String key = null;
                try {
                    if (!KSPKOCCredentialsManager.getInstance().isKeyExists()) {
                        // The pending flag is set only when a new pair was actually created, and
                        // it stays set until a successful upload clears it in the callback. The
                        // reader refresh time is reset at the same point.
                        boolean isKeyCreated = Utils.generatePKOCKeyPairIfNotExists();
                        if (isKeyCreated) {
                            KSAppPreference.setPKOCKeySyncingPending(true);
                            KSAppPreference.resetReaderRefreshTime();
                        }
                        KSLogger.i(null, TAG, "Generated PKOC Key Pair : " + isKeyCreated);
                    }

                    // This also runs when the key already existed, so an existing key is sent
                    // again each time the job runs.
                    key = Utils.getPKOCPublicKeyHexString();

                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                    KSLogger.e(null, TAG, e.getMessage());
                    KSLogger.exception(null, TAG, e);
                }

                // key stays null when any key-store step threw. The job then ends at once without
                // a retry, and the pending flag keeps whatever value it had.
                if (key != null) {
                    request.setPKOCCredentials(key);
                    KSUpdatePKOCCredentialsAPI updatePKOCCredentialsAPI = new KSUpdatePKOCCredentialsAPI(request, mUpdatePKOCCredentialsCallback);
                    updatePKOCCredentialsAPI.executeRequest();
                } else {
                    if (mJobParameters != null) {
                        jobFinished(mJobParameters, false);
                    }
                }
            }
        }).start();

        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a job stopped by the system is not rescheduled, so only a later
        // call to the scheduling method queues it again.
        return false;
    }


    /**
     * KSUpdatePKOCCredentialsAPI calls this with its result. Handling moves to a new thread before
     * any preference is touched.
     */
    public KSServiceCallback mUpdatePKOCCredentialsCallback = new KSServiceCallback() {
        @Override
        public void onResponse(final KSServiceResponse response) {


            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    // A response of any other type skips both the success and the error branch,
                    // but the job is still finished below.
                    if (response instanceof KSUpdatePKOCCredentialsResponse) {
                        KSUpdatePKOCCredentialsResponse updatePKOCCredentialsResponse = (KSUpdatePKOCCredentialsResponse) response;

                        if (updatePKOCCredentialsResponse.isSuccess()) {
                            KSLogger.i(null, TAG, "PKOC Credentials Updated Successfully");
                            KSAppPreference.setPKOCKeySyncingPending(false);
                            KSBLEUtil.scheduleMandatoryReaderRefreshService(mContext);
                        } else {
                            // On failure the pending flag is left true, so the next scheduling
                            // call queues the job again.
                            KSError error = updatePKOCCredentialsResponse.getError();
                            int code = error.getCode();
                            KSLogger.i(null, TAG, "PKOC Credentials Updated Request : " + error.getDescription() + " Error Code: " + code);
                        }
                    }

                    if (mJobParameters != null) {
                        jobFinished(mJobParameters, false);
                    }
                }
            });

            thread.start();
        }
    };

}
