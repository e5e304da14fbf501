/*
 * Declares no members; implementing it only tags a type with this interface.
 */
package com.norvevik.mobileaccesscore;

public interface MarkerInterface {
}
