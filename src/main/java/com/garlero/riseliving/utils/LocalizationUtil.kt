/*
 * Turns a message key plus its list of dynamic values into a localized string from the app's
 * resources. Each builder first hands the dynamic values and translations to
 * Utils.fetchUpdatedDynamicChars, then lowercases the key with LocaleHelper's locale and matches
 * it against the keys it knows. A matched key is formatted only when the dynamic list holds
 * exactly as many values as its string has placeholders. Otherwise, and for any unknown or null
 * key, the caller's defaultMessage is returned unchanged. isMessageDynamicCharExist is the size
 * check that the branches share.
 */
package com.garlero.riseliving.utils

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.DynamicTranslation
import io.realm.RealmList

object LocalizationUtil {
    @JvmStatic
    fun isMessageDynamicCharExist(dynamicChars: RealmList<*>?, maxCount: Int): Boolean {
        return dynamicChars?.size in 1..maxCount
    }

    fun getAddEditAssignmentMessage(
        context: Context?,
        key: String?,
        defaultMessage: String?,
        dynamicChars: RealmList<String>?,
        dynamicTranslations: RealmList<DynamicTranslation>?
    ): String? {
        // Runs before the key is matched, so the size checks and get calls below read dynamicChars
        // as it stands after this call.
        Utils.fetchUpdatedDynamicChars(dynamicChars, dynamicTranslations)
        // Lowercasing makes the key match case-insensitive, and a null key skips every branch and
        // reaches else. When context is null, each resource branch yields null rather than
        // defaultMessage.
        return when (key?.lowercase(LocaleHelper.getLocale())) {
            "assignments_added_full_name_message" -> {
                // With maxCount 1 this needs exactly one value, which fills the single
                // placeholder. An empty list or one with two or more values returns
                // defaultMessage.
                if (isMessageDynamicCharExist(dynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.assignments_added_full_name_message,
                        dynamicChars?.get(0)
                    )
                } else {
                    defaultMessage
                }
            }

            "assignments_edited_full_name_message" -> {
                if (isMessageDynamicCharExist(dynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.assignments_edited_full_name_message,
                        dynamicChars?.get(0)
                    )
                } else {
                    defaultMessage
                }
            }

            else -> {
                // Keys not handled here return the caller's fallback text as given.
                defaultMessage
            }
        }
    }

    /**
     * Builds chat list preview text from a system-message key. It follows the same refresh,
     * lowercase-match and exact-count rules as getAddEditAssignmentMessage, but over a larger set
     * of keys, some taking one value and some two.
     */
    fun getChatListItemMessage(
        context: Context?,
        key: String?,
        defaultMessage: String?,
        dynamicChars: RealmList<String>?,
        dynamicTranslations: RealmList<DynamicTranslation>?
    ): String? {
        Utils.fetchUpdatedDynamicChars(dynamicChars, dynamicTranslations)
        return when (key?.lowercase(LocaleHelper.getLocale())) {
            "messages_group_created" -> {
                if (isMessageDynamicCharExist(dynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.messages_group_created,
                        dynamicChars?.get(0)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_sent_image_text" -> {
                if (isMessageDynamicCharExist(dynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.messages_sent_image_text,
                        dynamicChars?.get(0)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_you_are_added_to_a_group_name" -> {
                if (isMessageDynamicCharExist(dynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.messages_you_are_added_to_a_group_name,
                        dynamicChars?.get(0)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_you_are_added_to_a_group" -> {
                // This key has no placeholder, so the dynamic list is neither checked nor used,
                // and defaultMessage is never returned for it; a null context gives null.
                context?.resources?.getString(R.string.messages_you_are_added_to_a_group)
            }

            "messages_participant_removed_from_admin" -> {
                // The range check alone would also accept one value, so the extra size == 2 test
                // makes the branch need exactly two, filled into the placeholders in list order. A
                // single value returns defaultMessage.
                if (isMessageDynamicCharExist(dynamicChars, 2) && dynamicChars?.size == 2) {
                    context?.resources?.getString(
                        R.string.messages_participant_removed_from_admin,
                        dynamicChars?.get(0), dynamicChars?.get(1)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_made_you_admin_of_a_group" -> {
                if (isMessageDynamicCharExist(dynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.messages_made_you_admin_of_a_group,
                        dynamicChars?.get(0)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_removed_you" -> {
                if (isMessageDynamicCharExist(dynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.messages_removed_you,
                        dynamicChars?.get(0)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_participant_left" -> {
                if (isMessageDynamicCharExist(dynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.messages_participant_left,
                        dynamicChars?.get(0)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_group_admin_updated" -> {
                if (isMessageDynamicCharExist(dynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.messages_group_admin_updated,
                        dynamicChars?.get(0)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_group_delete" -> {
                // Like the added-to-a-group key, this one has no placeholder and ignores the
                // dynamic list.
                context?.resources?.getString(R.string.messages_group_delete)
            }

            "messages_you_are_added_to_group" -> {
                // Two-value key, with the same exactly-two rule as the admin-removal branch.
                if (isMessageDynamicCharExist(dynamicChars, 2) && dynamicChars?.size == 2) {
                    context?.resources?.getString(
                        R.string.messages_you_are_added_to_group,
                        dynamicChars?.get(0), dynamicChars?.get(1)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_group_member_updated" -> {
                if (isMessageDynamicCharExist(dynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.messages_group_member_updated,
                        dynamicChars?.get(0)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_removed_participant" -> {
                if (isMessageDynamicCharExist(dynamicChars, 2) && dynamicChars?.size == 2) {
                    context?.resources?.getString(
                        R.string.messages_removed_participant,
                        dynamicChars?.get(0), dynamicChars?.get(1)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_created" -> {
                if (isMessageDynamicCharExist(dynamicChars, 1)) {
                    context?.resources?.getString(
                        R.string.messages_created,
                        dynamicChars?.get(0)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_remove_member_from_group" -> {
                if (isMessageDynamicCharExist(dynamicChars, 2) && dynamicChars?.size == 2) {
                    context?.resources?.getString(
                        R.string.messages_remove_member_from_group,
                        dynamicChars?.get(0), dynamicChars?.get(1)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_made_you_admin_of_group" -> {
                if (isMessageDynamicCharExist(dynamicChars, 2) && dynamicChars?.size == 2) {
                    context?.resources?.getString(
                        R.string.messages_made_you_admin_of_group,
                        dynamicChars?.get(0), dynamicChars?.get(1)
                    )
                } else {
                    defaultMessage
                }
            }

            "messages_made_you_admin_of_a_group_name" -> {
                // Unlike messages_made_you_admin_of_a_group, which takes one value, this key needs
                // exactly two.
                if (isMessageDynamicCharExist(dynamicChars, 2) && dynamicChars?.size == 2) {
                    context?.resources?.getString(
                        R.string.messages_made_you_admin_of_a_group_name,
                        dynamicChars?.get(0), dynamicChars?.get(1)
                    )
                } else {
                    defaultMessage
                }
            }

            else -> {
                // Any other key, and a null key, returns defaultMessage as given.
                defaultMessage
            }
        }
    }

}
