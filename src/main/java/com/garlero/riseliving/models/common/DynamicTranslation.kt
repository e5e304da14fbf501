/*
 * Realm-stored formatting entry parsed by Gson, holding an index, a format string, an app-side
 * format and a timestamp flag, each nullable so absent keys stay null.
 */
package com.garlero.riseliving.models.common

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Keep
open class DynamicTranslation : RealmObject(){

    @SerializedName("index")
    @Expose
    var index: Int? = null

    @SerializedName("format")
    @Expose
    var format: String? = null

    @SerializedName("is_time_stamp")
    @Expose
    var isTimeStamp: Boolean? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * Filled from the "format_app" key, kept apart from the plain "format" value.
     */
    @SerializedName("format_app")
    @Expose
    var appFormat: String? = null


}
