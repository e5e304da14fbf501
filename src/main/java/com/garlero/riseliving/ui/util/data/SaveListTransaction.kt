/*
 * Upserts each list element by primary key; every element must be a RealmObject or the cast
 * throws.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

import java.util.ArrayList

class SaveListTransaction(private val list: ArrayList<*>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        list.forEach {
            realm.copyToRealmOrUpdate(it as RealmObject)
        }
    }

}
