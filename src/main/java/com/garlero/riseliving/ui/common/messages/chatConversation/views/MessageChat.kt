/*
 * Holds one chat message's display data: text, sender details, visibility flags, a view type and
 * optional image lists held as strings, bitmaps or file paths.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.graphics.Bitmap

data class MessageChat(
    var username: String,
    var message: String,
    var time: String,
    var avatar: String = "",
    var userType: String,
    var symbolsName: String,
    var userColor: String,
    var viewType: Int,
    var id: String = "",
    var dateVisible: Boolean,
    var nameVisible: Boolean,
    var userId: String,
    var ivProfileVisible: Boolean,
    var imageList: ArrayList<String>? = null,
    var bitmapList: ArrayList<Bitmap>? = null,
    var imagesFilePathsList: ArrayList<String>? = null,
    var messagePostUniqueId: String = ""
) {
    /**
     * Fills every field with an empty string, 0, false or null, so an instance can be created
     * first and filled in later through its mutable properties.
     */
    constructor() : this("", "", "", "", "", "", "", 0, "", false, false, "", false, null, null, null, "")
}
