/*
 * Holds the closing details of a task: cost, hours, parts and notes as strings, plus optional
 * images. Gson maps these fields from JSON, and Realm stores them.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Closure : RealmObject(), Serializable {
    @Expose
    @SerializedName("_id")
    var id: String = ""

    @Expose
    @SerializedName("cost")
    var cost: String = ""

    @Expose
    @SerializedName("hours")
    var hours: String = ""

    @Expose
    @SerializedName("parts")
    var parts: String = ""

    @Expose
    @SerializedName("notes")
    var notes: String = ""

    /**
     * Stays null unless images are set. The RealmList lets Realm store the linked Image objects.
     */
    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null
}
