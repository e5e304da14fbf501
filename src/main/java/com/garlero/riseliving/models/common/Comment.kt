/*
 * Holds one comment record as Gson reads it from JSON and Realm stores it on the device. Every
 * field is nullable, so a key missing from the payload leaves its field null instead of failing
 * the parse.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Comment : RealmObject() {
        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("comment")
        @Expose
        var comment: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        /**
         * The GroupComment and Image lists are nested objects, and Realm saves them as linked
         * records along with the Comment.
         */
        @SerializedName("group_comments")
        @Expose
        var groupComments: RealmList<GroupComment>? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("images")
        @Expose
        var images: RealmList<Image>? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("is_edited")
        @Expose
        var isEdited: Boolean? = null

        @SerializedName("news_id")
        @Expose
        var newsId: String? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        /**
         * Unlike newsId and unitsId, users_id is parsed into a nested UsersId object rather than a
         * plain string.
         */
        @SerializedName("users_id")
        @Expose
        var usersId: UsersId? = null

        @SerializedName("users_type_id")
        @Expose
        var usersTypeId: Int? = null
}
