/*
 * A Realm object that also passes between screens as a Parcelable. writeToParcel puts the Gson
 * JSON of the record, then isSelected as 0 or 1, and the parcel constructor reads them back in
 * that same order. isSelected goes into the parcel separately because Gson skips it.
 */
package com.garlero.riseliving.models.resident.reservations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * One seating layout an amenity can be booked in: its name, how many people it holds and its
 * pictures. isSelected is the user's pick on the booking screen and is not sent.
 */
open class LayoutResponse() : RealmObject(), Parcelable {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("capacity")
    @Expose
    var capacity: Int? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @Ignore
    @Transient
    var isSelected: Boolean = false

    /**
     * Parses a second LayoutResponse from the JSON and copies its fields, because a constructor
     * cannot replace this; a null string makes Gson return null and leaves every field null.
     */
    constructor(parcel: Parcel) : this() {
        Gson().fromJson(parcel.readString(), LayoutResponse::class.java)?.let { copy ->
            id = copy.id
            name = copy.name
            capacity = copy.capacity
            images = copy.images
            isDeleted = copy.isDeleted
        }
        // Must follow readString, since a parcel is read in the order it was written.
        isSelected = parcel.readInt() == 1
    }

    /**
     * Holds only the fields Gson sees; isSelected is not in the result.
     */
    fun toJson(): String = Gson().toJson(this)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toJson())
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * 0 because nothing written into the parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LayoutResponse> {
        override fun createFromParcel(parcel: Parcel): LayoutResponse = LayoutResponse(parcel)
        override fun newArray(size: Int): Array<LayoutResponse?> = arrayOfNulls(size)
    }
}
