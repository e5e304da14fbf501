/*
 * Holds three static int fields, zero until assigned, and a final object for locking.
 */
package com.security.cipher;

public final class EndpointConstants {
   public static int rssiValue;
   public static int openingTypes;
   public static int setupCount;
   public static final Object endpointLock = new Object();
}
