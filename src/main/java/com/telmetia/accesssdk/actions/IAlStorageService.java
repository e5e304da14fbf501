/*
 * Keyed storage of Serializable values; callers check contains before retrieve, as the pull
 * actions do.
 */
package com.telmetia.accesssdk.actions;

import java.io.Serializable;

public interface IAlStorageService {

    boolean contains(String key);

    <T extends Serializable> T retrieve(Class<T> tClass, String key);

    <T extends Serializable> void store(String key, T serializable);
}
