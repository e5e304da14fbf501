/*
 * Payload of a user registration result: a success message, first and last name, a profile image
 * URL, and enterprise and institution subscription lists. Every field is a public reference that
 * starts null, and each getter hands back the stored object, so editing a returned list changes
 * this instance.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

public class KSRegisterUserData {

    public String mSuccessMessage;
    public String mFirstName;
    public String mLastName;
    /**
     * Kept as a plain string; nothing here checks its form.
     */
    public String mProfileImageUrl;
    /**
     * Same two-list layout as KSRefreshReadersResponse, each element a KSSubscription.
     */
    public List<KSSubscription> mEnterpriseSubscriptions;
    public List<KSSubscription> mInstitutionSubscriptions;

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public void setSuccessMessage(String successMessage) {
        mSuccessMessage = successMessage;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getProfileImageUrl() {
        return mProfileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        mProfileImageUrl = profileImageUrl;
    }

    public List<KSSubscription> getEnterpriseSubscriptions() {
        return mEnterpriseSubscriptions;
    }

    public void setEnterpriseSubscriptions(List<KSSubscription> enterpriseSubscriptions) {
        mEnterpriseSubscriptions = enterpriseSubscriptions;
    }

    public List<KSSubscription> getInstitutionSubscriptions() {
        return mInstitutionSubscriptions;
    }

    public void setInstitutionSubscriptions(List<KSSubscription> institutionSubscriptions) {
        mInstitutionSubscriptions = institutionSubscriptions;
    }
}
