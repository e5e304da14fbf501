/*
 * Keeps the locally tracked set of touring-completed reader ids in step with touring data fetched
 * from the backend, as an Android job. The static schedule methods queue the job under one shared
 * id. onStartJob stores the job parameters and starts a thread that requests the data through
 * KSTelmetiaTouringUtil, whose callback hands the response to another thread. That thread compares
 * stored activation and expiry times in the database with the fetched ones and adds or removes
 * reader ids. It then calls jobFinished with the stored parameters so the system can release the
 * job.
 */
package com.dallanex.kastlesdk.services.api;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialsData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/*
Job service that fetches Telmetia touring data from the backend and syncs the locally tracked touring reader ids
 */
public class KSTelmetiaTourDataService extends JobService {

    public static final String TAG = KSTelmetiaTourDataService.class.getCanonicalName();
    /**
     * Kept from onStartJob so the worker thread can end the job later; if it is null, jobFinished
     * is skipped.
     */
    public JobParameters mJobParameters = null;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        this.mJobParameters = jobParameters;
        // The fetch runs on its own thread because JobService calls onStartJob on the main thread.
        Thread thread = new Thread(this::callTouringAPI);
        thread.start();
        // Returning true tells the system the work is still running, so the job stays active until
        // jobFinished is called at the end of processTouringDataResponse.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the system not to reschedule the job if it is stopped before
        // finishing.
        return false;
    }

    /**
     * Queues the job to run almost at once: a 1 ms minimum latency and a 1 ms override deadline
     * let it start without waiting on other conditions. Nothing is scheduled if the app context or
     * the scheduler is missing.
     */
    public static void scheduleGetTouringDataJob() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                ComponentName componentName = new ComponentName(context, KSTelmetiaTourDataService.class);
                // Both schedule methods use id 1009, so scheduling through one replaces a pending
                // job of this service scheduled through the other; setPersisted keeps it across
                // reboots.
                jobScheduler.schedule(new JobInfo.Builder(1009, componentName).setMinimumLatency(1).setOverrideDeadline(1).setPersisted(true).build());
            }
        }
    }

    /**
     * Queues the same job with no deadline, so it runs only once a network connection is
     * available.
     */
    public static void scheduleGetTouringDataJobOnNetworkAvailable() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                ComponentName componentName = new ComponentName(context, KSTelmetiaTourDataService.class);
                // Conditions when to run scheduler job. Network type is ANY = Any working network connection ; NONE = Default type, no network requirements.
                jobScheduler.schedule(new JobInfo.Builder(1009, componentName).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPersisted(true).build());
            }
        }
    }

    private void callTouringAPI() {
        // The result comes back through mTouringServiceCallback rather than a return value.
        KSTelmetiaTouringUtil.getTelmetiaTouringDataFromAPI(mTouringServiceCallback);
    }

    /**
     * Processing moves onto a new thread, so the database reads and writes do not run on the
     * thread that delivered the response.
     */
    public final KSServiceCallback mTouringServiceCallback = response -> {
        Thread thread = new Thread(() -> processTouringDataResponse(response));
        thread.start();
    };

    /**
     * Compares the stored touring data of each known touring reader with the data returned by the backend
     * and updates the touring completed reader ids accordingly
     */
    private void processTouringDataResponse(KSServiceResponse response) {
        // Only an error-free KSTelmetiaTourCredentialResponse with at least one credential changes
        // anything; any other response falls through to finishing the job and leaves the tracked
        // ids as they are.
        if (response instanceof KSTelmetiaTourCredentialResponse) {
            KSTelmetiaTourCredentialResponse tourCredentialResponse = (KSTelmetiaTourCredentialResponse) response;
            if (response.getError() == null) {
                KSTelmetiaTourCredentialsData data = tourCredentialResponse.getData();
                if (data != null && data.getCredentialData() != null && data.getCredentialData().size() > 0) {
                    KSAppDatabase databaseInstance = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                    List<KSTelmetiaCredentialData> credentialDataList = data.getCredentialData();
                    // Holds only the reader ids that were already tracked and were checked here;
                    // tracked ids missing from this list are removed further down.
                    ArrayList<Integer> processedReaderIds = new ArrayList<>();
                    if (credentialDataList != null && credentialDataList.size() > 0) {
                        for (KSTelmetiaCredentialData credentialData : credentialDataList) {
                            int readerId = credentialData.getReaderId();
                            // A reader is processed only if it is already tracked; readers that
                            // appear only in the response are skipped and are not added here.
                            boolean touringCompleted = KSTelmetiaTouringUtil.getTouringReadersIds().contains(String.valueOf(readerId));
                            if (touringCompleted) {
                                KSTelmetiaCredentialData storedCredentialData = KSDatabaseUtil.getTelmetiaTouringDataByReaderId(databaseInstance, readerId);
                                Date existingStartDate = null;
                                Date existingEndDate = null;
                                if (storedCredentialData != null) {
                                    List<KSTelmetiaLockTourData> storedTouringCommand = storedCredentialData.getTouringCommand();
                                    if (storedTouringCommand != null && storedTouringCommand.size() > 0) {
                                        // Only the first touring command of the stored data and of
                                        // the fetched data is compared.
                                        KSTelmetiaLockTourData storedTourData = storedTouringCommand.get(0);
                                        existingStartDate = getDateFromString(storedTourData.getActiveDtTM());
                                        existingEndDate = getDateFromString(storedTourData.getExpiryDtTM());
                                        KSLogger.i(null, TAG, "ReaderId : " + readerId + " Exist Start Time - " + storedTourData.getActiveDtTM());
                                        KSLogger.i(null, TAG, "ReaderId : " + readerId + " Exist End Time - " + storedTourData.getExpiryDtTM());
                                    }
                                }
                                Date startDate = null;
                                Date endDate = null;
                                List<KSTelmetiaLockTourData> touringCommand = credentialData.getTouringCommand();
                                if (touringCommand != null && touringCommand.size() > 0) {
                                    KSTelmetiaLockTourData tourData = touringCommand.get(0);
                                    startDate = getDateFromString(tourData.getActiveDtTM());
                                    endDate = getDateFromString(tourData.getExpiryDtTM());
                                    KSLogger.i(null, TAG, "ReaderId : " + readerId + " Start Time - " + tourData.getActiveDtTM());
                                    KSLogger.i(null, TAG, "ReaderId : " + readerId + " End Time - " + tourData.getExpiryDtTM());
                                }
                                // The reader is dropped only when all four dates parse and differ.
                                // Example: tracked reader 42 whose stored expiry differs from the
                                // fetched one is removed. A reader with no stored record, or with
                                // any time string that fails to parse, keeps touringCompleted true
                                // and is re-added.
                                if (existingStartDate != null && existingEndDate != null && startDate != null && endDate != null) {
                                    if (existingStartDate.equals(startDate) && existingEndDate.equals(endDate)) {
                                        KSLogger.i(null, TAG, "ReaderId : " + readerId + "And Time Matches");
                                    } else {
                                        KSLogger.i(null, TAG, "ReaderId : " + readerId + "And Time Not Matches");
                                        touringCompleted = false;
                                    }
                                }
                                KSTelmetiaTouringUtil.addOrRemoveTouringCompletedReaderIds(String.valueOf(readerId), touringCompleted);
                                processedReaderIds.add(Integer.valueOf(readerId));
                            }
                        }
                    }
                    // Second pass: tracked ids that the response did not confirm are removed.
                    // Example: with tracked ids 7 and 42 and only 42 in the response, 7 is
                    // dropped.
                    Set<String> touringReadersIds = KSTelmetiaTouringUtil.getTouringReadersIds();
                    ArrayList<String> readerIdsToRemove = new ArrayList<>();
                    for (String touringReaderId : touringReadersIds) {
                        try {
                            // An id that is not a number throws here, is logged, and stays in the
                            // set because it never reaches readerIdsToRemove.
                            if (!processedReaderIds.contains(Integer.parseInt(touringReaderId))) {
                                readerIdsToRemove.add(touringReaderId);
                            }
                        } catch (NumberFormatException e) {
                            KSLogger.exception(null, TAG, e);
                        }
                    }
                    // The removal calls run only after the loop over the tracked ids has ended.
                    if (!readerIdsToRemove.isEmpty()) {
                        for (String readerIdToRemove : readerIdsToRemove) {
                            KSLogger.i(null, TAG, "Going to Delete ReaderId : " + readerIdToRemove);
                            KSTelmetiaTouringUtil.addOrRemoveTouringCompletedReaderIds(readerIdToRemove, false);
                        }
                    }
                    // The database is closed only on this branch, which is the only one that
                    // opened it.
                    KSDatabaseUtil.closeDatabase(databaseInstance);
                }
            }
        }
        // Reached on every path, including errors and empty data; false means the job is not
        // rescheduled.
        if (mJobParameters != null) {
            jobFinished(mJobParameters, false);
        }
        KSLogger.i(null, TAG, "Telmetia tour data service job finished");
    }

    /**
     * Returns Date Instance for provided time string, or null if it is missing or cannot be parsed
     */
    public static Date getDateFromString(String dateStr) {
        // A formatter is built per call, so no SimpleDateFormat, which is not thread-safe, is
        // shared between worker threads. The pattern has no zone, so the string is read in the
        // device's default time zone. The pattern also requires milliseconds: a string without the
        // .SSS part throws ParseException, which is logged, and null is returned.
        Date date = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        try {
            if (dateStr != null) {
                date = formatter.parse(dateStr);
            }
        } catch (ParseException e) {
            KSLogger.e(null, TAG, "Error in parsing date instance");
        }
        return date;
    }
}
