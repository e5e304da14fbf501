package com.garlero.riseliving.ui.util.data

import io.realm.Realm

/**
 * Trivial [Realm.Transaction] that performs no database operations.
 */
class EmptyTransaction : Realm.Transaction {
    /**
     * Runs where an async transaction is required but no write is needed.
     */
    override fun execute(realm: Realm) { /* no-op */ }
}
