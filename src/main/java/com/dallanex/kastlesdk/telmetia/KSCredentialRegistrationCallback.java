/*
 * Handles the server's reply to a credential registration. A KSCommonResponse with empty data
 * counts as success: it reports status 10 and starts the Telmetia chain through the given
 * service's executeRequest. Non-empty data clears the syncing flag and reports status 8. Responses
 * of any other type are ignored, so neither status is reported for them.
 */
package com.dallanex.kastlesdk.telmetia;

import android.text.TextUtils;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;

/**
 * Handles the credential registration reply. On success it starts the Telmetia setup chain.
 */
public final class KSCredentialRegistrationCallback implements KSServiceCallback {

    private final KSTelmetiaInitService service;

    public KSCredentialRegistrationCallback(KSTelmetiaInitService service) {
        this.service = service;
    }

    @Override
    public void onResponse(KSServiceResponse response) {
        if (response instanceof KSCommonResponse) {
            // Empty response data means the credential was registered
            if (TextUtils.isEmpty(((KSCommonResponse) response).getData())) {
                KSTelmetiaInitService.updateStatus(10, KSBLEUtil.getString(R.string.telmetia_cms_credential_registration_completed));
                // This runs executeRequest on the thread that delivered the response, whereas
                // onStartJob always gives it a new thread.
                service.executeRequest();
            } else {
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                KSTelmetiaInitService.updateStatus(8, KSBLEUtil.getString(R.string.telmetia_cms_credential_registration_failed));
            }
        }
    }
}
