/*
 * Result of a readers refresh: a success flag and message plus two separate subscription lists,
 * enterprise and institution. The lists are stored and returned by reference and either is null if
 * never set; isSuccess reads false until setSuccess is called. All fields are public, so values
 * can also be assigned without the setters.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

import java.util.List;

public class KSRefreshReadersResponse extends KSServiceResponse {

    public String successMessage;
    public boolean isSuccess;
    public List<KSSubscription> mEnterpriseSubscriptions;
    public List<KSSubscription> mInstitutionSubscriptions;

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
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
