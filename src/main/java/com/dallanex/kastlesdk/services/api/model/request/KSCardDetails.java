/*
 * Holds a card's identifying data under the annotated JSON keys: format id, card id, number, city
 * code, external number, offline code and virtual-card value. Only cardFormatId, cardNumber,
 * cityCode and offlineCode carry @Expose. A Gson instance built with
 * excludeFieldsWithoutExposeAnnotation therefore reads and writes just those four and skips
 * CardID, ExternalNumber and VirtualCard, while a default Gson handles all seven.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSCardDetails {

    @Expose
    @SerializedName("CardFormatID")
    public Integer cardFormatId;
    @SerializedName("CardID")
    public String CardID;
    /**
     * Boxed, so an absent CardNumber key leaves null rather than 0.
     */
    @Expose
    @SerializedName("CardNumber")
    public Integer cardNumber;
    @Expose
    @SerializedName("CityCode")
    public Integer cityCode;
    @SerializedName("ExternalNumber")
    public String ExternalNumber;
    @Expose
    @SerializedName("OfflineCode")
    public Integer offlineCode;
    @SerializedName("VirtualCard")
    public String VirtualCard;

    public Integer getCardFormatId() {
        return cardFormatId;
    }

    public String getCardID() {
        return CardID;
    }

    public Integer getCardNumber() {
        return cardNumber;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public String getExternalNumber() {
        return ExternalNumber;
    }

    public Integer getOfflineCode() {
        return offlineCode;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public void setCardFormatId(Integer cardFormatId) {
        this.cardFormatId = cardFormatId;
    }

    public void setCardID(String cardID) {
        this.CardID = cardID;
    }

    public void setCardNumber(Integer cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setExternalNumber(String externalNumber) {
        this.ExternalNumber = externalNumber;
    }

    public void setOfflineCode(Integer offlineCode) {
        this.offlineCode = offlineCode;
    }

    public void setVirtualCard(String virtualCard) {
        this.VirtualCard = virtualCard;
    }

}
