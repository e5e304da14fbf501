/*
 * Supplies AlStorageService instances for Dagger. The factory itself is one shared instance kept
 * in a nested holder class, while each get builds a new service.
 */
package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

public final class AlStorageService_Factory implements Factory<AlStorageService> {
  @Override
  public AlStorageService get() {
    return newInstance();
  }

  /**
   * INSTANCE is created by class initialization the first time the holder class is accessed.
   */
  public static AlStorageService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlStorageService newInstance() {
    return new AlStorageService();
  }

  public static final class InstanceHolder {
    public static final AlStorageService_Factory INSTANCE = new AlStorageService_Factory();
  }
}
