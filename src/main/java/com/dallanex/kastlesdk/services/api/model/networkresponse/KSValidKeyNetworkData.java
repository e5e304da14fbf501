/*
 * Room entity for the keys table; each row holds a key string and its validity date, read from
 * "BleKey" and "ValidDate" and left as text.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "keys")
public class KSValidKeyNetworkData {

    /**
     * Because this is an int with autoGenerate, Room treats 0 as unset and assigns a fresh row id
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Has no JSON annotation, unlike bleKey and validDate, so it stays null until setReaderId or a
     * matching "readerId" key fills it.
     */
    public Integer readerId;

    @Expose
    @SerializedName("BleKey")
    public String bleKey;

    @Expose
    @SerializedName("ValidDate")
    public String validDate;

    public String getBleKey() {
        return bleKey;
    }

    public int getId() {
        return id;
    }

    public Integer getReaderId() {
        return readerId;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setBleKey(String bleKey) {
        this.bleKey = bleKey;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

}
