/*
 * Image record that Realm stores and Gson maps, keyed by its url, so two records with one url
 * cannot coexist in a Realm.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AmenityImage: RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("url")
    var url: String? = null
}
