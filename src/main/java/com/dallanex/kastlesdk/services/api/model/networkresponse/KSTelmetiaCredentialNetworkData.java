/*
 * Describes one Telmetia lock credential: reader id, lock serial number, a temporary key with its
 * expiry, a single token, a list of timed tokens, a configuration flag and a list of tour entries.
 * Gson fills it through the no-argument constructor, while the five-argument constructor builds
 * the same shape in code.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KSTelmetiaCredentialNetworkData {

    @SerializedName("TelmetiaSecurityTokenList")
    public List<KSTelmetiaSecurityTokenNetworkData> telmetiaSecurityTokenList;

    @SerializedName("TelmetiaSecurityToken")
    public String telmetiaSecurityToken;

    /**
     * Held as a string, not a boolean, and its getter isConfigurationRequired returns that string,
     * so callers compare text rather than test a truth value.
     */
    @SerializedName("IsConfigurationRequired")
    public String isConfigurationRequired;

    @SerializedName("TempKey")
    public String tempKey;

    /**
     * Primitive int, so a missing ReaderId parses as 0.
     */
    @SerializedName("ReaderId")
    public int readerId;

    @SerializedName("TempKeyExpire")
    public String tempKeyExpire;

    @SerializedName("LockSerialNumber")
    public String lockSerialNumber;

    /**
     * Gson uses a no-argument constructor when one exists; without it, the presence of the
     * five-argument constructor would leave Gson allocating instances without running any
     * constructor.
     */
    public KSTelmetiaCredentialNetworkData() {
    }

    /**
     * The key TelmetiaLockTourList feeds lockTourList, whose accessors are named
     * getLockTourNetworkDataList and setLockTourNetworkDataList.
     */
    @SerializedName("TelmetiaLockTourList")
    public List<KSTelmetiaTourNetworkData> lockTourList;



    /**
     * Builds an entry locally. It does not set telmetiaSecurityTokenList, isConfigurationRequired
     * or tempKeyExpire, so they stay null.
     */
    public KSTelmetiaCredentialNetworkData(int readerId, String lockSerialNumber, String tempKey, String telmetiaSecurityToken, List<KSTelmetiaTourNetworkData> lockTourList) {
        this.readerId = readerId;
        this.lockSerialNumber = lockSerialNumber;
        this.tempKey = tempKey;
        this.telmetiaSecurityToken = telmetiaSecurityToken;
        // The list is stored by reference, so later changes to the caller's list show through
        // getLockTourNetworkDataList.
        this.lockTourList = lockTourList;
    }

    public String getTelmetiaSecurityToken() {
        return telmetiaSecurityToken;
    }

    public List<KSTelmetiaSecurityTokenNetworkData> getTelmetiaSecurityTokenList() {
        return telmetiaSecurityTokenList;
    }

    public String getLockSerialNumber() {
        return lockSerialNumber;
    }

    public List<KSTelmetiaTourNetworkData> getLockTourNetworkDataList() {
        return lockTourList;
    }

    public int getReaderId() {
        return readerId;
    }

    public String getTempKey() {
        return tempKey;
    }

    public String getTempKeyExpire() {
        return tempKeyExpire;
    }

    /**
     * Returns the raw string, or null when the key was absent or the object came from the
     * five-argument constructor.
     */
    public String isConfigurationRequired() {
        return isConfigurationRequired;
    }

    public void setTelmetiaSecurityToken(String telmetiaSecurityToken) {
        this.telmetiaSecurityToken = telmetiaSecurityToken;
    }

    public void setTelmetiaSecurityTokenList(List<KSTelmetiaSecurityTokenNetworkData> telmetiaSecurityTokenList) {
        this.telmetiaSecurityTokenList = telmetiaSecurityTokenList;
    }

    public void setConfigurationRequired(String configurationRequired) {
        isConfigurationRequired = configurationRequired;
    }

    public void setLockSerialNumber(String lockSerialNumber) {
        this.lockSerialNumber = lockSerialNumber;
    }

    public void setLockTourNetworkDataList(List<KSTelmetiaTourNetworkData> lockTourList) {
        this.lockTourList = lockTourList;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public void setTempKey(String tempKey) {
        this.tempKey = tempKey;
    }

    public void setTempKeyExpire(String tempKeyExpire) {
        this.tempKeyExpire = tempKeyExpire;
    }
}
