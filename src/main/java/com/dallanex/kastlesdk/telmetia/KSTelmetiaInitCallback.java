package com.dallanex.kastlesdk.telmetia;

/**
 * interface to get Telmetia Registration and Enrollment status
 */

public interface KSTelmetiaInitCallback {
    /**
     * Success carries only a started flag, and failure carries the cause.
     */
    void onSuccess( boolean isStarted );

    void onError( Throwable throwable );
}
