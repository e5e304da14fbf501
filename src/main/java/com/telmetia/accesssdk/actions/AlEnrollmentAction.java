/*
 * Runs enrollment through the enrollment service and saves the response in storage under
 * KEY_ENROLLMENT, where AlCloud.enrollmentToken reads it.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;

import io.reactivex.Single;

/**
 * Enrolls the device and keeps the enrollment, which the rights calls present.
 */
public class AlEnrollmentAction implements IAlActionSingleExecution<AlEnrollDeviceRequest, AlEnrollDeviceResponse> {

    public static final String KEY_ENROLLMENT = "enrollment";

    public final IAlEnrollmentService enrollmentService;
    public final IAlStorageService storageService;

    public AlEnrollmentAction(IAlEnrollmentService enrollmentService, IAlStorageService storageService) {
        this.enrollmentService = enrollmentService;
        this.storageService = storageService;
    }

    @Override
    public Single<AlEnrollDeviceResponse> run(AlEnrollDeviceRequest request) {
        return enrollmentService.enrollDevice(request)
                .doOnSuccess(response -> storageService.store(KEY_ENROLLMENT, response));
    }
}
