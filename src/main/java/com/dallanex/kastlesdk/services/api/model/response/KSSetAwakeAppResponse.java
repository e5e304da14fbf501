/*
 * Service response whose payload is a bare string in mdata, read through getData; null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSSetAwakeAppResponse extends KSServiceResponse {

    public String mdata;

    public String getData() {
        return mdata;
    }

    public void setData(String data) {
        this.mdata = data;
    }
}
