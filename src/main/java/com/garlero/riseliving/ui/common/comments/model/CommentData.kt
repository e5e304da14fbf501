/*
 * The class is both the Gson model of a server comment and a Realm row keyed by commentId, and the
 * fields without @Expose carry the local posting state. A comment typed on this device is filled
 * by setNewComment with local file paths, a fresh unique id and the user's profile, and it may
 * later be marked FAILED. It is matched to the server's copy through equals, which accepts either
 * id.
 */
package com.garlero.riseliving.ui.common.comments.model

import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.ResidentId
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * One comment of a thread. Rows posted from this device start PENDING with a random
 * commentPostUniqueId, which the post response carries back.
 */
open class CommentData : RealmObject() {

    /**
     * This is the Realm primary key, yet setNewComment leaves it null, so a locally created
     * comment has no commentId until the server's copy supplies one.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var commentId: String? = null

    @Expose
    @SerializedName("user_id")
    var commentOwnerUserId: String? = null

    @Expose
    @SerializedName("comment")
    var commentMessage: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("images")
    var commentImagesList: RealmList<Image>? = null

    @Expose
    @SerializedName("users_id")
    var commentOwnerUser: ResidentId? = null

    @Expose
    @SerializedName("documents")
    var commentDocumentsList: RealmList<Document>? = null

    @Expose
    @SerializedName("is_background")
    var isBackground: Boolean = true

    @Expose
    @SerializedName("message_key")
    var messageKey: String? = null

    @Expose
    @SerializedName("message_dynamic_chars")
    var messageDynamicChars: RealmList<String>? = null

    @Expose
    @SerializedName("dynamic_chars_translation_keys")
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    var showLoading: Boolean = false

    var commentPostUniqueId: String? = null

    /**
     * This defaults to SUCCESS, so rows loaded from the server need no status; setNewComment and
     * setStatusFailed change it.
     */
    var commentStatus: String? = "SUCCESS"

    var commentImagesFilePathsList: RealmList<String>? = null

    var commentDocumentFilePathsList: RealmList<String>? = null

    /**
     * Prepares a locally created comment: PENDING, stamped now, shown under the signed-in user.
     */
    fun setNewComment(
        dataManager: DataManager,
        commentDetail: String?,
        imageList: ArrayList<String>?,
        documentList: ArrayList<String>?
    ) {
        commentDetail?.let { commentMessage = it }
        // The paths are copied into a new RealmList; a null argument leaves any earlier paths in
        // place.
        imageList?.let { commentImagesFilePathsList = RealmList<String>().apply { addAll(it) } }
        documentList?.let { commentDocumentFilePathsList = RealmList<String>().apply { addAll(it) } }
        // A fresh random id is made on each call, and this id lets equals match the row before it
        // has a commentId.
        commentPostUniqueId = UUID.randomUUID().toString()
        created = TimeUtil.msToServerFormat(System.currentTimeMillis())
        commentOwnerUserId = dataManager.userId
        commentOwnerUser = ResidentId().apply {
            id = dataManager.userId
            firstname = dataManager.firstName
            lastname = dataManager.lastName
            profileImg = dataManager.avatar
        }
        commentStatus = "PENDING"
    }

    fun setStatusFailed() {
        commentStatus = "FAILED"
    }

    /**
     * Two comments match on a shared non-empty commentId, or else on a shared non-empty
     * commentPostUniqueId.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CommentData) return false
        // For example, a PENDING local row with no commentId skips this check. It then equals a
        // server copy that carries a new commentId and the same commentPostUniqueId, through the
        // second check.
        if (!commentId.isNullOrEmpty() && commentId == other.commentId) return true
        return !commentPostUniqueId.isNullOrEmpty() && commentPostUniqueId == other.commentPostUniqueId
    }

    override fun hashCode(): Int {
        // equals may match on either id alone, so the hash can rest on neither of them
        return 3
    }
}
