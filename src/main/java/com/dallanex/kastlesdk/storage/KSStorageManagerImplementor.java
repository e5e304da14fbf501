/*
 * Implements KSStorageManagerInteractor without declaring any members of its own.
 */
package com.dallanex.kastlesdk.storage;

import com.dallanex.kastlesdk.KSStorageManagerInteractor;

public class KSStorageManagerImplementor implements KSStorageManagerInteractor {
}
