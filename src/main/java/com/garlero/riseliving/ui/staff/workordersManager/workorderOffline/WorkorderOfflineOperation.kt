/*
 * A Realm record of one workorder operation kept offline; with no primary key, each save adds a
 * row rather than replacing one.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderOffline

import io.realm.RealmObject

open class WorkorderOfflineOperation() : RealmObject() {

    var serviceId: String = ""
    var operationType: Int = 0
    var timeMs: Long = 0
    var amountPaid: Float? = 0F
    var amountDue: Float? = 0F
    var notes: String? = ""
    var closureType: String = ""

}
