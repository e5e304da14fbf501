package com.telmetia.accesssdk.listeners;

/**
 * Result of an SDK call; it arrives on a background thread.
 */
public interface IAlListener<T> {

    void onSuccess(T response);

    void onError(Throwable error);
}
