// Stand-in for Datadog Android 1.x (not served): the client token, environment, variant, RUM application and service.
package com.datadog.android.core.configuration;

public class Credentials {
    private final String clientToken;
    private final String envName;
    private final String variant;
    private final String rumApplicationId;
    private final String serviceName;

    public Credentials(String clientToken, String envName, String variant, String rumApplicationId, String serviceName) {
        this.clientToken = clientToken;
        this.envName = envName;
        this.variant = variant;
        this.rumApplicationId = rumApplicationId;
        this.serviceName = serviceName;
    }
}
