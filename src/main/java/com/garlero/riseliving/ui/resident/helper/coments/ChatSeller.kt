/*
 * Holds one chat comment row's author, text, time and avatar data.
 */
package com.garlero.riseliving.ui.resident.helper.coments

data class ChatSeller(
    var username: String,
    var message: String,
    var time: String,
    var avatar: String = "",
    var symbolsName: String,
    var newsCommentId: String
)
