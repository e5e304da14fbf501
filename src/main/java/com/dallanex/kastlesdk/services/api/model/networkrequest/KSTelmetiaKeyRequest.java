/*
 * Request body with a reader number string, an int InstId, a serial number and an int
 * CounterIncrement, each sent under its own field name; the setters come before the getters but
 * are plain accessors.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

public class KSTelmetiaKeyRequest {

    @SerializedName("ReaderNumber")
    public String ReaderNumber;
    @SerializedName("InstId")
    public int InstId;
    @SerializedName("SerialNumber")
    public String SerialNumber;
    /**
     * A primitive, so it is always written and stays 0 when setCounterIncrement is never called.
     */
    @SerializedName("CounterIncrement")
    public int CounterIncrement;

    public void setReaderNumber(String readerNumber) {
        this.ReaderNumber = readerNumber;
    }

    public void setInstId(int instId) {
        InstId = instId;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setCounterIncrement(int counterIncrement) {
        CounterIncrement = counterIncrement;
    }

    public String getReaderNumber() {
        return ReaderNumber;
    }

    public int getInstId() {
        return InstId;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public int getCounterIncrement() {
        return CounterIncrement;
    }
}
