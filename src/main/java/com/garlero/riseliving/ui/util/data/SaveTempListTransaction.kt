/*
 * Upserts every element of templist; a non-RealmObject element throws ClassCastException, aborting
 * the transaction.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

import java.util.ArrayList

class SaveTempListTransaction(private val templist: ArrayList<*>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        templist.forEach {
            realm.copyToRealmOrUpdate(it as RealmObject)
        }
    }

}
