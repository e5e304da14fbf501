/*
 * Maps one amenity record from JSON onto a Realm-stored object, so one instance can be parsed by
 * Gson and then saved locally. Every property is nullable and defaults to null, so a key missing
 * from the payload leaves its property null instead of failing the parse. The class stays open
 * with a no-argument constructor, as Realm needs.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AmenityNonCalendarItem: RealmObject() {

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("disclaimer")
    @Expose
    var disclaimer: String? = null

    @SerializedName("disclaimer_pdf_path")
    @Expose
    var disclaimerPdfPath: String? = null

    /**
     * Realm primary key, so records sharing a server id map to one stored row; Realm allows a null
     * key on only one object.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("is_available")
    @Expose
    var isAvailable: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    /**
     * Holds only the raw count; its unit arrives separately as a string in maxTimeReservationType,
     * and nothing here combines the two.
     */
    @SerializedName("max_time_reservation")
    @Expose
    var maxTimeReservation: Int? = null

    @SerializedName("max_time_reservation_type")
    @Expose
    var maxTimeReservationType: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("property_reservation_id")
    @Expose
    var propertyReservationId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

}
