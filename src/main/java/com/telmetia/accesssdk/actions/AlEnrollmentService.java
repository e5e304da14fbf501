/*
 * Posts the enrollment request with the subscription key and the Android ID; the work is deferred
 * to subscribe time, so a missing key or an HTTP failure arrives as an AlException error of the
 * Single.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Enrolls the device with the access service.
 */
public class AlEnrollmentService implements IAlEnrollmentService {

    @Inject
    public AlEnrollmentService() {
    }

    @Override
    public Single<AlEnrollDeviceResponse> enrollDevice(AlEnrollDeviceRequest request) {
        return Single.defer(() -> AlCloud.mapErrors(AlCloud.api().enrollDevice(AlCloud.subscriptionKey(), AlCloud.deviceId(), request)));
    }
}
