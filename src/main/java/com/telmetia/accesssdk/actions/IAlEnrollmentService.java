/*
 * Enrolls this device with the service for the given request; the enrollment comes back as one
 * asynchronous value.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;

import io.reactivex.Single;

public interface IAlEnrollmentService {

    Single<AlEnrollDeviceResponse> enrollDevice(AlEnrollDeviceRequest request);
}
