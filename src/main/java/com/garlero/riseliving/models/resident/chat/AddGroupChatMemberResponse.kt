/*
 * Reply model whose msg text comes from JSON. Beside it, errorMessage, addedMember and
 * selectedMember have no Gson annotations.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UserContact

open class AddGroupChatMemberResponse {
    var errorMessage: String? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    var addedMember: UserContact? = null
    var selectedMember: ArrayList<String>? = null
}
