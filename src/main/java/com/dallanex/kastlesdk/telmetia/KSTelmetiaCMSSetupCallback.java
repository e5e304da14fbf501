package com.dallanex.kastlesdk.telmetia;

import com.dallanex.kastlesdk.services.api.model.KSError;

/**
 * Callback to get Telmetia CMS setup operation status.
 */
public interface KSTelmetiaCMSSetupCallback {

    /**
     * Called when the Telmetia setup completed successfully.
     */
    void onTelmetiaCMSSetupSuccess();

    /**
     * Called when an error occurred during Telmetia CMS enrollment
     * @param errorCode error occurred during Telmetia CMS enroll operation.
     */
    void onTelmetiaCMSSetupError( KSError errorCode );

    /**
     * call back to update Telmetia setup state
     * @param state Status of Telmetia setup
     * @param message message associated with each state
     *
     */
    void onTelmetiaCMSSetupStateUpdate(int state, String message);
}
