/*
 * Holds one static int, zero until assigned, and a final object for locking.
 */
package com.security.cipher;

public final class MiscConstants {
   public static final Object miscLock = new Object();
   public static int miscCount;
}
