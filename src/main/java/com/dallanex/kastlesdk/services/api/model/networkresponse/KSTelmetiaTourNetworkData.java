package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One tour entry. Each date-time comes in two forms: ActDtTm and ExpDtTm as numbers, ActiveDtTM
 * and ExpiryDtTM as strings. Gson binds them separately, and nothing here keeps the pairs in step.
 */
public class KSTelmetiaTourNetworkData {
    /**
     * Long rather than long, so a missing value stays null. Unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("ActDtTm")
    public Long ActDtTm;
    @SerializedName("ActiveDtTM")
    public String ActiveDtTM;
    /**
     * Primitive, so an absent AdaEn reads as 0.
     */
    @SerializedName("AdaEn")
    public int AdaEn;
    /**
     * Null when absent. The getter returns this same list, so changes made through it show up
     * here.
     */
    @SerializedName("CrSch")
    public List<Integer> CrSch;
    @SerializedName("ExpDtTm")
    public Long ExpDtTm;
    @SerializedName("ExpiryDtTM")
    public String ExpiryDtTM;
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
     * Primitive, so an absent UsrID reads as 0 and looks the same as a sent 0.
     */
    @SerializedName("UsrID")
    public int UsrID;

    /**
     * @return The ActDtTm
     */
    public Long getActDtTm() {
        return ActDtTm;
    }

    /**
     * @return The ActiveDtTM
     */
    public String getActiveDtTM() {
        return ActiveDtTM;
    }

    /**
     * @return The AdaEn
     */
    public int getAdaEn() {
        return AdaEn;
    }

    /**
     * @return The CrSch
     */
    public List<Integer> getCrSch() {
        return CrSch;
    }

    /**
     * @return The ExpDtTm
     */
    public Long getExpDtTm() {
        return ExpDtTm;
    }

    /**
     * @return The ExpiryDtTM
     */
    public String getExpiryDtTM() {
        return ExpiryDtTM;
    }

    /**
     * @return The Fnctn
     */
    public String getFnctn() {
        return Fnctn;
    }

    /**
     * @return The PrCrTyp
     */
    public String getPrCrTyp() {
        return PrCrTyp;
    }

    /**
     * @return The PrimeCr
     */
    public String getPrimeCr() {
        return PrimeCr;
    }

    /**
     * @return The ScndCr
     */
    public String getScndCr() {
        return ScndCr;
    }

    /**
     * @return The ScndCrTyp
     */
    public String getScndCrTyp() {
        return ScndCrTyp;
    }

    /**
     * @return The UsrID
     */
    public int getUsrID() {
        return UsrID;
    }

    /**
     * @param actDtTm The ActDtTm
     */
    public void setActDtTm(Long actDtTm) {
        this.ActDtTm = actDtTm;
    }

    /**
     * @param activeDtTM The ActiveDtTM
     */
    public void setActiveDtTM(String activeDtTM) {
        this.ActiveDtTM = activeDtTM;
    }

    /**
     * @param adaEn The AdaEn
     */
    public void setAdaEn(int adaEn) {
        this.AdaEn = adaEn;
    }

    /**
     * @param crSch The CrSch
     */
    public void setCrSch(List<Integer> crSch) {
        this.CrSch = crSch;
    }

    /**
     * @param expDtTm The ExpDtTm
     */
    public void setExpDtTm(Long expDtTm) {
        this.ExpDtTm = expDtTm;
    }

    /**
     * @param expiryDtTM The ExpiryDtTM
     */
    public void setExpiryDtTM(String expiryDtTM) {
        this.ExpiryDtTM = expiryDtTM;
    }

    /**
     * @param fnctn The Fnctn
     */
    public void setFnctn(String fnctn) {
        this.Fnctn = fnctn;
    }

    /**
     * @param prCrTyp The PrCrTyp
     */
    public void setPrCrTyp(String prCrTyp) {
        this.PrCrTyp = prCrTyp;
    }

    /**
     * @param primeCr The PrimeCr
     */
    public void setPrimeCr(String primeCr) {
        this.PrimeCr = primeCr;
    }

    /**
     * @param scndCr The ScndCr
     */
    public void setScndCr(String scndCr) {
        this.ScndCr = scndCr;
    }

    /**
     * @param scndCrTyp The ScndCrTyp
     */
    public void setScndCrTyp(String scndCrTyp) {
        this.ScndCrTyp = scndCrTyp;
    }

    /**
     * @param usrID The UsrID
     */
    public void setUsrID(int usrID) {
        this.UsrID = usrID;
    }

}
