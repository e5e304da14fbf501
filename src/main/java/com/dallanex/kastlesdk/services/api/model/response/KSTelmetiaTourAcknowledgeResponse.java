/*
 * Extends KSServiceResponse with a reader serial number and a success flag. The flag stays false
 * and the serial number stays null until their setters are called.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSTelmetiaTourAcknowledgeResponse extends KSServiceResponse {

    public String readerSerialNumber;
    /**
     * The field is named isSuccess, while its setter is setSuccess.
     */
    public boolean isSuccess;

    public KSTelmetiaTourAcknowledgeResponse() {
    }

    public String getReaderSerialNumber() {
        return readerSerialNumber;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setReaderSerialNumber(String readerSerialNumber) {
        this.readerSerialNumber = readerSerialNumber;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
