/*
 * Room entity for telmetia_lock_tour that also serves as a Gson model: the @SerializedName fields
 * map short JSON keys such as usrID and crSch, and the crSch integer list is stored through the
 * Gson-based list converter. Three extra fields, activeDtTM, expiryDtTM and readerId, are Room
 * columns that Gson skips under @Expose filtering. Rows are keyed by usrID in the table, but
 * equals and hashCode use readerId.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.storage.database.converters.KSCredentialScheduleConverter;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "telmetia_lock_tour")
public class KSTelmetiaLockTourData implements Serializable {

    @Expose
    @PrimaryKey
    @SerializedName("usrID")
    public int usrID;

    /**
     * Stored as one JSON text column by the converter; a null list is stored as null.
     */
    @Expose
    @SerializedName("crSch")
    @TypeConverters(KSCredentialScheduleConverter.class)
    public List<Integer> crSch;

    @Expose
    @SerializedName("expDtTm")
    public String expDtTm;

    @Expose
    @SerializedName("prCrTyp")
    public String prCrTyp;

    @Expose
    @SerializedName("primeCr")
    public String primeCr;

    @Expose
    @SerializedName("actDtTm")
    public String actDtTm;

    @Expose
    @SerializedName("adaEn")
    public int adaEn;

    @Expose
    @SerializedName("fnctn")
    public String fnctn;

    @Expose
    @SerializedName("scndCr")
    public String scndCr;

    @Expose
    @SerializedName("scndCrTyp")
    public String scndCrTyp;


    @Expose(serialize = false, deserialize = false)
    public String activeDtTM;

    @Expose(serialize = false, deserialize = false)
    public String expiryDtTM;

    @Expose(serialize = false, deserialize = false)
    public int readerId;

    /**
     * Equal whenever readerId matches, even with different usrID values, so a HashSet keeps one
     * tour per reader; tours with usrID 5 and 9 both on reader 3 count as duplicates.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KSTelmetiaLockTourData) {
            KSTelmetiaLockTourData data = (KSTelmetiaLockTourData) obj;
            if (data.getReaderId() == this.readerId) {
                return true;
            }
        }
        return false;
    }

    public String getActDtTm() {
        return actDtTm;
    }

    public String getActiveDtTM() {
        return activeDtTM;
    }

    public int getAdaEn() {
        return adaEn;
    }

    public List<Integer> getCrSch() {
        return crSch;
    }

    public String getExpDtTm() {
        return expDtTm;
    }

    public String getExpiryDtTM() {
        return expiryDtTM;
    }

    public String getFnctn() {
        return fnctn;
    }

    public String getPrCrTyp() {
        return prCrTyp;
    }

    public String getPrimeCr() {
        return primeCr;
    }

    public int getReaderId() {
        return readerId;
    }

    public String getScndCr() {
        return scndCr;
    }

    public String getScndCrTyp() {
        return scndCrTyp;
    }

    public int getUsrID() {
        return usrID;
    }

    /**
     * Boxing and hashing readerId gives readerId itself, keeping hashCode in line with equals.
     */
    @Override
    public int hashCode() {
        return new Integer(readerId).hashCode();
    }

    public void setActDtTm(String actDtTm) {
        this.actDtTm = actDtTm;
    }

    public void setActiveDtTM(String activeDtTM) {
        this.activeDtTM = activeDtTM;
    }

    public void setAdaEn(int adaEn) {
        this.adaEn = adaEn;
    }

    public void setCrSch(List<Integer> crSch) {
        this.crSch = crSch;
    }

    public void setExpDtTm(String expDtTm) {
        this.expDtTm = expDtTm;
    }

    public void setExpiryDtTM(String expiryDtTM) {
        this.expiryDtTM = expiryDtTM;
    }

    public void setFnctn(String fnctn) {
        this.fnctn = fnctn;
    }

    public void setPrCrTyp(String prCrTyp) {
        this.prCrTyp = prCrTyp;
    }

    public void setPrimeCr(String primeCr) {
        this.primeCr = primeCr;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public void setScndCr(String scndCr) {
        this.scndCr = scndCr;
    }

    public void setScndCrTyp(String scndCrTyp) {
        this.scndCrTyp = scndCrTyp;
    }

    public void setUsrID(int usrID) {
        this.usrID = usrID;
    }
}
