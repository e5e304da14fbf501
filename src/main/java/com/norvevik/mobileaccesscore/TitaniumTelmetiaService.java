package com.norvevik.mobileaccesscore;

/**
 * Callback interfaces for Telmetia-specific tasks.
 */
public final class TitaniumTelmetiaService {

    /**
     * An interface to support the callback methods of a FetchCredential call.
     */
    public interface FetchCredentialResultListener {
        /**
         * Credential fetched successfully.
         *
         * @param credentialId the credential id
         * @param credentialSecret the credential secret
         */
        void onSuccess(String credentialId, String credentialSecret);

        /**
         * There was an error fetching the credential.
         */
        void onError();
    }

    /**
     * An interface to support the callback methods of an EnrollDevice call.
     */
    public interface EnrollDeviceResultListener {
        /**
         * Device enrolled successfully.
         *
         * @param eligibleLocations the eligible locations
         */
        void onSuccess(String eligibleLocations);

        /**
         * There was an error enrolling the device.
         */
        void onError();
    }

    /**
     * An interface to support the callback methods of a RehydrateRightsAndCredentials call.
     */
    public interface RehydrateRightsAndCredentialsListener {
        /**
         * Rights and credentials updated successfully.
         *
         * @param credentialId the credential id
         * @param credentialSecret the credential secret
         */
        void onSuccess(String credentialId, String credentialSecret);

        /**
         * Rehydration succeeded.
         */
        void onSuccess();

        /**
         * There was an error rehydrating the rights and credentials.
         */
        void onError();
    }

    /**
     * An interface to support the callback methods of a FetchRights call.
     */
    public interface FetchRightsResultListener {
        /**
         * Rights fetched successfully.
         */
        void onSuccess();

        /**
         * There was an error fetching rights.
         */
        void onError();
    }

    /**
     * An interface to handle the callback scenarios of an UnlockRequest call.
     */
    public interface UnlockRequestListener {
        /**
         * Unlock request was successful.
         */
        void onSuccess();

        /**
         * There was an error requesting an unlock.
         */
        void onError();
    }

    /**
     * An interface to support the callback  methods of a GainAccessRequest call.
     */
    public interface GainAccessRequestListener {
        /**
         * Gain access request was successful.
         */
        void onSuccess();

        /**
         * There was an error when requesting gain access.
         */
        void onError();
    }

    /**
     * An interface to handle the callback scenarios of a DeviceSearch call.
     */
    public interface DeviceSearchListener {
        /**
         * Device was found.
         */
        void onDeviceFound();

        /**
         * Device was not found.
         */
        void onDeviceNotFound();

        /**
         * There was an error while searching.
         */
        void onError();
    }

    /**
     * An interface to handle the callback scenarios of a DevicesSearch call.
     */
    public interface DevicesSearchListener {
        /**
         * Retrieved the number of devices.
         *
         * @param numDevices the number of devices
         */
        void onDevicesFound(int numDevices);

        /**
         * Something went wrong while trying to search for devices.
         */
        void onError();
    }

    /**
     * An interface to handle the callback scenarios of a CloudUnlockRequest call.
     */
    public interface CloudUnlockRequestListener {
        /**
         * Cloud unlock success.
         */
        void onSuccess();

        /**
         * There was an error sending a cloud unlock.
         */
        void onError();

        /**
         * User not authorized for cloud unlock.
         */
        void onAuthorizationError();

        /**
         * Cloud unlock request timed out.
         */
        void onTimeout();
    }
}
