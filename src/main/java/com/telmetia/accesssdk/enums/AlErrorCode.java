package com.telmetia.accesssdk.enums;

/**
 * What an AlException is about.
 */
public enum AlErrorCode {
    SDK_CONFIGURATION_ERROR, SDK_STORAGE_ERROR, SDK_NOT_ENROLLED, SERVICE_ERROR, DEVICE_ERROR
}
