/*
 * Replaces records with no amenity category: deletes those whose amenityCategoryId is null or
 * empty, then upserts every item of templist.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

import java.util.ArrayList

class ReplaceAmenityCategoryTransaction(
    private val list: ArrayList<*>, private val templist: ArrayList<*>,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Type comes from list[0]; an empty list throws before anything is deleted.
        realm.where((list[0] as RealmObject)::class.java).isNull("amenityCategoryId")
            .or().equalTo("amenityCategoryId", "").findAll().deleteAllFromRealm()

        templist.forEach {
            realm.copyToRealmOrUpdate(it as RealmObject)
        }
    }

}
