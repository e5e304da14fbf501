/*
 * Stores a bearer token and a refresh token through TokenHelper and reads them back. It checks
 * that neither plaintext appears in the stored preferences, then checks that after removeKeys both
 * tokens and TokenUpdateHelper.refreshToken read as null.
 */
package com.garlero.riseliving.network

import android.app.Application
import android.content.Context
import com.garlero.riseliving.App
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.ui.util.data.DataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TokenHelperTest {

    @Test
    fun tokensAreKeptEncryptedAndUnreadableOnceTheKeysAreRemoved() {
        val app: Context = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        // With a plain Application configured there is no App instance here, so the test sets
        // App.context and App.dataManager itself, on the loginData preferences.
        App.context = app
        App.dataManager = DataManager(prefs)

        TokenHelper.encryptData("bearer-of-ann")
        // false selects the refresh token; the default selects the bearer token.
        TokenHelper.encryptData("refresh-of-ann", false)

        assertEquals("bearer-of-ann", TokenHelper.decryptData())
        assertEquals("refresh-of-ann", TokenHelper.decryptData(false))
        // No stored preference value contains the plaintext, so both tokens are written only in
        // encrypted form.
        assertFalse(prefs.all.values.any { "$it".contains("of-ann") })

        // The login screen drops the keys before a new sign-in.
        TokenHelper.removeKeys()
        // After removeKeys the stored ciphertext can no longer be read back, so both decryptData
        // calls return null.
        assertNull(TokenHelper.decryptData())
        assertNull(TokenHelper.decryptData(false))
        assertNull(TokenUpdateHelper.refreshToken)
    }
}
