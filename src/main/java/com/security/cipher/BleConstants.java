/*
 * Holds five static int and two static char fields, all zero until assigned, and a final object
 * tapLock to synchronize on.
 */
package com.security.cipher;

public final class BleConstants {
  public static int bleFlag;
  public static int valueCount;
  public static char rssiLevel;
  public static char valueChar;
  public static int openingTypes;
  public static int deviceEligibility;
  public static int nfcFlag;
  public static final Object tapLock = new Object();
}
