/*
 * Holds the payload of an authorized-readers response as Gson fills it: each field takes the JSON
 * key named in its SerializedName, so renaming a Java field leaves parsing unchanged, while
 * changing a key string breaks the mapping. Lists and nested objects hold further network-data
 * types. A key missing from the JSON leaves its field null, including the Boolean and Integer
 * fields, which are boxed rather than primitive. Getters and setters only read and write the
 * public fields, and getters hand back the stored list itself, so changes made through a returned
 * list show up in this object.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KSAuthorizedReadersNetworkData {
    /**
     * Expose only matters when the Gson instance is built to exclude fields without it; a plain
     * Gson reads every field here either way. The explicit null initializer is the same as the
     * default and is overwritten whenever the key is present.
     */
    @SerializedName("AuthorizedReadersList")
    @Expose
    public List<KSReaderNetworkData> authorizedReadersList = null;
    @SerializedName("BuildingDetailsList")
    @Expose
    public List<KSBuildingDetailsNetworkData> buildingDetailsList;
    @SerializedName("BuildingLocations")
    @Expose
    public List<KSBuildingLocationNetworkData> buildingLocations = null;
    /**
     * A single card object sits beside the CardDetailsList list under a different key; the two are
     * filled independently, and either may be null when its key is absent.
     */
    @SerializedName("CardDetails")
    @Expose
    public KSCardDetailsNetworkData cardDetails;
    /**
     * The capitalized field name has no effect on parsing, since the key string decides the
     * mapping; setCardDetailsList assigns this field.
     */
    @SerializedName("CardDetailsList")
    @Expose
    public List<KSCardDetailsNetworkData> CardDetailsList;
    @SerializedName("CardholderDetails")
    @Expose
    public KSCardholderDetailsNetworkData cardholderDetails;
    @SerializedName("DefaultFloors")
    @Expose
    public List<KSDefaultFloorNetworkData> defaultFloors;
    @SerializedName("DeviceAttribute")
    @Expose
    public List<KSDeviceAttribute> deviceAttribute = null;
    @SerializedName("ElevatorDetails")
    @Expose
    public List<KSElevatorDetailNetworkData> elevatorDetails;
    @SerializedName("EnterpriseSubscriptions")
    @Expose
    public List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions = null;
    @SerializedName("EnterpriseConfiguration")
    @Expose
    public List<KSEnterpriseConfigurationNetworkData> enterpriseConfiguration = null;
    /**
     * Boxed Boolean, so it holds one of three states: true, false, or null when the key is
     * missing; unboxing a null here throws NullPointerException.
     */
    @SerializedName("InstAlertEnabled")
    @Expose
    public Boolean instAlertEnabled;
    /**
     * The JSON key HandsfreeEnableInstList feeds the field named handsfreeEnableInstIdList, so
     * match server payloads by the key, not the field name.
     */
    @SerializedName("HandsfreeEnableInstList")
    @Expose
    public List<Integer> handsfreeEnableInstIdList = null;
    /**
     * Also boxed; comparing two Integer values with == compares references outside the small
     * cached range, so use equals, or unbox after a null check.
     */
    @SerializedName("InstId")
    @Expose
    public Integer instId;
    /**
     * Plain string taken from the response with no checks in this class.
     */
    @SerializedName("Pin")
    @Expose
    public String pin;
    @SerializedName("ServiceUUID")
    @Expose
    public String serviceUUID;
    /**
     * The key EncryptionGuidList maps to encryptionCredentialsGUIDList; the two names differ.
     */
    @SerializedName("EncryptionGuidList")
    @Expose
    public List<KSEncryptionCredentialsGUID> encryptionCredentialsGUIDList = null;
    @SerializedName("ReaderInstSubscription")
    @Expose
    public List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions;

    /**
     * Returns the stored reference, or null if the response had no such key, so callers must
     * null-check before iterating.
     */
    public List<KSReaderNetworkData> getAuthorizedReadersList() {
        return authorizedReadersList;
    }

    public List<KSBuildingDetailsNetworkData> getBuildingDetailsList() {
        return buildingDetailsList;
    }

    public List<KSBuildingLocationNetworkData> getBuildingLocations() {
        return buildingLocations;
    }

    public KSCardDetailsNetworkData getCardDetails() {
        return cardDetails;
    }

    public List<KSCardDetailsNetworkData> getCardDetailsList() {
        return CardDetailsList;
    }

    public KSCardholderDetailsNetworkData getCardholderDetails() {
        return cardholderDetails;
    }

    public List<KSDefaultFloorNetworkData> getDefaultFloors() {
        return defaultFloors;
    }

    public List<KSDeviceAttribute> getDeviceAttribute() {
        return deviceAttribute;
    }

    public List<KSElevatorDetailNetworkData> getElevatorDetails() {
        return elevatorDetails;
    }

    public List<KSEncryptionCredentialsGUID> getEncryptionCredentialsGUIDList() {
        return encryptionCredentialsGUIDList;
    }

    public List<KSEnterpriseConfigurationNetworkData> getEnterpriseConfiguration() {
        return enterpriseConfiguration;
    }

    public List<KSEnterpriseSubscriptionNetworkData> getEnterpriseSubscriptions() {
        return enterpriseSubscriptions;
    }

    public List<Integer> getHandsfreeEnableInstIdList() {
        return handsfreeEnableInstIdList;
    }

    public Boolean getInstAlertEnabled() {
        return instAlertEnabled;
    }

    public Integer getInstId() {
        return instId;
    }

    public String getPin() {
        return pin;
    }

    public List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions() {
        return readerInstSubscriptions;
    }

    public String getServiceUUID() {
        return serviceUUID;
    }

    public void setAuthorizedReadersList(List<KSReaderNetworkData> authorizedReadersList) {
        this.authorizedReadersList = authorizedReadersList;
    }

    public void setBuildingDetailsList(List<KSBuildingDetailsNetworkData> buildingDetailsList) {
        this.buildingDetailsList = buildingDetailsList;
    }

    public void setBuildingLocations(List<KSBuildingLocationNetworkData> buildingLocations) {
        this.buildingLocations = buildingLocations;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setCardDetailsList(List<KSCardDetailsNetworkData> cardDetailsList) {
        CardDetailsList = cardDetailsList;
    }

    public void setCardholderDetails(KSCardholderDetailsNetworkData cardholderDetails) {
        this.cardholderDetails = cardholderDetails;
    }

    public void setDefaultFloors(List<KSDefaultFloorNetworkData> defaultFloors) {
        this.defaultFloors = defaultFloors;
    }

    public void setDeviceAttribute(List<KSDeviceAttribute> deviceAttribute) {
        this.deviceAttribute = deviceAttribute;
    }

    public void setElevatorDetails(List<KSElevatorDetailNetworkData> elevatorDetails) {
        this.elevatorDetails = elevatorDetails;
    }

    public void setEncryptionCredentialsGUIDList(List<KSEncryptionCredentialsGUID> encryptionCredentialsGUIDList) {
        this.encryptionCredentialsGUIDList = encryptionCredentialsGUIDList;
    }

    public void setEnterpriseConfiguration(List<KSEnterpriseConfigurationNetworkData> enterpriseConfiguration) {
        this.enterpriseConfiguration = enterpriseConfiguration;
    }

    public void setEnterpriseSubscriptions(List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions) {
        this.enterpriseSubscriptions = enterpriseSubscriptions;
    }

    public void setHandsfreeEnableInstIdList(List<Integer> handsfreeEnableInstIdList) {
        this.handsfreeEnableInstIdList = handsfreeEnableInstIdList;
    }

    public void setInstAlertEnabled(Boolean instAlertEnabled) {
        this.instAlertEnabled = instAlertEnabled;
    }

    public void setInstId(Integer instId) {
        this.instId = instId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReaderInstSubscriptions(List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions) {
        this.readerInstSubscriptions = readerInstSubscriptions;
    }

    public void setServiceUUID(String serviceUUID) {
        this.serviceUUID = serviceUUID;
    }
}
