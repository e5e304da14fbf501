package com.dallanex.kastlesdk.storage.preference;

import com.dallanex.kastlesdk.services.api.KSOfflinePreferenceService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;

/**
 * Manager for managing offline changes for KS UserPreference
 *
 */

public class KSOfflineUserPreferenceManager {

    /**
     * Updates user preferences.
     *
     * @param preferenceModel  to be updated
     * @param serviceCallback callback to be called once update preference complete
     */
    public static void updateAppPreferences(KSUserPreferenceModel preferenceModel,
            KSServiceCallback serviceCallback) {
        KSUserPreferenceUtil.updateAppPreferences(preferenceModel, serviceCallback);
    }

    /**
     * Returns {@link KSUserPreferenceModel} object
     *
     * @return {@link KSUserPreferenceModel} after retrieving from Preference Manager.
     */
    public static KSUserPreferenceModel getAppPreferences() {
        return KSUserPreferenceUtil.getAppPreferences();
    }

    /**
     * To set preference dirty state in Preference Manager
     *
     * @param isDirty representing preference is updated offline(true) or not(false)
     */
    public static void setPreferenceDirtyState(boolean isDirty) {
        KSUserPreferenceUtil.savePreferenceDirtyState(isDirty);
    }

    /**
     * Schedule UpdateUserPreference Service directly or on NetworkAvailable as much
     */
    public static void scheduleServiceForOfflinePreferenceInSync() {
        // Does nothing unless an offline change is flagged as dirty. The flag is not cleared here.
        if (isPreferenceDirtyState()) {
            // With a network, the job is scheduled now. Without one, it waits until the network is
            // available.
            if (Utils.isNetworkAvailable()) {
                KSOfflinePreferenceService.scheduleUpdateUserPreferenceJob();
            } else {
                KSOfflinePreferenceService.scheduleUpdateUserPreferenceJobOnNetworkAvailable();
            }
        }
    }

    /**
     * Schedule UpdateUserPreferenceJob on Network Available
     */
    public static void scheduleUpdateUserPreferenceJobOnNetworkAvailable() {
        // Same dirty check as above, but it always defers to network availability, even when
        // already online.
        if (isPreferenceDirtyState()) {
            KSOfflinePreferenceService.scheduleUpdateUserPreferenceJobOnNetworkAvailable();
        }
    }

    /**
     * Reads the flag written by setPreferenceDirtyState() and reset by
     * clearPreferenceDirtyState().
     */
    public static boolean isPreferenceDirtyState() {
        return KSUserPreferenceUtil.getPreferenceDirtyState();
    }

    /**
     * To clear preference dirty state in Preference Manager
     *
     */
    public static void clearPreferenceDirtyState() {
        KSUserPreferenceUtil.clearPreferenceDirtyState();
    }
}
