/*
 * Holds two static int fields, zero until assigned, and a final object for locking.
 */
package com.security.cipher;

public final class SeamlessConstants {
   public static int seamlessValue;
   public static int seamlessCount;
   public static final Object seamlessLock = new Object();
}
