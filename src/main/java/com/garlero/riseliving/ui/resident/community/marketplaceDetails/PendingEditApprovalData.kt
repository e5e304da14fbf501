/*
 * Realm-stored pending edit with content, title and images, which Gson reads from the JSON key
 * "images".
 */
package com.garlero.riseliving.ui.resident.community.marketplaceDetails

import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm model classes must be open so Realm can subclass them.
 */
open class PendingEditApprovalData(
    var content: String? = null,
    @SerializedName("images")
    var imageList: RealmList<Image>? = null,
    var title: String? = null
):RealmObject()
