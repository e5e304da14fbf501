/*
 * Reports a successful action result to the analytics service of the decorator it captured. Only
 * the result's simple class name is tracked, so no result content reaches the log.
 */
package com.telmetia.accesssdk.actions;

import android.util.Pair;

import io.reactivex.functions.Consumer;

/**
 * Success consumer of the analytics decorator (mode 1): the action's success is tracked under its
 * category.
 */
public class AlAnalyticsSuccessTracker implements Consumer<Object> {

    public final Object captured;
    public final int switchingField;

    public AlAnalyticsSuccessTracker(Object captured, int switchingField) {
        this.captured = captured;
        this.switchingField = switchingField;
    }

    @Override
    public void accept(Object result) {
        // Any other mode makes accept do nothing.
        if (switchingField == 1) {
            AlAnalyticsDecorator<?, ?> decorator = (AlAnalyticsDecorator<?, ?>) captured;
            Object action = decorator.action;
            // For an AlEnrollDeviceResponse result the pair is ("Result",
            // "AlEnrollDeviceResponse"); a null result gives a null second value.
            Pair<String, String> resultPair = new Pair<>("Result", result != null ? result.getClass().getSimpleName() : null);
            // The first matching instanceof test decides, so the order of these checks matters for
            // an action that is an instance of more than one of these classes; an action matching
            // none is logged as an event, not a success.
            if (action instanceof AlEnrollmentAction) {
                decorator.analyticsService.trackSuccess("Enrollment ", "Enrolled", resultPair);
            } else if (action instanceof AlPayloadsPullAction) {
                decorator.analyticsService.trackSuccess("Rights Manager ", "Pull Payloads", resultPair);
            } else if (action instanceof AlRightsPullAction) {
                decorator.analyticsService.trackSuccess("Rights Manager ", "Pull Rights ", resultPair);
            } else if (action instanceof AlAuthenticationAction) {
                decorator.analyticsService.trackSuccess("Authentication ", "Authenticated", resultPair);
            } else {
                decorator.analyticsService.trackEvent("Unknown ", "Response Success", resultPair);
            }
        }
    }
}
