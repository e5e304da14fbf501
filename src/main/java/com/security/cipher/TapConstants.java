/*
 * Holds two static int fields, zero until assigned, and a final object for locking.
 */
package com.security.cipher;

public final class TapConstants {
   public static int tapValue;
   public static int tapCount;
   public static final Object tapLock = new Object();
}
