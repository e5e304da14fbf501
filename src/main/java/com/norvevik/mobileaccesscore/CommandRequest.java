/*
 * Enumerates two request kinds, REGULAR and REFRESH_USER_SETTINGS, with no data or behavior
 * attached.
 */
package com.norvevik.mobileaccesscore;

public enum CommandRequest {
    REGULAR,
    REFRESH_USER_SETTINGS
}
