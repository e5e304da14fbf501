/*
 * Charge code stored in Realm and read from JSON; "_id" is its primary key, so an upsert with an
 * existing id updates that row.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChargeCodeId(
        @SerializedName("_id")
        @Expose
        @PrimaryKey
        var id: String? = null,
        @SerializedName("code")
        @Expose
        var code: String? = null
) : RealmObject()
