package com.garlero.riseliving.ui.util.data

import io.realm.Realm

/**
 * Second no-op Realm.Transaction used when loading a data list by parameter.
 */
object GetDataListByParameterSecondNoOpTransaction : Realm.Transaction {
    /**
     * Intentionally empty; running it commits no changes to the Realm.
     */
    override fun execute(realm: Realm) {}
}
