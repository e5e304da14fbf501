/*
 * Realm-stored record parsed by Gson that pairs a server id with a service category id; both stay
 * null when a key is absent.
 */
package com.garlero.riseliving.models.common

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Keep
open class DisallowedNotification : RealmObject() {

    @SerializedName(value = "_id")
    @Expose
    var id: String? = null

    @SerializedName(value = "service_category_id")
    @Expose
    var serviceCategoryId: String? = null

}
