/*
 * Receives the server's reply to a touring acknowledgement and, when that reply carries an error,
 * saves the acknowledgement model through KSTelmetiaTouringUtil. KSTelmetiaTouringController
 * creates one instance per acknowledgement, holding the same model it sent, so the saved data
 * matches the failed request.
 */
package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaTourAcknowledgementModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourAcknowledgeResponse;

public final class KSTelmetiaTourAcknowledgementCallback implements KSServiceCallback {

    private final KSTelmetiaTourAcknowledgementModel model;

    KSTelmetiaTourAcknowledgementCallback(KSTelmetiaTourAcknowledgementModel model) {
        this.model = model;
    }

    @Override
    public void onResponse(KSServiceResponse serviceResponse) {
        KSTelmetiaTourAcknowledgeResponse response = (KSTelmetiaTourAcknowledgeResponse) serviceResponse;

        // Success needs both no error and isSuccess; a reply with no error but isSuccess false is
        // neither logged nor saved.
        if (response.getError() == null && response.isSuccess()) {
            KSLogger.i(null, KSTelmetiaTouringController.class.getName(), "Sent Touring Acknowledgement Successfully");
        } else if (response.getError() != null) {
            KSLogger.i(null, KSTelmetiaTouringController.class.getName(), "Error -  " +
                    "Error code: " + response.getError().getCode() + " " + "Error message: " + response.getError().getDescription());
            // Only the error branch saves the model, so a successful acknowledgement leaves
            // nothing stored.
            KSTelmetiaTouringUtil.saveTouringAcknowledgementData(model);
        }
    }
}
