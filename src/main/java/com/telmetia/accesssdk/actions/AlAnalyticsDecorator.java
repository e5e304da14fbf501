/*
 * Wraps an action so its runs can be reported to the analytics service; the wrapped action and the
 * service sit in public fields for the tracking code to read.
 */
package com.telmetia.accesssdk.actions;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

/**
 * Runs an action and reports its success or failure to the analytics service.
 */
public class AlAnalyticsDecorator<Q, P> implements IAlActionSingleExecution<Q, P> {

    public final IAlActionSingleExecution<Q, P> action;
    public final IAlAnalyticsService analyticsService;

    public AlAnalyticsDecorator(IAlActionSingleExecution<Q, P> action, IAlAnalyticsService analyticsService) {
        this.action = action;
        this.analyticsService = analyticsService;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Single<P> run(Q request) {
        // Single.defer calls the tracking callable on each subscribe, so nothing starts when run
        // returns; the double cast only adapts the callable's generic type.
        return Single.defer((Callable<SingleSource<P>>) (Callable<?>) new AlAnalyticsTrackingCallable(this, request));
    }
}
