/*
 * Sends stored touring acknowledgements to the backend one at a time, as an Android job that waits
 * for a network connection. The pending requests are kept in app preferences as JSON strings.
 * callTouringAcknowledgeAPI parses them all into tourAcknowledgementModels and sends the first
 * one. Each callback sends the next only after the previous one has answered, with
 * arrayIndexCounter as the shared position. A successful acknowledgement deletes its stored
 * string, while a 9000, 9001 or 9003 error ends the run early and leaves the rest stored for a
 * later job.
 */
package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaTourAcknowledgementModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourAcknowledgeResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Job service that sends the stored touring acknowledgement requests to the backend one after another
 */
public class KSTelmetiaTouringAcknowledgementDataService extends JobService {

    public static final String TAG = KSTelmetiaTouringAcknowledgementDataService.class.getCanonicalName();
    public JobParameters mJobParameters = null;

    /**
     * Uses job id 1010 with a network requirement and persistence across reboots, so pending
     * acknowledgements are sent once connectivity is available.
     */
    public static void startTouringAcknowledgementDataJob() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                ComponentName componentName = new ComponentName(context, KSTelmetiaTouringAcknowledgementDataService.class);
                // Conditions when to run scheduler job. Network type is ANY = Any working network connection ; NONE = Default type, no network requirements.
                // Persisted - Set whether or not the job persists after the device reboots.
                jobScheduler.schedule(new JobInfo.Builder(1010, componentName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPersisted(true).build());
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        this.mJobParameters = jobParameters;
        // Sending starts on a new thread because onStartJob runs on the main thread; returning
        // true keeps the job active until the callback calls jobFinished.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                callTouringAcknowledgeAPI();
            }
        });
        thread.start();
        return true;
    }

    private void callTouringAcknowledgeAPI() {
        KSLogger.i(null, TAG, "start Touring Acknowledgement API from service");
        Set<String> ackRequestParams = KSAppPreference.getTouringAcknowledgementRequestParams();
        Gson gson = new Gson();
        // The TypeToken gives Gson the target type for each stored JSON string.
        Type typeRspObj = new TypeToken<KSTelmetiaTourAcknowledgementModel>(){}.getType();
        tourAcknowledgementModels = new ArrayList<>();
        for (String requestParam: ackRequestParams) {
            KSTelmetiaTourAcknowledgementModel responseObject = gson.fromJson(requestParam, typeRspObj);
            tourAcknowledgementModels.add(responseObject);
        }
        // The post-increment sends index 0 and leaves arrayIndexCounter at 1, the next index the
        // callback will send.
        KSTelmetiaTouringUtil.invokeTouringAcknowledgementAPI((KSTelmetiaTourAcknowledgementModel) tourAcknowledgementModels.get(arrayIndexCounter++), mTouringAcknowledgementServiceCallback);
    }

    /**
     * Both fields are shared between callTouringAcknowledgeAPI and the callback threads. Only one
     * request is in flight at a time, because each next request is sent from the answer to the
     * previous one.
     */
    public int arrayIndexCounter = 0;
    public ArrayList tourAcknowledgementModels;

    public KSServiceCallback mTouringAcknowledgementServiceCallback = response -> {
        if (response instanceof KSTelmetiaTourAcknowledgeResponse) {
            final KSServiceResponse responseObj = response;
            // Each answer is handled on a new thread, which also sends the next request.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean done = false;
                    KSTelmetiaTourAcknowledgeResponse acknowledgementResponse = (KSTelmetiaTourAcknowledgeResponse) responseObj;
                    // On success the stored request for that serial number is removed; an error
                    // not listed below, such as 9002, keeps the stored request and moves on to the
                    // next one.
                    if (responseObj.getError() == null && acknowledgementResponse.isSuccess()) {
                        deleteTouringAcknowledgementRequestParam(acknowledgementResponse.getReaderSerialNumber());
                    } else if (responseObj.getError().getCode() == 9000
                            || responseObj.getError().getCode() == 9001
                            || responseObj.getError().getCode() == 9003) {
                        // No network, server not reachable or missing token: stop sending the remaining requests
                        done = true;
                    }

                    // Example with three stored requests: after index 0 is sent the counter is 1,
                    // indexes 1 and 2 follow, and when the answer to index 2 arrives the counter
                    // is 3, which ends the job.
                    if (done || arrayIndexCounter >= tourAcknowledgementModels.size()) {
                        if (mJobParameters != null) {
                            jobFinished(mJobParameters, false);
                        }
                        KSLogger.i(null, TAG, "Telmetia acknowledgement data service job finished");
                    } else {
                        KSTelmetiaTouringUtil.invokeTouringAcknowledgementAPI((KSTelmetiaTourAcknowledgementModel) tourAcknowledgementModels.get(arrayIndexCounter++), mTouringAcknowledgementServiceCallback);
                    }
                }
            });
            thread.start();
        }
    };

    private void deleteTouringAcknowledgementRequestParam(String readerSerialNumber) {
        // Removes the first stored JSON string whose text contains the serial number and writes
        // the set back, so later runs do not resend it; the loop stops after one removal.
        Set<String> getReqParams = KSAppPreference.getTouringAcknowledgementRequestParams();
        Iterator<String> itr = getReqParams.iterator();
        while (itr.hasNext()) {
            if (itr.next().contains(readerSerialNumber)) {
                itr.remove();
                break;
            }
        }
        KSAppPreference.setTouringAcknowledgementRequestParams(getReqParams);
        KSLogger.d(null, TAG, "Acknowledgement Request Params deleted successfully.");
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false means a stopped run is not rescheduled; unsent requests stay stored
        // until the job is scheduled again.
        return false;
    }
}
