/*
 * Realm-stored link to a property, compared by propertyId: two instances are equal only when this
 * one's propertyId is non-null and matches the other's.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class AssociatedProperty : RealmObject(){
    
    @SerializedName("property")
    @Expose
    var property: PropertyStaff? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    
    var isSelected: Boolean = true

    override fun equals(other: Any?): Boolean {
        // A null propertyId makes the object unequal even to itself.
        return if (other is AssociatedProperty && propertyId != null) {
            val otherId = (other as AssociatedProperty).propertyId
            propertyId == otherId
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = 3
        if (propertyId != null) {
            // Null ids hash to 3, and an id with hash h hashes to h + 21, so equal objects, which
            // share an id, share a hash.
            result = propertyId.hashCode() + 21
        }
        return result
    }
}
