package com.telmetia.accesssdk.interfaces;

/**
 * A request whose response may be kept and answered from storage.
 */
public interface IAlRequestCacheable {

    String getCacheKey();
}
