package com.garlero.riseliving.network

import android.content.Context
import android.util.Base64
import com.garlero.riseliving.App
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

/**
 * Keeps the session secrets (bearer token, refresh token, cookies, XSRF token and the Salto mobile
 * keys) encrypted in App.dataManager: AES/GCM, the cipher text and its IV in the "loginData"
 * preferences, one key per kind of secret in the private "token_keys" preferences.
 *
 * The three flags pick the secret: isAuthToken true is the bearer token and false the refresh
 * token, unless isForXSRFToken or isFromCookieData is set.
 */
class TokenHelper {
    companion object {
        private const val KEYS_FILE = "token_keys"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"

        /**
         * Stores the secret. A new bearer or refresh token is also handed to the code that caches
         * it in memory; stored cookies are not (see NetworkModule.ReceivedCookiesInterceptor). A
         * null or empty value stores nothing.
         */
        fun encryptData(data: String?, isAuthToken: Boolean = true, isForXSRFToken: Boolean = false, isFromCookieData: Boolean = false) {
            if (data.isNullOrEmpty()) return
            val dataManager = App.dataManager
            try {
                val alias = alias(isAuthToken, isForXSRFToken, isFromCookieData)
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.ENCRYPT_MODE, key(alias, true))
                val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
                when (alias) {
                    "cookies" -> {
                        dataManager.setCookies(encrypted)
                        dataManager.setCookiesCipherIV(cipher.iv)
                    }
                    "xsrf_token" -> {
                        dataManager.setXSRFToken(encrypted)
                        dataManager.setXSRFTokenCipherIV(cipher.iv)
                    }
                    "auth_token" -> {
                        dataManager.setAuthBearerToken(encrypted)
                        dataManager.setAuthCipherIV(cipher.iv)
                        updateAuthToken(data)
                    }
                    else -> {
                        dataManager.setRefreshToken(encrypted)
                        dataManager.setRefreshCipherIV(cipher.iv)
                        TokenUpdateHelper.updateRefreshToken(data)
                    }
                }
            } catch (e: Exception) {
                Timber.d("TokenHelper - encryptData - ${e.message}")
            }
        }

        /**
         * The stored secret, or null when none is stored or it can't be read (for example after
         * removeKeys).
         */
        fun decryptData(isAuthToken: Boolean = true, isForXSRFToken: Boolean = false, isFromCookieData: Boolean = false): String? {
            val dataManager = App.dataManager
            val alias = alias(isAuthToken, isForXSRFToken, isFromCookieData)
            return when (alias) {
                "cookies" -> decrypt(alias, dataManager.getCookies(), dataManager.getCookiesChiperIV())
                "xsrf_token" -> decrypt(alias, dataManager.getXSRFToken(), dataManager.getXSRFTokenChiperIV())
                "auth_token" -> decrypt(alias, dataManager.getAuthBearerToken(), dataManager.getAuthChiperIV())
                else -> decrypt(alias, dataManager.getRefreshToken(), dataManager.getRefreshChiperIV())
            }
        }

        /** Stores a Salto (isSalto) or Salto SVN mobile key. */
        fun encryptMkeyData(data: String?, isSalto: Boolean = true) {
            if (data.isNullOrEmpty()) return
            val dataManager = App.dataManager
            try {
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.ENCRYPT_MODE, key(mkeyAlias(isSalto), true))
                val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
                if (isSalto) {
                    dataManager.setSaltoMKeyData(encrypted)
                    dataManager.setMkeyCipherIV(cipher.iv)
                } else {
                    dataManager.setSaltoSvnMKeyData(encrypted)
                    dataManager.setSaltoSvnMkeyCipherIV(cipher.iv)
                }
            } catch (e: Exception) {
                Timber.d("TokenHelper - encryptMkeyData - ${e.message}")
            }
        }

        fun decryptMkeyData(isSalto: Boolean = true): String? {
            val dataManager = App.dataManager
            return if (isSalto) decrypt(mkeyAlias(true), dataManager.getSaltoMKeyData(), dataManager.getMkeyCipherIV())
            else decrypt(mkeyAlias(false), dataManager.getSaltoSvnMKeyData(), dataManager.getSaltoSvnMkeyCipherIV())
        }

        /**
         * Drops every key, so whatever was stored before can no longer be read, and forgets the
         * refresh token held in memory.
         */
        fun removeKeys() {
            keys().edit().clear().commit()
            TokenUpdateHelper.refreshToken = null
        }

        /** Hands the bearer token to the code that adds it to requests. */
        fun updateAuthToken(authToken: String?) {
            authToken?.let { NetworkModule.updateAuthToken(it) }
            BaseUtil.updateAuthToken(authToken)
            ImageLoader.updateAuthToken(authToken)
        }

        /** Hands the stored cookies (JSON) to the code that adds them to requests. */
        fun updateCookies(cookies: String?) {
            NetworkModule.updateCookies(cookies)
            BaseUtil.updateCookies(cookies)
        }

        private fun alias(isAuthToken: Boolean, isForXSRFToken: Boolean, isFromCookieData: Boolean): String = when {
            isFromCookieData -> "cookies"
            isForXSRFToken -> "xsrf_token"
            isAuthToken -> "auth_token"
            else -> "refresh_token"
        }

        private fun mkeyAlias(isSalto: Boolean) = if (isSalto) "salto_mkey" else "salto_svn_mkey"

        private fun keys() = App.context.getSharedPreferences(KEYS_FILE, Context.MODE_PRIVATE)

        private fun key(alias: String, create: Boolean): SecretKeySpec? {
            val stored = keys().getString(alias, null)
            if (stored != null) return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
            if (!create) return null
            val bytes = ByteArray(32)
            SecureRandom().nextBytes(bytes)
            keys().edit().putString(alias, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit()
            return SecretKeySpec(bytes, "AES")
        }

        private fun decrypt(alias: String, data: ByteArray?, iv: ByteArray?): String? {
            if (data == null || iv == null) return null
            val key = key(alias, false) ?: return null
            return try {
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
                String(cipher.doFinal(data), Charsets.UTF_8)
            } catch (e: Exception) {
                Timber.d("TokenHelper - decryptData - ${e.message}")
                null
            }
        }
    }
}
