/*
 * Holds one static int, zero until assigned, and a final object for locking.
 */
package com.security.cipher;

public final class NfcConstants {
  public static int openingTypes;
  public static final Object nfcLock = new Object();
}
