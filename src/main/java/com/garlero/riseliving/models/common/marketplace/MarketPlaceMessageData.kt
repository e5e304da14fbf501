/*
 * One marketplace comment as a list shows it. It comes either from the server or from
 * setNewComment, which builds a local PENDING entry with a random post id, the current time and
 * the user's details. equals matches entries by either id, so list lookups find an entry through
 * whichever id it holds.
 */
package com.garlero.riseliving.models.common.marketplace

import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil

import java.util.UUID

class MarketPlaceMessageData {

    var userId: String? = null
    var username: String? = null
    var profileImage: String? = null
    var created: String? = null
    var commentId: String? = null
    var symbolsName: String? = null
    var commentMessage: String? = null
    var commentImagesList: ArrayList<String>? = null
    var imagesFilePathsList: ArrayList<String>? = null
    /**
     * Stays SUCCESS unless setNewComment switches it to PENDING.
     */
    var commentStatus : String = "SUCCESS"
    var commentPostUniqueId: String? = null
    /**
     * 0 unless setNewComment sets it to 2.
     */
    var viewType = 0
    var userType: String? = null


    /**
     * Two entries are equal when both hold the same non-empty commentId, or else the same
     * non-empty commentPostUniqueId. For example, an entry whose commentId is null still equals
     * one with a different commentId if their post ids match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != MarketPlaceMessageData::class.java) return false
        if (commentId != null || commentPostUniqueId != null) {
            val marketPlaceMessageData = other as MarketPlaceMessageData
            if (commentId != null && !commentId!!.isEmpty() && marketPlaceMessageData.commentId != null && marketPlaceMessageData.commentId!!.isNotEmpty() && commentId == marketPlaceMessageData.commentId) {
                return true
            }
            return if (commentPostUniqueId != null && !commentPostUniqueId!!.isEmpty() && marketPlaceMessageData.commentPostUniqueId != null && marketPlaceMessageData.commentPostUniqueId!!.isNotEmpty() && commentPostUniqueId == marketPlaceMessageData.commentPostUniqueId) {
                true
            } else false
        }
        return false
    }

    override fun hashCode(): Int {
        var hash = 3
        // Entries can match on either id, so every entry shares the same hash.
        return hash
    }

    /**
     * A null commentDetail or imageList leaves its field as it was. The image list is copied, so
     * the caller's later changes do not affect this entry. Each call draws a new UUID, which
     * changes the entry's identity for equals.
     */
    fun setNewComment(dataManager: DataManager, commentDetail: String?,imageList: ArrayList<String>?) {
        commentDetail?.let { this.commentMessage = commentDetail }
        imageList?.let { this.imagesFilePathsList = ArrayList(imageList) }
        commentPostUniqueId = UUID.randomUUID().toString()
        created = TimeUtil.msToServerFormat(System.currentTimeMillis())
        viewType = 2
        username = dataManager.userName
        profileImage = dataManager.avatar
        symbolsName = dataManager.symbolName
        commentStatus = "PENDING"
    }
}
