/*
 * Stores one poll answer as a Realm object: answer and id are read from JSON, while the other
 * fields hold local state.
 */
package com.garlero.riseliving.models.resident.common.community.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class PollOptionData : RealmObject() {
    @SerializedName("answer")
    @Expose
    var answer: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null
    var isMultiple: Boolean = false
    var isSelected: Boolean = false
    var percentage: Int? = 0
    var progressColor: Int = 0
    var isOptionEnable: Boolean = true

    /**
     * A null percentage renders as "null%", and a percentage of 40 gives "40%".
     */
    fun getPercentageValue(): String {
        return "$percentage%"
    }
}
