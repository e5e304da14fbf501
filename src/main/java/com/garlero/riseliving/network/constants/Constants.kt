/*
 * Holds the app's shared fixed values in one Kotlin object: intent, bundle and preference keys,
 * JSON and header names, server addresses, numeric status codes, regular expressions, and a few
 * resource ids and lists. None of it runs logic; other code compares against these values or uses
 * them as keys, so each value must match exactly, in case and spelling, what the other side writes
 * or reads. Most members are const val, which the compiler copies into every caller, so a changed
 * value only reaches callers that are rebuilt. The lists, arrays and @JvmField resource ids are
 * ordinary fields that the whole process shares. Several constants hold equal text under different
 * names, and several integer families reuse the same numbers with different meanings, so a value
 * is only meaningful beside the family it came from.
 */
package com.garlero.riseliving.network.constants

import androidx.annotation.StringDef
import com.garlero.riseliving.R

/**
 * Constants
 * The class use for define constants which are used in whole application.
 * This class containing immutable/always unchanged data i.e. mostly String,int, final response code.
 */
object Constants {

    /**
     * These three are keys, not flags: the names say ADD_NEW_ITEM, but what travels is the text
     * "is_add_new_item", and the writing and reading sides must use the same constant or the same
     * exact text.
     */
    const val ADD_NEW_ITEM = "is_add_new_item"
    const val DELETE_ITEM = "is_delete_item"
    const val USER_ITEM = "item"

    /**
     * Both are 24-character ids compared as plain strings. COUNT_MANAGEMENT holds the same text as
     * SERVICE_TASK_MANAGER further down, so either constant matches the other in an equality test.
     */
    const val COUNT_RESIDENT = "578737d961f925afa18240c3"
    const val COUNT_MANAGEMENT = "578737b261f925afa18240c2"

    const val SERVICE_PM_WORKORDER = "5a1bd5b322af8403cf6e9245"

    const val LOGOUT_ACTION = "logout"
    /**
     * BASE_URL is only the key "base_url" under which an address is kept, not an address itself;
     * the addresses are the *_SERVER_URL values below.
     */
    const val BASE_URL = "base_url"
    /**
     * Ten items per page is the general default; EVENT_ATTENDING_USERS_DEFAULT_PAGE_LIMIT further
     * down uses 20, and PER_PAGE_200 uses 200.
     */
    const val DEFAULT_PAGE_LIMIT = 10
    /**
     * NULL is the Int 0, not Kotlin null, and NULL_STRING further down is the four-letter text
     * "null"; none of the three equals another, so a check against one misses the other two.
     */
    const val NULL = 0

    const val EMPTY = ""
    /**
     * Display placeholders: NOT_AVAILABLE is three characters with a slash and NEGATIVE a single
     * hyphen, so code that tests for a missing value must compare against the one that was
     * actually shown.
     */
    const val NOT_AVAILABLE = "N/A"
    const val NEGATIVE = "-"
    const val DATA = "data"
    const val BODY = "body"
    const val APP_TYPE_LIVING = "living"
    const val APP_TYPE_OFFICE = "office"
    const val APP_TYPE_RISE_NATIVE = "rise_native"
    const val IMAGE_LIST = "list"
    const val LIKE_COUNT = "likes_count"

    /**
     * Server URLs
     */
    const val PROD_SERVER_URL = "https://app.propertyhub.example/"
    /**
     * Each server address here starts with the https scheme and ends with a slash, so a relative
     * path without a leading slash joins it with exactly one separator.
     */
    const val PROD_HA_SERVER_URL = "https://prod-ha.propertyhub.example/"
    const val NON_PROD_HA_SERVER_URL = "https://non-prod-ha.propertyhub.example/"
    const val PORTAL_SERVER_URL = "https://portal.propertyhub.example/"
    const val DEV_SERVER_URL = "https://dev.propertyhub.example/"
    const val SECURE_PORTAL_SERVER_URL = "https://secureportal.propertyhub.example/"
    const val PRE_PROD_SERVER_URL = "https://preprod.propertyhub.example/"
    const val STAGING_SERVER_URL = "https://staging.propertyhub.example/"
    /**
     * Prefixing the https scheme and "://" to this value gives exactly PROD_SERVER_URL, so it is
     * useful where the scheme is handled apart, as with URI_SCHEME_HTTPS.
     */
    const val PROD_SERVER_WITHOUT_HTTPS_URL = "app.propertyhub.example/"
    /**
     * The numbered staging hosts run from 2 to 35 with no gaps, and the unnumbered
     * STAGING_SERVER_URL above fills the first place; a new one would take 36 and keep the same
     * host and slash pattern.
     */
    const val STAGING2_SERVER_URL = "https://staging2.propertyhub.example/"
    const val STAGING3_SERVER_URL = "https://staging3.propertyhub.example/"
    const val STAGING4_SERVER_URL = "https://staging4.propertyhub.example/"
    const val STAGING5_SERVER_URL = "https://staging5.propertyhub.example/"
    const val STAGING6_SERVER_URL = "https://staging6.propertyhub.example/"
    const val STAGING7_SERVER_URL = "https://staging7.propertyhub.example/"
    const val STAGING8_SERVER_URL = "https://staging8.propertyhub.example/"
    const val STAGING9_SERVER_URL = "https://staging9.propertyhub.example/"
    const val STAGING10_SERVER_URL = "https://staging10.propertyhub.example/"
    const val STAGING11_SERVER_URL = "https://staging11.propertyhub.example/"
    const val STAGING12_SERVER_URL = "https://staging12.propertyhub.example/"
    const val STAGING13_SERVER_URL = "https://staging13.propertyhub.example/"
    const val STAGING14_SERVER_URL = "https://staging14.propertyhub.example/"
    const val STAGING15_SERVER_URL = "https://staging15.propertyhub.example/"
    const val STAGING16_SERVER_URL = "https://staging16.propertyhub.example/"
    const val STAGING17_SERVER_URL = "https://staging17.propertyhub.example/"
    const val STAGING18_SERVER_URL = "https://staging18.propertyhub.example/"
    const val STAGING19_SERVER_URL = "https://staging19.propertyhub.example/"
    const val STAGING20_SERVER_URL = "https://staging20.propertyhub.example/"
    const val STAGING21_SERVER_URL = "https://staging21.propertyhub.example/"
    const val STAGING22_SERVER_URL = "https://staging22.propertyhub.example/"
    const val STAGING23_SERVER_URL = "https://staging23.propertyhub.example/"
    const val STAGING24_SERVER_URL = "https://staging24.propertyhub.example/"
    const val STAGING25_SERVER_URL = "https://staging25.propertyhub.example/"
    const val STAGING26_SERVER_URL = "https://staging26.propertyhub.example/"
    const val STAGING27_SERVER_URL = "https://staging27.propertyhub.example/"
    const val STAGING28_SERVER_URL = "https://staging28.propertyhub.example/"
    const val STAGING29_SERVER_URL = "https://staging29.propertyhub.example/"
    const val STAGING30_SERVER_URL = "https://staging30.propertyhub.example/"
    const val STAGING31_SERVER_URL = "https://staging31.propertyhub.example/"
    const val STAGING32_SERVER_URL = "https://staging32.propertyhub.example/"
    const val STAGING33_SERVER_URL = "https://staging33.propertyhub.example/"
    const val STAGING34_SERVER_URL = "https://staging34.propertyhub.example/"
    const val STAGING35_SERVER_URL = "https://staging35.propertyhub.example/"

    /**
     * URI Scheme
     */
    const val URI_SCHEME_HTTPS = "https"

    /**
     * Production Flavor
     */
    const val PROD = "prod"
    /**
     * The flavor values are lower-case words without separators; "nonprod" has no hyphen, so a
     * check written with one would never match.
     */
    const val NON_PROD = "nonprod"
    const val RISE = "rise"

    /**
     * Device Type
     */
    const val ANDROID = "android"

    /**
     * Sub-Domain Details
     */
    const val SUBDOMAIN_PREFIX = "https://"
    /**
     * SUBDOMAIN_PREFIX, then a subdomain, then SUBDOMAIN_SUFFIX give an address with the same
     * shape as the fixed server addresses above, including the trailing slash.
     */
    const val SUBDOMAIN_SUFFIX = ".propertyhub.example/"
    /**
     * RISE_BUILDING_HOST is SUBDOMAIN_SUFFIX without its trailing slash, which suits tests against
     * a bare host name, since a host taken from a parsed URI never ends in a slash.
     */
    const val RISE_BUILDING_HOST = ".propertyhub.example"
    /**
     * DOMAIN_KEY includes its equals sign, so in text holding it the value starts exactly seven
     * characters after the match.
     */
    const val DOMAIN_KEY = "domain="

    /**
     * Header keys and values
     */
    const val X_XSRF_TOKEN_HEADER = "X-XSRF-TOKEN"
    /**
     * XSRF_TOKEN names the cookie and the header constant above names the request header; they
     * differ only by the leading "X-". In the usual double-submit scheme, the cookie's value is
     * sent back unchanged under the header name.
     */
    const val XSRF_TOKEN = "XSRF-TOKEN"
    /**
     * CONTENT_TYPE is the header name in lower case, and the constant after it is its JSON value;
     * HTTP header names ignore case, so the lower-case form matches "Content-Type".
     */
    const val CONTENT_TYPE = "content-type"
    const val CONTENT_TPYE = "application/json"
    const val CONTENT_ENCODING = "content-encoding"
    const val CONTENT_UTF_8 = "utf-8"
    /**
     * PROPERTY_ID holds the same text as USER_PROPERTY_ID_EXTRA further down, so the two can be
     * used for each other wherever the "property_id" key is read.
     */
    const val CARRIER = "carrier"
    const val PROPERTY_ID = "property_id"

    /**
     * Server Constants
     */
    const val NULL_STRING = "null"
    const val TYPE = "type"

    /**
     * Login and signup Key
     */
    const val SIGNUP_MODE = "signup"
    /**
     * MODE_SIGNUP is "signUp" and SIGNUP_MODE is "signup". String equality in Kotlin is
     * case-sensitive, so the two never compare equal, and each side must use the same one.
     */
    const val MODE_LOGIN = "login"
    const val MODE_SIGNUP = "signUp"
    /**
     * OpenID scope values are space-separated lists. SCOPE_SIGNUP swaps "email" for the token held
     * in SIGNUP_SUCCESS_TEXT, so a change to that token needs the same change here.
     */
    const val SCOPE_LOGIN = "openid profile email"
    const val SCOPE_SIGNUP = "openid profile signup_success_text"
    const val SIGNUP_SUCCESS_TEXT = "signup_success_text"
    /**
     * These are identifiers that arrive as text, matched by exact, lower-case, underscored
     * spelling rather than by any number.
     */
    const val SELF_SIGNUP_DISABLED = "self_signup_disabled"
    const val SERVER_ERROR = "server_error"
    /**
     * SHORT_URL_ENDPOINT has no leading slash. Joined to one of the slash-ending server addresses
     * it gives one separator, whereas the API paths further down begin with a slash of their own.
     */
    const val SHORT_URL_ENDPOINT = "short/"

    /**
     * Font values are asset file names with their extensions, mixing .ttf and .otf, and one uses
     * camel case. Asset paths are case-sensitive, so each must match the packaged file exactly.
     */
    const val FONT_ROBOTO_REGULAR = "roboto_regular.ttf"
    const val FONT_SFUI_DISPLAY_BOLD = "sfui_display_bold.otf"
    const val FONT_SFUI_DISPLAY_MEDIUM = "sfui_display_medium.otf"
    const val FONT_SF_PRO_TEXT_SEMIBOLD = "SFProTextSemibold.otf"
    const val FONT_SF_PRO_DISPLAY_LIGHT = "sf_pro_display_light.otf"
    const val FONT_SF_PRO_DISPLAY_REGULAR = "sf_pro_display_regular.ttf"
    const val FONT_SF_PRO_DISPLAY_SEMIBOLD = "sf_pro_display_semibold.otf"
    const val FONT_SF_PRO_TEXT_MEDIUM = "sf_pro_text_medium.ttf"

    /**
     * Account
     */
    const val ACCOUNT_CONCIERGE = "account_concierge"
    const val ACCOUNT_PAYMENTS = "account_payments"

    /**
     * Token Expires
     */
    const val AUTH_TOKEN_EXPIRES_AT = "auth_token_expires_at"
    /**
     * These give the standard 403 and 401 statuses an app-level meaning, so a check written
     * against either one fires for every response with that status, whatever the server's reason.
     */
    const val BEARER_TOKEN_EXPIRED_ERROR_CODE = 403
    const val NO_COOKIES_FOUND_ERROR_CODE = 401
    const val RESPONSE_ERROR_CODE_SUCCESS = 200
    const val RESPONSE_ERROR_CODE_FAILURE = 400
    const val ERROR_CODE_422 = 422
    /**
     * A plain Array rather than a const, so membership is tested with in or contains. It holds
     * 400, 401, 403 and 404 but not 422 or 200, and because arrays are mutable, writing an element
     * would change it for every reader.
     */
    val RESPONSE_ERROR_CODE_LIST = arrayOf(400, 401, 403, 404)
    /**
     * Text error identifiers, compared exactly; they are separate from the numeric codes above and
     * can come with any HTTP status.
     */
    const val FORCE_PASSWORD_RESET = "force_password_reset"
    const val INCORRECT_APP = "incorrect_app"
    const val USER_NOT_FOUND = "user_not_found"
    /**
     * Compared as exact strings: the three language values are two-letter codes, while
     * PSEUDO_LOCAL joins its parts with an underscore and DUTCH_LOCAL with a hyphen. Normalizing
     * separators in one place would stop the others from matching.
     */
    const val LANGUAGE_ENGLISH = "en"
    const val LANGUAGE_CANADIAN_FRENCH = "ca"
    const val LANGUAGE_MEXICAN_SPANISH = "es"
    const val PSEUDO_LOCAL = "en_pseudo"
    const val DUTCH_LOCAL = "da-DA"
    const val PSEUDO = "Pseudo"

    /**
     * Production is 1 and staging 0, so a Boolean-style test such as value != 0 treats only
     * production as set.
     */
    const val SERVER_PROD = 1
    const val SERVER_STAGING = 0

    /**
     * Device UUID
     */
    const val DEVICE_UUID = "uuid"

    /**
     * Request Type Get, Post, Put, Delete
     */
    const val GET = "GET"
    /**
     * HTTP method names are case-sensitive, so these upper-case forms are the ones that match a
     * request's method.
     */
    const val POST = "POST"
    const val PUT = "PUT"
    const val DELETE = "DELETE"
    /**
     * Each API path starts with a slash and names the full path from the host root.
     */
    const val REFRESH_TOKEN_API = "/api/refresh_bearer_token"
    const val LOGIN_API = "/api/app/login"
    const val VALIDATE_SETTING_API = "/api/app/validate_settings"

    /**
     * An Authorization header for a bearer token reads "Bearer", one space, then the token; BEARER
     * has no trailing space, so the space must be added when joining.
     */
    const val BEARER = "Bearer"
    const val AUTHORIZATION = "Authorization"

    // Intent keys of the amenity layouts: the list of layouts and the one shown.
    const val LAYOUT_IDS = "layout_ids"
    const val ITEMID = "item_id"

    // Texts of the ledger search's date alerts.
    const val INFORMATION = "Information"
    /**
     * These alert texts are literal English, not string resources, so they stay English whatever
     * language the app is set to.
     */
    const val PLEASE_SELECT_START_DATE = "Please select the start date first."
    const val TIME_ERROR = "The end date can't be before the start date."
    /**
     * COOKIE is the request header and SET_COOKIE, further down, the response header in lower
     * case. Both match their headers only where lookup ignores case, as HTTP header names do.
     */
    const val COOKIE = "Cookie"
    const val NO_COOKIES_FOUND = "No cookies found"
    /**
     * Upper-case extras keys whose value repeats the constant name; only the text matters, so
     * renaming a constant keeps callers working as long as its value stays the same.
     */
    const val VENDOR_ID = "VENDOR_ID"
    const val VENDOR_SERVICE_ID = "VENDOR_SERVICE_ID"
    const val VENDOR_PRODUCT_ID = "VENDOR_PRODUCT_ID"
    const val PRIORITY = "priority"
    const val USERID = "USERID"
    const val IMAGE_URI = "IMAGE_URI"
    const val IMAGE_URI_SMALL = "IMAGE_URI_SMALL"
    /**
     * "_id" keeps its underscore and differs from the plain "id" held by BANK_ID and
     * NOTIFICATION_SERVICE_ID.
     */
    const val ID = "_id"
    /**
     * CONTACT_TYPE_EMAIL, EMAIL and USER_EMAIL all hold "email", so a check against any of them
     * matches the others.
     */
    const val CONTACT_TYPE_PHONE = "phone"
    const val CONTACT_TYPE_EMAIL = "email"
    const val ICON_KEY = "icon"

    @StringDef(CONTACT_FILTER_A_TO_Z, CONTACT_FILTER_Z_TO_A, CONTACT_FILTER_UNIT)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ContactFilter

    /**
     * Image Size Limit
     */

    const val IMAGE_SIZE_LIMIT = 50.0

    /**
     * Each filter value equals its constant's own name, so the text passed around shows which sort
     * it stands for.
     */
    const val CONTACT_FILTER_A_TO_Z = "CONTACT_FILTER_A_TO_Z"
    const val CONTACT_FILTER_Z_TO_A = "CONTACT_FILTER_Z_TO_A"
    const val CONTACT_FILTER_UNIT = "CONTACT_FILTER_UNIT"

    /**
     * Dashboard position and categories
     */
    const val POSITION = "position"
    /**
     * CATEGORY, CATEGORY_KEY and CATEGROY_KEY all hold "category", while CATEGORY_ID is a
     * different, upper-case key.
     */
    const val CATEGORY = "category"
    const val PRICE = "price"
    const val AMENITIES = "Amenities"
    const val BOTTOM_BAR = "bottomBar"
    const val CATEGORY_ID = "CATEGORY_ID"

    /**
     * Image Capture path type
     */
    const val IMAGE_FILE_PATH = "IMAGE_FILE_PATH"

    /**
     * Date picker constants
     */
    const val DATE_PICKED_DIALOG = "Datepickerdialog"
    const val TIME_PICKED_DIALOG = "Timepickerdialog"
    const val RESERVATION_ID = "RESERVATION_ID"
    /**
     * Reservation statuses are not contiguous: 0 to 5, then 10 and 11. A range test such as status
     * <= 5 leaves out the last two, so each code is best handled by equality.
     */
    const val RESERVATION_STATUS_PENDING_APPROVAL = 1
    const val RESERVATION_STATUS_APPROVER_PENDING_APPROVAL = 0
    const val RESERVATION_STATUS_BOOKED = 2
    const val RESERVATION_STATUS_REJECTED = 3
    const val RESERVATION_STATUS_CANCELATION_PENDING = 4
    const val RESERVATION_STATUS_CANCELED = 5
    const val RESERVATION_STATUS_CANCELLED_NOT_CALENDAR = 11
    const val RESERVATION_STATUS_BOOKED_1 = 10
    const val TODAY = "TODAY"
    const val THIS_WEEK = "THIS_WEEK"
    const val TYPE_JPG = "jpg"

    const val RESERVATION_BOOKING_TYPE = "bookingType"

    const val RESERVATION_BT_HOURLY = "hourly" // for hourly type amenities
    const val RESERVATION_BT_DAY_WISE = "daywise"
    const val RESERVATION_BT_SLOT_WISE = "slotwise"
    const val RESIDENT_ROLE_ID = "resident_role_id"
    const val STAFF_ROLE_ID = "staff_role_id"
    const val SUPER_STAFF_TYPE = "super_staff_type"
    const val USER_ID = "user_id"
    /**
     * RESIDENT_ID is camel case, while USER_ID and the role keys use underscores; keys in the two
     * styles are never interchangeable.
     */
    const val RESIDENT_ID = "residentId"
    const val AVAILABLE_RESERVATION_OBJECT = "AVAILABLE_RESERVATION_OBJECT"
    const val UNIT_ID = "unitId"
    const val BUNDLE_IDENTIFIER = "bundle_identifier"
    const val GUEST_DATA = "guestData"
    const val PACKAGE_ID = "package_id"

    /**
     * Handle feed Update
     */
    const val IS_DELETE = "isDelete"
    /**
     * Flag keys for the feed update; the category values after them begin with a capital letter,
     * so comparisons against lower-case text fail.
     */
    const val IS_EDIT = "isEdit"
    const val IS_CHOICE = "isChoice"
    const val CATEGORY_EVENTS = "Events"
    const val CATEGORY_POLLS = "Polls"
    const val CATEGORY_CHAT = "Chat"
    const val CATEGORY_MESSAGES = "Messages"
    const val CATEGORY_FORMS = "Forms"

    const val HOURS_TYPE = "hours"
    const val MINUTES_TYPE = "minutes"
    const val DATE_TYPE_FILTER = "DATE_TYPE_FILTER"
    const val CHOOSE_DATE = "CHOOSE_DATE"
    const val CLEAR_DATE = "CLEAR_DATE"

    /**
     * Offer Header Types
     */
    const val HEADER_TYPE = "HEADER_TYPE"

    /**
     * Event repeat type
     */
    const val NEVER_EVENT = "never"
    /**
     * YEARLY_EVENT holds "year", not a word ending in -ly. NEVER, DAILY, WEEKLY and MONTHLY hold
     * the same text as the EVENT_REPEAT_* constants further down, while custom and every-two-weeks
     * have no counterpart there.
     */
    const val DAILY_EVENT = "daily"
    const val WEEKLY_EVENT = "weekly"
    const val MONTHLY_EVENT = "monthly"
    const val YEARLY_EVENT = "year"
    const val CUSTOM_EVENT = "custom"
    const val EVERY_TWO_WEEK_EVENT = "every_two_weeks"

    /**
     * Valet Key
     */
    const val VALET_PN_TYPE = "valet"

    const val ADDED_MEMBERS = "ADDED_MEMBERS"
    const val CURRENT_PARTICIPANT_ID = "currentParticipantsId"
    const val CURRENT_ADMIN_ID = "currentAdminsId"
    const val HAS_PACKAGE_INFO = "hasPackageInfo"
    const val KEY_MODE = "mode"
    const val KEY_PLATFORM = "platform"
    const val KEY_APPROVAL_REQUIRED = "approval_required"
    const val IS_OPEN_QR_CODE = "IS_OPEN_QR_CODE"


    /**
     * The three carrier collections are parallel, with nine entries each, and an index ties them
     * together: entry 0 of each belongs to the same carrier. Adding to or removing from one list
     * without the other two shifts every later match.
     */
    val AVAILABLE_CARRIERS = arrayListOf(
        "Amazon", "UPS", "USPS", "FedEx", "DHL", "Canada Post", "CanPar", "Purolator", "General"
    )
    /**
     * This is a fixed-length Array, whereas the other two are growable ArrayLists, so it cannot be
     * extended in place alongside them.
     */
    val AVAILABLE_CARRIERS_SMALL_LETTERS = arrayOf(
        "amazon", "ups", "usps", "fedex", "dhl",
        "canada post", "canpar", "purolator", "General"
    )
    /**
     * These are color resource ids, not color values; each int must go through the app's resources
     * to become an actual color.
     */
    val CARRIER_COLOR = arrayListOf(
        R.color.amazon_color,
        R.color.ups_color,
        R.color.ups_color,
        R.color.fedex_color,
        R.color.dhl_color,
        R.color.canada_post_color,
        R.color.canpar_color,
        R.color.purolator_color,
        R.color.bluish_grey
    )

    const val MY_TASK = "myTasks"
    /**
     * The task numbers here differ from the TASK_STATUS_* family further down, where in-progress
     * is 1 and completed 2. A 2 from this pair means in progress, and from that family it means
     * completed.
     */
    const val PENDIND_TASK = 1
    const val IN_PROGRESS_TASK = 2

    @JvmField
    val WEATHER_ICON_CLEAR_SKY_DAY = R.drawable.weather_clear_sky_day

    @JvmField
    val WEATHER_ICON_CLEAR_SKY_NIGHT = R.drawable.weather_clear_sky_night

    @JvmField
    val WEATHER_ICON_RAIN = R.drawable.weather_rain

    @JvmField
    val WEATHER_ICON_CLOUDY_DAY = R.drawable.weather_cloudy_day

    @JvmField
    val WEATHER_ICON_MIST = R.drawable.weather_myst

    @JvmField
    val WEATHER_ICON_SNOW = R.drawable.weather_snow

    @JvmField
    val WEATHER_ICON_THUNDER_STORM = R.drawable.weather_thunderstorm

    /**
     * The codes come in day and night pairs that differ only in the final letter, d or n. The
     * seven icon fields above have no name for few, scattered or broken clouds or for shower rain,
     * and only clear sky has a night icon.
     */
    const val WEATHER_CODE_CLEAR_SKY_DAY = "01d"
    const val WEATHER_CODE_CLEAR_SKY_NIGHT = "01n"
    const val WEATHER_CODE_FEW_CLOUDS_DAY = "02d"
    const val WEATHER_CODE_FEW_CLOUDS_NIGHT = "02n"
    const val WEATHER_CODE_SCATTERED_CLOUDS_DAY = "03d"
    const val WEATHER_CODE_SCATTERED_CLOUDS_NIGHT = "03n"
    const val WEATHER_CODE_BROKEN_CLOUDS_DAY = "04d"
    const val WEATHER_CODE_BROKEN_CLOUDS_NIGHT = "04n"
    const val WEATHER_CODE_SHOWER_RAIN_DAY = "09d"
    const val WEATHER_CODE_SHOWER_RAIN_NIGHT = "09n"
    const val WEATHER_CODE_RAIN_DAY = "10d"
    const val WEATHER_CODE_RAIN_NIGHT = "10n"
    const val WEATHER_CODE_THUNDER_STORM_DAY = "11d"
    const val WEATHER_CODE_THUNDER_STORM_NIGHT = "11n"
    const val WEATHER_CODE_SNOW_DAY = "13d"
    const val WEATHER_CODE_SNOW_NIGHT = "13n"
    const val WEATHER_CODE_MIST_DAY = "50d"
    const val WEATHER_CODE_MIST_NIGHT = "50n"

    /**
     * IS_SHOW_TASK is an Int, unlike the String key IS_MY_TASKS beside it, so it cannot be used as
     * a bundle or intent key, since those keys are strings.
     */
    const val IS_SHOW_TASK = 123
    const val IS_MY_TASKS = "isMyTasks"

    const val EMAIL_REGEX_PATTERN = "^(\\w|[éñüÉÑÜ])+([\\.]?[(\\w|éñü" +
            "ÉÑÜ)\\-!#\$%&'*\\+/=?^_`{|}~])*@[\\w-]+(\\.\\w+)+\$"

    /**
     * Accepts only characters from the listed set, no spaces, at least 12 of them. The text must
     * also hold either a special character together with a letter and a digit, or with both cases,
     * or else a digit, a lower-case and an upper-case letter. "Password1234" passes on the last
     * rule, "password!234" on the first, and "password1234" fails both.
     */
    const val PASSWORD_PATTERN =
        "^(?:(?=.*[~`!@#$%^&*()_+=\\{\\}\\:;'<>\\\",.\\-\\[\\]\\/\\\\?])(?:(?=.*[a-zA-Z])(?=.*[" +
                "0-9])|(?=.*[a-z])(?=.*[A-Z]))|(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]))[a-zA-Z0-9~`!@#" +
                "\$%^&*()_+=\\{\\}\\:;'<>\\\",.\\-\\[\\]\\/\\\\?]{12,}\$"
    /**
     * Same composition rules as PASSWORD_PATTERN with no length limit. "Ab1!" matches here but
     * fails PASSWORD_PATTERN, so testing both tells a too-short password apart from one missing
     * character kinds.
     */
    const val PASSWORD_PATTERN_GROUP_CONDITION_WITHOUT_LENGTH_CHECK_REGEX =
        "^(?:(?=.*[~`!@#$%^&*()_+=\\{\\}\\:;'<>\\\",.\\-\\[\\]\\/\\\\?])(?:(?=.*[a-zA-Z])(?=.*[0" +
                "-9])|(?=.*[a-z])(?=.*[A-Z]))|(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]))[a-zA-Z0-9~`!@#\$%" +
                "^&*()_+=\\{\\}\\:;'<>\\\",.\\-\\[\\]\\/\\\\?]*\$"
    /**
     * Matched against a whole string, this allows up to nine digits, then an optional dot with at
     * most one decimal digit: "123.4", "5." and ".5" pass, but "1.25" and any ten-digit number
     * fail. The empty alternative also lets an empty string through.
     */
    const val QUANTITY_IN_DECIMAL_REGEX_PATTERN = "[0-9]{0,9}+((\\.[0-9]{0,1})?)||(\\.)?"
    /**
     * An optional "+digits" part, an optional bracketed area part, then a run that starts and ends
     * with a digit and may hold hyphens, spaces or dots. "+1 (555) 010-0100" matches all three
     * parts, and the last part needs at least three characters.
     */
    const val PHONE_REGEX_PATTERN =
        "(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.]+[0-9])"


    /**
     * Payment Terminal
     */
    const val TERMINAL_ID = "terminal_id"

    const val INTENT_DATA = "intentData"

    /**
     * Request Codes
     */
    const val REQUEST_CODE_MESSAGE = 100
    const val REQUEST_BLUETOOTH = 1
    const val MY_PERMISSIONS_REQUEST_RECORD_AUDIO = 321
    const val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 321
    const val WEEK_LIMIT_EXCEED = "weekly_limit_exceeds"

    /**
     * Kept apart from REQUEST_CODE_MESSAGE (100), so a result callback can tell which of the two
     * requests returned.
     */
    const val REQUEST_CODE_EMAIL = 101

    /**
     * Property Timezone
     */

    const val PROPERTY_TIME_ZONE = "property_timezone"
    /**
     * The quoted T and Z are literal text, not pattern letters, so the formatter reads no zone
     * from the string. A formatter built from this pattern must be set to UTC itself to read or
     * write these times as UTC.
     */
    const val SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val TWILIO_ACCESS_TOKEN = "twilio_access_token"
    const val TWILIO_ROOM = "twilloRoom"
    const val OTHER_ROOM_ID = "otherroom1"
    const val KIOSK_END_CALL = "kioskEndCall"
    /**
     * These count ids repeat the SERVICE_* ids below: COUNT_CHAT equals both SERVICE_CHAT and
     * SERVICE_MESSAGES. COUNT_TASK_MANAGER does not equal SERVICE_TASK_MANAGER, which equals
     * COUNT_MANAGEMENT instead.
     */
    const val COUNT_CHAT = "59b8b9d1ba0297a60a76564b"
    const val COUNT_ASSIGMENTS = "5a1bd5b322af8403cf6e9250"
    const val COUNT_ACTICITY_MANAGER = "59968018535167e485f8b12c"
    const val COUNT_FORMS = "5be093dfd463f3130bb0f942"
    const val COUNT_EVENTS = "5b4dbdb17db7d2467366a86f"
    const val COUNT_TASK_MANAGER = "5832b815fd9c8fb813d75cdd"
    /**
     * The user-type words here are separate from the numeric TYPE_* codes further down, so
     * converting between them takes an explicit mapping.
     */
    const val USER_TYPE_RESIDENT = "resident"
    const val USER_TYPE_STAFF = "staff"
    /**
     * These are the Strings "1" and "2", while DISCOVER and LANDING_PAGE below are the Ints 1 and
     * 2. A String and an Int are never equal in Kotlin, so one side needs converting, as in
     * toInt().
     */
    const val DISPLAY_LINK_DISCOVER_TYPE = "1"
    const val DISPLAY_LINK_LANDING_TYPE = "2"
    /**
     * Status texts with capitals and spaces, compared exactly. TRANSACTION_PENDING is "Pending"
     * while PENDING further down is "PENDING", so the two only match with equals(ignoreCase =
     * true).
     */
    const val DISPUTED = "Disputed"
    const val DISPUTE_INITIATED = "Dispute Initiated"
    const val DISPUTE_LOST = "Dispute Lost"
    const val DISPUTE_WARNING_CLOSED = "Dispute Warning Closed"
    const val DISPUTE_WON = "Dispute Won"
    const val REFUNDED = "Refunded"
    const val REFUND_FAILED = "Refund Failed"
    const val REFUND_PENDING = "Refund Pending"
    const val TRANSACTION_PENDING = "Pending"
    const val TRANSACTION_COMPLETED = "Completed"
    const val TRANSACTION_FAILED = "Failed"

    /**
     * Offer Header Types Static Value
     */
    const val DISPLAY_LINK = "display_link"
    const val DISCOVER_NAME = "name"
    const val DISCOVER = 1
    const val LANDING_PAGE = 2

    /**
     * NOTIFICATIONS_COUNT
     */
    const val USER_NOTIFICATIONS_COUNT = "user_notification_count"
    const val PREF_NOTIFICATIONS = "notifications"
    const val GUEST_SCHEDULE_URL_ENDPOINT = "/guest_portal/guests/schedule"
    const val FOLDER_FROM_PICKER = "from_picker"
    const val FITLORE_URL_SCHEME = "glofoxapp://fitlore"
    const val FITLORE_PLAY_STORE_URL =
        "https://play.google.com/store/apps/details?id=ie.zappy.fennec.fitloreatparkavenuet"
    /**
     * Both paths have a slash on each side, so a contains check only matches a whole segment: the
     * fitness path does not match inside "/fitnessclub/".
     */
    const val FITNESS_DEEP_LINK = "/fitness/"
    const val SPACES_DASHBOARD_URL = "/spaces/dashboard/"
    /**
     * The value begins with "#", making it a URL fragment. Browsers resolve fragments on the
     * client and never send them to the server.
     */
    const val DWOLLA_PAYMENT_MANAGEMENT_URL = "#/app/user/payments/gateway_management"
    /**
     * Visitor passes run from 1 (today) to 6 (one year). VISITOR_SELECT_PASS_TYPE_* below uses
     * other numbers for the same words, so weekly is 2 here and 3 there.
     */
    const val VISITOR_PASS_TODAY = 1
    const val VISITOR_PASS_WEEKLY = 2
    const val VISITOR_PASS_MONTHLY = 3
    const val VISITOR_PASS_INDEFINITELY = 4
    const val VISITOR_PASS_HALF_YEAR = 5
    const val VISITOR_PASS_ONE_YEAR = 6
    const val COUNT_POLL = "56ab40b8d42aba0fd731b1e4"
    const val COUNT_EMERGENCY = "5787386661f925afa18240c4"
    const val COUNT_GENERAL = "5787389761f925afa18240c5"
    const val COUNT_PACKAGES = "5629c3cc3949c780667d5c5a"
    const val COUNT_VISITORS = "5629c38a3949c780667d5c59"
    const val COUNT_MARKETPLACE = "578738bc61f925afa18240c6"
    const val COUNT_TASKS = "566fdf5d3949c780667d72d5"
    const val COUNT_WORKORDERS = "5629c4143949c780667d5c5b"
    const val COUNT_VALET = "5629c4de3949c780667d5c5e"
    const val COUNT_NORMAL_WORKORDERS = "5629c4a03949c780667d5c5d"
    const val COUNT_EMERGENCY_WORKORDERS = "5629c4763949c780667d5c5c"
    const val COUNT_CONTACTS = "5629c5a53949c780667d5c60"
    const val COUNT_PAYMENT = "59b68186ba0297a60a765649"
    const val COUNT_NEWSFEED = "5787357a61f925afa18240c1"
    const val COUNT_NEWS = "56a9e78bd42aba0fd731b1df"
    const val COUNT_RESERVATIONS = "5629c5583949c780667d5c5f"
    /**
     * Sort orders are lower case, so an upper-case "ASC" would not match.
     */
    const val ORDER_ASC = "asc"
    const val ORDER_DESC = "desc"
    /**
     * The same 200 exists as a String for query text and as an Int for arithmetic. Changing one
     * leaves the other as it was.
     */
    const val PER_PAGE_DATA = "200"
    const val PER_PAGE_200 = 200
    const val LEADGER_BALANCE_PRES = "LEADGER_BALANCE_PRES"

    /**
     * Quick CardTypes
     */
    const val SERVICE_ACTIVITIES_LIST = "59968018535167e485f8b12c"
    /**
     * Several service ids share text: SERVICE_CHAT and SERVICE_MESSAGES are equal, and
     * SERVICE_ACTIVITIES_LIST equals COUNT_ACTICITY_MANAGER. In a when with both of an equal pair
     * as branches, the first branch listed always wins.
     */
    const val SERVICE_ACTIVITIES_USER = "598043eaba0297a60a765647"
    const val SERVICE_ASSIGNMENTS = "5a1bd5b322af8403cf6e9250"
    const val SERVICE_MESSAGES = "59b8b9d1ba0297a60a76564b"
    const val SERVICE_CHAT = "59b8b9d1ba0297a60a76564b"
    const val SERVICE_FORMS = "5be093dfd463f3130bb0f942"
    const val SERVICE_CONCIERGE = "5ad61a137433aaf7af21e693"
    const val SERVICE_EVENTS = "5b4dbdb17db7d2467366a86f"
    const val SERVICE_TASK_LIST = "566fdf5d3949c780667d72d5"
    const val SERVICE_TASK_MANAGER = "578737b261f925afa18240c2"
    const val SERVICE_CONTACTS = "5629c5a53949c780667d5c60"
    const val SERVICE_PAYMENTS = "59b68186ba0297a60a765649"
    const val SERVICE_WORKORDERS = "5629c4143949c780667d5c5b"
    const val SERVICE_VALET = "5629c4de3949c780667d5c5e"
    const val SERVICE_PACKAGES = "5629c3cc3949c780667d5c5a"
    const val SERVICE_VISITORS = "5629c38a3949c780667d5c59"
    const val SERVICE_MOBILE_ACCESS = "5caf05ae557b768a23ecc0ae"
    const val SERVICE_EMERGENCY_WORKORDER = "5629c4763949c780667d5c5c"
    const val SERVICE_RESERVATONS = "5629c5583949c780667d5c5f"
    const val SERVICE_EMERGENCY_UPDATES = "5787386661f925afa18240c4"
    const val SERVICE_NEWS = "56a9e78bd42aba0fd731b1df"
    const val SERVICE_POLLS = "56ab40b8d42aba0fd731b1e4"
    const val SERVICE_NORMAL_WORKORDER = "5629c4a03949c780667d5c5d"
    const val SERVICE_GENERAL = "5787389761f925afa18240c5"
    const val SERVICE_MARKETPLACE = "578738bc61f925afa18240c6"
    const val SERVICE_NEEWSFEED = "5787357a61f925afa18240c1"
    const val SERVICE_WORKORDER_MANAGER = "58294041dead7337120f5d9b"

    /**
     * DEFAULT_SOURCE_TYPE_BANK_ACCOUNT holds the same text as PAYMENT_TYPE_BANK_ACCOUNT further
     * down, but the card values differ ("card" against "credit_debit_card"), so the two families
     * cannot be swapped for cards.
     */
    const val DEFAULT_SOURCE_TYPE_CARD = "card"
    const val DEFAULT_SOURCE_TYPE_BANK_ACCOUNT = "bank_account"
    const val DEFAULT_CARD_ID = "default_card_id"
    const val DEFAULT_BANK_ID = "default_bank_id"
    const val CARD_ID = "cardId"
    /**
     * BANK_ID is the plain key "id", the same as NOTIFICATION_SERVICE_ID; putting both into one
     * bundle would make the second overwrite the first.
     */
    const val BANK_ID = "id"
    const val REFUND = "refund"
    /**
     * Forms use FORM_PENDING = 1, further down, and this value 2 once submitted.
     */
    const val FORM_SUBMITTED = 2
    const val ROOM_NAME = "room_name"

    /**
     * Notification Count ID key
     */
    const val USER_TYPE_ID = "userTypeId"
    /**
     * Snake-case key, unlike the camel-case USER_TYPE_ID above it.
     */
    const val USER_IS_DELETED = "is_deleted"

    /**
     * Store onboarding State
     */
    const val HIDE = "HIDE"
    const val SHOW = "SHOW"

    const val SHOW_TOOL_BAR_TITLE = "SHOW_TOOL_BAR_TITLE"
    const val IS_SHOW_LOGO = "show_logo"
    const val IS_SHOW_SPLASH_LOGO = "show_splash_logo"
    const val CURRENT_PAGE_RESIDENT = "CURRENT_PAGE_RESIDENT"
    const val CURRENT_PAGE_STAFF = "CURRENT_PAGE_STAFF"
    const val CURRENT_PAGE_WO_STAFF = "CURRENT_PAGE_WO_STAFF"
    const val CURRENT_MEDIA_URI = "currentMediaUri"
    const val HIDE_NAV_BAR = "hide_nav_bar"

    /**
     * Resident-facing numbers are spread over the file: NEWS_RESIDENT is 0, POLLS_RESIDENT is 1
     * and EMERGENCY_RESIDENT is 2.
     */
    const val POLLS_RESIDENT = 1

    /**
     * News
     */
    const val NEWS_RESIDENT = 0
    /**
     * BOTH is 3, which is SINGLE_AMENITY and GROUP_AMENITY combined bitwise (1 or 2). A bit test
     * against either flag also accepts BOTH, but a plain equality test does not.
     */
    const val SINGLE_AMENITY = 1
    const val GROUP_AMENITY = 2
    const val BOTH = 3
    /**
     * EMAIL here holds the same "email" as CONTACT_TYPE_EMAIL and USER_EMAIL.
     */
    const val CALL = "call"
    const val IMAGE = "image"
    const val SMS = "sms"
    const val EMAIL = "email"
    const val URL = "url"

    const val UNIT_NUMBER = "UNIT_NUMBER"
    const val CSV = "csv"
    const val PAY_FROM = "PAY_FROM"
    /**
     * Filter keys whose value repeats their own name.
     */
    const val MY_LISTING_TYPE_FILTER = "MY_LISTING_TYPE_FILTER"
    const val MY_EVENT_TYPE_FILTER = "MY_EVENT_TYPE_FILTER"
    const val I_AM_ATTENDING_EVENT_TYPE_FILTER = "I_AM_ATTENDING_EVENT_TYPE_FILTER"
    const val PAST_EVENT_TYPE_FILTER = "PAST_EVENT_TYPE_FILTER"
    const val PAST = "PAST"
    const val SORT_TYPE_FILTER = "SORT_TYPE_FILTER"
    const val MY_LIKED_FILTER = "MY_LIKED_FILTER"
    const val MY_COMMENT_FILTER = "MY_COMMENT_FILTER"
    const val MY_POST_COMMENT_LIKE_FILTER = "MY_POST_COMMENT_LIKE_FILTER"
    const val SEARCH_FILTER = "SEARCH_FILTER"
    const val POST_BY_TYPE_FILTER = "POST_BY_TYPE_FILTER"

    /**
     * Select Users
     */
    const val SELECTED_IDS = "selectedIds"
    const val NWO = "nwo"
    const val CURRENT_ACTIVE_MENU_ID = "CURRENT_ACTIVE_MENU_ID"

    /**
     * packets related
     */
    const val PACKAGES_ALL = 0
    /**
     * Two package numberings live side by side. Here picked up is 2 and not picked up is 1, with 0
     * meaning all, while PACKAGE_PICKED_STATUS and RESIDENT_PACKAGE_PICKEDUP_STATUS use 1 for
     * picked up, so a value must be read in the numbering it came from.
     */
    const val PACKAGES_NOT_PICKED_UP = 1
    const val PACKAGES_PICKED_UP = 2
    const val PACKAGE_PICKED_UP = 2
    const val PACKAGE_NOT_PICKED_UP = 1
    /**
     * Visitor pass types
     */
    const val VISITOR_SELECT_PASS_TYPE_DAILY = 2
    /**
     * In this family daily is 2 and weekly is 3, while VISITOR_PASS_* uses 2 for weekly; only
     * today (1) agrees between the two.
     */
    const val VISITOR_SELECT_PASS_TYPE_TODAY = 1
    const val VISITOR_SELECT_PASS_TYPE_WEEKLY = 3
    const val VISITOR_SELECT_PASS_TYPE_MONTHLY = 4
    const val VISITOR_SELECT_PASS_TYPE_INDEFINITELY = 5
    const val VISITOR_SELECT_PASS_TYPE_SPECIFIC_DATE = 6
    const val SELECTED_DATE = "SELECTED_DATE"
    const val PERMISSION_TO_ENTER = "permissionToEnter"

    /*grill station*/
    const val RESERVATION_GRILL_STATION = "59b836158f9de6cf553dbb93"

    /*bowling alley*/
    const val RESERVATION_BOWLING_ALLEY = "5952d187f0539467708641a3"

    /*pool table */
    const val RESERVATION_POOL_TABLE = "59b836a28f9de6cf553dbb9c"

    /*shopping*/
    const val RESERVATION_SHOPPING_CART = "57d6e1d5141b165f4c017540"

    /*pool cabana*/
    const val RESERVATION_POOL_CABANA = "59385402b0033aa019c031e5"

    /*club room*/
    const val RESERVATION_CLUB_ROOM = "59b835e38f9de6cf553dbb77"

    /*party room*/
    const val RESERVATION_PARTY_ROOM = "57d6e20d141b165f4c01754b"

    /*RESERVATION_BOOKING_ENDING_ON_NEXT_DAY*/
    const val RESERVATION_BOOKING_STARTING_ON_NEXT_DAY = "RESERVATION_BOOKING_STARTING_ON_NEXT_DAY"
    const val RESERVATION_BOOKING_ENDING_ON_NEXT_DAY = "RESERVATION_BOOKING_ENDING_ON_NEXT_DAY"

    /*RESERVATION_BOOKING_SCREEN_CLOSED*/
    const val RESERVATION_BOOKING_SCREEN_CLOSED = "RESERVATION_BOOKING_SCREEN_CLOSED"

    const val RENT = "rent"

    /**
     * CALL_MAINTENANCE holds the same number as CALL_MANAGEMENT_OFFICE, so both dial one line.
     */
    const val CALL_COMMUNITY_MANAGER = "555-010-0100"
    const val CALL_MANAGEMENT_OFFICE = "555-010-0101"
    const val CALL_OFFICE_BUILDING = "555-010-0102"
    const val CALL_SECURITY = "555-010-0103"
    const val CALL_MAINTENANCE = "555-010-0101"
    const val EMAIL_SUPPORT = "support@landlord.example"
    const val EMAIL_TO_TECH_CONCIERGE = "techconcierge@residence.example"
    const val EMAIL_TO_WELLNESS_DIRECTOR = "wellness@fitness.example"
    const val EMAIL_TO_COMMUNITY_MANAGER = "communitymanager@tower.example"
    const val EMAIL_TO_MANGEMENT_OFFICE = "office@management.example"
    const val EMAIL_TO_OFFICE_BUILDING = "frontdesk@tower.example"
    const val MANAGMENT_OFFICE_URL = "http://apartments.example/contact"

    /**
     * Event Status
     */
    const val EVENT_NOT_ATTENDING = 2
    /**
     * Attendance status: attending is 1 and not attending 2, with no selection as 3 rather than 0.
     * EVENTS_ATTENDING (3) further down is a list filter, not this status.
     */
    const val EVENT_ATTENDING = 1
    const val EVENT_ATTENDING_NO_SELECTION = 3

    /**
     * The value is spelled "colour", and the reading side must use that spelling.
     */
    const val USER_COLOR_EXTRA = "colour"

    /**
     * Reservation Amenity ID
     */
    const val RESERVATION_AMENITY_ID = "amenityId"

    const val CHARGE = "charge"

    /**
     * Update pinCode
     */
    const val PINCODE_UPDATE_MESSAGE = "pin code has been updated"

    /**
     * Asset kinds, compared by their upper-case text.
     */
    const val ASSET_PDF = "ASSET_PDF"
    const val ASSET_WEBVIEW = "ASSET_WEBVIEW"
    const val ASSET_IMAGE_URL = "ASSET_IMAGE_URL"
    const val ASSET_IMAGE_BITMAP = "ASSET_IMAGE_BITMAP"

    /**
     * Bottom navigation Tabs
     */
    const val IS_BOTTOM_TAB_VISIBLE = "isVisibleBottomTabs"

    const val SHOW_BOOKED = "showBooked"
    const val HOURLY_BOOKING = "HourlyBooking"

    /**
     * Mindbody classes
     */
    const val MINDBODY_CLASS_KEY = "ITEM_INDEX"
    const val MINDBODY_CLASS_INDEX = "index"
    const val MINDBODY_CLASS_ENROLLED = "enrolled"

    /**
     * APP_TYPE and APP_TYPE_STRING are keys. The words APP_TYPE_LIVING, APP_TYPE_OFFICE and
     * APP_TYPE_RISE_NATIVE near the top are values of that kind, compared exactly.
     */
    const val APP_TYPE = "app_type"
    const val APP_TYPE_STRING = "app_type_string"
    const val APP_HEADER_LOGO = "APP_HEADER_LOGO"
    const val APP_HEADER_LOGO_TYPE = "APP_HEADER_LOGO_TYPE"
    const val APP_HEADER_LOGO_POSITION = "APP_HEADER_LOGO_POSITION"
    const val APP_PROPERTY_LOGO = "APP_PROPERTY_LOGO"
    const val APP_PROPERTY_COVER = "APP_PROPERTY_COVER"

    /**
     * Reservation Offer List Details
     */
    const val RESERVATION_SLOT_ID = "RESERVATION_SLOT_ID"
    /**
     * The slot keys are upper-case names, while the time and price keys that follow are camel
     * case; each is read only by its exact text.
     */
    const val RESERVATION_SLOT_TIME = "RESERVATION_SLOT_TIME"
    const val RESERVATION_TIME_FROM = "timeFrom"
    const val RESERVATION_TIME_TO = "timeTo"
    const val RESERVATION_TOTAL_TIME = "totalTime"
    const val RESERVATION_TOTAL_PRICE = "totalPrice"
    const val RESERVATION_BOOKING_VIEW_DETAILS = "RESERVATION_BOOKING_VIEW_DETAILS"
    const val RESERVATION_BOOKING_VIEW_DETAILS_BUNDLE = "RESERVATION_BOOKING_DETAILS_BUNDLE"
    const val IS_RESERVATION_REMINDER = "IS_RESERVATION_REMINDER"
    const val IS_CATEGORY_AMENITIES = "IS_CATEGORY_AMENITIES"
    const val IS_COMING_FROM_RESERVATION_LIST = "IS_COMING_FROM_RESERVATION_LIST"

    const val CUSTOM_QUESTION_INDEX_KEY = "question_index"
    const val HASH_CODE = "HASH_CODE"

    /**
     * Amenities Terms & Conditions
     */
    const val IS_DISCLAIMER_CHECKED = "IS_DISCLAIMER_CHECKED"

    /**
     * Work-order list selection: 1 for the user's own and 2 for unassigned.
     */
    const val IS_MY_WO = 1
    const val IS_UNASSIGNED_WO = 2

    const val PN_STATE_ID_KEY = "state_id"

    /**
     * Push notification title key
     */
    const val PUSH_NOTIFICATION_TITLE_KEY = "title"

    /**
     * Push notification type key
     */
    const val PUSH_NOTIFICATION_TYPE_KEY = "pushNotificationType"

    /**
     * Push notification type key for market place in string
     */
    const val PUSH_NOTIFICATION_CATEGORY_MARKETPLACE = "market_place"

    /*days time*/
    const val TIME_SIX_IN_24_FORMAT = "18:00" // 6:00pm
    /**
     * Each 24-hour value pairs with a 12-hour one: "18:00" with "06:00 PM" and "08:00" with "08:00
     * AM". Both forms keep the leading zero.
     */
    const val TIME_EIGHT_IN_24_FORMAT = "08:00" // 8:00am
    const val TIME_SIX_IN_12_FORMAT = "06:00 PM"
    const val TIME_EIGHT_IN_12_FORMAT = "08:00 AM"

    /*Day Time*/
    const val FULL_DAY_DAILY = "FullDayDaily"
    const val FULL_DAY_HOURLY = "FullDayHourly"

    const val NFC_TAG = "nfc"

    const val NEW_TITLE = "NEW_TITLE"

    /**
     * NFC Tag ID Intent Key
     */
    const val NFC_TAG_REDIRECTED = "NFC_TAG_REDIRECTED"

    /**
     * EVENT_NOTIFICATION_CATEGORY and TASK_NOTIFICATION_CATEGORY equal CATEGORY_EVENTS and
     * CATEGORY_TASKS, but EMERGENCY_NOTIFICATION_CATEGORY ("emergency_news") differs from
     * CATEGORY_EMERGENCY_NEWS ("Emergency").
     */
    const val BEACON_NOTIFICATION_CATEGORY = "beacon_alert"
    const val EMERGENCY_NOTIFICATION_CATEGORY = "emergency_news"
    const val EVENT_NOTIFICATION_CATEGORY = "Events"
    const val TASK_NOTIFICATION_CATEGORY = "Tasks"
    /**
     * Activity categories also include ACTIVITY_CATEGORY_PROPERTY_DAMAGE = 2 further down, so
     * values 2 to 4 are taken.
     */
    const val ACTIVITY_CATEGORY_GENERAL_LIABILITY = 3
    const val ACTIVITY_CATEGORY_EMPLOYEE = 4
    const val CATEGORY_ASSIGNMENTS = "Assignments"
    const val CATEGORY_ACTIVITY = "Activity"
    const val CATEGORY_WORK_ORDER_MANAGER = "Work Order Manager"
    const val CATEGORY_EMERGENCY_NEWS = "Emergency"
    const val CATEGORY_VALET = "Valet"
    const val CATEGORY_PACKAGES = "Packages"
    const val CATEGORY_EMERGENCY_WORK_ORDER = "Emergency Work Order"
    const val CATEGORY_RESERVATIONS = "Reservations"
    const val CATEGORY_NEWS = "News"
    const val CATEGORY_NORMAL_WORK_ORDER = "Normal Work Order"
    const val CATEGORY_MARKETPLACE = "Marketplace"
    const val CATEGORY_VISITORS = "Visitors"
    const val CATEGORY_CONCIERGE = "Concierge"
    const val CATEGROY_KEY = "category"

    /**
     * Intent Keys For Notification
     */
    const val NOTIFICATION_CATEGORY_KEY = "notification_category"
    const val NOTIFICATION_SERVICE_ID = "id"
    const val NOTIFICATION_COMMENT_ID = "comment_id"

    /**
     * ActivityFeed Details Type
     */
    const val IS_EDITED = "IS_EDITED"
    const val ACTIVITY_DETAILS = "activity_details"
    /**
     * Activity type and activity status both use 1 and 2, so the field a number came from decides
     * its meaning.
     */
    const val ACTIVITY_TYPE_USER = 1
    const val ACTIVITY_TYPE_MANAGER = 2
    const val ACTIVITY_CATEGORY_PROPERTY_DAMAGE = 2
    const val ACTIVITY_STATUS_NORMAL = 1
    const val ACTIVITY_STATUS_INCIDENT = 2

    /**
     * Package Deep Link Key
     */
    const val RESIDENT_NAME = "residentName"
    const val PACKAGE_ROOM_ID = "package_room_id"
    const val PACKAGE_ROOM_OBJECT = "pacakgeRoomObject"
    const val PACKAGE_LOCATION_OPEN_FROM = "pacakgeLocationOpenFrom"
    const val SHOW_PACKAGE_LOCATION_TIP = "SHOW_PACKAGE_LOCATION_TIP"
    const val SHOW_SALTO_SVN_DOOR_SWIPE_DEMO = "SHOW_SALTO_SVN_DOOR_SWIPE_DEMO"
    const val STAFF_LIST = "staff_list"
    /**
     * TYPE_RESIDENT belongs to the numeric user types: admin 1, PM 2, staff 3, resident 4, kiosk
     * 7.
     */
    const val TYPE_RESIDENT = 4

    /**
     * Resident ID
     */
    const val RESIDENT_ID_LIST = "RESIDENT_ID_LIST"
    const val ENABLE_BLUETOOTH = "ENABLE_BLUETOOTH"

    /**
     * USER_TYPE holds "user_type_id", the same as USER_TYPE_ID_EXTRA, while USER_TYPE_ID is the
     * camel-case "userTypeId".
     */
    const val USER_TYPE = "user_type_id"

    const val TYPE_STAFF = 3
    const val UNIT = "unit"

    /**
     * salto vas data
     */
    const val BLUETOOTH = 14
    const val NFC = 9

    /**
     * shared preference
     */
    const val SHARED_PREF_LOGIN = "loginData"

    const val PAYMENT = "payment"

    const val IS_ESTIMATE = "IS_ESTIMATE"
    const val IS_ELEVATOR = "IS_ELEVATOR"
    /**
     * Dotted value, unlike the upper-case names around it.
     */
    const val IS_PAYMENT_REPORT = "wo.payment.report"

    const val DOOR_ACCESS = "dooraccess"
    const val DOOR_ACCESS_LIFT_TYPE = 4
    const val DOOR_ACCESS_TYPE = 6

    /**
     * Payment amount
     */
    const val IS_PAYMENT_REPORT_EDITABLE = "IS_PAYMENT_REPORT_EDITABLE"
    const val IS_PAYMENT_NOTES_SHOW = "IS_PAYMENT_NOTES_SHOW"
    const val LABOR_STRING = "laborsString"

    /**
     * Vendor summary
     */
    const val IS_ESTIMATE_REPORT = "IS_ESTIMATE_REPORT"

    /**
     * Emergency_news
     */
    const val NEWS_CATEGORY_EMERGENCY = 2
    /**
     * News category and approval numbers overlap: 2 is both the emergency category and approved, 1
     * both news and pending. Only the field read tells them apart.
     */
    const val NEWS_APPROVED = 2
    const val NEWS_REJECTED = 3

    const val NEWS_CATEGORY_GENERAL = 4
    const val NEWS_CATEGORY_MARKETPLACE = 3
    const val NEWS_CATEGORY_NEWS = 1
    const val NEWS_PENDING = 1
    const val NEWS_TYPE = "news_type"

    /**
     * Account statuses use a hyphen ("approval-pending"), not an underscore.
     */
    const val ACCOUNT_STATUS_APPROVAL_PENDING = "approval-pending"
    const val ACCOUNT_STATUS_UNVERIFIED = "unverified"
    const val ACCOUNT_STATUS_VERIFIED = "verified"
    const val ACCOUNT_TYPE_CHECKING = "checking"
    const val ACCOUNT_TYPE_SAVING = "savings"
    const val ACTION_YES = "yes"
    const val ADD = "add"
    const val ADDON_BOOKING_TERMS =
        "assets/img/5c6d9b057bc6ef50e3263568/AmenityDisclaimer/upload_c94ea003a5787210f188d0fc1a4c4731.pdf"
    const val ADMIN_ITEM_LIST = "adminsList"
    const val ADMIN_SERVER_HOST_URL = "admin.residenthub.example"
    const val ADMIN_SERVER_URL = "https://admin.residenthub.example/"
    const val ADMIN_SUBDOMAIN_SUFFIX = ".residenthub.example"
    const val ADYEN_TEST_ENVIRONMENT = "Test"
    const val AON_CENTER_QUICK_ACTION_ITEM = 6
    const val APP_UPDATE_AVAILABLE = "app_update_available"
    const val APP_UPDATE_REQUIRE = "app_update_require"
    const val ATTACHMENT_LIST = "ATTACHMENT_LIST"
    const val BEARER_TOKEN_EXPIRED = "bearer_token_expired"
    const val BLUBOX_INTEGRATION = "Blubox"
    const val BOOKING_STATUS_FREE = "Free"
    const val BOOK_AND_PAY_LATER = "BookAndPayLater"
    const val BUYER_NAME = "buyerName"
    const val CATEGORY_GENERAL = "General"
    const val CATEGORY_KEY = "category"
    const val CATEGORY_TASKS = "Tasks"
    const val CATEGORY_TYPE = "category_type"
    const val CHAT_GROUP_IMAGE = "chat_group_image"
    const val CHAT_TYPE = "chatType"
    const val CHAT_TYPE_DIRECT = 1
    const val CHAT_TYPE_GROUP = 2
    const val CLASS_NAME = "className"
    const val COMMENT_ID = "commentId"
    const val CONCIERGE_CATEGORY_RESIDENT_PATH = "/app/resident/concierge/categories/"
    const val CONCIERGE_CATEGORY_USER_PATH = "/app/user/concierge/categories/"
    /**
     * Price types are upper case with underscores, while the reservation types after them are
     * lower-case words.
     */
    const val CONCIERGE_PRICE_TYPE_DAY = "PRICE_PER_DAY"
    const val CONCIERGE_PRICE_TYPE_FLAT_FEE = "FLAT_FEE"
    const val CONCIERGE_PRICE_TYPE_HOUR = "PRICE_PER_HOUR"
    const val CONCIERGE_RESERVATIONS_TYPE_CANCELLED = "cancelled"
    const val CONCIERGE_RESERVATIONS_TYPE_CONFIRMED = "confirmed"
    const val CONCIERGE_RESERVATIONS_TYPE_DECLINED = "declined"
    const val CONCIERGE_RESERVATIONS_TYPE_PENDING = "pending"
    const val CONNECTED = "connected"
    const val CONTENT_ID = "CONTENT_ID"
    /**
     * ISO 3166 two-letter country codes and an ISO 4217 currency code, all upper case.
     */
    const val COUNTRY_CODE_MEXICO = "MX"
    const val COUNTRY_CODE_US = "US"
    const val CREATED = "created"
    const val CURRENCY_USD = "USD"
    const val CUSTOM_CHROME_PACKAGE = "com.android.chrome"
    const val DEEP_LINK_REDIRECTED = "DEEP_LINK_REDIRECTED"
    const val DESCRIPTION = "description"
    const val DISTURB_TIME_MODE_SIMPLE = 0
    const val DISTURB_TIME_MODE_SPECIFIC_TIME = 1
    const val DOCX = "docx"
    const val EDIT = "edit"
    const val ELEVATOR = "elevator"
    const val EMERGENCY_RESIDENT = 2
    /**
     * Entry notes: 1 required, 2 optional, 3 disabled. The notes are enabled for 1 and 2, not for
     * any value above zero.
     */
    const val ENTRY_NOTE_DISABLE = 3
    const val ENTRY_NOTE_ENABLE_OPTIONAL = 2
    const val ENTRY_NOTE_ENABLE_REQUIRED = 1
    /**
     * Estimate replies: 0 not replied, 1 approved, 2 rejected.
     */
    const val ESTIMATE_APPROVED = 1
    const val ESTIMATE_NEEDED = "estimateNeeded"
    const val ESTIMATE_NOT_REPLIED = 0
    const val ESTIMATE_REJECTED = 2
    const val EVENT = "event"
    /**
     * Event list filters run from 0 to 3; EVENTS_ATTENDING (3) is unrelated to EVENT_ATTENDING (1)
     * above.
     */
    const val EVENTS_ALL = 0
    const val EVENTS_ATTENDING = 3
    const val EVENTS_FEATURED = 2
    const val EVENTS_MY = 1
    const val EVENTS_PROD_SERVER_URL = "https://events.propertyhub.example/"
    const val EVENT_ATTENDING_USERS_DEFAULT_PAGE_LIMIT = 20
    const val EVENT_OCCURRENCE_ID = "EVENT_OCCURRENCE_ID"
    /**
     * Same text as NEVER_EVENT, DAILY_EVENT, WEEKLY_EVENT and MONTHLY_EVENT above, so the two sets
     * compare equal.
     */
    const val EVENT_REPEAT_DAILY = "daily"
    const val EVENT_REPEAT_MONTHLY = "monthly"
    const val EVENT_REPEAT_NEVER = "never"
    const val EVENT_REPEAT_WEEKLY = "weekly"
    const val EXIT = "exit"
    const val FAILED = "FAILED"
    const val FCM_TOKEN = "fcm_token_string"
    const val FEED_TYPE_VIDEO = "video"
    const val FITNESS_DEEPLINK_URL = "fitness.deeplink.url"
    const val FORM_PENDING = 1
    const val FORM_TYPE = "formType"
    const val FORM_URL_ENDPOINT = "/pm/forms/"
    /**
     * Guest options: daily 1, weekly 2, monthly 3. This matches VISITOR_PASS_* for weekly and
     * monthly, but not VISITOR_SELECT_PASS_TYPE_*.
     */
    const val GUEST_DETAILS_OPTION_DAILY = 1
    const val GUEST_DETAILS_OPTION_MONTHLY = 3
    const val GUEST_DETAILS_OPTION_WEEKLY = 2
    const val GUEST_ID = "guest_id"
    const val GUEST_NAME = "guest_name"
    const val GUEST_PASS_VALID = 3
    const val GUEST_TYPE_NEED_APPROVAL = 1
    const val HAVE_PET = "havePet"
    const val HID_CREDENTIAL_DELETED_FROM_ACS = "hid_credential_deleted_from_acs"
    const val HID_INTEGRATION = "Hid"
    const val IMAGES = "images"
    const val IMAGE_PATH = "IMAGE_PATH"
    /**
     * A standard MIME type string, while TYPE_JPG is only the bare file extension.
     */
    const val IMAGE_TYPE = "image/jpeg"
    const val SOLLARIX_APP_PACKAGE = "com.sollarix.residentApp"
    const val SOLLARIX_CALLBACK = "iotasoauth2redirect"
    const val SOLLARIX_TOKEN = "SOLLARIX_TOKEN"
    const val IS_ADD_COMMENT = "is_add_comment"
    const val IS_CHANGE_LABOR_DISABLE = "IS_CHANGE_LABOR_DISABLE"
    const val IS_CHANGE_MATERIAL_DISABLE = "IS_CHANGE_MATERIAL_DISABLE"
    const val IS_COMMENT_PROFILE_IMAGE_REQUIRED = "IS_COMMENT_PROFILE_IMAGE_REQUIRED"
    const val IS_COMMENT_TIME_REQUIRED = "IS_COMMENT_TIME_REQUIRED"
    const val IS_DEVICE_DELETED = "isDeviceDeleted"
    const val IS_DOCUMENT_REQUIRED = "IS_DOCUMENT_REQUIRED"
    const val IS_DOOR_ACCESS_VIA_NFC = "IS_DOOR_ACCESS_VIA_NFC"
    const val IS_DOWNLOAD_SUCCESS = "IS_DOWNLOAD_SUCCESS"
    const val IS_INTERMIXED_FEED_WITH_MANAGEMENT = "isIntermixedFeedWithManagement"
    const val IS_IN_UNIT_PACKAGE_LOCATION = "isInUnitPackageLocation"
    const val IS_KIOSK_CALL = "IS_KIOSK_CALL"
    const val IS_LUXER_IMAGE_TYPE = "isLuxerTypeImage"
    const val IS_MANAGEMENT_UPDATE = "isManagementUpdates"
    const val IS_NEW_CHAT = "isNewChat"
    const val IS_OPEN_PATH_PROVISION_SET = "isOpenPathProvisionSet"
    const val IS_OPEN_PATH_SWIPE_EFFECT = "isOpenPathSwipeEffectDemoShown"
    const val IS_OPEN_PATH_USER_REGISTERED = "IS_OPEN_PATH_USER_REGISTERED"
    const val IS_PACKED_SIGNED = "isPackageSigned"
    const val IS_RESIDENT = "IS_RESIDENT"
    const val IS_RESIDENT_LOADED = "IS_RESIDENT_LOADED"
    const val IS_RESIDENT_LOADING = "IS_RESIDENT_LOADING"
    const val IS_SALTO_LOGIN_REQUIRED = "IS_SALTO_LOGIN_REQUIRED"
    const val IS_SALTO_SVN_USER = "IS_SALTO_SVN_USER"
    const val IS_SALTO_USER = "IS_SALTO_USER"
    const val IS_SALTO_USER_LOGGED_IN = "IS_SALTO_USER_LOGGED_IN"
    const val IS_SCHLAGE_SWIPE_EFFECT = "isSchlageSwipeEffectDemoShown"
    const val IS_SIGNED = "is_signed"
    const val IS_SOCIAL_POST = "isSocialFeed"
    const val IS_STAFF_DEEPLINK_ENABLE = "IS_STAFF_DEEPLINK_ENABLE"
    const val IS_STAFF_LOADED = "IS_STAFF_LOADED"
    const val IS_STAFF_LOADING = "IS_STAFF_LOADING"
    const val IS_TASK_UPDATED = "IS_TASK_UPDATED"
    const val IS_TENANT_ADMIN = "IS_TENANT_ADMIN"
    const val IS_THEME_REQUIRED = "IS_THEME_REQUIRED"
    const val IS_WEATHER_FEED_ITEM = "isWeatherFeedItem"
    const val IS_WORKORDER_UPDATED = "IS_WORKORDER_UPDATED"
    const val IS_WO_STAFF_LOADED = "IS_WO_STAFF_LOADED"
    const val IS_WO_STAFF_LOADING = "IS_WO_STAFF_LOADING"
    const val ITEM_TYPE = "itemType"
    const val DALLANEX_ACCESS_PROFILE_REVOKED = "dallanex_access_profile_revoked"
    const val DALLANEX_INTEGRATION = "Dallanex"
    const val KEY_INITIALIZATION_VECTOR_SALTO_MKEY = "KEY_INITIALIZATION_VECTOR_SALTO_MKEY"
    const val KEY_INITIALIZATION_VECTOR_SALTO_SVN_MKEY = "KEY_INITIALIZATION_VECTOR_SALTO_SVN_MKEY"
    const val KIOSK_ID = "kiosk_id"
    const val LOGOUT_SUCCESS = "LOGOUT_SUCCESS"
    const val MADISON_550_PRIVACY_POLICY_URL = "https://tower-one.example/privacy/"
    const val MADISON_550_TERMS_CONDITIONS_URL = "https://tower-one.example/app-terms/"
    const val MADISON_WELLNESS_PLAY_STORE_URL =
        "https://play.google.com/store/apps/details?id=ie.zappy.fennec.madisonfitnessandwel"
    const val MADISON_WELLNESS_URL_SCHEME = "glofoxapp://madisonwellness"
    const val MAIL_TO = "mailto"
    const val MANAGEMENT_UPDATE_POST = 2
    const val MARKUP_TAX_EXEMPTION = "MARKUP_TAX_EXEMPTION"
    const val MESSAGE = "MESSAGE"
    const val MESSAGE_OPEN_FROM = "messageOpenFrom"
    /**
     * Message rows: 0 for the loader, 1 for incoming, 2 for outgoing.
     */
    const val MESSAGE_TYPE_IN = 1
    const val MESSAGE_TYPE_LOADER = 0
    const val MESSAGE_TYPE_OUT = 2
    const val NAME = "name"
    const val NFC_ACCESS_ID = "NFC_ACCESS_ID"
    const val NON_CALENDAR_AMENITY = "NON_CALENDAR_AMENITY"
    const val NOTIFICATION_TURN_OFF_ALL = "turnOffAll"
    const val NOTIFICATION_TURN_ON_ALL = "turnOnAll"
    const val NOTIFICATION_TYPE_DEVICE_DELETED = "device_deleted_by_pm"
    const val NOTIFY_USER_ID = "NOTIFY_USER_ID"
    const val OPEN_PATH_INTEGRATION = "OpenPath"
    const val OPEN_PATH_MOBILE_ACCESS_TOKEN = "OPEN_PATH_MOBILE_ACCESS_TOKEN"
    const val OPEN_PATH_USER_ID = "OPEN_PATH_USER_ID"
    /**
     * Scan outcomes are Strings ("1", "3"), not Ints, so they are compared as text.
     */
    const val PACKAGE_AUTO_SCAN_SUCCESS = "1"
    /**
     * Two words of at least two ASCII letters each, joined by one space: "Ab Cd" fits, while "A
     * Bcd" fails on its one-letter first word. The triple matcher below asks for three such words.
     */
    const val PACKAGE_DOUBLE_PAIR_MATCHER_NAME = "[A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+(?!\\\\S)"
    /**
     * Here 0 means not picked and 1 picked, unlike PACKAGES_PICKED_UP (2).
     */
    const val PACKAGE_NOT_PICKED_STATUS = 0
    const val PACKAGE_PICKED_STATUS = 1
    const val PACKAGE_PIN_CODE = "package_pin_code"
    const val PACKAGE_SCAN_ANALYTICS_NAME = "PACKAGE_SCAN_ANALYTICS_NAME"
    const val PACKAGE_SCAN_MANUAL = "3"
    const val PACKAGE_SCAN_TYPE = "PACKAGE_SCAN_TYPE"
    const val PACKAGE_SERVICE_ID = "packageServiceId"
    const val PACKAGE_STATUS = "packageStatus"
    const val PACKAGE_TRIPLE_PAIR_MATCHER_NAME =
        "[A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+ [A-Za-z][A-Za-z]+(?!\\\\S)"
    const val PARTICIPANT_ITEM_LIST = "participantList"
    const val PASSWORD = "password"
    const val PAYMENT_GATEWAY_ADYEN = "adyen"
    const val PAYMENT_GATEWAY_DWOLLA = "dwolla"
    const val PAYMENT_GATEWAY_STRIPE = "stripe"
    const val PAYMENT_ONLINE_PMT_ACH_RISE_PAY = "Online PMT-ACH-Rise Pay"
    const val PAYMENT_ONLINE_PMT_CC_RISE_PAY = "Online PMT-CC-Rise Pay"
    const val PAYMENT_RECURRING_PMT_ACH_RISE_PAY = "Recurring PMT-ACH-Rise Pay"
    const val PAYMENT_RECURRING_PMT_CC_RISE_PAY = "Recurring PMT-CC-Rise Pay"
    const val PAYMENT_REQUIRED = "PaymentRequired"
    const val PAYMENT_RESERVATION_CHANGE = "Reservation Charge"
    const val PAYMENT_RESERVATION_REFUND_VIA_CREDIT_CARD = "Reservations refund via credit charge"
    const val PAYMENT_RISE_PAY = "Rise Pay"

    /**
     * SOURCE retention keeps this out of compiled classes. It lists no allowed values itself, so
     * it only marks an Int as one of the payment-source numbers below.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PaymentSourceType

    /**
     * 0 means no source and 1 to 3 each stand for one gateway. The gateway names are the
     * PAYMENT_GATEWAY_* strings above, and mapping a name to its number has to be done by hand.
     */
    const val NO_PAYMENT_SOURCE = 0
    const val PAYMENT_SOURCE_ADYEN = 3
    const val PAYMENT_SOURCE_DWOLLA = 2
    const val PAYMENT_SOURCE_STRIPE = 1
    const val PAYMENT_TYPE_BANK_ACCOUNT = "bank_account"
    const val PAYMENT_TYPE_CARD = "credit_debit_card"
    const val PDF = "pdf"
    const val PDF_PATH = "pdf_path"
    const val PENDING = "PENDING"
    const val PLACEHOLDER = "placeholder"
    const val PLAID = "Plaid "
    const val PN_BADGE_KEY = "badge"
    /**
     * The backslash escapes the dollar sign, so the value is the literal text "$state". Without
     * it, Kotlin would read $state as a template and insert a variable named state.
     */
    const val PN_STATE_KEY = "\$state"
    const val POST_DETAIL_OPEN_FROM = "POST_DETAIL_OPEN_FROM"
    const val PREFERENCE_CAN_ASK_NOTIFICATION = "canAskNotificationPermission"
    /**
     * Follows the same https and trailing-slash form as the other server addresses.
     */
    const val PRE_PRE_PROD_SERVER_URL = "https://prepreprod.propertyhub.example/"
    const val PRIVACY_POLICY_URL = "https://www.platform.example/privacy"
    const val PROPERTY_ENABLE_CALL_FOR_VISITOR_PHONE = "property_enable_call_for_visitor_phone"
    const val PROPERTY_ENABLE_CALL_FOR_VISITOR_VIDEO = "property_enable_call_for_visitor_video"
    const val PUBLIC_KEY_FOR_STRIPE = "public_key_stripe"
    const val PUBLISHED_DATE = "published_date"
    const val REDIRECT_WO = "REDIRECT_WO"
    const val REFRESH_TOKEN = "refresh_token"
    const val REQUIRED_PERMISSION_MISSING = "required_permission_missing"
    const val RESERVATION = "reservation"
    const val RESERVATIONS = "Reservations"
    const val RESET_PASSWORD = "resetPassword"
    const val RESET_PASSWORD_URL_ENDPOINT = "access/resetpwd/"
    const val RESIDENT_PACKAGE_PICKEDUP_STATUS = 1
    const val RESIDENT_PACKAGE_UNPICKEDUP_STATUS = 0
    const val RISE_BUILDING_WEBSITE = "https://www.propertyhub.example/"
    const val RISE_SUPPORT_EMAIL = "support@propertyhub.example"
    const val RISE_UPDATE = "riseupdate"
    const val RISE_UPDATE_POST = 1
    const val SALES_TAX_EXEMPTION = "SALES_TAX_EXEMPTION"
    const val SALTO_ACTION_LOGIN = "salto_login"
    const val SALTO_EMAIL_EXIST = "email_already_exist"
    const val SALTO_INTEGRATION = "Salto"
    const val SALTO_MKEY_DATA = "SALTO_MKEY_DATA"
    const val SALTO_SDK_API_KEY = "SALTO_SDK_API_KEY"
    const val SALTO_SVN_ACTION_REGISTER = "salto_svn_user_register"
    const val SALTO_SVN_ACTION_USER_ALREADY_REGISTERED = "salto_svn_user_already_registered"
    const val SALTO_SVN_INTEGRATION = "Salto Svn"
    const val SALTO_SVN_MKEY_DATA = "SALTO_SVN_MKEY_DATA"
    const val SALTO_SVN_MKEY_DATA_EXPIRATION = "SALTO_SVN_MKEY_DATA_EXPIRATION"
    const val SALTO_SVN_MKEY_DATA_SAVE_DATE = "SALTO_SVN_MKEY_DATA_SAVE_DATE"
    const val SALTO_USER_EMAIL = "SALTO_USER_EMAIL"
    const val SCAN = "scan"
    /**
     * Scheduling: today 1, other 2, indefinitely 3, specific date 4. The order differs from both
     * visitor pass families.
     */
    const val SCHEDULING_TYPE_INDEFINITELY = 3
    const val SCHEDULING_TYPE_OTHER = 2
    const val SCHEDULING_TYPE_SPECIFIC_DATE = 4
    const val SCHEDULING_TYPE_TODAY = 1
    const val SCHLAGE_CREDENTIALS_REVOKED = "schlage_credentials_revoked"
    const val SCHLAGE_INTEGRATION = "Schlage"
    const val SELECTED_POSITION = "SELECTED_POSITION"
    const val SERVICE_ID = "service_id"
    const val SET_COOKIE = "set-cookie"
    const val SHOW_CLOSING_NOTES_OR_AMOUNT_FIELD_PM_ONLY = 1
    const val SHOW_CLOSING_NOTES_OR_AMOUNT_FIELD_PM_STAFF_ONLY = 2
    const val SHOW_CREATE_WO = "showCreateWorkOrder"
    const val SHOW_EXISTING_GUEST_TIP = "SHOW_EXISTING_GUEST_TIP"
    const val SHOW_EXISTING_SCHEDULING_TIP = "SHOW_EXISTING_SCHEDULING_TIP"
    const val SHOW_VISITOR_ADD = "showAddNewVisitor"
    const val SKIP_UPGRADE_CHECK = "SKIP_UPGRADE_CHECK"
    const val STAFF_NOTES = "STAFF_NOTES"
    const val STOP_BEACON_ALERT_FOREGROUND_ACTION = "stopForgroundAction"
    const val SUBMIT_IDEA_URL = "https://www.propertyhub.example/submit-idea"
    const val SUCCESS = "SUCCESS"
    const val TAG_DESELECT_ALL = "DESELECT_ALL"
    const val TAG_RISE_API_DOMAIN = "rise-api-domain"
    const val TAG_SELECT_ALL = "SELECT_ALL"
    const val TASK_DATUM_ITEM_STRING = "taskDatumItemString"
    /**
     * Priority numbers do not rank urgency: high is 1, low 2, PM 3, so sorting by number puts PM
     * after low.
     */
    const val TASK_PRIORITY_HIGH = 1
    const val TASK_PRIORITY_LOW = 2
    const val TASK_PRIORITY_PM = 3
    /**
     * Task status: in progress 1, completed 2, closed 3.
     */
    const val TASK_STATUS_CLOSED = 3
    const val TASK_STATUS_COMPLETED = 2
    const val TASK_STATUS_IN_PROGRESS = 1
    const val TASK_TYPE_ESTIMATE = 2
    const val TASK_TYPE_WORK = 1
    /**
     * The lower-case unit words "imperial" and "metric", compared exactly.
     */
    const val TEMPERATURE_TYPE_IMPERIAL = "imperial"
    const val TEMPERATURE_TYPE_METRIC = "metric"
    const val TEMPORARY_PHOTO_URI = "temporaryPhotoUri"
    const val TERMS_CONDITIONS_URL = "https://www.platform.example/site_terms"
    const val TIME_FROM_SERVER = "TIME_FROM_SERVER"
    const val TIME_TO_SERVER = "TIME_TO_SERVER"
    const val TITLE = "title"
    const val TOKEN_UPDATE_REQUEST_FAILED = "token_update_request_failed"
    /**
     * Numeric user types with gaps: 1, 2, 3 and 4 are here and elsewhere in the object, 7 is
     * kiosk, and 5 and 6 are unused in this object.
     */
    const val TYPE_ADMIN = 1
    const val TYPE_KIOSK = 7
    const val TYPE_PM = 2
    const val TYPE_WO = "type_wo"
    const val UNASSIGNED_WO = "unassigned_wo"
    const val UNITS_ID = "UNITS_ID"
    const val UNITS_ID_FIELD = "unitsId"
    const val UNITS_LIST = "units_list"
    /**
     * Database field names in camel case, distinct from the snake-case extras keys that follow.
     */
    const val UNIT_NUMBER_DB_FIELD = "unitNumber"
    const val USER = "User"
    const val USER_ASSOCIATED_PROPERTY = "associated_properties"
    const val USER_AVAILABLE_FOR_CHAT = "available_for_chat"
    const val USER_AVAILABLE_FOR_GROUP_CHAT = "available_for_group_chat"
    const val USER_DEACTIVATED = "user_deactivated"
    const val USER_EMAIL = "email"
    const val USER_ENABLE_CALL_FOR_VISITOR_PHONE = "user_enable_call_for_visitor_phone"
    const val USER_ENABLE_CALL_FOR_VISITOR_VIDEO = "user_enable_call_for_visitor_video"
    const val USER_FIRST_NAME = "firstname"
    const val USER_ITEM_LIST = "itemList"
    const val USER_LAST_NAME = "lastname"
    const val USER_PONE_NO_EXTRA = "phone_no"
    const val USER_PROFILE_IMG_EXTRA = "profile_img"
    const val USER_PROPERTY_ID_EXTRA = "property_id"
    const val USER_RESIDENT_ROLE = "resident_role"
    const val USER_RESIDENT_ROLES_ID_EXTRA = "resident_roles_id"
    const val USER_STAFF_ROLE = "staff_roles"
    const val USER_STAFF_ROLES_ID_EXTRA = "staff_roles_id"
    const val USER_STATUS = "status"
    const val USER_TOKEN_EXTRA = "token"
    /**
     * USER_TYPE_ID_EXTRA equals USER_TYPE, USER_UNIT_ID_EXTRA equals UNIT, and
     * USER_PROPERTY_ID_EXTRA equals PROPERTY_ID, so each pair reads the same entry.
     */
    const val USER_TYPE_ID_EXTRA = "user_type_id"
    const val USER_UNITS_ID_EXTRA = "units_id"
    const val USER_UNIT_ID_EXTRA = "unit"
    const val USER_UNIT_NUMBER_ID_EXTRA = "unit_number"
    const val USER_USERS_ID_EXTRA = "users_id"
    /**
     * Valet signature: 0 none, 1 not signed, 2 signed.
     */
    const val VALET_STATUS_NONE = 0
    const val VALET_STATUS_NOT_SIGNED = 1
    const val VALET_STATUS_SIGNED = 2
    const val VALUE_ANDROID = "Android"
    const val VIEW_ONLY = 3
    const val VINGCARD_INTEGRATION = "Vingcard"
    const val VING_CARD_END_POINT_DELETE = "vingcard_endpoint_delete"
    const val WEBVIEW_FOR = "webviewFor"
    /**
     * Approval runs 1 pending, 2 approved, 3 declined, separate from the status numbers below.
     */
    const val WORKORDER_APPROVAL_STATUS_APPROVED = 2
    const val WORKORDER_APPROVAL_STATUS_DECLINED = 3
    const val WORKORDER_APPROVAL_STATUS_PENDING = 1
    /**
     * Work-order statuses 0 to 6 do not follow one progression: closed is 3, complete 4, pending
     * tenant approval 5 and on hold 6. A test such as status >= 3 therefore also catches on-hold
     * and tenant-approval orders.
     */
    const val WORKORDER_STATUS_CLOSED = 3
    const val WORKORDER_STATUS_COMPLETE = 4
    const val WORKORDER_STATUS_IN_PROGRESS = 2
    const val WORKORDER_STATUS_ON_HOLD = 6
    const val WORKORDER_STATUS_PENDING = 1
    const val WORKORDER_STATUS_PENDING_APPROVAL = 0
    const val WORKORDER_STATUS_PENDING_TENANT_APPROVAL = 5
    const val WORKORDER_TYPE = "workorder_type"
    /**
     * Work-order type: normal 1, emergency 2.
     */
    const val WORKORDER_TYPE_EMERGENCY = 2
    const val WORKORDER_TYPE_NORMAL = 1
    const val WORK_ORDER_DECLINE_REASON = "wo_decline_reason"
    const val WORK_ORDER_STATUS = "workorderStatus"
    const val WO_TYPE = "woType"
}
