/*
 * Wraps one KSError, read and replaced through a getter and setter.
 */
package com.dallanex.kastlesdk.services.api.model;

public class KSServiceResponse {

    public KSError error;

    public KSError getError() {
        return error;
    }

    public void setError(KSError error) {
        this.error = error;
    }
}
