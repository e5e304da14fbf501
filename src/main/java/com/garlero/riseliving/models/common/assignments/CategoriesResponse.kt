/*
 * Maps a categories reply whose list arrives under results into data. errorMessage has no
 * annotations and is set outside JSON parsing.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

open class CategoriesResponse {

    @SerializedName("results")
    @Expose
     var data: List<Datum>? = null
    var errorMessage: String? = null

    inner class Datum {
        @SerializedName("_id")
        @Expose
        var id: String? = null
        @SerializedName("custom_fields")
        @Expose
        var customFields: RealmList<CustomField>? = null
         @SerializedName("name")
        @Expose
         var name: String? = null
         /**
          * Defaults to true, so an entry without is_resident_facing counts as resident facing.
          */
         @SerializedName("is_resident_facing")
        @Expose
         var isResidentFacing: Boolean = true


    }

}
