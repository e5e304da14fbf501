/*
 * Static facade over the app's key-value preference storage that keeps user profile, enterprise,
 * geofence, BLE reader, elevator, Telmetia and alarm data between runs. Most methods pair a setter
 * and a getter on one string key and delegate to KSSharedPrefsUtil, while the two Context
 * overloads and clearAppPreferences open "ks_native_app_prefs" directly and commit synchronously.
 * The class holds no fields, so the preference store is the only shared state, and
 * clearAppPreferences wipes all of it. Getters return the default passed for each key until its
 * setter has run. The alarm-id methods are synchronized so their read-merge-write steps do not
 * interleave.
 */
package com.dallanex.kastlesdk.storage.preference;

import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;

import java.util.Calendar;
import java.util.Set;

/**
 * Each key is a string literal repeated in its setter and getter, so renaming a key on only one
 * side makes the getter fall back to its default.
 */
public class KSAppPreference {

    /**
     * Written to "user_enterprise_flag_key" and read back by getUserEnterpriseFlag with default 0;
     * it is separate from "enterprise_flag_key", which setEnterpriseFlag writes.
     */
    public static void saveUserEnterpriseFlag(int userEnterpriseFlag) {
        KSSharedPrefsUtil.putInt("user_enterprise_flag_key", userEnterpriseFlag);
    }

    /**
     * Removes every key in "ks_native_app_prefs", including tokens, PIN, user profile and Telmetia
     * values. It returns false without touching anything when DallanexManager has no app context.
     * Otherwise it returns the commit result, which is synchronous.
     */
    public static boolean clearAppPreferences() {
        // Needs the app context that DallanexManager holds; without it no editor can be opened.
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            return context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        }
        return false;
    }


    /**
     * saveValidatedUser also writes this key, from the server's string value, so a later
     * validation overwrites a value set here.
     */
    public static void setInstAlertEnabled(boolean isEnable) {
        KSSharedPrefsUtil.putBoolean("inst_alert_enabled_key", isEnable);
    }

    /**
     * getDeviceRegistrationTime reads this with default 0, so 0 means "not recorded".
     */
    public static void saveDeviceRegistrationTime(long deviceRegistrationTime) {
        KSSharedPrefsUtil.putLong("device_registration_time_key", deviceRegistrationTime);
    }

    public static void setRemoteUnlockWithGeofenceEnabled(boolean isEnable) {
        KSSharedPrefsUtil.putBoolean("is_remote_unlock_with_geofence_key", isEnable);
    }

    public static void setRemoteUnlockWithoutGeofenceEnabled(boolean isEnable) {
        KSSharedPrefsUtil.putBoolean("is_remote_unlock_without_geofence_key", isEnable);
    }

    public static void setEnterpriseFlag(int enterpriseFlag) {
        KSSharedPrefsUtil.putInt("enterprise_flag_key", enterpriseFlag);
    }

    /**
     * Replaces the whole stored set rather than adding to it;
     * getTouringAcknowledgementRequestParams returns that same set under the same key.
     */
    public static void setTouringAcknowledgementRequestParams(Set<String> listOfForm) {
        KSSharedPrefsUtil.putStringSet("touring_success_acknowledgement_key", listOfForm);
    }

    public static void setUserFlag(int userTypeFlag) {
        KSSharedPrefsUtil.putInt("user_type_flag", userTypeFlag);
    }

    public static void setMobileVerificationFlag(int mobileVerificationFlag) {
        KSSharedPrefsUtil.putInt("mobile_verification_flag_key", mobileVerificationFlag);
    }

    /**
     * getLastTouringSyncingTime falls back to -1, not 0, so a stored 0 and "never synced" stay
     * distinguishable.
     */
    public static void saveLastTouringSyncingTime(long lastSyncingTime) {
        KSSharedPrefsUtil.putLong("last_touring_sync_time", lastSyncingTime);
    }

    public static void saveAppLaunchTime(long timeStamp) {
        KSSharedPrefsUtil.putLong("app_launch_time", timeStamp);
    }

    /**
     * Replaces the stored geofence id set as a whole; getGeofenceId reads it back.
     */
    public static void setGeofenceId(Set<String> geoFenceIdList) {
        KSSharedPrefsUtil.putStringSet("geofence_id", geoFenceIdList);
    }

    public static void setAlreadyInGeoFence(boolean isAleradyInGeofence) {
        KSSharedPrefsUtil.putBoolean("is_already_in_geofence", isAleradyInGeofence);
    }

    public static void setGeofenceCreated(boolean isGeofenceCreated) {
        KSSharedPrefsUtil.putBoolean("is_geofence_created", isGeofenceCreated);
    }

    public static void setTouchlessElevatorSubscriptionEnabled(boolean isTouchlessSubscriptionEnable) {
        KSSharedPrefsUtil.putBoolean("is_touchless_elevator_subscription_enabled_key", isTouchlessSubscriptionEnable);
    }

    public static void saveTelmetiaTourGraceTimePeriod(int graceTimePeriod) {
        KSSharedPrefsUtil.putInt("telmetia_tour_grace_time_period", graceTimePeriod);
    }

    public static void saveTelmetia2LockSupported(boolean isSupported) {
        KSSharedPrefsUtil.putBoolean("telmetia_2_locks_supported_flag_key", isSupported);
    }

    public static void setEnterpriseType(boolean isEnterpriseType) {
        KSSharedPrefsUtil.putBoolean("is_enterprise_type_residential_key", isEnterpriseType);
    }

    public static void setHandsfreeSupportedForResidential(boolean isResidentialHandsfree) {
        KSSharedPrefsUtil.putBoolean("enterprise_residential_hands_free_process_key", isResidentialHandsfree);
    }

    public static void setHandsFreeEnableInstIdList(String stringEnabledHandFreeInstIdFromAPI) {
        KSSharedPrefsUtil.putString("hand_wave_support_inst_ids_string", stringEnabledHandFreeInstIdFromAPI);
    }

    /**
     * getCurrentProcessingReaderId returns 0 until this has run.
     */
    public static void saveCurrentProcessingReaderId(int currentProcessingReaderId) {
        KSSharedPrefsUtil.putInt("recent_processing_reader_id", currentProcessingReaderId);
    }

    /**
     * The Integer is unboxed to int for putInt, so a null argument throws NullPointerException;
     * clearSelectedDestinationFloorId removes the key instead.
     */
    public static void saveSelectedDestinationFloorId(Integer selectedDestinationFloorId) {
        KSSharedPrefsUtil.putInt("elevator_destination_floor_id", selectedDestinationFloorId);
    }

    public static void saveBLEServiceForceStopFlag(boolean isBleServiceForceStopped) {
        KSSharedPrefsUtil.putBoolean("is_ble_service_force_stopped", isBleServiceForceStopped);
    }

    /**
     * getEnterpriseModeOfOperation falls back to 1, not 0, when this was never written.
     */
    public static void setEnterpriseModeOfOperation(int entMoo) {
        KSSharedPrefsUtil.putInt("enterprise_mode_of_operation", entMoo);
    }

    /**
     * getGeofenceEntryTime reads this with default -1, so -1 means no entry was recorded.
     */
    public static void setGeofenceEntryTime(long entryTime) {
        KSSharedPrefsUtil.putLong("geofence_entry_time", entryTime);
    }

    /**
     * getGeofenceExitTime also reads with default -1, the same "never set" marker as the entry
     * time.
     */
    public static void setGeofenceExitTime(long exitTime) {
        KSSharedPrefsUtil.putLong("geofence_exit_time", exitTime);
    }

    /**
     * saveValidatedUser overwrites this with the token from the validation response whenever that
     * response carries data.
     */
    public static void setSecurityToken(String securityToken) {
        KSSharedPrefsUtil.putString("security_token_key", securityToken);
    }

    /**
     * Unlike the overload without a Context, this opens "ks_native_app_prefs" through the
     * application context and commits synchronously, so the flag is on disk before the method
     * returns. The context must be non-null.
     */
    public static void setPKOCKeySyncingPending(Context context, boolean isKeySyningPending) {
        context.getApplicationContext().getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_pkoc_key_syncing_pending_key", isKeySyningPending).commit();
    }

    public static void setEMCEnabled(boolean emcEnabled) {
        KSSharedPrefsUtil.putBoolean("emcenabled_key", emcEnabled);
    }

    /**
     * Major, minor and RSSI are stored under separate keys, and each getter falls back to 0.
     */
    public static void setReaderMajor(long readerMajor) {
        KSSharedPrefsUtil.putLong("reader_major_key", readerMajor);
    }

    public static void setReaderMinor(long readerMinor) {
        KSSharedPrefsUtil.putLong("reader_minor_key", readerMinor);
    }

    public static void setReaderRSSI(int readerRSSI) {
        KSSharedPrefsUtil.putInt("reader_rssi_key", readerRSSI);
    }

    // Telmetia Attributes saved in KS preferences
    public static void saveTelmetiaAccessToken(String telmetiaAccessToken) {
        KSSharedPrefsUtil.putString("telmetia_cms_access_token_key", telmetiaAccessToken);
    }

    public static void saveTelmetiaCredentialsID(String telmetiaCredentialsID) {
        KSSharedPrefsUtil.putString("telmetia_cms_credentials_id_key", telmetiaCredentialsID);
    }

    /**
     * Read back by isTelmetiaEnrollmentFlag under the same key.
     */
    public static void setTelmetiaEnrollmentFlag(boolean isUserEnrolledFlag) {
        KSSharedPrefsUtil.putBoolean("telmetia_enrollment_flag_key", isUserEnrolledFlag);
    }

    /**
     * Read by isTelmetiaRightsFetched; the payload flag uses a separate key.
     */
    public static void setTelmetiaRightsFetched(boolean isTelmetiaRightsFetched) {

        KSSharedPrefsUtil.putBoolean("telmetia_rights_flag_key", isTelmetiaRightsFetched);
    }

    /**
     * Despite the parameter name, this writes the payload flag read by isTelmetiaPayloadFetched,
     * not the rights flag.
     */
    public static void setTelmetiaPayloadFetched(boolean isTelmetiaRightsFetched) {

        KSSharedPrefsUtil.putBoolean("telmetia_payload_flag_key", isTelmetiaRightsFetched);
    }

    public static void saveTelmetiaIntegrationID(String telmetiaIntegrationID) {
        KSSharedPrefsUtil.putString("telmetia_cms_integration_id_key", telmetiaIntegrationID);
    }

    public static void saveTelmetiaSubscriptionKey(String telmetiaSubscriptionKey) {
        KSSharedPrefsUtil.putString("telmetia_cms_subscription_key", telmetiaSubscriptionKey);
    }

    /**
     * Read back by isTelmetiaCredentialRegisteredStatus.
     */
    public static void saveTelmetiaCredentialRegisteredStatus(boolean isTelmetiaCredentialRegistered) {


        KSSharedPrefsUtil.putBoolean("telmetia_cms_credential_registered_key", isTelmetiaCredentialRegistered);
    }

    public static void saveTelmetiaIdToken(String telmetiaIdToken) {
        KSSharedPrefsUtil.putString("telmetia_cms_id_token_key", telmetiaIdToken);
    }


    // BLE properties
    public static void setDeviceCallibration(String deviceCallibration) {
        KSSharedPrefsUtil.putString("device_callibration_key", deviceCallibration);
    }

    /**
     * saveValidatedUser writes this only when the server sent a non-null value, so a missing value
     * leaves the earlier setting in place.
     */
    public static void setIsBLEEnabled(boolean isBLEEnabled) {
        KSSharedPrefsUtil.putBoolean("isBLEEnabled_key", isBLEEnabled);
    }

    public static void setSDKVersion(String sdk_version) {
        KSSharedPrefsUtil.putString("sdk_version_key", sdk_version);
    }

    public static void setAppVersion(String appVersion) {
        KSSharedPrefsUtil.putString("app_version_key", appVersion);
    }

    public static void setDeviceOsVersion(String deviceOSVersion) {
        KSSharedPrefsUtil.putString("device_os_version_key", deviceOSVersion);
    }

    public static void setAttestHealthStatusCurrentStatus(String status) {
        KSSharedPrefsUtil.putString("attest_health_submission_status_key", status);
    }

    public static void setElevatorReaderProcessingListContent(String readerListContent) {
        KSSharedPrefsUtil.putString("elevator_reader_processing_list_key", readerListContent);
    }

    /**
     * Stores the failure list as one string; clearBuildingEntryExitAPIFailureListContent empties
     * it by writing "" rather than removing the key.
     */
    public static void setBuildingEntryExitAPIFailureListContent(String buildingEntryExitListContent) {
        KSSharedPrefsUtil.putString("building_entry_exit_list_key", buildingEntryExitListContent);
    }

    /**
     * Uses key "building_entry_exit_list_api", which is separate from the list content key above;
     * the getter falls back to 0.
     */
    public static void saveLastRetryTimeOfBuildingEntryExitListAPI(long currentTime) {
        KSSharedPrefsUtil.putLong("building_entry_exit_list_api", currentTime);
    }

    /**
     * Merges new ids into the stored set instead of replacing it. Example: stored {"a","b"} plus
     * argument {"c"} becomes {"a","b","c"}, and an id already stored is not duplicated because it
     * is a set.
     */
    public static synchronized void saveOrUpdateMorningAlarmIds(Set<String> morningAlarmIds) {

        // A null or empty argument is written as-is instead of merged, so it is the one path here
        // that overwrites what is stored.
        if (morningAlarmIds == null || morningAlarmIds.size() == 0) {
            KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", morningAlarmIds);
            return;
        }
        // This read and the write below happen under the class lock, which removeMorningAlarmId
        // also takes, so a concurrent remove cannot be lost between them.
        Set<String> savedAlarmsIds = getMorningAlarmIds();
        if (savedAlarmsIds != null) {
            savedAlarmsIds.addAll(morningAlarmIds);
            KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", savedAlarmsIds);
        } else {
            KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", morningAlarmIds);
        }
    }

    /**
     * Shares the class lock with saveOrUpdateMorningAlarmIds. Example: stored {"a","b"} and
     * alarmId "a" leaves {"b"}; an id not in the set leaves it unchanged but it is still written
     * back.
     */
    public static synchronized void removeMorningAlarmId(String alarmId) {
        Set<String> savedAlarmsIds = getMorningAlarmIds();
        // When no set was ever stored, nothing is written.
        if (savedAlarmsIds != null) {
            savedAlarmsIds.remove(alarmId);
            KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", savedAlarmsIds);
        }
    }


    public static void setServiceUUID(String serviceUUID) {

        KSSharedPrefsUtil.putString("service_uuid", serviceUUID);
    }

    /**
     * Stores the current time with the HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND fields set to 0.
     * getReadersRefreshTime returns -1 when this key was never written, and both
     * resetReaderRefreshTime overloads store 0, so callers can tell "never set" from "reset".
     */
    public static void setReaderRefreshTime() {

        // Calendar.getInstance uses the default time zone, so the zeroed fields give local
        // midnight. Example: a call at 15:42:10.500 stores the epoch millis of 00:00:00.000 on
        // that same local day.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        KSSharedPrefsUtil.putLong("readerlist_update_key", cal.getTimeInMillis());
    }

    public static String getCountryCode() {
        return KSSharedPrefsUtil.getString("country_code_key");

    }

    public static String getMobileNumber() {
        return KSSharedPrefsUtil.getString("mobile_number_key");

    }

    /**
     * Falls back to the same constant that setCountryID stores for null or 0, so "never set" and
     * "set to zero" read the same.
     */
    public static Integer getCountryID() {
        return KSSharedPrefsUtil.getInt("country_id_key", KSAppPreferenceConstants.COUNTRY_ID_DEFAULT_VALUE);
    }

    public static String getSecurityToken() {
        return KSSharedPrefsUtil.getString("security_token_key");

    }

    /**
     * Written by setUserFlag and by saveValidatedUser; default 0.
     */
    public static int getUserFlag() {
        return KSSharedPrefsUtil.getInt("user_type_flag", 0);
    }

    public static int getMobileVerificationFlag() {
        return KSSharedPrefsUtil.getInt("mobile_verification_flag_key", 0);
    }

    public static long getDeviceRegistrationTime() {
        return KSSharedPrefsUtil.getLong("device_registration_time_key", 0);
    }

    public static int getEnterpriseFlag() {
        return KSSharedPrefsUtil.getInt("enterprise_flag_key", 0);
    }

    public static String getDeviceCallibration() {

        String callibration = null;
        callibration = KSSharedPrefsUtil.getString("device_callibration_key");
        return callibration;
    }

    public static Set<String> getTouringAcknowledgementRequestParams() {


        Set<String> listOfForm;
        listOfForm = KSSharedPrefsUtil.getStringSet("touring_success_acknowledgement_key");

        return listOfForm;
    }

    public static boolean getInstAlertEnabled() {
        return KSSharedPrefsUtil.getBoolean("inst_alert_enabled_key");
    }

    /**
     * -1 marks that saveLastTouringSyncingTime was never called.
     */
    public static long getLastTouringSyncingTime() {
        return KSSharedPrefsUtil.getLong("last_touring_sync_time", -1);
    }


    public static Set<String> getGeofenceId() {
        return KSSharedPrefsUtil.getStringSet("geofence_id");
    }

    /**
     * Context variant of the reset below: it bypasses KSSharedPrefsUtil and commits synchronously
     * to "ks_native_app_prefs". It needs a non-null context.
     */
    public static void resetReaderRefreshTime(Context context) {


        // Stores 0 rather than removing the key, so getReadersRefreshTime returns 0, not its -1
        // default.
        context.getApplicationContext().getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit()
                .putLong("readerlist_update_key", 0).commit();
    }

    public static boolean getEMCEnabled() {
        return KSSharedPrefsUtil.getBoolean("emcenabled_key");
    }

    public static long getReadersRefreshTime() {

        return KSSharedPrefsUtil.getLong("readerlist_update_key", -1);
    }

    public static boolean getGeofenceBasedRemoteUnlockOnReaderGroup() {
        return KSSharedPrefsUtil.getBoolean("geo_fence_based_remote_unlock_on_reader_group");
    }

    public static void setGeofenceBasedRemoteUnlockOnReaderGroup(boolean isEnable) {
        KSSharedPrefsUtil.putBoolean("geo_fence_based_remote_unlock_on_reader_group", isEnable);
    }

    public static String getFirstName() {
        return KSSharedPrefsUtil.getString("first_name_key");
    }

    public static void setFirstName(String firstName) {
        KSSharedPrefsUtil.putString("first_name_key", firstName);
    }

    public static String getLastName() {
        return KSSharedPrefsUtil.getString("last_name_key");
    }

    public static void setLastName(String lastName) {
        KSSharedPrefsUtil.putString("last_name_key", lastName);
    }

    public static String getHandsFreeEnableInstIdList() {
        return KSSharedPrefsUtil.getString("hand_wave_support_inst_ids_string");
    }

    public static boolean isPinSet() {
        return KSSharedPrefsUtil.getBoolean("is_pin_set_key");
    }

    public static boolean isRemoteUnlockWithGeofenceEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_remote_unlock_with_geofence_key");
    }

    public static boolean isRemoteUnlockWithoutGeofenceEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_remote_unlock_without_geofence_key");
    }

    /**
     * True when either remote-unlock flag is set. Example: with geofence false and
     * without-geofence true it returns true; it is false only when both are false or unset.
     */
    public static boolean isRemoteUnlockEnabled() {
        return isRemoteUnlockWithGeofenceEnabled() || isRemoteUnlockWithoutGeofenceEnabled();
    }

    public static int getInstId() {
        return KSSharedPrefsUtil.getInt("instid_key", 0);
    }

    public static void setInstId(int instId) {
        KSSharedPrefsUtil.putInt("instid_key", instId);
    }


    public static int getReaderRSSI() {
        return KSSharedPrefsUtil.getInt("reader_rssi_key", 0);
    }

    public static long getReaderMajor() {
        return KSSharedPrefsUtil.getLong("reader_major_key", 0);
    }

    public static long getReaderMinor() {
        return KSSharedPrefsUtil.getLong("reader_minor_key", 0);
    }

    public static String getEnterpriseName() {
        return KSSharedPrefsUtil.getString("enterprise_name_key");
    }

    public static void setEnterpriseName(String enterpriseName) {
        KSSharedPrefsUtil.putString("enterprise_name_key", enterpriseName);
    }

    /**
     * Returns the FCM token, so the device registration id and getFCMToken always agree.
     */
    public static String getDeviceRegistrationId() {
        return getFCMToken();
    }

    public static String getVirtualCard() {
        return KSSharedPrefsUtil.getString("virtual_card_key");
    }

    /**
     * Keeps the running BLE service in step with the preference. When the service is running and
     * already has card details, the new virtual card is pushed into that in-memory object before
     * it is persisted.
     */
    public static void setVirtualCard(String virtual_card) {
        KSBLEServiceDataModel ksBLEServiceDataModel = KSBLEServiceDataModel.getInstance();
        // When the service is not running, or it has no card details, only the stored preference
        // changes.
        if (ksBLEServiceDataModel.isBLEServiceRunning()) {
            KSCardDetailsNetworkData ksCardDetailsNetworkData = ksBLEServiceDataModel.getCardDetails();
            if (ksCardDetailsNetworkData != null) {
                ksCardDetailsNetworkData.setVirtualCard(virtual_card);
            }
        }
        // Written in every case, including after the in-memory update, so getVirtualCard and the
        // running service report the same value.
        KSSharedPrefsUtil.putString("virtual_card_key", virtual_card);
    }

    public static String getServiceUUID() {
        return KSSharedPrefsUtil.getString("service_uuid");
    }

    /**
     * Does the same as the Context overload but through KSSharedPrefsUtil, so it stores 0 rather
     * than removing the key.
     */
    public static void resetReaderRefreshTime() {
        KSSharedPrefsUtil.putLong("readerlist_update_key", 0);
    }

    public static String getTelmetiaCredentialsID() {
        return KSSharedPrefsUtil.getString("telmetia_cms_credentials_id_key");
    }

    // Telmetia Attributes Getter methods
    public static String getTelmetiaAccessToken() {
        return KSSharedPrefsUtil.getString("telmetia_cms_access_token_key");
    }

    public static boolean isTelmetiaEnrollmentFlag() {
        return KSSharedPrefsUtil.getBoolean("telmetia_enrollment_flag_key");
    }

    public static boolean isTelmetiaRightsFetched() {
        return KSSharedPrefsUtil.getBoolean("telmetia_rights_flag_key");
    }

    public static boolean isTelmetiaPayloadFetched() {
        return KSSharedPrefsUtil.getBoolean("telmetia_payload_flag_key");
    }

    public static String getTelmetiaIntegrationID() {
        return KSSharedPrefsUtil.getString("telmetia_cms_integration_id_key");
    }

    public static String getTelmetiaSubscriptionKey() {
        return KSSharedPrefsUtil.getString("telmetia_cms_subscription_key");
    }

    public static boolean isTelmetiaCredentialRegisteredStatus() {
        return KSSharedPrefsUtil.getBoolean("telmetia_cms_credential_registered_key");
    }

    public static String getTelmetiaIdToken() {
        return KSSharedPrefsUtil.getString("telmetia_cms_id_token_key");
    }

    public static boolean getIsBLEEnabled() {
        return KSSharedPrefsUtil.getBoolean("isBLEEnabled_key");
    }

    public static boolean isBLEServiceForceStoped() {
        return KSSharedPrefsUtil.getBoolean("is_ble_service_force_stopped");
    }

    public static long getLastRetryTimeOfBuildingEntryExitListAPI() {
        return KSSharedPrefsUtil.getLong("building_entry_exit_list_api", 0);
    }

    public static String getBuildingEntryExitAPIFailureListContent() {
        return KSSharedPrefsUtil.getString("building_entry_exit_list_key");
    }

    public static String getElevatorReaderProcessingListContent() {
        return KSSharedPrefsUtil.getString("elevator_reader_processing_list_key");
    }

    public static long getAppLaunchTime() {
        return KSSharedPrefsUtil.getLong("app_launch_time", 0);
    }

    public static String getUserType() {
        return KSSharedPrefsUtil.getString("user_type_key");
    }

    public static void setUserType(String userType) {
        KSSharedPrefsUtil.putString("user_type_key", userType);
    }

    public static boolean isTouchlessSubscriptionEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_touchless_elevator_subscription_enabled_key");
    }

    public static boolean isGeofenceCreated() {
        return KSSharedPrefsUtil.getBoolean("is_geofence_created");
    }

    public static boolean isAleradyInGeofence() {
        return KSSharedPrefsUtil.getBoolean("is_already_in_geofence");
    }

    public static boolean isGlimpseEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_glimpse_enabled_key");
    }

    public static void setGlimpseEnabled(boolean isGlimpseEnabled) {
        KSSharedPrefsUtil.putBoolean("is_glimpse_enabled_key", isGlimpseEnabled);
    }

    public static int getDefaultBuildingID() {
        return KSSharedPrefsUtil.getInt("default_building_key", 0);
    }

    public static void setDefaultBuildingId(int defaultBuildingId) {
        KSSharedPrefsUtil.putInt("default_building_key", defaultBuildingId);
    }

    /**
     * Defaults to 1, not 0, when setEnterpriseModeOfOperation was never called.
     */
    public static int getEnterpriseModeOfOperation() {
        return KSSharedPrefsUtil.getInt("enterprise_mode_of_operation", 1);

    }

    public static int getUserEnterpriseFlag() {
        return KSSharedPrefsUtil.getInt("user_enterprise_flag_key", 0);
    }

    public static Set<String> getTouredReaderIds() {
        return KSSharedPrefsUtil.getStringSet("telmetia_tour_reader_ids");
    }

    public static String getFCMToken() {
        return KSSharedPrefsUtil.getString("fcm_token_key");
    }

    public static void setFCMToken(String fcmToken) {
        KSSharedPrefsUtil.putString("fcm_token_key", fcmToken);
    }

    /**
     * Reads "mode_of_operation" with default 1; that key differs from the enterprise
     * mode-of-operation key.
     */
    public static int getUserModeOfOperation() {
        return KSSharedPrefsUtil.getInt("mode_of_operation", 1);
    }

    public static int getEnterpriseID() {
        return KSSharedPrefsUtil.getInt("enterprise_id_key", 0);
    }

    public static void setEnterpriseID(int enterpriseID) {
        KSSharedPrefsUtil.putInt("enterprise_id_key", enterpriseID);
    }

    public static String getAppVersion() {
        return KSSharedPrefsUtil.getString("app_version_key");
    }

    public static String getSDKVersion() {
        return KSSharedPrefsUtil.getString("sdk_version_key");
    }

    public static String getDeviceOsVersion() {
        return KSSharedPrefsUtil.getString("device_os_version_key");
    }

    public static String getAttestHealthStatusCurrentStatus() {
        return KSSharedPrefsUtil.getString("attest_health_submission_status_key");
    }

    public static boolean isTelmetia2LocksSupported() {
        return KSSharedPrefsUtil.getBoolean("telmetia_2_locks_supported_flag_key");
    }

    public static boolean isEnterpriseTypeResidential() {
        return KSSharedPrefsUtil.getBoolean("is_enterprise_type_residential_key");
    }

    public static boolean isHandfreeSupportedForResidential() {
        return KSSharedPrefsUtil.getBoolean("enterprise_residential_hands_free_process_key");
    }

    /**
     * The int from getInt is autoboxed to Integer; it is 0 until saveTelmetiaTourGraceTimePeriod
     * runs.
     */
    public static Integer getTelmetiaTourGraceTimePeriod() {
        return KSSharedPrefsUtil.getInt("telmetia_tour_grace_time_period", 0);
    }

    /**
     * Replaces the whole toured-reader set read by getTouredReaderIds.
     */
    public static void saveTouredReaderIds(Set<String> listOfReaderIds) {
        KSSharedPrefsUtil.putStringSet("telmetia_tour_reader_ids", listOfReaderIds);
    }

    /**
     * Read back by isRegisterDualTempPin; saveValidatedUser also writes it from the dual-PIN
     * subscription value.
     */
    public static void setDualTempPin(boolean isDualPinRegistered) {
        KSSharedPrefsUtil.putBoolean("is_registered_dual_pin_key", isDualPinRegistered);
    }

    public static void setPinStatus(boolean isPinSet) {
        KSSharedPrefsUtil.putBoolean("is_pin_set_key", isPinSet);
    }

    public static boolean isPKOCKeySyncingPending() {
        return KSSharedPrefsUtil.getBoolean("is_pkoc_key_syncing_pending_key");

    }

    /**
     * Shared by both synchronized alarm-id methods as their read step.
     */
    public static Set<String> getMorningAlarmIds() {
        return KSSharedPrefsUtil.getStringSet("morning_alarm_ids_key");
    }


    public static String getPin() {
        return KSSharedPrefsUtil.getString("pin_key");
    }

    /**
     * Removes the key, unlike the building list clear below, which stores an empty string.
     */
    public static void clearSelectedDestinationFloorId() {
        KSSharedPrefsUtil.removeSpecificKeyValue("elevator_destination_floor_id");
    }

    public static void clearBuildingEntryExitAPIFailureListContent() {
        KSSharedPrefsUtil.putString("building_entry_exit_list_key", "");
    }

    public static int getCurrentProcessingReaderId() {
        return KSSharedPrefsUtil.getInt("recent_processing_reader_id", 0);
    }

    /**
     * Reads with default 0, and the result is autoboxed to Integer.
     */
    public static Integer getSelectedDestinationFloorId() {
        return KSSharedPrefsUtil.getInt("elevator_destination_floor_id", 0);
    }

    public static long getGeofenceExitTime() {

        return KSSharedPrefsUtil.getLong("geofence_exit_time", -1);
    }


    public static long getGeofenceEntryTime() {

        return KSSharedPrefsUtil.getLong("geofence_entry_time", -1);
    }

    public static String getBuildingNumber() {

        String buildingNumber = KSSharedPrefsUtil.getString("building_number_key");
        return buildingNumber;
    }

    public static void setBuildingNumber(String buildingNumber) {
        KSSharedPrefsUtil.putString("building_number_key", buildingNumber);
    }

    public static boolean getIsIc() {

        boolean isIc = KSSharedPrefsUtil.getBoolean("isic_key");
        return isIc;
    }

    public static void setIsIc(boolean isIc) {
        KSSharedPrefsUtil.putBoolean("isic_key", isIc);
    }


    public static String getEmailId() {

        String emailId = KSSharedPrefsUtil.getString("email_id_key");
        return emailId;
    }

    public static void setEmailId(String emailId) {
        KSSharedPrefsUtil.putString("email_id_key", emailId);
    }

    public static String getCardHolderId() {

        String cardHolderId = KSSharedPrefsUtil.getString("card_holder_id_key");
        return cardHolderId;
    }

    public static void setCardHolderId(String cardHolderId) {
        KSSharedPrefsUtil.putString("card_holder_id_key", cardHolderId);
    }

    public static String getProfileImageUrl() {

        String profileImageUrl = KSSharedPrefsUtil.getString("profile_image_url_key");

        return profileImageUrl;
    }

    public static void setProfileImageUrl(String profileImageUrl) {
        KSSharedPrefsUtil.putString("profile_image_url_key", profileImageUrl);
    }

    public static String getCardId() {

        String cardId = KSSharedPrefsUtil.getString("card_id");
        return cardId;
    }

    public static void setCardId(String cardId) {
        KSSharedPrefsUtil.putString("card_id", cardId);
    }

    public static String getExternalNumber() {

        String externalNumber = KSSharedPrefsUtil.getString("external_number");

        return externalNumber;
    }

    public static void setExternalNumber(String externalNumber) {
        KSSharedPrefsUtil.putString("external_number", externalNumber);
    }

    public static boolean getNonGeofenceBasedRemoteUnlockOnReaderGroup() {
        return KSSharedPrefsUtil.getBoolean("non_geo_fence_based_remote_unlock_on_reader_group");
    }

    public static void setNonGeofenceBasedRemoteUnlockOnReaderGroup(boolean isEnable) {
        KSSharedPrefsUtil.putBoolean("non_geo_fence_based_remote_unlock_on_reader_group", isEnable);
    }

    public static boolean isRegisterUser() {
        boolean isRegisteredUser = KSSharedPrefsUtil.getBoolean("is_registered_user_key");

        return isRegisteredUser;

    }


    public static void setRegisteredUser(boolean isRegisteredUser) {

        KSSharedPrefsUtil.putBoolean("is_registered_user_key", isRegisteredUser);
    }

    public static boolean isRegisterDualTempPin() {

        boolean isRegisterDualTempPin = KSSharedPrefsUtil.getBoolean("is_registered_dual_pin_key");
        return isRegisterDualTempPin;
    }

    public static void setMobileNumber(String mobileNumber) {


        KSSharedPrefsUtil.putString("mobile_number_key", mobileNumber);

    }

    public static void setCountryCode(String countryCode) {

        KSSharedPrefsUtil.putString("country_code_key", countryCode);
    }

    /**
     * Null or 0 is replaced with KSAppPreferenceConstants.COUNTRY_ID_DEFAULT_VALUE before storing.
     * Example: setCountryID(0) stores that constant, while setCountryID(5) stores 5.
     */
    public static void setCountryID(Integer countryID) {
        if (countryID == null || countryID == 0){
            countryID = KSAppPreferenceConstants.COUNTRY_ID_DEFAULT_VALUE;
        }
        KSSharedPrefsUtil.putInt("country_id_key", countryID);

    }

    /**
     * Goes through KSSharedPrefsUtil, unlike the Context overload, which commits to
     * "ks_native_app_prefs" itself; both write the same key that isPKOCKeySyncingPending reads.
     */
    public static void setPKOCKeySyncingPending(boolean isKeySyningPending) {
        KSSharedPrefsUtil.putBoolean("is_pkoc_key_syncing_pending_key", isKeySyningPending);
    }

    public static void setPin(String pin) {
        KSSharedPrefsUtil.putString("pin_key", pin);

    }

    /**
     * Stores the validated user: the contact details sent for validation and what the server
     * returned for them (security token, cardholder, user type and flag, BLE and alert flags).
     */
    public static void saveValidatedUser(KSValidateUser validateUser, KSValidateUserNetworkResponse response) {
        // The email, mobile number and country code come from the request and are saved even when
        // the response carries no data. validateUser and response must be non-null because they
        // are dereferenced here.
        setEmailId(validateUser.getEmailId());
        setMobileNumber(validateUser.getMobileNumber());
        setCountryCode(validateUser.getCountryCode());
        KSValidateUserNetworkData data = response.getData();
        // When data is null, the token, cardholder and flags from any earlier validation stay as
        // they were.
        if (data != null) {
            setSecurityToken(data.getSecurityToken());
            setCardHolderId(data.getCardHolderId());
            // The user type is stored as its string form (a type of 2 becomes "2") and is read
            // back with getUserType.
            setUserType(String.valueOf(data.getUserType()));
            setUserFlag(data.getUserFlag());
            // A null BLE value is skipped rather than stored, which keeps the previous setting.
            if (data.getBleEnabledInst() != null) {
                setIsBLEEnabled(data.getBleEnabledInst());
            }
            // Boolean.parseBoolean returns true only for "true", ignoring case, so null or any
            // other text stores false.
            setInstAlertEnabled(Boolean.parseBoolean(data.getInstAlertEnabled()));
            // Boolean.TRUE.equals treats a null subscription value as false instead of throwing
            // while unboxing.
            setDualTempPin(Boolean.TRUE.equals(data.getDualPinSubscribed()));
        }
    }

    /**
     * The country code kept for the user's phone number.
     */
    public static String getTelephonyCountryCode() {
        // Delegates to getCountryCode, so it returns whatever setCountryCode or saveValidatedUser
        // stored last.
        return getCountryCode();
    }

    /**
     * Stores the Telmetia token expiry as a long under its own key. No getter in this class reads
     * that key.
     */
    public static void saveTelmetiaTokenExpTime(long telmetiaTokenExpTime) {
        KSSharedPrefsUtil.putLong("telmetia_cms_token_exp_time_key", telmetiaTokenExpTime);
    }

}
