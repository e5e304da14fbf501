/*
 * Groups bundle keys, request codes, visit-row field names and the access helpers' status and
 * event names into nested objects. Senders and receivers must use the same constant, because only
 * the string or number itself is matched.
 */
package com.garlero.riseliving.utils

/**
 * Keys, request codes and event names shared between screens (bundle and intent keys are matched
 * as exact strings).
 */
object Constants {
    const val ARG_KEY_MARKETPLACE_EDIT_DETAIL = "arg_key_marketplace_edit_detail"
    const val ARG_KEY_NEWSFEED_RESPONSE = "arg_key_newsfeed_response"
    const val ARG_PHOTO_LIST = "arg_photo_list"
    const val CATEGORY_ID = "category_id"
    const val CUSTOM_FIELDS = "custom_fields"
    const val EDITOR_TYPE = "editor_type"
    const val EDITOR_WORKORDER_DESCRIPTION = "editor_workorder_description"
    const val EDITOR_WORKORDER_ID = "editor_workorder_id"
    const val EXISTING_UNIT = "existing_unit"
    const val Edit = "edit"
    const val FROM = "from"
    const val IS_MEMBER = "is_member"
    const val IS_RESIDENT_FACING = "is_resident_facing"
    const val PROPERTY_ID = "property_id"
    const val SELECT_ASSIGNMENT_CATEGORY = "select_assignment_category"
    /**
     * This value is lowercase, so it does not equal ConstantStatus.SUCCESS, which is uppercase.
     */
    const val SUCCESS = "success"
    const val SelectedUnitAccessListOfRecentActivity = "selected_unit_access_list_of_recent_activity"
    const val WOKROER_TYPE = "workorder_type"
    const val isNewGuest = "is_new_guest"

    /** Results of the attachment source sheet. */
    const val TAKE_PHOTO_RESULT_CODE = 101
    /**
     * The two codes must stay distinct so that a result handler can tell a camera result from an
     * album result.
     */
    const val PHOTO_ALBUM_RESULT_CODE = 102

    object BundleParams {
        const val DATA = "data"
    }

    object DialogTags {
        const val DESCRIPTION = "description"
    }

    /** What changed in a visit row of the guest schedule. */
    object VisitInfoEvent {
        /**
         * Handlers compare against these values to learn which field of the row changed; each
         * string must stay unique within this group.
         */
        const val DaySwitch = "day_switch"
        const val WeekSwitch = "week_switch"
        const val StartDate = "start_date"
        const val EndDate = "end_date"
        const val SpecificDate = "specific_date"
        const val StartTime = "start_time"
        const val EndTime = "end_time"
        const val DeleteItem = "delete_item"
    }

    /** Status and event names that the access SDK helpers post. */
    object ConstantValues {
        /**
         * These statuses are uppercase, unlike the lowercase SUCCESS key above, so the two sets
         * never compare equal.
         */
        object ConstantStatus {
            const val SUCCESS = "SUCCESS"
            const val FAILURE = "FAILURE"
        }

        /**
         * Each event's value is the same text as its constant name. SCHLAGE_CONFIG_INFO is the
         * only one besides UPDATE_ACCESS that has no EVENT_ prefix.
         */
        object ConstantEvent {
            const val UPDATE_ACCESS = "UPDATE_ACCESS"
            const val EVENT_SDK_INIT_COMPLETED = "EVENT_SDK_INIT_COMPLETED"
            const val SCHLAGE_CONFIG_INFO = "SCHLAGE_CONFIG_INFO"
            const val EVENT_SCHLAGE_CREDENTIALS_GENERATED = "EVENT_SCHLAGE_CREDENTIALS_GENERATED"
            const val EVENT_SCHLAGE_ENROLLED = "EVENT_SCHLAGE_ENROLLED"
            const val EVENT_SCHLAGE_RIGHTS_FETCHED = "EVENT_SCHLAGE_RIGHTS_FETCHED"
            const val EVENT_SCHLAGE_PAYLOAD_FETCHED = "EVENT_SCHLAGE_PAYLOAD_FETCHED"
        }
    }
}
