/*
 * Realm transaction whose work is picked by classId: 0 swaps a whole table's contents for a new
 * list, and any other value upserts a form item through a form helper's realm.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.forms.FormListItem
import com.garlero.riseliving.ui.resident.forms.FormDBHelper

import io.realm.Realm
import io.realm.RealmObject

import java.util.ArrayList

class DBHelperMultiTransaction(
    private val classId: Int,
    private val ro: Any,
    private val ro1: Any,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        when (classId) {
            0 -> {
                val list = ro as ArrayList<*>
                val templist = ro1 as ArrayList<*>
                // The class to clear comes from list[0], so list must be non-empty or indexing
                // throws; templist can hold other rows.
                realm.where((list[0] as RealmObject)::class.java).findAll().deleteAllFromRealm()
                templist.forEach {
                    realm.copyToRealmOrUpdate(it as RealmObject)
                }
            }
            else -> {
                (ro as FormDBHelper).mRealm?.copyToRealmOrUpdate(ro1 as FormListItem)
            }
        }
    }
}
