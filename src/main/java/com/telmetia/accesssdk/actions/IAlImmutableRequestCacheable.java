/*
 * Pairs a cache key with the response class that a cacheable request expects.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.interfaces.IAlRequestCacheable;

public interface IAlImmutableRequestCacheable<P> extends IAlRequestCacheable {

  @Override
  String getCacheKey();

  Class<P> getResponseType();
}
