/*
 * A Realm transaction that stores a GuestDetailsResponse, inserting it or updating the stored
 * object with the same primary key.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import io.realm.Realm

class GuestDetailsSaveTransaction(private val response: GuestDetailsResponse) : Realm.Transaction {

    override fun execute(realm: Realm) {

        realm.copyToRealmOrUpdate(response)
    }
}
