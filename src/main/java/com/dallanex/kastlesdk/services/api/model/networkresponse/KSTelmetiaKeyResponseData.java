/*
 * Holds the key data from a Telmetia key response: a counter, a residential flag, a site key and a
 * temporary key, each mapped from the JSON key in its SerializedName.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSTelmetiaKeyResponseData {
    /**
     * Primitive long, so a missing Counter reads as 0 and cannot be told apart from a 0 the server
     * sent.
     */
    @SerializedName("Counter")
    public long Counter;
    /**
     * Primitive boolean, false when the key is absent; it is read through IsResidential() and
     * written through setResidential.
     */
    @SerializedName("IsResidential")
    public boolean IsResidential;
    @SerializedName("SiteKey")
    public String SiteKey;
    @SerializedName("TempKey")
    public String TempKey;

    /**
     * @return The IsResidential
     */
    public boolean IsResidential() {
        return IsResidential;
    }

    /**
     * @return The counter
     */
    public long getCounter() {
        return Counter;
    }

    /**
     * @return The SiteKey
     */
    public String getSiteKey() {
        return SiteKey;
    }

    /**
     * @return The tempKey
     */
    public String getTempKey() {
        return TempKey;
    }

    /**
     * @param counter to set
     */
    public void setCounter(long counter) {
        this.Counter = counter;
    }

    public void setResidential(boolean residential) {
        IsResidential = residential;
    }

    /**
     * @param siteKey The SiteKey
     */
    public void setSiteKey(String siteKey) {
        this.SiteKey = siteKey;
    }

    /**
     * @param tempKey The TempKey
     */
    public void setTempKey(String tempKey) {
        this.TempKey = tempKey;
    }

}
