/*
 * Holds one notification as the server sends it, with each field filled from the JSON key named in
 * its @SerializedName, plus values derived for display. The message key, dynamic characters and
 * translation keys are the inputs NotificationsFragment.getListItemMessage uses to build the
 * localized text.
 */
package com.garlero.riseliving.ui.resident.notifications.models

import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.utils.TimeUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

/**
 * One row of the notifications list. A row with showLoading set is the load-more placeholder.
 */
class NotificationsItem {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("message_key")
    var messageKey: String? = null

    @Expose
    @SerializedName("message_dynamic_chars")
    var messageDynamicChars: RealmList<String>? = null

    @Expose
    @SerializedName("dynamic_chars_translation_keys")
    var messageDynamicTranslationList: RealmList<DynamicTranslation>? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("users_id")
    var author: UsersId? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null

    @Expose
    @SerializedName("services_category_name")
    var serviceCategoryLabel: String? = null

    /**
     * Set to true on the list's placeholder row.
     */
    var showLoading: Boolean = false

    /**
     * Formatted from created on every read, so it always follows the current created value.
     */
    val date: String
        get() = TimeUtil.getFormattedTime(created)

    /**
     * False for a null or an empty label, so "" hides the category just as a missing label does.
     */
    val displayCategoryLabel: Boolean
        get() = !serviceCategoryLabel.isNullOrEmpty()
}
