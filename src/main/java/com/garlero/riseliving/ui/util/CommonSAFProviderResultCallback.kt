/*
 * Handles activity results for two screens, chosen by classId. With 0, classObject is a
 * CommonSAFProvider and the result is a picked file Uri; with any other value, it is a
 * MessagesActivity and the result is an ActivityResult. A mismatched object or result throws
 * ClassCastException.
 */
package com.garlero.riseliving.ui.util

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.getFileName
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment
import com.garlero.riseliving.ui.staff.messages.MessagesActivity
import kotlinx.coroutines.launch

class CommonSAFProviderResultCallback(private val classObject: Any, private val classId : Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (classId) {
            0 -> {
                with(classObject as CommonSAFProvider) {
                    val fileUri: Uri? = result as Uri?
                    if(fileUri != null) {
                        activity.lifecycleScope.launch {
                            val file = Document()
                            getFileName(fileUri, activity)
                        }
                    }
                }
            }
            else -> {
                with(classObject as MessagesActivity) {
                    val result = result as ActivityResult
                    // Only a successful result refreshes the chat: the fragment on the pager's
                    // current page, cast to ChatFragment, gets onContentLoadStart. A null binding
                    // or pager skips the refresh.
                    if (result.resultCode == Activity.RESULT_OK) {
                        activityMessagesStaffBinding?.vpPager?.currentItem?.let { currentItem ->
                            (adapter.getFragment(currentItem) as ChatFragment).onContentLoadStart()
                        }
                    }
                }
            }
        }

    }
}
