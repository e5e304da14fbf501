/*
 * Holds one message's sender names, text, time and optional image, bitmap, URI and document
 * attachments, and derives a display name and initials from the two names.
 */
package com.garlero.riseliving.ui.resident.community.marketplaceDetails

import android.graphics.Bitmap
import android.net.Uri

data class Message(
    var firstName: String,
    var lastName: String,
    var message: String,
    var time: String,
    var avatar: String = "",
    var user_type: String,
    var userColor: String,
    var dateVisible: Boolean = false,
    var imageList: ArrayList<String>? = null,
    var bitmapList: ArrayList<Bitmap>? = null,
    var imageListUri: ArrayList<Uri>? = null,
    var isSignatureAdded: Boolean = false,
    var isBackground: Boolean = true,
    var documentUri: Uri? = null,
    var documentUrl : String? = null
) {
    /**
     * A space is added only when lastName is non-empty: "Ana"+"Lee" gives "Ana Lee", while
     * "Ana"+"" gives "Ana".
     */
    val userDisplayName: String
        get() = "$firstName${if (lastName.isEmpty()) "" else " $lastName"}"
    /**
     * Takes the first letter of each name: "Ana"+"Lee" gives "AL". take(1) on an empty name adds
     * nothing.
     */
    val symbolName: String get() = "${firstName.take(1)}${if(lastName.isEmpty()) "" else lastName.take(1)}"
}
