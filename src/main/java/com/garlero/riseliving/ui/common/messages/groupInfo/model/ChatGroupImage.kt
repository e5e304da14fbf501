/*
 * Holds one group picture listed in ChatDetail.chatGroupImage: its URL, and an id read from "_id"
 * that serves as the Realm primary key.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey

open class ChatGroupImage {
    @SerializedName("url")
    @Expose
    var imageUrl: String? = null

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var chatGroupImageId: String? = null

}
