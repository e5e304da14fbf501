/*
 * Builds plain-text diagnostic snapshots of the SDK's state for logging, with one static method
 * per section. Sections cover the device, tokens, app and BLE service state, hardware access,
 * network, user metadata, elevators, readers, subscriptions, preferences, Telmetia touring and
 * attest health. Each method creates its own StringBuilder, reads from preferences, singletons and
 * the local database, and returns a labelled block of key:value lines. The methods share only two
 * formatting constants, so they can be called in any order. Those that query the database open it
 * through KSDatabaseUtil, read what they need, and close it before formatting the results.
 */
package com.dallanex.kastlesdk.logging;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Only static methods and constants, so there is no instance state to set up. Each method's output
 * is the text of one section, and callers join the sections they want.
 */
public class KSLoggingUtil {
    /**
     * Every line break in the output goes through this constant, so changing it changes the line
     * endings of all sections at once.
     */
    private static final String LINE_SEPARATOR = "\n";
    /**
     * A single space, not an empty string. It is appended once or several times at the start of a
     * line to indent keys inside a block.
     */
    private static final String EMPTY_STR = " ";

    // Age (7 days) after which the cached readers data counts as expired
    private static final long SYNC_DATA_TIME_INTERVAL = 604800000L;

    /**
     * Writes a block of device build fields from android.os.Build, the SDK version and the host
     * app's version name.
     */
    public static String getDeviceInfoText(){
        StringBuilder builder = new StringBuilder();

        // The header and the opening brace end with one space, and the next append adds a second,
        // so the first key is indented by two spaces like the rest.
        builder.append("Device Information").append(LINE_SEPARATOR).append("{").append(LINE_SEPARATOR).append(EMPTY_STR);

        builder.append(EMPTY_STR).append("Manufacturer").append(":").append(Build.MANUFACTURER);
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR);

        builder.append(EMPTY_STR).append("Model").append(":").append(Build.MODEL);
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR);

        builder.append(EMPTY_STR).append("Version SDK Int").append(":").append(Build.VERSION.SDK_INT);
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR);

        // The SDK version is a fixed literal here, so it must be edited by hand whenever the SDK
        // version changes.
        builder.append(EMPTY_STR).append("Dallanex SDK Version").append(":").append("3.7.13");
        // This line ends with two spaces instead of one because the App Version append below does
        // not add its own indent.
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        // The context comes from the DallanexManager singleton rather than a parameter, so the
        // manager must already hold the app context.
        Context context = DallanexManager.getInstance().getAppContext();

        // The version name comes from KSBLEUtil, which is given the manager's context fetched just
        // above.
        builder.append("App Version").append(":").append(KSBLEUtil.getAppVersionName(context));
        builder.append(LINE_SEPARATOR);

        builder.append("}");

        return builder.toString();
    }


    /**
     * Reports two yes/no checks inside braces, with no section header before the opening brace.
     */
    public static String getTokenStatus(){
        StringBuilder builder = new StringBuilder();

        builder.append("{").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("TokenStatus").append(":");
        String token = KSAppPreference.getSecurityToken();
        // Valid means only that a non-empty security token is stored in KSAppPreference. The token
        // itself is never written to the text.
        if (!TextUtils.isEmpty(token)) {
            builder.append("Valid");
        }else {
            builder.append("Invalid");
        }
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("UserStatus").append(":");
        // The user status comes from KSBLEUtil.isValidUser and is printed as Valid or Invalid.
        boolean isValidUser = KSBLEUtil.isValidUser();
        if (isValidUser) {
            builder.append("Valid");
        }else {
            builder.append("Invalid");
        }
        builder.append(LINE_SEPARATOR);

        builder.append("}");

        return builder.toString();
    }

    /**
     * Lists power-saver, foreground, screen, and BLE service setup and running flags, most of them
     * read from the KSBLEManager and KSBLEServiceDataModel singletons.
     */
    public static String getCurrentApplicationStatus(Context context){
        StringBuilder builder = new StringBuilder();

        builder.append("Current Application Status: ").append(LINE_SEPARATOR).append("{").append(LINE_SEPARATOR).append(EMPTY_STR);

        builder.append(EMPTY_STR).append("isPowerSaverEnabled").append(":");
        boolean isPowerSaverEnabled = false;
        // Power saving needs a Context. When it is null the key is still written but its value is
        // left empty, and the other flags are printed as usual.
        if (context != null) {
            isPowerSaverEnabled = KSBLEUtil.isPowerSaverEnabled(context);
            builder.append(isPowerSaverEnabled);
        }
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        // These values come from singletons, not from the context, so they are reported even when
        // context is null.
        builder.append("isHomeScreenInFront").append(":").append(KSBLEManager.getInstance().isHomeScreenInFront());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("isDeviceScreenOn").append(":").append(KSBLEServiceDataModel.getInstance().isIsDeviceScreenActionOn());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("isAppScreenOn").append(":").append(KSBLEServiceDataModel.getInstance().isIsAppScreenOn());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("isBLEServiceDataSetupCompleted").append(":").append(KSBLEServiceDataModel.getInstance().isSetupCompleted());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("isBLEServiceRunning").append(":").append(KSBLEServiceDataModel.getInstance().isBLEServiceRunning());
        builder.append(LINE_SEPARATOR);

        builder.append("}");

        return builder.toString();
    }

    /**
     * Prints Bluetooth and location provider states as On or Off.
     */
    public static String getBluetoothAndLocationStatusString(Context context){
        StringBuilder builder = new StringBuilder();

        builder.append("Hardware Access Status").append(LINE_SEPARATOR).append("{").append(LINE_SEPARATOR).append(EMPTY_STR);

        builder.append(EMPTY_STR);
        // Both keys need a Context. A null one leaves just the header and an empty pair of braces.
        if (context != null) {
            builder.append("BluetoothStatus").append(":");
            boolean isBluetoothEnabled = KSBLEUtil.isBluetoothEnabled(context);
            if (isBluetoothEnabled) {
                builder.append("On");
            }else {
                builder.append("Off");
            }
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            builder.append("LocationStatus").append(":");
            if (KSBLEUtil.isLocationProviderEnabled(context)) {
                builder.append("On");
            }else {
                builder.append("Off");
            }
        }
        builder.append(LINE_SEPARATOR);

        builder.append("}");

        return builder.toString();
    }

    /**
     * Passes straight through to KSPermissionUtil, so the format of that section is defined there.
     */
    public static String getCurrentPermissionStatusInString(){
        return KSPermissionUtil.getCurrentPermissionStatusInString();
    }

    /**
     * Reports overall, Wi-Fi and mobile network availability as true or false.
     */
    public static String getNetworkInfoStatus(Context context){
        StringBuilder builder = new StringBuilder();

        // The header, the opening brace and all three keys are written only for a non-null
        // context. With null, the result is just a line break and a closing brace.
        if (context != null) {
            builder.append("NetworkStatus").append(LINE_SEPARATOR).append("{").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            builder.append("isNetworkAvailable").append(":");
            // Overall availability is checked without the context, but the Wi-Fi and mobile checks
            // below are passed the context.
            if (Utils.isNetworkAvailable()) {
                builder.append("true");
            }else {
                builder.append("false");
            }
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            builder.append("isWifiNetworkAvailable").append(":");
            if (Utils.isWifiNetworkAvailable(context)) {
                builder.append("true");
            }else {
                builder.append("false");
            }
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            builder.append("isMobileNetworkAvailable").append(":");
            if (Utils.isMobileNetworkAvailable(context)) {
                builder.append("true");
            }else {
                builder.append("false");
            }
        }

        builder.append(LINE_SEPARATOR);

        builder.append("}");

        return builder.toString();
    }

    /**
     * Which sections appear depends on stored flags: residential enterprises add hands-free
     * details, and an Telmetia subscription adds the Telmetia status. Secrets are reported by
     * presence only, and the PKOC public key is masked.
     */
    public static String getUserLocalMetaInfoText(Context context) {
        // Sections are written in a fixed order, and each key except the last one is followed by a
        // comma and a newline.
        StringBuilder builder = new StringBuilder();

        builder.append("User Meta Information")
                .append(LINE_SEPARATOR).append("{")
                .append(LINE_SEPARATOR).append(EMPTY_STR);

        // Email and card holder id are printed as stored. A missing value comes out as the text
        // null because StringBuilder appends null that way.
        builder.append(EMPTY_STR).append("Email").append(":").append(KSAppPreference.getEmailId());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("CardHolder Id").append(":").append(KSAppPreference.getCardHolderId());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("Enterprise").append(":");
        // The residential flag is read again just below to decide whether the hands-free keys are
        // added. Both reads must agree for the text to be consistent.
        if (KSAppPreference.isEnterpriseTypeResidential()) {
            builder.append("Residential");
        } else {
            builder.append("Commercial");
        }
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        if (KSAppPreference.isEnterpriseTypeResidential()) {
            builder.append("isHandsFreeSupportedForResidential").append(":").append(KSAppPreference.isHandfreeSupportedForResidential());
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR);
            // The hands-free institution id list is wrapped in parentheses and appended with its
            // own string form, so its format depends on the type returned by KSAppPreference.
            builder.append(EMPTY_STR).append("handsFreeSupportedInstIds").append(":").append("(");
            builder.append(KSAppPreference.getHandsFreeEnableInstIdList());
            builder.append(")");
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);
        }

        builder.append("Telmetia Lock Subscription").append(":").append(KSAppPreference.isTelmetia2LocksSupported());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        // Telmetia registration and token details are written only when the Telmetia lock
        // subscription flag is set.
        if(KSAppPreference.isTelmetia2LocksSupported()) {
            builder.append("isTelmetiaCMSRegistration").append(":").append(KSAppPreference.isTelmetiaCredentialRegisteredStatus());
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            builder.append("isTelmetiaEnrollmentCompleted").append(":").append(KSAppPreference.isTelmetiaEnrollmentFlag());
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            builder.append("isTelmetiaRightsFetched").append(":").append(KSAppPreference.isTelmetiaRightsFetched());
            // This key ends with a comma and a space, not a newline, so the payload flag is
            // printed on the same line as the rights flag.
            builder.append(",").append(EMPTY_STR);

            builder.append("isTelmetiaPayloadFetched").append(":").append(KSAppPreference.isTelmetiaPayloadFetched());
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            // Tokens are secrets, so only their presence is reported
            builder.append("TelmetiaIdToken").append(":").append(KSAppPreference.getTelmetiaIdToken() != null ? "Exists" : "Not Exists");
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            builder.append("TelmetiaAccessToken").append(":").append(KSAppPreference.getTelmetiaAccessToken() != null ? "Exists" : "Not Exists");
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);
        }

        builder.append("FCM Token Status").append(":");

        // Only the presence of the FCM token is reported. An empty but non-null token still counts
        // as Exists.
        builder.append(KSAppPreference.getFCMToken() != null ? "Exists" : "Not Exists");

        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR);

        builder.append(EMPTY_STR).append("Default Building Id").append(":").append(KSAppPreference.getDefaultBuildingID());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("BLE Scanning Service UUID's").append(":").append( KSAppPreference.getServiceUUID());

        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        // Utils.isAppUpdated is printed under this key without any change.
        builder.append("isAppUpdatedRequiredForAuthorizedReader").append(":").append(Utils.isAppUpdated());

        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("isPKOCKEYExists").append(":");
        // If the PKOC key lookup throws, the exception is logged and the value after the colon is
        // left empty. The rest of the section is still built.
        try {
            builder.append(KSPKOCCredentialsManager.getInstance().isKeyExists());
        } catch (Exception e){
            KSLogger.exception(null, KSLoggingUtil.class.getName(), e);
        }

        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("isPKOCKEYPendingInPushingToServer").append(":").append(KSAppPreference.isPKOCKeySyncingPending());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("publicKeyPKOCHexString").append(":");

        String publicKey = Utils.getPKOCPublicKeyHexString();
        String maskedPublicKeyHexString = null;

        // Keys of 11 characters or fewer, and empty ones, are not masked. The masked string stays
        // null and prints as null.
        if (!TextUtils.isEmpty(publicKey) && publicKey.length() > 11){
            // Masking keeps the first and last five characters with five asterisks between them.
            // For example, a 66-character hex key prints as 15 characters.
            String firstString = publicKey.substring(0, 5);
            String lastString = publicKey.substring(publicKey.length() - 5);
            maskedPublicKeyHexString = firstString + "*****" + lastString;
        }

        builder.append(maskedPublicKeyHexString);

        // The database is opened only to read the card list and is closed right after. The
        // formatting below works on the list in memory.
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(context);

        List<KSCardDetailsNetworkData> cardDetailsNetworkDataList = null;

        if (appDatabase != null) {
            cardDetailsNetworkDataList = KSDatabaseUtil.getCardDetailsList(appDatabase);
            KSDatabaseUtil.closeDatabase(appDatabase);
        }

        // The card section, and the comma that separates it from the masked key, are added only
        // when at least one card record exists.
        if (cardDetailsNetworkDataList != null && cardDetailsNetworkDataList.size() > 0) {
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            builder.append("cardFormatIdDetails").append(":");

            StringBuilder cardBuilder = new StringBuilder();
            cardBuilder.append("[");

            int index = 0;
            for (KSCardDetailsNetworkData networkData : cardDetailsNetworkDataList) {
                // The index is incremented before the comparison, so a comma is added after every
                // item except the last. Three ids print as [a,b,c].
                index = index + 1;
                cardBuilder.append(networkData.getCardFormatId());
                if (cardDetailsNetworkDataList.size() != index) {
                    cardBuilder.append(",");
                }
            }
            cardBuilder.append("]");
            builder.append(cardBuilder);
        }

        // VirtualCard goes on its own line without indentation or a leading comma. The closing
        // brace follows it directly, with no newline in between.
        builder.append(LINE_SEPARATOR)
                .append("VirtualCard:").append(KSAppPreference.getVirtualCard());
        builder.append("}");

        return builder.toString();
    }

    /**
     * Lists the touchless elevator subscription flag, followed by the default-floor details of
     * each elevator building.
     */
    public static String getTouchlessElevatorSpecificDataInformation(Context context){
        StringBuilder builder = new StringBuilder();
        builder.append("Touchless Smart Elevator Status").append(LINE_SEPARATOR);

        builder.append("isTouchlessElevatorSubscriptionEnabled").append(":").append(KSAppPreference.isTouchlessSubscriptionEnabled());
        builder.append(",").append(LINE_SEPARATOR);

        List<KSElevatorBuilding> elevatorBuildingsDetails = null;

        // With a null context, or when the database cannot be opened, the building list stays null
        // and only the subscription flag is printed.
        if (context != null) {
            KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(context);

            if (appDatabase != null) {
                // Buildings are assembled by KSBLEServiceHelper from three DAO reads: reader
                // institution subscriptions, building details and floor details. All three are
                // read before the database is closed.
                elevatorBuildingsDetails = KSBLEServiceHelper.getElevatorBuildings(appDatabase.daoAccess().getReaderInstSubscriptions(),
                        appDatabase.daoAccess().getElevatorBuildingDetails(), appDatabase.daoAccess().getElevatorFloorDetails());

                KSDatabaseUtil.closeDatabase(appDatabase);
            }
        }

        if (elevatorBuildingsDetails != null && elevatorBuildingsDetails.size() > 0) {

            builder.append("Elevator Building Information").append(":").append(LINE_SEPARATOR);

            StringBuilder elevatorBuilder = new StringBuilder();
            elevatorBuilder.append("{");

            int index = 0;
            for (KSElevatorBuilding building : elevatorBuildingsDetails) {
                elevatorBuilder.append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append("(");
                elevatorBuilder.append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

                elevatorBuilder.append(EMPTY_STR).append("elevatorBuildingId").append("-").append(building.getBuildingId());
                elevatorBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

                elevatorBuilder.append(EMPTY_STR).append("elevatorBuildingNumber").append("-").append(building.getBuildingNumber());
                elevatorBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                // A building may have no default floor. In that case hasDefaultFloor prints false
                // and the floor id and label print as null.
                KSElevatorFloor defaultFloor = building.getDefaultFloor();

                elevatorBuilder.append("hasDefaultFloor").append("-").append(defaultFloor != null);
                elevatorBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                elevatorBuilder.append("defaultFloorId").append("-").append(defaultFloor != null ? defaultFloor.getFloorId() : null);
                elevatorBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                elevatorBuilder.append("defaultFloorButtonLabel").append("-").append(defaultFloor != null ? defaultFloor.getButtonLabel() : null);

                elevatorBuilder.append(LINE_SEPARATOR);
                elevatorBuilder.append(EMPTY_STR).append(EMPTY_STR).append(")");
                // The counter is incremented after each block, so a comma separates blocks but
                // none follows the last one.
                index = index + 1;
                if (index < elevatorBuildingsDetails.size()) {
                    elevatorBuilder.append(",");
                }
            }
            elevatorBuilder.append(LINE_SEPARATOR);
            elevatorBuilder.append("}");

            builder.append(elevatorBuilder);
        }

        return builder.toString();
    }

    /**
     * Reports reader counts, per-reader configuration, whether the reader refresh has expired,
     * touring ids, enterprise GUID records and the last refresh time.
     */
    public static String getReaderSpecificInformation(Context context){
        StringBuilder builder = new StringBuilder();
        builder.append("Readers Specific Information").append(LINE_SEPARATOR);

        builder.append("Readers Count").append(":");

        List<KSReaderNetworkData> readerList = null;
        List<KSEncryptionCredentialsGUID> encryptionCredentialsGUIDS = null;

        int readerCount = 0;
        if (context != null) {
            // Readers and encryption GUID records are both read in one database session, before
            // closeDatabase.
            KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(context);
            readerList = KSDatabaseUtil.getReadersData(appDatabase);
            encryptionCredentialsGUIDS = appDatabase.daoAccess().getEncryptionCredentialsGUID();
            KSDatabaseUtil.closeDatabase(appDatabase);

            // A null reader list leaves the count at zero. With a null context, both the reader
            // and GUID sections are skipped.
            if (readerList != null) {
                readerCount = readerList.size();
            }
        }

        builder.append(readerCount);
        builder.append(",").append(EMPTY_STR);

        if (readerList != null && readerList.size() > 0) {
            builder.append("Assigned Reader Count").append(":");
            int assignedCount = 0;
            Iterator<KSReaderNetworkData> iterator = readerList.iterator();
            while (iterator.hasNext()) {
                KSReaderNetworkData readerNetworkData = iterator.next();
                // A reader counts if it is assigned, or if it is not assigned but is an overlay
                // reader. The else-if keeps a reader that is both from being counted twice. For
                // example, with one assigned, one overlay-only and one plain reader, the count is
                // 2.
                if (readerNetworkData.getIsAssigned()) {
                    assignedCount = assignedCount + 1;
                }else if (readerNetworkData.getIsOverlayReader()) {
                    assignedCount = assignedCount + 1;
                }

            }
            builder.append(assignedCount);
            builder.append(",").append(LINE_SEPARATOR);
        }

        if (readerList != null && readerList.size() > 0) {

            builder.append("Readers Information").append(":");

            StringBuilder readerBuilder = new StringBuilder();
            readerBuilder.append("{").append(LINE_SEPARATOR);

            int index = 0;
            Iterator<KSReaderNetworkData> iterator = readerList.iterator();
            while (iterator.hasNext()) {
                KSReaderNetworkData networkData = iterator.next();
                // process() is called on each record before any of its fields are printed.
                networkData.process();

                readerBuilder.append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append("(");
                readerBuilder.append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append(EMPTY_STR).append("readerID").append("-").append(networkData.getReaderId());
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append("description").append("-").append(networkData.getDescription());
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append("readerNumber").append("-").append(networkData.getReaderNumber());
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append("serialNumber").append("-").append(networkData.getSerialNumber());
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append("companyId").append("-").append(networkData.getCompanyID());
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append("isAssigned").append("-").append(networkData.getIsAssigned());
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append("readerModeOfOperation").append("-").append(networkData.getModeOfOperationString());
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append("readerLocation").append("-").append(networkData.getReaderLocationString());
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append("isSmartElevatorReader").append("-").append(networkData.isSmartElevatorReader());
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append("isWirelessReader").append("-").append(KSBLEServiceHelper.isWirelessReader(networkData));
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                // Only whether a reader public key exists is printed, not the key itself.
                readerBuilder.append("isReaderPublicKeyExists").append("-").append(!TextUtils.isEmpty(networkData.getReaderPublicKey()));
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                // Because of short-circuit evaluation, shouldWriteOpenDoorCredentials is consulted
                // only when a config type is set. A null config type prints false.
                boolean readerWeigendStatus = networkData.getReaderConfigType() != null && KSBLEServiceHelper.shouldWriteOpenDoorCredentials(networkData);

                readerBuilder.append("shouldWriteWeigendCredentialsCommand").append("-").append(readerWeigendStatus);
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                // The Wiegand bit-length line is included only when that value is non-null, so the
                // number of lines in a reader block can vary.
                if (networkData.getWiegandCredentialBits() != null) {
                    readerBuilder.append("readerWeigendCredentialsBitsLength").append("-").append(networkData.getWiegandCredentialBits());
                    readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);
                }

                // Only whether a door credential is present is printed, not its value.
                readerBuilder.append("isWeigendDoorCredentialsExists").append("-").append(!TextUtils.isEmpty(networkData.getDoorCredential()));
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append("isOfflineTypeReader").append("-").append(networkData.isOfflineTypeLock());
                readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                readerBuilder.append("readerModeOfOperationType").append("-").append(networkData.getModeOfOperation());

                // The hands-free detail is added only when the mode string equals Hands Free,
                // ignoring case. Other modes end the block after the mode type.
                String operationString = networkData.getModeOfOperationString();

                if (operationString.equalsIgnoreCase("Hands Free")) {
                    // The checks run in order: LEQ, automatic, turnstile, elevator, then a generic
                    // label. The first match wins, so a reader flagged as both LEQ and elevator
                    // prints LEQ.
                    if (networkData.isLEQReader()) {
                        readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);
                        readerBuilder.append(EMPTY_STR).append("HandsFree").append("-").append("LEQ");
                    }else if (networkData.isAutomaticReader()) {
                        readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);
                        readerBuilder.append(EMPTY_STR).append("HandsFree").append("-").append("Automatic");
                    }else if (networkData.isTurnsTileReader()){
                        readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);
                        readerBuilder.append(EMPTY_STR).append("HandsFree").append("-").append("Turnstile");
                    }else if (networkData.isElevatorReader()){
                        readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);
                        readerBuilder.append(EMPTY_STR).append("HandsFree").append("-").append("Elevator");
                    } else {
                        readerBuilder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);
                        readerBuilder.append(EMPTY_STR).append("HandsFree").append("-").append("Hands Free");
                    }
                }

                readerBuilder.append(LINE_SEPARATOR);
                readerBuilder.append(EMPTY_STR).append(EMPTY_STR).append(")");

                // The counter is compared with the list size after incrementing, so the last
                // reader block gets no trailing comma.
                index = index + 1;
                if (index < readerList.size()) {
                    readerBuilder.append(",");
                }
            }

            readerBuilder.append(LINE_SEPARATOR);
            readerBuilder.append("}");

            builder.append(readerBuilder);
            builder.append(",").append(LINE_SEPARATOR);
        }

        builder.append("Readers Refresh Expired").append(":");
        // Expiry is judged by KSBLEUtil.hasDatePassed against the stored refresh time and
        // SYNC_DATA_TIME_INTERVAL.
        boolean isExpired = KSBLEUtil.hasDatePassed(KSAppPreference.getReadersRefreshTime(), SYNC_DATA_TIME_INTERVAL);
        builder.append(isExpired);
        builder.append(",").append(LINE_SEPARATOR);
        // The value printed is the touring reader ids from KSTelmetiaTouringUtil.
        builder.append("isReaderTouringCompleted").append("-").append(KSTelmetiaTouringUtil.getTouringReadersIds());
        builder.append(",").append(LINE_SEPARATOR).append("Enterprise Guid").append("-").append(LINE_SEPARATOR);

        // Each GUID record prints the enterprise id and two GUID fields in parentheses. Every
        // record, including the last, ends with a comma and a newline.
        if (encryptionCredentialsGUIDS != null && encryptionCredentialsGUIDS.size() > 0) {
            Iterator<KSEncryptionCredentialsGUID> iterator = encryptionCredentialsGUIDS.iterator();

            while (iterator.hasNext()) {
                KSEncryptionCredentialsGUID encryptionCredentialsGUID = iterator.next();
                builder.append("(").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);
                builder.append("Enterprise Guid").append("-").append(encryptionCredentialsGUID.getEnterpriseId()).append(LINE_SEPARATOR);
                builder.append(EMPTY_STR).append(EMPTY_STR);
                builder.append("Obfuscated Guid").append("-").append(encryptionCredentialsGUID.getObfuscatedGuid()).append(LINE_SEPARATOR);
                builder.append(EMPTY_STR).append(EMPTY_STR);
                builder.append("Source Guid").append("-").append(encryptionCredentialsGUID.getSourceGuid()).append(LINE_SEPARATOR);
                builder.append(")").append(",").append(LINE_SEPARATOR);
            }
        }

        builder.append(LINE_SEPARATOR);
        // A refresh time of zero or less prints as an empty value. Positive times are formatted
        // with Date.toString, which uses the device's default time zone.
        builder.append("Last Readers Refresh Time").append(":").append(KSAppPreference.getReadersRefreshTime() > 0 ? (new Date(KSAppPreference.getReadersRefreshTime()).toString()) : "");

        return builder.toString();
    }

    /**
     * Reports the Glimpse and touchless elevator subscription flags as true or false.
     */
    public static String getOtherFeaturesSubscriptionStatus(){
        StringBuilder builder = new StringBuilder();

        builder.append("Other Feature Subscription Status").append(LINE_SEPARATOR).append("{").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("hasGlimpseSubscription").append(":").append(KSAppPreference.isGlimpseEnabled());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("hasTouchlessElevatorSubscription").append(":").append(KSAppPreference.isTouchlessSubscriptionEnabled());

        builder.append(LINE_SEPARATOR);

        builder.append("}");

        return builder.toString();
    }

    /**
     * Reports the two remote unlock subscription flags and the two reader-group geofence settings,
     * as returned by KSAppPreference.
     */
    public static String getRemoteUnlockSubscriptionStatus(){
        StringBuilder builder = new StringBuilder();

        builder.append("Dallanex Remote Unlock Subscription Status").append(" : ").append(LINE_SEPARATOR).append("{").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("Remote Unlock with Geo-fence Subscription").append(":").append(KSAppPreference.isRemoteUnlockWithGeofenceEnabled());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("Remote Unlock without Geo-fence Subscription").append(":").append(KSAppPreference.isRemoteUnlockWithoutGeofenceEnabled());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("Remote Unlock with Geo-fence on reader level").append(":").append(KSAppPreference.getGeofenceBasedRemoteUnlockOnReaderGroup());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("Remote Unlock without Geo-fence on reader level").append(":").append(KSAppPreference.getNonGeofenceBasedRemoteUnlockOnReaderGroup());

        builder.append(LINE_SEPARATOR);

        builder.append("}");

        return builder.toString();
    }

    /**
     * Reports sound, vibration, unlock distance, three modes of operation, the offline preference
     * flag and, for non-residential enterprises, the working schedule.
     */
    public static String getUserPreferenceString(){
        StringBuilder builder = new StringBuilder();

        builder.append("User Preference Status").append(LINE_SEPARATOR).append("{").append(LINE_SEPARATOR).append(EMPTY_STR);

        builder.append(EMPTY_STR).append("Sound").append(":");
        boolean isSoundEnabled = KSUserPreferenceUtil.getSoundEnabled();

        String sound;
        if (isSoundEnabled) {
            sound = "On";
        }else {
            sound = "Off";
        }
        builder.append(sound);

        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR);

        builder.append(EMPTY_STR).append("Vibration").append(":");
        boolean isVibrationEnabled = KSUserPreferenceUtil.getVibrateEnabled();

        String vibrator;
        if (isVibrationEnabled) {
            vibrator = "On";
        }else {
            vibrator = "Off";
        }
        builder.append(vibrator);

        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR);

        builder.append(EMPTY_STR).append("Unlock Door Distance").append(":").append(KSUserPreferenceUtil.getUnlockDoorDistance());

        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        // The enterprise mode value is mapped to a label: 4 is Foreground, 2 is Low Power Mode and
        // 1 is Hands Free. Any other value leaves the key with no value.
        int modeOfOperation = KSAppPreference.getEnterpriseModeOfOperation();

        builder.append("Enterprise Mode Of Operation").append(":");

        if (modeOfOperation == 4) {
            builder.append("Foreground");
        }else if (modeOfOperation == 2) {
            builder.append("Low Power Mode");
        } else if (modeOfOperation == 1) {
            builder.append("Hands Free");
        }

        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        // The same variable is reused for the user's mode, which follows the same value-to-label
        // mapping as the enterprise mode above.
        modeOfOperation = KSAppPreference.getUserModeOfOperation();

        builder.append("User Mode Of Operation").append(":");

        if (modeOfOperation == 4) {
            builder.append("Foreground");
        }else if (modeOfOperation == 2) {
            builder.append("Low Power Mode");
        } else if (modeOfOperation == 1) {
            builder.append("Hands Free");
        }

        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("SDK Mode Of Operation").append(":");

        // The SDK mode comes from KSUserPreferenceUtil access-mode checks tested in the order
        // Foreground, Low Power, Hands Free. If none is set, nothing is appended.
        if (KSUserPreferenceUtil.isForegroundAccessMode()) {
            builder.append("Foreground");
        }else if (KSUserPreferenceUtil.isLowPowerAccessMode()) {
            builder.append("Low Power Mode");
        } else if (KSUserPreferenceUtil.isHandsFreeAccessMode()) {
            builder.append("Hands Free");
        }

        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        // The value printed for offline mode is
        // KSOfflineUserPreferenceManager.isPreferenceDirtyState.
        builder.append("Dallanex User Preference Offline Mode").append(":").append(KSOfflineUserPreferenceManager.isPreferenceDirtyState());

        // The working schedule appears only for commercial enterprises, the same condition that
        // prints Commercial in the user metadata section.
        if (!KSAppPreference.isEnterpriseTypeResidential()) {
            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            builder.append("Working Days").append(":");

            builder.append(KSUserPreferenceUtil.getWorkingDaysList(KSUserPreferenceUtil.getWorkingDays()));

            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            builder.append("Start Working Hours").append(":");

            // Start and end times print as hours, a hyphen, then minutes. Each part is taken
            // separately from the stored in and out time values.
            builder.append(KSUserPreferenceUtil.getOfficeStartHours(KSUserPreferenceUtil.getInTimeValues())).append("-")
                    .append(KSUserPreferenceUtil.getOfficeStartMinutes(KSUserPreferenceUtil.getInTimeValues()));

            builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

            builder.append("End Working Hours").append(":");

            builder.append(KSUserPreferenceUtil.getOfficeEndHours(KSUserPreferenceUtil.getOutTimeValues())).append("-")
                    .append(KSUserPreferenceUtil.getOfficeEndMinutes(KSUserPreferenceUtil.getOutTimeValues()));
        }

        builder.append(LINE_SEPARATOR);

        builder.append("}");

        return builder.toString();
    }

    /**
     * Reports the user's touring roles, the last touring sync time and, when both credential and
     * tour records exist, each credential's tour window and the stored cipher value.
     */
    public static String getTelmetiaOfflineLockTourStatus(Context context) {

        StringBuilder builder = new StringBuilder();

        builder.append("Telmetia Offline Lock Tour Status").append(LINE_SEPARATOR);

        builder.append("{").append(LINE_SEPARATOR).append(EMPTY_STR);

        builder.append(EMPTY_STR).append("isRegisteredUserProspectLeaseHolder").append(":")
                .append(KSTelmetiaTouringUtil.isProspectLeaseHolder());
        builder.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("isRegisteredUserPropertyManager").append(":")
                .append(KSTelmetiaTouringUtil.isPropertyManager());
        builder.append(",").append(LINE_SEPARATOR);

        Date lastTourDataFetchTimingDate = null;

        long lastTourFetchTime = KSAppPreference.getLastTouringSyncingTime();

        // A stored time of -1 is treated as never fetched and prints as a single space. Any other
        // value, including 0, is turned into a Date.
        if (lastTourFetchTime != -1) {
            lastTourDataFetchTimingDate = new Date(lastTourFetchTime);
        }

        builder.append(EMPTY_STR).append(EMPTY_STR).append("lastTourDataFetchTimingDetails").append(":")
                .append(lastTourDataFetchTimingDate == null ? EMPTY_STR: lastTourDataFetchTimingDate.toString())
        .append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR);

        builder.append("ExistingPersistTouringData").append(":");
        builder.append(LINE_SEPARATOR);

        if (context != null) {

            // All three Telmetia reads happen in one database session, before closeDatabase;
            // nothing reads from appDatabase after that.
            KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(context);

            List<KSTelmetiaCredentialData> persistedCredentialsDataList
                    = KSDatabaseUtil.getTelmetiaTouringCredentialsDataList(appDatabase);

            List<KSTelmetiaLockTourData> persistedTouringDataList
                    = KSDatabaseUtil.getTelmetiaTouringDataList(appDatabase);

            KSTelmetiaCipherData cipherData
                    = KSDatabaseUtil.getTelmetiaCipherData(appDatabase);

            KSDatabaseUtil.closeDatabase(appDatabase);

            // Records are listed only when both the credential list and the tour list are
            // non-empty. The IV value is printed only inside this branch, so cipher data alone is
            // never shown.
            if (persistedCredentialsDataList != null && persistedTouringDataList != null
                    && persistedCredentialsDataList.size() > 0 && persistedTouringDataList.size() > 0) {

                builder.append(EMPTY_STR);

                StringBuilder builder1 = new StringBuilder();

                builder1.append("{").append(LINE_SEPARATOR);

                // Credentials are the outer loop, so records come out in credential order, and a
                // reader appears once for each credential that names it.
                for (KSTelmetiaCredentialData credentialData : persistedCredentialsDataList) {
                    int readerId = credentialData.getReaderId();

                    KSTelmetiaLockTourData expectedData = null;

                    // indexOf finds the tour record through KSTelmetiaLockTourData.equals. This
                    // probe has only the reader id set, so it matches only if equals is decided by
                    // that field. Credentials with no matching tour record are skipped, and if
                    // several records match, the first one is used.
                    KSTelmetiaLockTourData data = new KSTelmetiaLockTourData();
                    data.setReaderId(readerId);

                    int index = persistedTouringDataList.indexOf(data);

                    if (index != -1) {
                        expectedData = persistedTouringDataList.get(index);
                    }

                    if (expectedData != null) {

                        builder1.append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR).append("(").append(LINE_SEPARATOR);
                        builder1.append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                        builder1.append("readerId").append("-").append(expectedData.getReaderId());
                        builder1.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                        builder1.append("touringActiveTime").append("-").append(expectedData.getActiveDtTM());
                        builder1.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR);

                        builder1.append("touringExpiryTime").append("-").append(expectedData.getExpiryDtTM());
                        builder1.append(",").append(LINE_SEPARATOR).append(EMPTY_STR).append(EMPTY_STR).append(EMPTY_STR).append(")");
                        // Every record block, including the last, is followed by a comma before
                        // the closing brace.
                        builder1.append(",").append(LINE_SEPARATOR);
                    }
                }

                builder1.append("}");

                builder.append(builder1.toString()).append(LINE_SEPARATOR);

                if (cipherData != null) {
                    // The cipher data's value is written to the log as stored.
                    builder.append("IV Value").append(":").append(cipherData.getValue());
                }
            }
        }

        builder.append(LINE_SEPARATOR)
                .append("}");

        return builder.toString();
    }

    /**
     * Wraps the stored attest health status in a labelled block and appends it using its own
     * string form.
     */
    public static String getAttestHealthCurrentStatus() {

        StringBuilder builder = new StringBuilder();

        builder.append("Attest Health Current Status").append(LINE_SEPARATOR);

        builder.append("{").append(LINE_SEPARATOR).append(EMPTY_STR);

        builder.append(EMPTY_STR).append("Attest Health Status Model").append(":")
                .append(KSAppPreference.getAttestHealthStatusCurrentStatus());

        builder.append(LINE_SEPARATOR)
                .append("}");

        return builder.toString();
    }
}
