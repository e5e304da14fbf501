/*
 * Inserts the property data, or updates the stored copy with the same primary key.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.property.PropertyData

import io.realm.Realm

class SavePropertyDataTransaction(private val data: PropertyData) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(data)
    }

}
