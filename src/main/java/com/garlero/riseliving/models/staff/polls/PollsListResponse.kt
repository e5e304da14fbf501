/*
 * Holds a staff polls list reply that Gson parses and Realm stores, with two lists of nested Realm
 * objects linked from the one row.
 */
package com.garlero.riseliving.models.staff.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PollsListResponse: RealmObject() {

    /**
     * Realm primary key, so two stored replies cannot share the same code value.
     */
    @PrimaryKey
    @SerializedName("code")
    @Expose
    var code: Int = 0

    @SerializedName("list_count")
    @Expose
    var list_count: Int = 0

    @SerializedName("count_data")
    @Expose
    var count_data: RealmList<PollsUnreadNews>? = null

    @SerializedName("result")
    @Expose
    var result: RealmList<PollsResults>? = null
}
