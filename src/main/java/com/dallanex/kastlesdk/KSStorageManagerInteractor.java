/*
 * Declares no members, so any class can implement it without providing anything.
 */
package com.dallanex.kastlesdk;

public interface KSStorageManagerInteractor {
}
