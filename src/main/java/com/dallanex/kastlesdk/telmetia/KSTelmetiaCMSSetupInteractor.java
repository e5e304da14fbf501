package com.dallanex.kastlesdk.telmetia;

/**
 * Interface has Telmetia CMS setup methods
 */
public interface KSTelmetiaCMSSetupInteractor {

    /**
     * Used to start the Telmetia CMS registration and enrollment process
     *
     * @param callback Callback to notify the status of Telmetia operation
     */
    void startTelmetiaCMSSetup(KSTelmetiaCMSSetupCallback callback);

    /**
     * Used to get the Telmetia CMS registration and enrollment status of the user
     *
     * @param callback Callback to notify the status of getting Telmetia setup state
     */

    void getTelmetiaCMSSetupState(KSTelmetiaCMSSetupCallback callback);
}
