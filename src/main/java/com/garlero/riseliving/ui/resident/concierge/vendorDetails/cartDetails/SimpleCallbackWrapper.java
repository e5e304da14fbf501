/*
 * Turns ProductAdapter change callbacks into an RxJava stream. Each call to the listener returned
 * by getListener pushes an event into one shared PublishSubject, which getObservable exposes.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails;

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productsList.ProductAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SimpleCallbackWrapper {
    private final PublishSubject<RxConnectionEvent> subject = PublishSubject.create();

    public Observable<RxConnectionEvent> getObservable() {
        return subject;
    }

    public ProductAdapter.ChangeProductsListener getListener() {
        // The data and position are ignored, and every change emits a new
        // RxConnectionEvent(100500). PublishSubject delivers each event only to observers
        // subscribed at that moment.
        return (data, position) -> subject.onNext(new RxConnectionEvent(100500));
    }
}
