/*
 * Realm-stored marketplace category keyed by its JSON _id.
 */
package com.garlero.riseliving.models.common.community.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MarketPlaceCategoryResult() : RealmObject() {
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id:String =""


    @Expose
    @SerializedName("name")
    var name:String = ""

    var isSelected:Boolean = false


}
