/*
 * Holds one visitor pass type read from JSON, mapping the numeric id to visitorPassType and the
 * name to visitorPassTypeLabel.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * There is no primary key, so Realm keeps each stored copy as its own row.
 */
open class AllowedVisitorPassType() : RealmObject() {
    @Expose
    @SerializedName("id")
    open var visitorPassType: Int? = null
        get() = field
        set(value) {
            field = value
        }

    @Expose
    @SerializedName("name")
    open var visitorPassTypeLabel: String? = null
        get() = field
        set(value) {
            field = value
        }
}
