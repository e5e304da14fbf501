/*
 * Relays each change of an observed Realm object to the load listener, handing over the model and
 * ignoring which fields changed.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBObjectLoadListener

import io.realm.ObjectChangeSet
import io.realm.RealmModel
import io.realm.RealmObjectChangeListener

class ObjectLoadChangeListener(private val listener: OnDBObjectLoadListener) :
    RealmObjectChangeListener<RealmModel> {
    override fun onChange(realmModel: RealmModel, changeSet: ObjectChangeSet?) {
        listener.onDBObjectLoad(realmModel)
    }
}
