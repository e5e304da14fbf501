package com.garlero.riseliving.utils

/** Intent keys of the guest screens. */
object Constant {
    const val GUEST_DETAILS = "guest_details"
    const val GUEST_EMAIL = "guest_email"
    const val GUEST_PHONE = "guest_phone"
    const val IS_EDIT = "is_edit"
    const val IS_FROM_UPCOMING = "is_from_upcoming"
    /** scheduling_type of a guest on specific dates (Constants.SCHEDULING_TYPE_SPECIFIC_DATE). */
    const val MULTIPLE_SCHEDULE_TYPE = 4
    const val PHOTO = "photo"
    const val REPEAT_DAYS = "repeat_days"
}
