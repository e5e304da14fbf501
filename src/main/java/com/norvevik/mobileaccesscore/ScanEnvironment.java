/*
 * Marker interface with no members, implemented by ScanPermissionCheck.
 */
package com.norvevik.mobileaccesscore;

public interface ScanEnvironment {

}
