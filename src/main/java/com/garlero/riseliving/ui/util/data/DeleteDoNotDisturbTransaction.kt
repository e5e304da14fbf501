package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel
import io.realm.Realm

/**
 * Realm transaction that deletes the first persisted DoNotDisturbModel row, if any.
 */
class DeleteDoNotDisturbTransaction(
    private val helper: DBHelper
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Removes at most one row. If there are none, nothing happens; any other rows remain.
        helper.mRealm.where(DoNotDisturbModel::class.java).findFirst()?.deleteFromRealm()
    }
}
