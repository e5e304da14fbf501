/*
 * Holds the details sent to validate a user: application GUID and name, country code and id, email
 * and mobile number. Each field has an explicit @SerializedName, so renaming a Java field leaves
 * its JSON key unchanged; only countryId differs in case from its key CountryId. Every field is an
 * object type, so unset fields stay null and are left out of the JSON under Gson's default
 * settings.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

public class KSValidateUser {

    @SerializedName("ApplicationGuid")
    public String ApplicationGuid;
    @SerializedName("ApplicationName")
    public String ApplicationName;
    @SerializedName("CountryCode")
    public String CountryCode;
    @SerializedName("CountryId")
    public Integer countryId;
    @SerializedName("EmailId")
    public String EmailId;
    @SerializedName("MobileNumber")
    public String MobileNumber;

    public String getApplicationGuid() {
        return ApplicationGuid;
    }

    public String getApplicationName() {
        return ApplicationName;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setApplicationGuid(String applicationGuid) {
        this.ApplicationGuid = applicationGuid;
    }

    public void setApplicationName(String applicationName) {
        ApplicationName = applicationName;
    }

    public void setCountryCode(String countryCode) {
        this.CountryCode = countryCode;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setEmailId(String emailId) {
        this.EmailId = emailId;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

}
