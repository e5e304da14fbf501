/*
 * Gson-mapped valet assignment entry: its server id, ticket number and title, all nullable until
 * the JSON supplies them.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Assignments {
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @SerializedName("ticket_number")
    @Expose
    var ticketNumber: Int? = null

    @SerializedName("valet_assignment_title")
    @Expose
    var title: String? = null
}
