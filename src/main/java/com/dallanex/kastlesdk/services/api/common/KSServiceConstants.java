package com.dallanex.kastlesdk.services.api.common;

/**
 * Constants of the SDK's service requests.
 */
public class KSServiceConstants {

    /**
     * HTTP method of a request; KSRequestProvider maps it to Volley's method code.
     */
    public enum MethodType {
        GET, POST, PUT, DELETE
    }
}
