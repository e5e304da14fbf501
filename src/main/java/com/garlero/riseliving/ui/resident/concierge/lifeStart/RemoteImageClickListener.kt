package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.view.View
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatImages
import com.garlero.riseliving.utils.ViewUtil

/**
 * Opens a remote image full screen when it is tapped. kind 1 is a chat image ([ChatImages]);
 * other kinds take the image's URL as a String.
 */
class RemoteImageClickListener(
    private val kind: Int,
    private val image: Any,
    private val fragmentManager: FragmentManager
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val url = when (kind) {
            1 -> (image as ChatImages).imageUrl
            else -> image as String
        }
        ViewUtil.showBigPhotoFragment(null, url, fragmentManager)
    }
}
