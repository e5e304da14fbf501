/*
 * Gathers the sign-up details sent when registering without a PIN: country code and id, email,
 * mobile number, a user identity GUID and a temporary PIN. The fields have no Gson annotations, so
 * with default Gson naming the keys equal the field names and keep their mixed capitalization,
 * such as CountryCode next to countryId.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSRegisterUserWithOutPin {

    public String CountryCode;
    public Integer countryId;
    public String EmailId;
    public String MobileNumber;
    public String userIdentityGUID;
    public String TemporaryPin;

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

    public String getTemporaryPin() {
        return TemporaryPin;
    }

    public String getUserIdentityGUID() {
        return userIdentityGUID;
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
        this.MobileNumber = mobileNumber;
    }

    public void setUserIdentityGUID(String userIdentityGUID) {
        this.userIdentityGUID = userIdentityGUID;
    }

}
