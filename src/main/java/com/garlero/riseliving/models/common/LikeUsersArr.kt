/*
 * Realm-stored wrapper around one nullable id read from the "_id" key, usable as an element of a
 * RealmList.
 */
package com.garlero.riseliving.models.common

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Keep
open class LikeUsersArr : RealmObject(){

    @SerializedName(value = "_id")
    @Expose
    var id: String? = null

}
