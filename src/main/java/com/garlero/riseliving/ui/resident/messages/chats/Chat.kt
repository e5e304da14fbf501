/*
 * A Realm-stored record for one row of the chat list, holding the display text, avatar source and
 * the flags ChatAdapter reads to pick a row's look.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model classes are subclassed at runtime, which is why this class is open.
 */
open class Chat : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var userName: String = ""
    var comment: String = ""
    var type: Int = 0
    var time: String = ""
    var isHaveUnread: Boolean = false
    var avatar: String = ""
    var symbolsName: String = ""
    var rawDate: String? = null
    /**
     * When true, ChatAdapter shows the overlay and delete icon on this row.
     */
    var isItemSelected: Boolean = false
    /**
     * When true, ChatAdapter draws this entry as a progress-loader row and not as a chat.
     */
    var showLoading: Boolean = false
}
