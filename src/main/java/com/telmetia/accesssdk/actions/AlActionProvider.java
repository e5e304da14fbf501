/*
 * Builds the SDK's enrollment, rights-pull and payloads-pull actions from the services of a given
 * AlServiceProvider, wrapping each in an AlAnalyticsDecorator. All decorators from one provider
 * report to its single analyticsService instance.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsResponse;

import javax.inject.Inject;

/**
 * Makes the SDK's actions from the services, each wrapped in the analytics decorator.
 */
public class AlActionProvider {

    public final IAlAnalyticsService analyticsService = new AlAnalyticsService();

    @Inject
    public AlActionProvider() {
    }

    /**
     * Each call builds a new action from the services the provider hands out at that moment;
     * nothing is cached, so a different service provider takes effect on the next call.
     */
    public IAlActionSingleExecution<AlEnrollDeviceRequest, AlEnrollDeviceResponse> enrollmentAction(AlServiceProvider services) {
        return new AlAnalyticsDecorator<>(new AlEnrollmentAction(services.getEnrollmentService(), services.getStorageService()), analyticsService);
    }

    public IAlActionSingleExecution<AlImmutableRightsPullRequest, AlPullRightsResponse> rightsPullAction(AlServiceProvider services) {
        return new AlAnalyticsDecorator<>(new AlRightsPullAction(services.getRightsService(), services.getStorageService()), analyticsService);
    }

    public IAlActionSingleExecution<AlImmutablePayloadsPullRequest, AlPullPayloadsResponse> payloadsPullAction(AlServiceProvider services) {
        // The payloads action is given the rights service, the same one the rights pull uses,
        // along with storage.
        return new AlAnalyticsDecorator<>(new AlPayloadsPullAction(services.getRightsService(), services.getStorageService()), analyticsService);
    }
}
