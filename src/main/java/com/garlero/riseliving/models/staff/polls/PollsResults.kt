/*
 * Maps one poll entry from the result list of the list reply; Realm stores it as a linked row with
 * no primary key.
 */
package com.garlero.riseliving.models.staff.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PollsResults: RealmObject() {

    @SerializedName("_id")
    @Expose
    var pollId: String = ""

    /**
     * The JSON key is plural questions, but the text lands in this single string.
     */
    @SerializedName("questions")
    @Expose
    var question: String = ""

    @SerializedName("users_id")
    @Expose
    var users_id: PollsUsersIds? = null

    @SerializedName("created")
    @Expose
    var created: String = ""
}
