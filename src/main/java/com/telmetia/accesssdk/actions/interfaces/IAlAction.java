package com.telmetia.accesssdk.actions.interfaces;

/**
 * One operation of the SDK, run for a request.
 */
public interface IAlAction<Q, P> {

    P run(Q request);
}
