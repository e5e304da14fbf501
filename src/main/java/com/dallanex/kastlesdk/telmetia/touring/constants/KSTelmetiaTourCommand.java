package com.dallanex.kastlesdk.telmetia.touring.constants;

/**
 * The command the touring GATT session sends next.
 */
public enum KSTelmetiaTourCommand {
    NONE, TOUR, SCHEDULE, CONFIG
}
