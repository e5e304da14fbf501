/*
 * Gathers what one reply returns after registration: card and cardholder records, company details,
 * a token and virtual-card string, CMS data, two subscription lists and two flags. Gson fills each
 * field from its annotated key. The accessors only read or write fields, with no copying or
 * checks, so a returned list is this object's own list and changes to it show here.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;

import java.util.List;

/**
 * Payload of the register-user response. Gson leaves an absent key null, except Telmetia2Locks,
 * which is a primitive and reads as false.
 */
public class KSRegisterUserNetworkData {

    @SerializedName("CardDetails")
    public KSCardDetailsNetworkData CardDetails;

    /**
     * Read from a key separate from CardDetails; nothing keeps the single record and this list in
     * step, so either, both or neither may be set.
     */
    @SerializedName("CardDetailsList")
    public List<KSCardDetailsNetworkData> CardDetailsList;

    @SerializedName("CardholderDetails")
    public KSCardholderDetails CardholderDetails;

    @SerializedName("CompanyDetails")
    public KSCompanyDetailsNetworkData CompanyDetails;

    @SerializedName("SecurityToken")
    public String SecurityToken;

    @SerializedName("VirtualCard")
    public String VirtualCard;

    @Expose
    @SerializedName("TelmetiaCms")
    public KSTelmetiaCMSData TelmetiaCms;

    /**
     * The JSON key differs from the field name, so the field can be renamed freely but the key
     * string must stay as the server sends it; read through isTelmetia2Locks.
     */
    @Expose
    @SerializedName("Allegion2Locks")
    public boolean Telmetia2Locks;

    /**
     * Boxed, so a reply without this key leaves null, and unboxing getEnterpriseFlag() into an int
     * would then throw NullPointerException.
     */
    @Expose
    @SerializedName("EnterpriseFlag")
    public Integer EnterpriseFlag;

    /**
     * Items are KSReaderInstSubscriptionNetworkData, itself a Room entity, so parsed entries can
     * be stored in reader_inst_subscription as they are.
     */
    @Expose
    @SerializedName("InstitutionSubscriptions")
    public List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions;

    /**
     * The explicit null only restates the default; Gson replaces it when "EnterpriseSubscriptions"
     * is present.
     */
    @Expose
    @SerializedName("EnterpriseSubscriptions")
    public List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions = null;

    public KSTelmetiaCMSData getTelmetiaCms() {
        return TelmetiaCms;
    }

    public KSCardDetailsNetworkData getCardDetails() {
        return CardDetails;
    }

    public List<KSCardDetailsNetworkData> getCardDetailsList() {
        return CardDetailsList;
    }

    public KSCardholderDetails getCardholderDetails() {
        return CardholderDetails;
    }

    public KSCompanyDetailsNetworkData getCompanyDetails() {
        return CompanyDetails;
    }

    public Integer getEnterpriseFlag() {
        return EnterpriseFlag;
    }

    public List<KSEnterpriseSubscriptionNetworkData> getEnterpriseSubscriptions() {
        return enterpriseSubscriptions;
    }

    public List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions() {
        return readerInstSubscriptions;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public boolean isTelmetia2Locks() {
        return Telmetia2Locks;
    }

    public void setTelmetia2Locks(boolean telmetia2Locks) {
        Telmetia2Locks = telmetia2Locks;
    }

    public void setTelmetiaCms(KSTelmetiaCMSData telmetiaCms) {
        TelmetiaCms = telmetiaCms;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        CardDetails = cardDetails;
    }

    public void setCardDetailsList(List<KSCardDetailsNetworkData> cardDetailsList) {
        CardDetailsList = cardDetailsList;
    }

    public void setCardholderDetails(KSCardholderDetails cardholderDetails) {
        CardholderDetails = cardholderDetails;
    }

    public void setCompanyDetails(KSCompanyDetailsNetworkData companyDetails) {
        CompanyDetails = companyDetails;
    }

    public void setEnterpriseFlag(Integer enterpriseFlag) {
        EnterpriseFlag = enterpriseFlag;
    }

    public void setEnterpriseSubscriptions(List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions) {
        this.enterpriseSubscriptions = enterpriseSubscriptions;
    }

    public void setReaderInstSubscriptions(List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions) {
        this.readerInstSubscriptions = readerInstSubscriptions;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setVirtualCard(String virtualCard) {
        VirtualCard = virtualCard;
    }
}
