/*
 * Service response whose payload is a KSUserPreferenceModel; data is public, null until set, and
 * getData returns the stored reference.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;

public class KSGetAppPreferenceResponse extends KSServiceResponse {

    public KSUserPreferenceModel data;

    public KSUserPreferenceModel getData() {
        return data;
    }

    public void setData(KSUserPreferenceModel data) {
        this.data = data;
    }

}
