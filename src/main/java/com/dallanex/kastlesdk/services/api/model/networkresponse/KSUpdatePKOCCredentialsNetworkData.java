/*
 * Holds one card record read from the singular "CardDetail" key, using the same
 * KSCardDetailsNetworkData type as the registration payload.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSUpdatePKOCCredentialsNetworkData {
    @Expose
    @SerializedName("CardDetail")
    public KSCardDetailsNetworkData CardDetail;

    public KSCardDetailsNetworkData getCardDetail() {
        return CardDetail;
    }

    public void setCardDetail(KSCardDetailsNetworkData cardDetail) {
        CardDetail = cardDetail;
    }
}
