/*
 * The two kinds of notification: a Bluetooth LE error and a nearby reader.
 */
package com.norvevik.mobileaccesscore;

public enum TitaniumNotificationType {
    BLE_ERROR,
    READER_NEARBY
}
