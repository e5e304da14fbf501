/*
 * Holds the integer schema versions used by the migrations in KSAppDatabase, plus string keys for
 * service actions and bundle entries.
 */
package com.dallanex.kastlesdk.storage.database;

public class KSDatabaseConstants {

    public static final int DATABASE_VERSION_1 = 1;
    public static final int DATABASE_VERSION_2 = 2;
    public static final int DATABASE_VERSION_3 = 3;
    public static final int DATABASE_VERSION_4 = 4;
    public static final int DATABASE_VERSION_5 = 5;
    public static final int DATABASE_VERSION_6 = 6;
    public static final int DATABASE_VERSION_7 = 7;
    public static final int DATABASE_VERSION_8 = 8;
    public static final int DATABASE_VERSION_9 = 9;
    public static final int DATABASE_VERSION_10 = 10;
    public static final int DATABASE_VERSION_11 = 11;
    public static final int DATABASE_VERSION_12 = 12;
    public static final int CURRENT_DATABASE_VERSION = DATABASE_VERSION_12;

    /**
     * Any code matching these keys compares their text, not the constant names, so changing a
     * value changes what it matches.
     */
    public static final String SERVICE_ACTION_CLEAR_USER_DATA = "CLEAR_USER_DATA";
    public static final String SERVICE_ACTION_INSERT_DATABASE = "INSERT_DATABASE";
    public static final String SERVICE_ACTION_SETUP_BLE_MODEL = "SETUP_BLE_MODEL";
    public static final String INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE = "INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE";
    public static final String BUNDLE_EXIT_ENTRY_API_DATA = "EXIT_ENTRY_API_DATA";
    public static final String BUILDING_ID = "BUILDING_ID";
}
