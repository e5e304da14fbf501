/*
 * Realm-stored settings and counts for one workorder list, one row per list kind; since type is
 * the primary key, saving another object with the same type replaces the earlier row.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderOffline

import com.garlero.riseliving.models.common.CountData
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DataForWorkorderListDB() : RealmObject() {

    @PrimaryKey
    var type: Int = NORMAL_OPEN
    var myTasks: Int = 0
    var isOpenWorkorders: Boolean = true
    var taskPriority: Int = 0
    var listCount: Int = 0
    var countData: RealmList<CountData>? = null
    var servicesCategoryId: String = ""

    companion object {
        /**
         * Allowed type values: open or closed lists, each either normal or emergency.
         */
        const val NORMAL_OPEN = 0
        const val NORMAL_CLOSE = 1
        const val EMERGENCY_OPEN = 2
        const val EMERGENCY_CLOSE = 3
    }
    
}
