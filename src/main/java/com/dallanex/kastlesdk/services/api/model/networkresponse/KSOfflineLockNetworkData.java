/*
 * Holds six strings that Gson reads from a server reply, each under a key spelled like its field,
 * kept as opaque text with no parsing or checks. As a KSBaseNetworkResponse subclass, it also
 * takes that class's fields from the same JSON object.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSOfflineLockNetworkData extends KSBaseNetworkResponse {

    @SerializedName("TelmetiaSecurityToken")
    public String TelmetiaSecurityToken;

    @SerializedName("Duid")
    public String Duid;

    @SerializedName("ResetServerCommand")
    public String ResetServerCommand;

    @SerializedName("TempKey")
    public String TempKey;

    @SerializedName("UnlockServerCommand")
    public String UnlockServerCommand;

    /**
     * Read from its own key, apart from UnlockServerCommand; the two setters are independent, so
     * the values can differ or one can be null.
     */
    @SerializedName("UnlockServerCommandSeq0")
    public String UnlockServerCommandSeq0;

    public String getTelmetiaSecurityToken() {
        return TelmetiaSecurityToken;
    }

    public String getDuid() {
        return Duid;
    }

    public String getResetServerCommand() {
        return ResetServerCommand;
    }

    public String getTempKey() {
        return TempKey;
    }

    public String getUnlockServerCommand() {
        return UnlockServerCommand;
    }

    public String getUnlockServerCommandSeq0() {
        return UnlockServerCommandSeq0;
    }

    public void setTelmetiaSecurityToken(String telmetiaSecurityToken) {
        TelmetiaSecurityToken = telmetiaSecurityToken;
    }

    public void setDuid(String duid) {
        Duid = duid;
    }

    public void setResetServerCommand(String resetServerCommand) {
        ResetServerCommand = resetServerCommand;
    }

    public void setTempKey(String tempKey) {
        TempKey = tempKey;
    }

    public void setUnlockServerCommand(String unlockServerCommand) {
        UnlockServerCommand = unlockServerCommand;
    }

    public void setUnlockServerCommandSeq0(String unlockServerCommandSeq0) {
        UnlockServerCommandSeq0 = unlockServerCommandSeq0;
    }
}
