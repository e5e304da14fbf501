/*
 * Keeps values in AlSecureStorage under string keys and converts them to and from JSON with
 * AlJsonUtility. Every call builds a new AlSecureStorage from the context and key management of
 * the current AlSdkConfiguration, so that configuration must be available before any method runs.
 * A null key is rejected up front with SDK_STORAGE_ERROR. Security and JSON errors from retrieve
 * and store are rethrown as AlStorageException.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlErrorCode;
import com.telmetia.accesssdk.exceptions.AlObjects;
import com.telmetia.accesssdk.exceptions.AlStorageException;
import com.telmetia.alsecurity.AlSecureStorage;
import com.telmetia.alsecurity.exceptions.AlSecurityException;
import com.telmetia.altranslation.AlJsonUtility;
import com.telmetia.altranslation.utility.AlTranslationComponentException;

import java.io.Serializable;

import javax.inject.Inject;

public final class AlStorageService implements IAlStorageService {
  @Inject
  public AlStorageService() {
  }

  @Override
  public final boolean contains(String key) {
    // This method has no JSON step and no try block, so it only asks the storage whether the key
    // exists and wraps no exceptions.
    AlObjects.requireNonNull(key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);

    return new AlSecureStorage(
      AlSdkConfiguration.getConfig().getContext(),
      AlSdkConfiguration.getConfig().getKeyManagement()
    ).contains(key);
  }

  @Override
  public final <T extends Serializable> T retrieve(final Class<T> tClass, String key) {
    AlObjects.requireNonNull(key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);

    try {
      AlJsonUtility jsonUtility = new AlJsonUtility();
      String value = new AlSecureStorage(
        AlSdkConfiguration.getConfig().getContext(),
        AlSdkConfiguration.getConfig().getKeyManagement()
      ).retrieve(key);

      // tClass decides the type that the stored JSON text is parsed into.
      return jsonUtility.fromJson(value, tClass);
    } catch (AlSecurityException | AlTranslationComponentException e) {
      throw new AlStorageException(e);
    }
  }

  @Override
  public final <T extends Serializable> void store(String key, T serializable) {
    AlObjects.requireNonNull(key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);

    try {
      AlJsonUtility jsonUtility = new AlJsonUtility();
      // toJson is evaluated as an argument before store runs, so a JSON failure means store is
      // never called for this key.
      new AlSecureStorage(
        AlSdkConfiguration.getConfig().getContext(),
        AlSdkConfiguration.getConfig().getKeyManagement()
      ).store(key, jsonUtility.toJson(serializable));
    } catch (AlSecurityException | AlTranslationComponentException e) {
      throw new AlStorageException(e);
    }
  }
}
