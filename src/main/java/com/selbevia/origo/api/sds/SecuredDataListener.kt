/*
 * Forwards SharedPreferences change callbacks to the storage's own listeners. Each change is
 * passed on with its key while storage.lock is held. The flow counters on OrigoSecuredDataStorage
 * are stepped along the way.
 */
package com.selbevia.origo.api.sds

import android.content.SharedPreferences

class SecuredDataListener(@JvmField val storage: OrigoSecuredDataStorage) :
        SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences?, key: String?) {
        // Flow-state bookkeeping; some states end in an exception.
        val entry = OrigoSecuredDataStorage.flowCounter + 51
        OrigoSecuredDataStorage.flowState = entry % 128
        val lock = storage.lock
        // Taken before iterating, so code that takes the same lock cannot change storage.listeners
        // mid-loop.
        lock.lock()
        try {
            val iterator = storage.listeners.iterator()
            val start = OrigoSecuredDataStorage.flowCounter + 41
            OrigoSecuredDataStorage.flowState = start % 128
            while (iterator.hasNext()) {
                val step = OrigoSecuredDataStorage.flowState + 21
                OrigoSecuredDataStorage.flowCounter = step % 128
                // key may be null and is passed on unchanged.
                iterator.next().onSecuredDataChanged(key)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
        } finally {
            // Runs in finally, so the lock is released even when a listener or a counter check
            // throws.
            lock.unlock()
        }
        val exit = OrigoSecuredDataStorage.flowCounter + 53
        OrigoSecuredDataStorage.flowState = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
