/*
 * Realm-persisted record keyed by taskPriority, so each priority value has at most one stored row
 * holding counts and a CountData list.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksOffline

import com.garlero.riseliving.models.common.CountData
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DataForTasksListDB (
    @PrimaryKey
    var taskPriority: Int = 0,
    var myTasks: Int = 0,
    var listCount: Int = 0,
    var countData: RealmList<CountData>? = null
    ): RealmObject() {
}
