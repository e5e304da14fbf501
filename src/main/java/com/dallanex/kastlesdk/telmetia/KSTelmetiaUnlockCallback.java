package com.dallanex.kastlesdk.telmetia;

/**
 * Result of unlocking a Telmetia lock; failure codes are those of
 * KSOfflineLockManager.KSTelmetiaUnlockFailure.
 */
public interface KSTelmetiaUnlockCallback {

    void success();

    void failure(String message, int failureCode);
}
