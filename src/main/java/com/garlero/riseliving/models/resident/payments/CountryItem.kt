/*
 * Country record read from JSON by Gson and cached as a Realm object keyed on "_id". All
 * parameters default to null, which gives the no-argument constructor Realm requires. The class is
 * open so Realm can subclass it.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The Boolean flags are nullable, so a missing key leaves them null rather than false.
 */
open class CountryItem(@SerializedName("_id")
                       @Expose
                       @PrimaryKey
                       var id: String? = null,
                       @SerializedName("name")
                       @Expose
                       var name: String? = null,
                       @SerializedName("code")
                       @Expose
                       var code: String? = null,
                       @SerializedName("created")
                       @Expose
                       var created: String? = null,
                       @SerializedName("status")
                       @Expose
                       var status: Boolean? = null,
                       @SerializedName("is_deleted")
                       @Expose
                       var isDeleted: Boolean? = null
) : RealmObject()
