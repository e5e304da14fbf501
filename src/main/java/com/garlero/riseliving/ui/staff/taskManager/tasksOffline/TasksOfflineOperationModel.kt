/*
 * Realm-persisted record of a single task operation keyed by tasksId, holding task fields as
 * strings and ints, a list of Image photos, a timeMs long and an isAssignedToStaff flag that
 * defaults to true.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksOffline

import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, which gives Realm the no-argument constructor it
 * needs to create instances of this open class.
 */
open class TasksOfflineOperationModel(

        @PrimaryKey
        var tasksId: String = "",
        var title: String = "",
        var details: String = "",
        var priority: Int = 0,
        var operationType: Int = 0,
        var description: String = "",
        var assignedToId: String = "",
        var cost: String = "",
        var hoursEffort: String = "",
        var finishBefore: String = "",
        var partsUsed: String = "",
        var privateNote: String = "",
        var priorityInt: Int = 0,
        var taskType: Int = 0,
        var photoList: RealmList<Image> = RealmList(),
        var serviceId: String = "",
        var timeMs: Long = 0L,
        var isAssignedToStaff: Boolean = true

        ): RealmObject()
