/*
 * Maps the home page reply, a status code plus Results, into an object that Realm can also store.
 */
package com.garlero.riseliving.models.resident.home.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class HomePageResponse  : RealmObject() {
    @SerializedName("code")
    @Expose
    var code: Int? = null

     /**
      * Has no Gson annotations, so it is read only from a same-named key, if at all.
      */
     var errorMessage: String? = null

    @SerializedName("results")
    @Expose
    var results: Results? = null
}
