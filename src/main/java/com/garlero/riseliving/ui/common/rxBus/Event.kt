/*
 * Builds tagged messages for an in-app event bus: each Event carries a string tag in event, chosen
 * from the companion constants, plus optional payload fields used only by some tags. Most builder
 * methods set the tag (and payload) on the receiver and return that same instance, so chaining or
 * reusing one instance overwrites the tag but keeps payload from earlier calls. The news and chat
 * builders instead return a fresh Event and leave the receiver untouched.
 */
package com.garlero.riseliving.ui.common.rxBus

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import org.altbeacon.beacon.Beacon

class Event {

    /**
     * Tag that tells receivers which kind of event this is; it is compared by exact string, so it
     * must match a companion constant, whose casing varies.
     */
    var event: String? = null

    var eventId: String? = null

    /**
     * Set only by getNewsPostEventsUpdate, from a string resource chosen by category.
     */
    var tabTitle: String? = null

    var errorMessage: String? = null

    /**
     * Payload for the beacons tag; it stays set if the instance is later reused with another
     * builder.
     */
    var beacons: List<Beacon>? = null

    var chatId: String? = null

    var chatType: Int? = null

    /**
     * Payload for EVENT_ACTIVE_BEACONS; like beacons, it is not cleared by other builders.
     */
    var activeBeacon: ArrayList<ActiveBeacon>? = null


    fun getPackageSubmittedEvent(): Event {
        this.event = EVENT_PACKAGE_SUBMITTED
        return this
    }

    fun getStaffContactLoaded(): Event {
        this.event = EVENT_STAFF_CONTACT_LOADED
        return this
    }

    fun getUnitListLoaded(): Event {
        this.event = EVENT_UNIT_LIST_LOADED
        return this
    }

    fun getAssignmentGroupsLoaded(): Event {
        this.event = EVENT_ASSIGNMENT_GROUPS_LOADED
        return this
    }

    fun getWoStaffContactLoaded(): Event {
        this.event = EVENT_WO_STAFF_CONTACT_LOADED
        return this
    }

    fun getResidentContactLoaded(): Event {
        this.event = EVENT_RESIDENT_CONTACT_LOADED
        return this
    }

    fun getBeaconsEvent(beacons: List<Beacon>?): Event {
        // Same value as EVENT_BEACONS, so receivers can compare against that constant.
        this.event = "event_beacons"
        this.beacons = beacons
        return this
    }

    /**
     * Keeps the passed list reference itself, so later changes to that list show through this
     * Event.
     */
    fun getActiveBeacons(activeBeacon: java.util.ArrayList<ActiveBeacon>?): Event {
        this.event = EVENT_ACTIVE_BEACONS
        this.activeBeacon = activeBeacon
        return this
    }

    /**
     * GPS and Bluetooth on/off are separate tags, one builder per state, with no payload.
     */
    fun getGPSLocationOnEvent(): Event {
        this.event = EVENT_GPS_LOCATION_ON
        return this
    }

    fun getGPSLocationOffEvent(): Event {
        this.event = EVENT_GPS_LOCATION_OFF
        return this
    }

    fun getLocationPermissionGrantedEvent(): Event {
        this.event = EVENT_LOCATION_PERMISSION_GRANTED
        return this
    }

    fun getBluetoothOnEvent(): Event {
        this.event = EVENT_BLUETOOTH_ON
        return this
    }

    fun getBluetoothOffEvent(): Event {
        this.event = EVENT_BLUETOOTH_OFF
        return this
    }

    fun getLocationPermissionEvent(): Event {
        this.event = EVENT_LOCATION_PERMISSION
        return this
    }

    fun getAppUpgradeClick(): Event {
        this.event = EVENT_APP_UPDATE_UPGRADE_CLICKED
        return this
    }

    fun getAppForceUpgradeClick(): Event {
        this.event = EVENT_APP_UPDATE_FORCE_UPGRADE_CLICKED
        return this
    }

    fun getAppUpgradeNextTimeClicked(): Event {
        this.event = EVENT_APP_UPDATE_NEXT_TIME_CLICKED
        return this
    }

    /**
     * Ignores the receiver and returns a new Event holding only tabTitle and the tag. Matching on
     * category is exact and case-sensitive: "Polls" maps to the same newsfeed title and
     * EVENT_NEWS_UPDATE as "News", and any other category leaves tabTitle null and event set to an
     * empty tag.
     */
    fun getNewsPostEventsUpdate(context: Context, category: String): Event {
        val event = Event()
        // Starts as empty so an unmatched category still yields a non-null tag.
        var eventType = ""
        when (category) {
            "News" -> {
                // Resources come from the given context, so the title follows that context's
                // configuration.
                event.tabTitle = context.resources.getString(R.string.newsfeed)
                eventType = EVENT_NEWS_UPDATE
            }
            "Marketplace" -> {
                event.tabTitle = context.resources.getString(R.string.common_marketplace)
                eventType = EVENT_MARKETPLACE_UPDATE
            }
            "Polls" -> {
                event.tabTitle = context.resources.getString(R.string.newsfeed)
                eventType = EVENT_NEWS_UPDATE
            }
            "Events" -> {
                event.tabTitle = context.resources.getString(R.string.events)
                eventType = EVENT_EVENTS_UPDATE
            }
        }
        event.event = eventType
        return event
    }

    /**
     * Like the other revoke builders below, this sets only the tag and leaves any payload from
     * earlier use.
     */
    fun getDallanexAccessProfileRevokeEvent(): Event {
        this.event = EVENT_DALLANEX_ACCESS_PROFILE_REVOKED
        return this
    }

    fun getHidRevokeEvent(): Event {
        this.event = EVENT_HID_END_POINT_DELETE
        return this
    }

    fun getVingCardRevokeEvent(): Event {
        this.event = EVENT_VING_CARD_END_POINT_DELETE
        return this
    }

    fun getSchlageCredentialsRevokeEvent(): Event {
        this.event = EVENT_SCHLAGE_CREDENTIALS_DELETE
        return this
    }

    fun getVirtualCardAccessPermissionSuccessEvent(): Event {
        this.event = EVENT_MKA_VIRTUAL_CARD_ASK_PERMISSION_ALLOWED
        return this
    }

    /**
     * Returns a new Event, so the receiver's fields are unchanged; chatId and chatType pass
     * through as given, null included.
     */
    fun updateSingleChatEvent(chatId: String?, chatType: Int?): Event {
        val event = Event()
        event.event = EVENT_SINGLE_CHAT
        event.chatId = chatId
        event.chatType = chatType
        return event
    }

    /**
     * Same as updateSingleChatEvent but tagged EVENT_SINGLE_CHAT_REFRESH.
     */
    fun updateSingleChatRefreshEvent(chatId: String?, chatType: Int?): Event {
        val event = Event()
        event.event = EVENT_SINGLE_CHAT_REFRESH
        event.chatId = chatId
        event.chatType = chatType
        return event
    }

    /**
     * Same shape again, tagged EVENT_DELETE_SINGLE_CHAT.
     */
    fun deleteSingleChatEvent(chatId: String?, chatType: Int?): Event {
        val event = Event()
        event.event = EVENT_DELETE_SINGLE_CHAT
        event.chatId = chatId
        event.chatType = chatType
        return event
    }

    /**
     * Tag values mix lowercase and uppercase forms, so receivers must compare against these
     * constants rather than retyped strings.
     */
    companion object {
        const val EVENT_STAFF_CONTACT_LOADED = "staff_contact_loaded"
        const val EVENT_WO_STAFF_CONTACT_LOADED = "wo_staff_contact_loaded"
        const val EVENT_STAFF_RESIDENT_CONTACT_LOADED = "staff_resident_contact_loaded"
        const val EVENT_RESIDENT_CONTACT_LOADED = "resident_contact_loaded"
        const val EVENT_RESIDENT_CONTACT_FAILED = "resident_contact_failed"
        const val EVENT_NEWS_UPDATE = "event_news_update"
        const val EVENT_MARKETPLACE_UPDATE = "event_marketplace_update"
        const val EVENT_EVENTS_UPDATE = "event_events_update"
        const val  EVENT_GPS_LOCATION_ON = "event_gps_location_on"
        const val EVENT_PACKAGE_SUBMITTED = "event_package_submitted"
        const val EVENT_GPS_LOCATION_OFF = "event_gps_location_off"
        const val EVENT_LOCATION_PERMISSION_GRANTED = "location_permission_granted"
        const val EVENT_BLUETOOTH_ON = "event_bluetooth_on"
        const val EVENT_BLUETOOTH_OFF = "event_bluetooth_off"
        const val EVENT_APP_UPDATE_UPGRADE_CLICKED = "EVENT_APP_UPDATE_UPGRADE_CLICKED"
        const val EVENT_APP_UPDATE_FORCE_UPGRADE_CLICKED = "EVENT_APP_UPDATE_FORCE_UPGRADE_CLICKED"
        const val EVENT_APP_UPDATE_NEXT_TIME_CLICKED = "EVENT_APP_UPDATE_NEXT_TIME_CLICKED"
        const val EVENT_ACTIVE_BEACONS = "event_active_beacons"
        const val EVENT_LOCATION_PERMISSION = "EVENT_LOCATION_PERMISSION"
        const val EVENT_HID_END_POINT_DELETE = "EVENT_HID_END_POINT_DELETE"
        const val EVENT_VING_CARD_END_POINT_DELETE = "EVENT_VING_CARD_END_POINT_DELETE"
        const val EVENT_SCHLAGE_CREDENTIALS_DELETE = "EVENT_SCHLAGE_CREDENTIALS_DELETE"
        const val EVENT_DALLANEX_ACCESS_PROFILE_REVOKED = "EVENT_DALLANEX_ACCESS_PROFILE_REVOKED"
        const val EVENT_BEACONS = "event_beacons"
        const val EVENT_ASSIGNMENT_GROUPS_LOADED = "EVENT_ASSIGNMENT_GROUPS_LOADED"
        const val EVENT_UNIT_LIST_LOADED = "EVENT_UNIT_LIST_LOADED"
        const val EVENT_MKA_VIRTUAL_CARD_ASK_PERMISSION_ALLOWED = "EVENT_MKA_VIRTUAL_CARD_ASK_PERMISSION_ALLOWED"
        const val EVENT_SINGLE_CHAT = "EVENT_SINGLE_CHAT"
        const val EVENT_SINGLE_CHAT_REFRESH = "EVENT_SINGLE_CHAT_REFRESH"
        const val EVENT_DELETE_SINGLE_CHAT = "EVENT_DELETE_SINGLE_CHAT"
    }
}
