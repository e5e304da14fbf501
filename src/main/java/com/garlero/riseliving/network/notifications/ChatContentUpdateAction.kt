package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

internal class ChatContentUpdateAction(
    private val title: String?,
    private val message: String?,
    private val activity: Activity,
    private val resultIntent: Intent,
): (Context) -> Unit {

    /**
     * This requires a ResidentHostActivity. Title, message and intent are forwarded unchanged,
     * null title and message included.
     */
    override fun invoke(context: Context) {
        (activity as ResidentHostActivity).updateChatContent(title, message, resultIntent)
    }
}
