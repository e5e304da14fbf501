/*
 * Callback that hands back a single Realm model object once it is loaded.
 */
package com.garlero.riseliving.interfaces

import io.realm.RealmModel

interface OnDBObjectLoadListener {
    fun onDBObjectLoad(realmModel: RealmModel)
}
