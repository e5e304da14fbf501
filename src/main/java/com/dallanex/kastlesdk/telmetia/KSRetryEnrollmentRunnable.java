/*
 * Re-runs setup from executeRequest; the service's enrollment error and failure handlers start it
 * on a new thread for their single retry.
 */
package com.dallanex.kastlesdk.telmetia;

public class KSRetryEnrollmentRunnable implements Runnable {

    private final KSTelmetiaInitService telmetiaInitService;

    public KSRetryEnrollmentRunnable(KSTelmetiaInitService service) {
        telmetiaInitService = service;
    }

    @Override
    public void run() {
        telmetiaInitService.executeRequest();
    }
}
