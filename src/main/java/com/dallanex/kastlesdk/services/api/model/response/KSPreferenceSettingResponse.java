/*
 * Service response whose KSPreferenceSettingData payload gives the success message through
 * getData().getSuccessMessage() once data is set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSPreferenceSettingResponse extends KSServiceResponse {

    public KSPreferenceSettingData data;

    public KSPreferenceSettingData getData() {
        return data;
    }

    public void setData(KSPreferenceSettingData data) {
        this.data = data;
    }

}
