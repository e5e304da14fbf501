package com.sollarix.core.model.notification

/**
 * The string is internal, so the exact-match lookup against responses stays inside this module.
 */
enum class NotificationPreferenceType(internal val notificationPreferenceTypeString: String) {
    GUEST_LOCK("GUEST_LOCK"),
    ROOMMATE_LOCK("ROOMMATE_LOCK"),
    PROPERTY_MANAGEMENT("PROPERTY_MANAGEMENT"),
    LEAK_ALERT("LEAK_ALERT"),
    BUTTERFLYMX_CALL("BUTTERFLYMX_CALL"),
    BUTTERFLYMX_DOOR_RELEASE("BUTTERFLYMX_DOOR_RELEASE"),
    // Fallback when the notify type in the response matches no other entry
    UNKNOWN("UNKNOWN")
}
