/*
 * Maps one entry of the count_data list, pairing a count and message with the value of the _id
 * key, stored by Realm without a primary key.
 */
package com.garlero.riseliving.models.staff.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PollsUnreadNews: RealmObject(){

    @SerializedName("count")
    @Expose
    var count: Int = 0

    @SerializedName("_id")
    @Expose
    var pollId: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""
}
