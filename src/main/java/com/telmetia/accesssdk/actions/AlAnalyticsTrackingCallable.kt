package com.telmetia.accesssdk.actions

import java.util.concurrent.Callable

// Runs the decorated action and attaches the analytics success and error callbacks.
class AlAnalyticsTrackingCallable : Callable<Any?> {
    private val decorator: AlAnalyticsDecorator<*, *>
    private val input: Any?

    constructor(decorator: AlAnalyticsDecorator<*, *>, input: Any?) {
        this.decorator = decorator
        this.input = input
    }

    /**
     * Successes go to AlAnalyticsSuccessTracker in mode 1, and errors go to mode 0 of
     * AlAnalyticsFailureTracker.
     */
    override fun call(): Any {
        @Suppress("UNCHECKED_CAST")
        val action = decorator.action as IAlActionSingleExecution<Any?, Any?>
        return action.run(input)
            .doOnSuccess(AlAnalyticsSuccessTracker(decorator, 1))
            .doOnError(AlAnalyticsFailureTracker(decorator, 0))
    }
}
