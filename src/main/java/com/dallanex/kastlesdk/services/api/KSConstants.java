package com.dallanex.kastlesdk.services.api;

/**
 * Constants of the Telmetia credential service.
 */
public class KSConstants {

    public static final String URL_POST_DIGITAL_CREDENTIALS_REGISTER_USER_BASIC = "/api/v1/digital-credentials/register";
    /**
     * The integration id and subscription key are issued by the lock vendor to the integrator;
     * none is configured in this build, so the Telmetia SDK stays unconfigured after this path.
     */
    public static final String TELMETIA_INTEGRATION_ID = "";
    public static final String TELMETIA_SUBSCRIPTION_KEY = "";
}
