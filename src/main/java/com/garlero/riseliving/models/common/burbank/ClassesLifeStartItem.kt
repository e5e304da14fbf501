/*
 * Holds one class entry parsed from JSON and persists it in Realm, keyed by ID; it is
 * Serializable, so it can be passed whole between components.
 */
package com.garlero.riseliving.models.common.burbank

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * Realm needs the class open and a no-argument constructor so it can build managed subclasses.
 */
open class ClassesLifeStartItem() : RealmObject(), Serializable {
    /**
     * Unique Realm primary key mapped from the JSON "ID" key; being nullable, it may be unset
     * before it is saved.
     */
    @Expose
    @SerializedName("ID")
    @PrimaryKey
    var ID: Int? = null

    @Expose
    @SerializedName("Message")
    var Message: String? = null

    @Expose
    @SerializedName("AvailableSlots")
    var availableSlots: Int? = null

    @Expose
    @SerializedName("Description")
    var description: String? = null

    /**
     * Start and Finish arrive as raw strings, and nothing here parses them.
     */
    @Expose
    @SerializedName("Finish")
    var finish: String? = null

    @Expose
    @SerializedName("ImageUrl")
    var imageUrl: String? = null

    @Expose
    @SerializedName("Instructor")
    var instructor: String? = null

    @Expose
    @SerializedName("IsEnrolled")
    var isEnrolled: Boolean? = null

    @Expose
    @SerializedName("Location")
    var location: String? = null

    @Expose
    @SerializedName("Name")
    var name: String? = null

    @Expose
    @SerializedName("Slots")
    var slots: Int? = null

    @Expose
    @SerializedName("Start")
    var start: String? = null
}
