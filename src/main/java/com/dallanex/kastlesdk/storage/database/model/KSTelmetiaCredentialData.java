/*
 * Room entity for telmetia_credential_details, one row per readerId, holding a temporary key and
 * its expiry text, a lock serial number, a security token and a configuration-required flag. Two
 * lists of related token and tour objects are kept in memory only, since Room skips them. Equality
 * and hashing use readerId alone, so sets and maps hold at most one credential per reader.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "telmetia_credential_details")
public class KSTelmetiaCredentialData {

    /**
     * Primitive int key without autoGenerate, so an unset value of 0 is inserted as a real key
     * rather than replaced by a generated one.
     */
    @PrimaryKey
    public int readerId;
    public String tempKey;
    public String tempKeyExpire;
    public String lockSerialNumber;
    public String telmetiaSecurityToken;
    public boolean isConfigurationRequired;
    /**
     * Ignored by Room, so after a load these lists stay null until set; the related token and tour
     * entities sit in their own tables and carry a readerId.
     */
    @Ignore
    public List<KSTelmetiaSecurityTokenData> securityTokenDataList;
    @Ignore
    public List<KSTelmetiaLockTourData> touringCommand;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KSTelmetiaCredentialData) {
            KSTelmetiaCredentialData data = (KSTelmetiaCredentialData) obj;
            if (data.getReaderId() == getReaderId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns readerId itself, so reader 42 hashes to 42, which matches equals.
     */
    @Override
    public int hashCode() {
        return getReaderId();
    }

    public String getTelmetiaSecurityToken() {
        return telmetiaSecurityToken;
    }

    public String getLockSerialNumber() {
        return lockSerialNumber;
    }

    public int getReaderId() {
        return readerId;
    }

    public List<KSTelmetiaSecurityTokenData> getSecurityTokenDataList() {
        return securityTokenDataList;
    }

    public String getTempKey() {
        return tempKey;
    }

    public String getTempKeyExpire() {
        return tempKeyExpire;
    }

    public List<KSTelmetiaLockTourData> getTouringCommand() {
        return touringCommand;
    }

    public boolean isConfigurationRequired() {
        return isConfigurationRequired;
    }

    public void setTelmetiaSecurityToken(String telmetiaSecurityToken) {
        this.telmetiaSecurityToken = telmetiaSecurityToken;
    }

    public void setConfigurationRequired(boolean configurationRequired) {
        isConfigurationRequired = configurationRequired;
    }

    public void setLockSerialNumber(String lockSerialNumber) {
        this.lockSerialNumber = lockSerialNumber;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public void setSecurityTokenDataList(List<KSTelmetiaSecurityTokenData> securityTokenDataList) {
        this.securityTokenDataList = securityTokenDataList;
    }

    public void setTempKey(String tempKey) {
        this.tempKey = tempKey;
    }

    public void setTempKeyExpire(String tempKeyExpire) {
        this.tempKeyExpire = tempKeyExpire;
    }

    public void setTouringCommand(List<KSTelmetiaLockTourData> touringCommand) {
        this.touringCommand = touringCommand;
    }
}
