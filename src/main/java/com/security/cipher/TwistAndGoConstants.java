/*
 * Holds two static chars and two static ints, all zero until assigned, and a lock object.
 */
package com.security.cipher;

public final class TwistAndGoConstants {
  public static char twistLevel;
  public static int twistCount;
  public static char twistChar;
   public static final Object twistLock = new Object();
   public static int twistOpening;
}
