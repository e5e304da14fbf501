package com.dallanex.kastlesdk.storage.preference;

/**
 * Constants for app level preferences.
 */
public final class KSAppPreferenceConstants {
  /**
   * Boxed Integer; unbox it or use equals() when comparing.
   */
  public static final Integer COUNTRY_ID_DEFAULT_VALUE = 2;
}
