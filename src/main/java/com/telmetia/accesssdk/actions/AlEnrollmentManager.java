/*
 * Runs the enrollment action built by the SDK's action provider on the io scheduler and passes its
 * result or error to the listener set beforehand.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;

import io.reactivex.schedulers.Schedulers;

/**
 * Enrolls this device for the user; the result reaches the listener on a background thread.
 */
public class AlEnrollmentManager {

    public IAlListener<AlEnrollDeviceResponse> enrollDeviceListener;

    public void setEnrollDeviceListener(IAlListener<AlEnrollDeviceResponse> listener) {
        enrollDeviceListener = listener;
    }

    public void enrollDevice(AlEnrollDeviceRequest request) {
        // Captured at call time, so a listener set later does not receive this result.
        final IAlListener<AlEnrollDeviceResponse> listener = enrollDeviceListener;
        try {
            AlSdkConfiguration configuration = AlSdkConfiguration.getInstance();
            configuration.getActionProvider().enrollmentAction(configuration.getServiceProvider())
                    .run(request)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        if (listener != null) listener.onSuccess(response);
                    }, error -> {
                        if (listener != null) listener.onError(error);
                    });
        } catch (RuntimeException e) {
            // Only failures while building the action reach here; errors of the request itself
            // arrive through the error callback above.
            if (listener != null) listener.onError(e);
        }
    }
}
