/*
 * Holds named integer request codes in one object, each a distinct value, so callers compare
 * against a name instead of repeating a bare number.
 */
package com.garlero.riseliving.requestcode

object RequestCodes {
    const val CHANGE_NAME_GROUP_CODE = 1
    const val PACKAGE_LIST_REQUEST_CODE = 1001
    const val VENDOR_SERVICE_BOOK = 1003
    const val ADD_PARTICIPANT = 1004
    const val ADD_ADMIN = 1005
    const val WORK_ORDER_REQUEST_CODE = 1006
    const val MESSAGE_LIST_REQUEST_CODE = 1007
    const val NON_CALENDER_AMENITY_BOOKED= 1008
    const val NEWS_FEED_DETAIL = 1009
    const val SELECT_PACKAGE_RESIDENT = 1010
    const val PACKAGE_SCAN_CODE = 1011
    const val MARKET_PLACE_DETAIL = 1012
    const val ADD_MARKET_PLACE = 1013
    const val ADD_GENERAL_NEWS = 1014
    const val EDIT_MARKET_PLACE = 1015
    const val LOGIN_SIGN_UP_REQUEST = 1022
    const val ADD_PARTICIPANTS_REQUEST = 1023
    const val RESERVATION_REQUEST_CODE = 1024
    const val PROFILE_UPDATE_REQUEST_CODE = 1025
    const val ADD_WO_REQUEST_CODE = 1028
    const val UPDATE_CART_PRODUCT = 1030
    /**
     * The values are not in numeric order and some numbers in the range are skipped, so check the
     * whole list before adding a code; two constants sharing a value could not be told apart.
     */
    const val EDIT_CONTENT = 1026
    const val ADD_CALENDAR_EVENT = 1029
    const val RESTART_CAMERA = 1027
}
