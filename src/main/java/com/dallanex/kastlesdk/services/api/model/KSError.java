package com.dallanex.kastlesdk.services.api.model;

/**
 * Error of a service call: the SDK's error code (9000 no network, 9002 service failure, 9003
 * authentication failure, ...) or the server's, and its description.
 */
public class KSError {

    public int code;
    public String description;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "KSError{code=" + code + ", description='" + description + "'}";
    }
}
