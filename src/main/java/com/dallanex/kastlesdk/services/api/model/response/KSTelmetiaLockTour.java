/*
 * Maps a lock tour record, marked Deprecated, from the JSON keys given in SerializedName onto
 * public fields. CrSch is the only list field and holds Integers; the rest are Strings or ints.
 * Getters and setters only read and write those fields.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class KSTelmetiaLockTour {

    @SerializedName("AdaEn")
    public String AdaEn;

    /**
     * CrSch is stored and returned as the same List reference, not a copy. It is null when the key
     * is absent.
     */
    @SerializedName("CrSch")
    public List<Integer> CrSch;

    @SerializedName("Fnctn")
    public String Fnctn;

    @SerializedName("PrCrTyp")
    public String PrCrTyp;

    @SerializedName("PrimeCr")
    public String PrimeCr;


    @SerializedName("ScndCr")
    public String ScndCr;

    @SerializedName("ScndCrTyp")
    public String ScndCrTyp;

    /**
     * UsrID, ActDtTm and ExpDtTm are primitive ints, so a missing key leaves them at 0.
     */
    @SerializedName("UsrID")
    public int UsrID;

    @SerializedName("ActDtTm")
    public int ActDtTm;

    @SerializedName("ExpDtTm")
    public int ExpDtTm;

    /**
     * Returns long while the field is an int, so the value is widened. The setter still takes an
     * int, so only values in int range can ever be stored.
     */
    public long getActDtTm() {
        return ActDtTm;
    }

    public String getAdaEn() {
        return AdaEn;
    }

    public List<Integer> getCrSch() {
        return CrSch;
    }

    /**
     * Widens the int field to long in the same way as getActDtTm.
     */
    public long getExpDtTm() {
        return ExpDtTm;
    }

    public String getFnctn() {
        return Fnctn;
    }

    public String getPrCrTyp() {
        return PrCrTyp;
    }

    public String getPrimeCr() {
        return PrimeCr;
    }

    public String getScndCr() {
        return ScndCr;
    }

    public String getScndCrTyp() {
        return ScndCrTyp;
    }

    public int getUsrID() {
        return UsrID;
    }

    public void setActDtTm(int actDtTm) {
        ActDtTm = actDtTm;
    }

    public void setAdaEn(String adaEn) {
        AdaEn = adaEn;
    }

    public void setCrSch(List<Integer> crSch) {
        CrSch = crSch;
    }

    public void setExpDtTm(int expDtTm) {
        ExpDtTm = expDtTm;
    }

    public void setFnctn(String fnctn) {
        Fnctn = fnctn;
    }

    public void setPrCrTyp(String prCrTyp) {
        PrCrTyp = prCrTyp;
    }

    public void setPrimeCr(String primeCr) {
        PrimeCr = primeCr;
    }

    public void setScndCr(String scndCr) {
        ScndCr = scndCr;
    }

    public void setScndCrTyp(String scndCrTyp) {
        ScndCrTyp = scndCrTyp;
    }

    public void setUsrID(int usrID) {
        UsrID = usrID;
    }
}
