package com.selbevia.origo.api.dynamicGuard;

/**
 * RootDetectionCallback is defined as a callback to the application to notify about root detection
 * status
 */
public interface RootDetectionCallback {

    /**
     * Callback method to indicate the root detection status
     *
     * @param isRootDetected true if root is detected
     *                       false otherwise
     */
    void isRootDetected(boolean isRootDetected);
}
