package com.garlero.riseliving.ui.util.data

import io.realm.Realm

/**
 * Empty, no-op Realm.Transaction run after a cache change notification
 * (see [CacheChangeListener]).
 */
object CacheLoadNoOpTransaction : Realm.Transaction {
    /**
     * Intentionally empty, so executing it commits no changes to the Realm.
     */
    override fun execute(realm: Realm) { /* no-op */ }
}
