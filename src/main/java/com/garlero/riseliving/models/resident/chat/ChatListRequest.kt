/*
 * Paging and chat fields written as JSON under page_number, per_page, skip_records, _id and
 * chat_type.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ChatListRequest {

   @SerializedName("page_number")
   @Expose
   var pageNumber: Int? = null

   @SerializedName("per_page")
   @Expose
   var perPage: Int? = null

   @SerializedName("skip_records")
   @Expose
   var skipRecords: Int? = null

   @SerializedName("_id")
   @Expose
   var chatId:String? = null

   @SerializedName("chat_type")
   @Expose
   var chatType: Int? = null

    /**
     * This flag is non-null and defaults to false, so unlike the nullable fields it is always
     * written, because Gson drops null fields by default.
     */
    @SerializedName("clear_notification")
    @Expose
    var clearNotification: Boolean = false
}
