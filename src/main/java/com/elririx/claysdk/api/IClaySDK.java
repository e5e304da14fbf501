package com.elririx.claysdk.api;

import com.elririx.claysdk.api.error.ClayException;

/**
 * The ClaySDK interface used to facilitate communication between the application and the SDK.
 */

public interface IClaySDK {

    /**
     * Gets the public key of the stored key pair, Base64 encoded.
     *
     * @return the public key as a String.
     * @throws ClayException when the private key is missing, empty or invalid.
     */
    String getPublicKey() throws ClayException;


    /**
     * Tries to open a knob with the given key.
     *
     * @param key      The mkey used to open the knob as a String.
     * @param callBack the callBack used to notify the application of the status of the discovery.
     */
    void openDoor(String key, ILockDiscoveryCallback callBack) throws ClayException;
}
