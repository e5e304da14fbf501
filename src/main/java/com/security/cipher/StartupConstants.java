/*
 * Holds one static int, zero until assigned, and a final object for locking.
 */
package com.security.cipher;

public final class StartupConstants {
   public static final Object startupLock = new Object();
   public static int startupCount;
}
