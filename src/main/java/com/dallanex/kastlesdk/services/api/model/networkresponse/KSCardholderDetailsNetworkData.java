/*
 * Receives a cardholder's profile from JSON: names, contact details, enterprise and building
 * references, and several numeric flags. Only Gson reads it. There are no Room annotations, so it
 * is not stored as a table. Most numbers and both booleans are boxed and stay null when their keys
 * are absent, while userFlag and userType are primitive ints that fall back to 0.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSCardholderDetailsNetworkData {

    @Expose
    @SerializedName( "AppLatestVersion" )
    public String appLatestVersion;

    @Expose
    @SerializedName( "BuildingNumber" )
    public String buildingNumber;

    @Expose
    @SerializedName( "CardholderInstId" )
    public Integer cardholderInstId;

    @Expose
    @SerializedName( "EmailId" )
    public String emailId;

    @Expose
    @SerializedName( "EnterpriseFlag" )
    public Integer enterpriseFlag;

    /**
     * The JSON key ends in a capital "D", unlike "CardholderInstId". It must match exactly,
     * because Gson's key matching is case-sensitive.
     */
    @Expose
    @SerializedName( "EnterpriseID" )
    public Integer enterpriseID;

    @Expose
    @SerializedName( "EnterpriseName" )
    public String enterpriseName;

    @Expose
    @SerializedName( "FirstName" )
    public String firstName;

    /**
     * A boxed Boolean with three states: true, false, or null when "IsIc" is absent.
     */
    @Expose
    @SerializedName( "IsIc" )
    public Boolean isIc;

    @SerializedName( "IsBleEnabledInst" )
    public Boolean isBleEnabledInst;

    @Expose
    @SerializedName( "LastName" )
    public String lastName;

    @Expose
    @SerializedName( "MobileNumber" )
    public String mobileNumber;

    @Expose
    @SerializedName( "MobileVerificationFlag" )
    public Integer mobileVerificationFlag;

    @Expose
    @SerializedName( "ProfileImageUrl" )
    public String profileImageUrl;

    /**
     * Primitive, so a missing "UserFlag" deserializes as 0, the same as an explicit 0.
     */
    @Expose
    @SerializedName( "UserFlag" )
    public int userFlag;

    @Expose
    @SerializedName( "UserType" )
    public int userType;

    public String getAppLatestVersion() {
        return appLatestVersion;
    }

    /**
     * Returns isBleEnabledInst under a name without the "Is" prefix, unlike getIsIc. Callers may
     * get null.
     */
    public Boolean getBleEnabledInst() {
        return isBleEnabledInst;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public Integer getCardholderInstId() {
        return cardholderInstId;
    }

    public String getEmailId() {
        return emailId;
    }

    public Integer getEnterpriseFlag() {
        return enterpriseFlag;
    }

    public Integer getEnterpriseID() {
        return enterpriseID;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getFirstName() {
        return firstName;
    }

    public Boolean getIsIc() {
        return isIc;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Integer getMobileVerificationFlag() {
        return mobileVerificationFlag;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * Returns 0 both when the server sent 0 and when "UserFlag" was missing.
     */
    public int getUserFlag() {
        return userFlag;
    }

    public int getUserType() {
        return userType;
    }

    public void setAppLatestVersion( String str ) {
        appLatestVersion = str;
    }

    /**
     * Paired with getBleEnabledInst; writes the same isBleEnabledInst field.
     */
    public void setBleEnabledInst( Boolean bool ) {
        isBleEnabledInst = bool;
    }

    public void setBuildingNumber( String str ) {
        buildingNumber = str;
    }

    public void setCardholderInstId( Integer num ) {
        cardholderInstId = num;
    }

    public void setEmailId( String str ) {
        emailId = str;
    }

    public void setEnterpriseFlag( Integer num ) {
        enterpriseFlag = num;
    }

    public void setEnterpriseID( Integer num ) {
        enterpriseID = num;
    }

    public void setEnterpriseName( String str ) {
        enterpriseName = str;
    }

    public void setFirstName( String str ) {
        firstName = str;
    }

    public void setIsIc( Boolean bool ) {
        isIc = bool;
    }

    public void setLastName( String str ) {
        lastName = str;
    }

    public void setMobileNumber( String str ) {
        mobileNumber = str;
    }

    public void setMobileVerificationFlag( Integer num ) {
        mobileVerificationFlag = num;
    }

    public void setProfileImageUrl( String str ) {
        profileImageUrl = str;
    }

    public void setUserFlag( int n ) {
        userFlag = n;
    }

    public void setUserType( int n ) {
        userType = n;
    }
}
