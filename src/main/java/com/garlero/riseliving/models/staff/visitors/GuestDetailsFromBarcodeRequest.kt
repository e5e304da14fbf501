/*
 * Request body that pairs a QR code string with a property id and a loggedinuserid value. Null
 * fields are left out of Gson's output by default.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestDetailsFromBarcodeRequest {

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("qr_code")
    @Expose
    var qrCode: String? = null

}
