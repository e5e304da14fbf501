/*
 * Extends KSServiceResponse with a list of KSDigitalKeyModel entries. The list is null from the
 * constructor, and that null stays distinct from an empty list passed to setDigitalKeyModelList.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

import java.util.List;

public class KSDigitalKeysListResponse extends KSServiceResponse {
    public List<KSDigitalKeyModel> digitalKeyModelList;

    public KSDigitalKeysListResponse() {}

    public List<KSDigitalKeyModel> getDigitalKeyModelList() {
        return digitalKeyModelList;
    }

    public void setDigitalKeyModelList(List<KSDigitalKeyModel> digitalKeyModelList) {
        this.digitalKeyModelList = digitalKeyModelList;
    }
}
