/*
 * Holds a static char and int, both zero until assigned, and a lock object.
 */
package com.security.cipher;

public final class RssiConstants {
   public static char rssiLevel;
   public static final Object rssiLock = new Object();
   public static int openingTypes;
}
