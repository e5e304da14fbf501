/*
 * Replaces the records of one amenity category: deletes rows whose amenityCategoryId equals
 * categoryId, then upserts each item of templist.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

import java.util.ArrayList

class ReplaceAmenityCategoryByIdTransaction(
    private val categoryId: String?, private val list: ArrayList<*>,
    private val templist: ArrayList<*>,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // The class to query comes from list[0], so list must be non-empty or indexing throws.
        realm.where((list[0] as RealmObject)::class.java).equalTo("amenityCategoryId", categoryId)
            .findAll().deleteAllFromRealm()

        templist.forEach {
            realm.copyToRealmOrUpdate(it as RealmObject)
        }
    }

}
