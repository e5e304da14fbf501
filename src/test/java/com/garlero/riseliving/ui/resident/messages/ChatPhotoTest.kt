/*
 * Checks that a photo picked from the gallery in a chat reaches the server. The chat activity is
 * built directly with service id, chat type and title extras. Once its messages load, storage
 * permission is granted and the camera icon's dialog is answered with its gallery button. The
 * recorded pick request is then answered with a content Uri whose stream is a JPEG made in the
 * test. The server's chat thread list must grow to three, with the last entry carrying the chat
 * id, a user id and one image.
 */
package com.garlero.riseliving.ui.resident.messages

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** A photo sent in a chat (the chat opened as the chat list opens it), picked from the gallery. */
@RunWith(AppTestRunner::class)
class ChatPhotoTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theResidentSendsAPhotoThatTheServerKeeps() {
        SignIn.asResident()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ChatActivity::class.java).putExtra("service_id", "25401").putExtra("chatType", 1)
            .putExtra("chatTitle", "Rita Moreno")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // The photo is sent only after the chat's first message fetch has filled its list.
        Await.until { chat.messageChatList.isNotEmpty() }
        // Permission is granted on the application before the camera click, so the gallery path
        // runs without a permission request.
        shadowOf(app).grantPermissions(chat.storagePermission)

        chat.ivCamera!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery)!!.performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult
        val photo = Uri.parse("content://media/external/images/media/9")
        // A 40 by 30 bitmap is compressed to JPEG at quality 90 so that the Uri yields real image
        // bytes. The content resolver then returns this stream for that Uri.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        shadowOf(chat.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg))
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))

        // Three stored threads means one was added, and the new one is taken as the last in the
        // store's list.
        Await.until { server.server.store().all("chat_threads").size == 3 }
        val sent = server.server.store().all("chat_threads").last()
        assertEquals(listOf("25401", "11"), listOf("chat_id", "users_id").map { sent.get(it).asString })
        assertEquals(1, sent.getAsJsonArray("images").size())
    }
}
