/*
 * Deprecated payload holding a single TempKey string. Gson leaves it null when the key is missing,
 * and the accessors only read and write it.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class KSTelmetiaLockTourResponseData {
    @SerializedName("TempKey")
    public String TempKey;

    /**
     * @return The TempKey
     */
    public String getTempKey() {
        return TempKey;
    }

    /**
     * @param tempKey The TempKey
     */
    public void setTempKey(String tempKey) {
        this.TempKey = tempKey;
    }

}
