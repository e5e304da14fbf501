/*
 * Realm-stored estimate for a task, filled by Gson, where each field maps to one JSON key. Labors,
 * materials, images and documents arrive as Realm lists, and amountBreakup nests the labor and
 * material totals. Being Serializable too, it can also pass through Java serialization.
 */
package com.garlero.riseliving.models.common.tasks.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class Estimation : RealmObject(), Serializable {
    
    @SerializedName("tasks_id")
    @Expose
    var taskId: String? = null

    /**
     * Hours, cost and parts are kept as text, so callers must parse them before any arithmetic.
     */
    @SerializedName("hours")
    @Expose
    var hours: String? = null

    @SerializedName("cost")
    @Expose
    var cost: String? = null

    @SerializedName("parts")
    @Expose
    var parts: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    /**
     * Non-null Int, so a missing "accepted" key leaves 0 rather than null.
     */
    @SerializedName("accepted")
    @Expose
    var accepted: Int = 0

    @SerializedName("labors")
    @Expose
    var labors: RealmList<Labor>? = null

    @SerializedName("materials")
    @Expose
    var materials: RealmList<Material>? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("documents")
    @Expose
    var documents: RealmList<Document>? = null

    @SerializedName("amount_breakup")
    @Expose
    var amountBreakup: EstimateAmountBreakup? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

}
