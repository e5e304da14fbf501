/*
 * Turns lock-open callbacks into an RxJava stream. Every listener returned by getListener pushes
 * into one shared PublishSubject, which getObservable exposes.
 */
package com.garlero.riseliving.ui.resident.automation.common;

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.RxConnectionEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.Nullable;

public class OnDoorOpensCallbackWrapper {

    public final PublishSubject<RxConnectionEvent> subject = PublishSubject.create();

    public Observable<RxConnectionEvent> getObservable() {
        return subject;
    }

    public LockTrigger.LockOpenListener getListener() {
        return new LockTrigger.LockOpenListener() {

            @Override
            public void onLockOpenSuccess() {
                // Success emits an event with the fixed code 100500. A PublishSubject does not
                // replay, so only subscribers already attached receive it.
                subject.onNext(new RxConnectionEvent(100500));
            }

            @Override
            public void onLockOpenFail(@Nullable String message) {
            }
        };
    }


}
