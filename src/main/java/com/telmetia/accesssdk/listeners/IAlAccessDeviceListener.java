package com.telmetia.accesssdk.listeners;

import com.telmetia.accesssdk.models.AlAccessResponse;

/**
 * Progress of a payload sent to an access device.
 */
public interface IAlAccessDeviceListener {

    void onPayloadStateChange(AlAccessResponse response);

    void onPayloadTimeout(AlAccessResponse response);

    void onPayloadError(Throwable error);
}
