package com.garlero.riseliving.ui.util.data

import io.realm.Realm

/**
 * No-op Realm.Transaction used when loading a data list.
 */
object GetDataListNoOpTransaction : Realm.Transaction {
    /**
     * Body stays empty, so running it commits a transaction with no writes.
     */
    override fun execute(realm: Realm) {}
}
