/*
 * Realm-stored notification counts: ResultNotiCount entries from "features_count", plus the
 * all-tasks and my-tasks totals.
 */
package com.garlero.riseliving.models.staff.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class NotificationCountResponse : RealmObject() {
    @Expose
    @SerializedName("features_count")
    var results: RealmList<ResultNotiCount>? = null

    @Expose
    @SerializedName("all_tasks_count")
    var allTasksCount: Int = 0

    @Expose
    @SerializedName("my_tasks_count")
    var myTaskCount: Int = 0

    /**
     * Has no Gson annotations, but Realm still persists it along with the counts.
     */
    var errorMessage: String? = null
}
