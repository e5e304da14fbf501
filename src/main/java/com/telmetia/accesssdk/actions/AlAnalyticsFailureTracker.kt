/*
 * An RxJava Consumer whose behavior depends on switchingField. Mode 0 expects an
 * AlAnalyticsDecorator as the captured object and a Throwable as input, and reports the error
 * message to the decorator's analytics service, with a category and event chosen by the wrapped
 * action's type. Every other mode casts the captured object to a one-argument function, calls it
 * with the input and drops the result.
 */
package com.telmetia.accesssdk.actions

import android.util.Pair
import io.reactivex.functions.Consumer

// Shared consumer; switchingField selects between analytics error tracking and forwarding to a function.
class AlAnalyticsFailureTracker : Consumer<Any?> {
    private val captured: Any?
    private val switchingField: Int

    constructor(captured: Any?, switchingField: Int) {
        this.captured = captured
        this.switchingField = switchingField
    }

    override fun accept(input: Any?) {
        // Mode 0 is the error hook that AlAnalyticsTrackingCallable attaches through doOnError.
        when (switchingField) {
            0 -> {
                val decorator = captured as AlAnalyticsDecorator<*, *>
                val error = input as Throwable
                val action = decorator.action
                // Checks run in order and the first matching type wins. An action of none of these
                // types is logged with trackEvent under Unknown, not trackFail. error.message may
                // be null, so the pair's value can be null.
                if (action is AlEnrollmentAction) {
                    decorator.analyticsService.trackFail("Enrollment ", "Enrolled", Pair("Error", error.message))
                } else if (action is AlPayloadsPullAction) {
                    decorator.analyticsService.trackFail("Rights Manager ", "Pull Payloads", Pair("Error", error.message))
                } else if (action is AlRightsPullAction) {
                    decorator.analyticsService.trackFail("Rights Manager ", "Pull Rights ", Pair("Error", error.message))
                } else if (action is AlAuthenticationAction) {
                    decorator.analyticsService.trackFail("Authentication ", "Authenticated", Pair("Error", error.message))
                } else {
                    decorator.analyticsService.trackEvent("Unknown ", "Response Error", Pair("Error", error.message))
                }
            }
            // Modes 1, 2, 3 and any other nonzero value run the same code.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val function = captured as (Any?) -> Any?
                function(input)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val function = captured as (Any?) -> Any?
                function(input)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val function = captured as (Any?) -> Any?
                function(input)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = captured as (Any?) -> Any?
                function(input)
            }
        }
    }
}
