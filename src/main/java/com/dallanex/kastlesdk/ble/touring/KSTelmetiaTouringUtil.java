package com.dallanex.kastlesdk.ble.touring;

import android.content.Context;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.enums.TelmetiaLockStatus;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSTelmetiaOfflineTourCredentialAPI;
import com.dallanex.kastlesdk.services.api.KSTelmetiaTourCredentialAPI;
import com.dallanex.kastlesdk.services.api.KSTelmetiaTourDataService;
import com.dallanex.kastlesdk.services.api.KSTelmetiaTouringAcknowledgementAPI;
import com.dallanex.kastlesdk.services.api.KSTelmetiaTouringAcknowledgementDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSTempUnlocked;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaLockTourModel;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaTourAcknowledgementModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialsData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * This class helps to process touring data processing for Prospect Lease Holder and Residential users
 * in case of Offline Readers
 */
public class KSTelmetiaTouringUtil {

    public static final String TAG = KSTelmetiaTouringUtil.class.toString();

    /**
     * This method adds the reader id to the Set of Toured Reader Ids in Preference to act as toured.
     * Reader id gets removed from Set of Toured Reader Ids, if its last unlock status is FAILURE;
     * that status is then updated to SUCCESS
     *
     * @param readerId          Id of reader for which tour data obtained
     * @param isReaderContained true - adding reader id in Set of Toured Reader Ids
     */
    public static synchronized void addOrRemoveTouringCompletedReaderIds(String readerId, boolean isReaderContained) {
        // This is synchronized with the other synchronized methods of this class, so reads and
        // writes of the toured set here do not interleave.
        KSLogger.i(KSTelmetiaTouringUtil.class, "addOrRemoveTouringCompletedReaderIds", "ReaderId : " + readerId + "Save - Touring Completed : " + isReaderContained);
        Set<String> touredReaderIds = KSAppPreference.getTouredReaderIds();
        // When nothing is stored yet, an empty set is used, so the first add creates the saved
        // set.
        if (touredReaderIds == null) {
            touredReaderIds = new HashSet<>();
        }

        if (isReaderContained) {
            touredReaderIds.add(readerId);
            KSLogger.i(KSTelmetiaTouringUtil.class, "addOrRemoveTouringCompletedReaderIds", "Saving Toured ReaderId : " + readerId);
        } else {
            KSTempUnlocked tempUnlocked = new KSTempUnlocked();
            // readerId must parse as an int, or NumberFormatException is thrown. The probe holds
            // only the reader id and is used for the indexOf lookup.
            tempUnlocked.setReaderId(Integer.parseInt(readerId));
            ArrayList<KSTempUnlocked> unlockedList = KSBLEServiceDataModel.getInstance().getUnlockedList();
            int index = unlockedList.indexOf(tempUnlocked);
            // The id is removed only when the reader's last unlock failed. The entry is then set
            // to SUCCESS, so a repeated call with false leaves the set unchanged.
            if (index != -1 && unlockedList.get(index).getStatus() == TelmetiaLockStatus.FAILURE) {
                touredReaderIds.remove(readerId);
                KSBLEServiceDataModel.getInstance().updateTempList(Integer.parseInt(readerId), TelmetiaLockStatus.SUCCESS);
            }
            KSLogger.i(KSTelmetiaTouringUtil.class, "addOrRemoveTouringCompletedReaderIds", "Removing Toured ReaderId : " + readerId);
        }
        // The set is saved on every call, even when nothing changed.
        KSAppPreference.saveTouredReaderIds(touredReaderIds);
    }

    /**
     * This method fetches either Residential or Corporate tour data
     *
     * @param tourModel   Telmetia Lock Tour Model
     * @param apiCallback KSTouringRefreshApi Callback instance
     */
    public static void fetchTouringDataFromServer(KSTelmetiaLockTourModel tourModel, KSServiceCallback apiCallback) {
        KSLogger.i(null, TAG, "start fetch Touring Data From Server");
        // The request runs on a new thread, so this method returns before any result arrives.
        new Thread(() -> {
            // Flag 1 is residential, as in isResidentialHolder; every other flag is logged as
            // corporate. Both branches build the same request.
            if (KSAppPreference.getUserFlag() == 1) {
                KSLogger.i(null, TAG, "Residential user Tour data request found");
            } else {
                KSLogger.i(null, TAG, "Corporate user Tour data request found");
            }
            KSTouringRefreshApi api = new KSTouringRefreshApi(tourModel.getResidentialReaderIds(), tourModel.getDeviceUniqueId(), apiCallback);
            api.execute();
        }).start();
    }

    public static void getTourDataFromDatabase(int duration, KSServiceCallback clientCallBack) {
        KSTelmetiaOfflineTourCredentialAPI api = new KSTelmetiaOfflineTourCredentialAPI(clientCallBack, duration);
        api.execute();
    }


    /**
     * This method returns Set of Toured Reader Ids from Preference
     * If Set of Toured Reader Ids does not exist in Preference, then new Set is created and return
     *
     * @return Set of String containing Toured Reader Ids
     */
    public static synchronized Set<String> getTouringReadersIds() {
        Set<String> touredReaderIds = KSAppPreference.getTouredReaderIds();
        if (touredReaderIds == null) {
            touredReaderIds = new HashSet<>();
        }
        return touredReaderIds;
    }

    /**
     * This method returns Virtual CardId saved in Preference, without dashes
     *
     * @return Virtual CardId
     */
    public static String getVirtualCardId() {
        String cardId = KSAppPreference.getVirtualCard();
        if (cardId != null) {
            // UUID.fromString throws IllegalArgumentException for text that is not a UUID. For
            // example, "123e4567-e89b-12d3-a456-426614174000" becomes
            // "123e4567e89b12d3a456426614174000", which is 32 lowercase hex characters.
            UUID uuid = UUID.fromString(cardId);
            return uuid.toString().replace("-", "");
        }
        return null;
    }

    /**
     * This method supports API for Touring Acknowledgement for both Residential and Corporate User
     *
     * @param tourModel         TourAcknowledgement Model
     * @param clientApiCallback KSTouringAcknowledgement Api Callback
     */
    public static void invokeTouringAcknowledgementAPI(KSTelmetiaTourAcknowledgementModel tourModel, KSServiceCallback clientApiCallback) {
        KSTelmetiaTouringAcknowledgementAPI acknowledgementApi = new KSTelmetiaTouringAcknowledgementAPI(tourModel, clientApiCallback);
        acknowledgementApi.executeRequest();
    }

    /**
     * This method returns whether user type is Property Manager or not
     *
     * @return True if user flag is one of the Property Manager flags
     */
    public static boolean isPropertyManager() {
        int userFlag = KSAppPreference.getUserFlag();
        // Two flag values count as property manager; isProspectLeaseHolder and isResidentialHolder
        // each test a single value.
        return userFlag == 2 || userFlag == 3;
    }

    /**
     * This method returns whether user is Prospect Lease Holder or not
     *
     * @return True if user flag is Prospect lease Holder
     */
    public static boolean isProspectLeaseHolder() {
        int userFlag = KSAppPreference.getUserFlag();
        return userFlag == 4;
    }

    /**
     * This method returns whether user is Residential User or Corporate User
     *
     * @return True if user flag is Residential User
     */
    public static boolean isResidentialHolder() {
        int userFlag = KSAppPreference.getUserFlag();
        return userFlag == 1;
    }

    /**
     * This method checks if there are any pending Touring Acknowledgement entries in Preference
     *
     * @return True if there are pending entries. Otherwise false
     */
    public static boolean isTouringAcknowledgementPending() {
        Set<String> requestParams = KSAppPreference.getTouringAcknowledgementRequestParams();
        return requestParams.size() > 0;
    }

    /**
     * This method checks if reader id is valid and exists the Set of Toured Reader Ids in Preference
     *
     * @param readerId Id of reader
     * @return True if readerId exists in Set of Touring Reader Ids. Otherwise false
     */
    public static synchronized boolean isTouringCompletedForReader(String readerId) {
        Set<String> touredReaderIds = KSAppPreference.getTouredReaderIds();
        if (touredReaderIds != null) {
            return touredReaderIds.contains(readerId);
        }
        return false;
    }

    /**
     * This method check whether if Tour is required for ReaderId or not
     *
     * @param isResidentialReader Flag to inform whether reader is Residential or Corporate Reader
     * @return True if Tour is required for ReaderId. Otherwise false
     */
    public static boolean isTouringRequired(boolean isResidentialReader, boolean readerOfflineTypeLock) {
        // A prospect lease holder needs a tour for any offline lock. A residential holder needs
        // one only for an offline residential reader. No other user ever needs one.
        return (isProspectLeaseHolder() && readerOfflineTypeLock) || (isResidentialHolder() && isResidentialReader && readerOfflineTypeLock);
    }


    public static boolean isValidTouringDataExists() {

        // Freshness is judged by calendar day in the device time zone, not elapsed time. For
        // example, a sync at 23:59 followed by a check at 00:01 gives different yyyyMMdd strings,
        // so the data counts as stale after two minutes.
        Date lastRefreshDate = new Date(KSAppPreference.getLastTouringSyncingTime());

        Date today = new Date();

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

        return dateFormat.format(lastRefreshDate).equals(dateFormat.format(today));
    }

    /**
     * This method performs the following activity
     * <p>
     * Save Touring Acknowledgement details model in Preference
     * Model will be of either Residential or Corporate
     *
     * @param tourModel Touring Acknowledgement Model Object containing CardID, ReaderID and SiteID
     */
    public static void saveTouringAcknowledgementData(KSTelmetiaTourAcknowledgementModel tourModel) {
        // Entries are deduplicated by their Gson JSON text, so two models with equal fields are
        // stored only once.
        String tourModelParam = new Gson().toJson(tourModel);
        Set<String> requestParams = KSAppPreference.getTouringAcknowledgementRequestParams();
        if (requestParams == null) {
            requestParams = new HashSet<>();
        }
        if (!requestParams.contains(tourModelParam)) {
            requestParams.add(tourModelParam);
            KSLogger.i(null, TAG, "Saved Touring Acknowledgement data in preference : " + tourModelParam);
            // Preference is written only when a new entry is added.
            KSAppPreference.setTouringAcknowledgementRequestParams(requestParams);
        }
    }

    /**
     * This will schedule touring acknowledgement data if any are pending.
     */
    public static void scheduleAcknowledgementDataService() {
        if (KSTelmetiaTouringUtil.isTouringAcknowledgementPending()) {
            KSLogger.i(null, TAG, "There are pending touring acknowledgement requests - scheduling service.");
            KSTelmetiaTouringAcknowledgementDataService.startTouringAcknowledgementDataJob();
        }
    }

    /**
     * This method schedules the tour data job if tour data has not been fetched today,
     * waiting for the network if it is not available
     */
    public static void scheduleTourDataService() {
        // A job is scheduled on every call while the data is stale. Without a network, it waits
        // for one instead of running at once.
        if (!isValidTouringDataExists()) {
            KSLogger.i(null, TAG, "Valid Tour data does not fetched for today");
            if (Utils.isNetworkAvailable()) {
                KSTelmetiaTourDataService.scheduleGetTouringDataJob();
            } else {
                KSTelmetiaTourDataService.scheduleGetTouringDataJobOnNetworkAvailable();
            }
        } else {
            KSLogger.i(null, TAG, "Valid Tour already fetched for today.");
        }
    }

    /**
     * This method is used to decide to start or stop scanning for Offline Readers based on Touring data
     * This shall process only if Prospect Lease Holder or Residential user invokes scan request
     *
     * @param readerNetworkModel Reader API Modal
     * @return True if there is processing required or not
     */
    public static synchronized boolean shouldStartTouringProcess(KSReaderNetworkData readerNetworkModel) {

        // A null model means no touring processing.
        if (readerNetworkModel == null) {
            return false;
        }

        KSLogger.i(null, TAG, "shouldStartTouringProcess :" +
                "PL User : " + KSTelmetiaTouringUtil.isProspectLeaseHolder() + " - Residential User : " + isResidentialHolder());
        KSLogger.i(null, TAG, "shouldStartTouringProcess :" +
                "is Apartment Reader : " + KSBLEServiceHelper.isApartmentReader(readerNetworkModel) + " - is Offline Reader : " + readerNetworkModel.isOfflineTypeLock());

        // Apartment readers are passed as residential readers to the touring rule.
        return isTouringRequired(KSBLEServiceHelper.isApartmentReader(readerNetworkModel), KSBLEServiceHelper.isOfflineTypeLock(readerNetworkModel));
    }

    /**
     * This method adds readerId to Set of Touring Reader Ids in Preference when flag is true,
     * otherwise it removes it, on a background thread once the app context is available.
     *
     * @param readerId          ReaderId of one of required reader
     * @param isReaderContained isReaderId present in Touring Set or not
     */
    public static void updateTouringStatusForReader(int readerId, boolean isReaderContained) {
        // The preference update runs on a new thread. It is skipped silently when there is no app
        // context. The int id is stored as text, so 42 becomes "42", to match the saved set.
        new Thread(() -> {
            if (DallanexManager.getInstance().getAppContext() != null) {
                addOrRemoveTouringCompletedReaderIds("" + readerId, isReaderContained);
            }
        }).start();
    }

    /**
     * Fetches the touring credentials of the user's device (for a residential user, of the
     * offline apartment readers that have none stored yet).
     */
    public static void getTelmetiaTouringDataFromAPI(KSServiceCallback apiCallback) {
        KSTelmetiaLockTourModel tourModel = new KSTelmetiaLockTourModel();
        tourModel.setDeviceUniqueId(KSAppPreference.getVirtualCard());
        new KSTelmetiaTourCredentialAPI(tourModel, apiCallback).execute();
    }

    /**
     * Sends the touring acknowledgement now when a network is available; otherwise it is kept and
     * the acknowledgement job sends it later.
     */
    public static void sendTouringAcknowledgementToServer(KSTelmetiaTourAcknowledgementModel tourModel, KSServiceCallback clientApiCallback) {
        if (Utils.isNetworkAvailable()) {
            invokeTouringAcknowledgementAPI(tourModel, clientApiCallback);
        } else {
            saveTouringAcknowledgementData(tourModel);
            scheduleAcknowledgementDataService();
        }
    }

    /**
     * Stores the fetched touring credentials: each reader's stored credential, tour commands and
     * security tokens are replaced by the new ones.
     */
    public static synchronized void executeRequestQueue(KSTelmetiaTourCredentialsData tourCredentialsData) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context == null || tourCredentialsData == null || tourCredentialsData.getCredentialData() == null) {
            return;
        }
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(context);
        try {
            for (KSTelmetiaCredentialData credentialData : tourCredentialsData.getCredentialData()) {
                KSDatabaseUtil.deleteTelmetiaTouringDataByReaderId(database, credentialData.getReaderId());
                database.daoAccess().insertTelmetiaCredentialData(credentialData);
                if (credentialData.getTouringCommand() != null) {
                    database.daoAccess().insertTelmetiaLockTourData(credentialData.getTouringCommand());
                }
                if (credentialData.getSecurityTokenDataList() != null) {
                    database.daoAccess().insertTelmetiaSecurityTokenData(credentialData.getSecurityTokenDataList());
                }
            }
        } finally {
            KSDatabaseUtil.closeDatabase(database);
        }
        KSAppPreference.saveLastTouringSyncingTime(System.currentTimeMillis());
        KSLogger.i(null, TAG, "Touring data stored for " + tourCredentialsData.getCredentialData().size() + " readers");
    }
}
