/*
 * Holds one property contact that Gson fills from the JSON keys named in SerializedName, and every
 * field stays null when its key is absent. The two helpers at the end decide whether the phone
 * number and the email may be shown.
 */
package com.garlero.riseliving.ui.resident.contacts.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertyContact {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("subtitle")
    @Expose
    var subTitle: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImage: String? = null

    @SerializedName("contact")
    @Expose
    var contact: String? = null

    @SerializedName("display_contact")
    @Expose
    var displayContact: Boolean? = null

    @SerializedName("contact_email")
    @Expose
    var contactEmail: String? = null

    @SerializedName("cc")
    @Expose
    var ccEmailList: ArrayList<String>? = null

    @SerializedName("display_email")
    @Expose
    var displayEmail: Boolean? = null

    /**
     * A null or false flag hides the number, and so does a null or empty contact value.
     */
    fun isContactDisplayable() = displayContact == true && contact.isNullOrEmpty().not()

    fun isEmailDisplayable() = displayEmail == true && contactEmail.isNullOrEmpty().not()
}
