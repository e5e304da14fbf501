package com.garlero.riseliving.ui.util.data

import io.realm.Realm

/**
 * No-op Realm.Transaction used when loading a data list by parameter.
 */
object GetDataListByParameterNoOpTransaction : Realm.Transaction {
    /**
     * Nothing is written, so executing this leaves every stored row unchanged.
     */
    override fun execute(realm: Realm) {}
}
