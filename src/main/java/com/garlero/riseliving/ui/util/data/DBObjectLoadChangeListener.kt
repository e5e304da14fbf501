/*
 * Forwards every change notification of a watched Realm object to onDBObjectLoad, passing the
 * changed model and discarding the change set.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBObjectLoadListener

import io.realm.ObjectChangeSet
import io.realm.RealmModel
import io.realm.RealmObjectChangeListener

class DBObjectLoadChangeListener(private val listener: OnDBObjectLoadListener) : RealmObjectChangeListener<RealmModel> {
    override fun onChange(realmModel: RealmModel, changeSet: ObjectChangeSet?) {
        listener.onDBObjectLoad(realmModel);
    }
}
