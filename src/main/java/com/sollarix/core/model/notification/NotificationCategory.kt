package com.sollarix.core.model.notification

/**
 * Lookups compare notificationCategoryString, not the entry name, so renaming an entry keeps
 * working only while its string stays the same.
 */
enum class NotificationCategory(val notificationCategoryString: String) {
    DOOR_LOCKED("DOOR_LOCKED"),
    DOOR_UNLOCKED("DOOR_UNLOCKED"),
    ROUTINE_FIRED("ROUTINE_FIRED"),
    PROPERTY_MANAGEMENT("PROPERTY_MANAGEMENT"),
    SOLLARIX_ADMIN("SOLLARIX_ADMIN"),
    LEAK_ALERT("LEAK_ALERT"),
    BUTTERFLYMX_CALL("BUTTERFLYMX_CALL"),
    BUTTERFLYMX_CALL_MISSED("BUTTERFLYMX_CALL_MISSED"),
    BUTTERFLYMX_DOOR_RELEASE("BUTTERFLYMX_DOOR_RELEASE"),
    // Fallback when the category in the response matches no other entry
    UNKNOWN("UNKNOWN")
}
