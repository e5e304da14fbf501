package com.garlero.riseliving.models.resident.visitors

/**
 * One guest of a bulk list as edited in EditValidGuestFragment. OldApiRepository sends it as an
 * UpdateGuestDataRequest (guestIdsList goes out as the list's existing bulk ids).
 */
class AddSingleGuestRequest {
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var phoneNumberCountryCode: String? = null
    var email: String? = null
    var guestId: String? = null
    var guestIdsList: ArrayList<String> = ArrayList()
    var resident_id: String? = null
}
