/*
 * Gson target for one service's details: the service record, its threads, log entries, tasks and
 * notification data, plus a code, a message and an unannotated errorMessage.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ServiceData
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.models.common.tasks.TaskDatum
import io.realm.RealmList

open  class ServiceDetailsResponse {

    @Expose
    @SerializedName("service_data")
    var serviceData: ServiceData? = null

    @Expose
    @SerializedName("thread_data")
    var threadData: RealmList<ThreadDatum>? = null

    /**
     * Typed as List<Any> and Any, so Gson fills these with its generic maps, lists, strings,
     * doubles and booleans, not typed objects.
     */
    @Expose
    @SerializedName("log_data")
    var logData: List<Any>? = null

    @Expose
    @SerializedName("task_data")
    var taskData: List<TaskDatum>? = null

    @Expose
    @SerializedName("notification_data")
    var notificationData: Any? = null

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("message")
    var message : String? = null

    var errorMessage: String? = null
}
