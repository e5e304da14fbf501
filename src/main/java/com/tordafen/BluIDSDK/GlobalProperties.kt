package com.tordafen.BluIDSDK

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Values shared across the SDK.
 */
object GlobalProperties {
    private var m_globalActivity: WeakReference<Activity>? = null

    /** Date patterns of the dates BluSKY sends, tried in this order. */
    val DATE_FORMATS = arrayListOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss"
    )

    /** Key and IV of CommonsUtils.encryptAES/decryptAES; the project stores nothing with them. */
    val DB_AES_KEY = ByteArray(32)
    val DB_AES_IV = ByteArray(16)

    fun setGlobalActivity(activity: Activity) {
        m_globalActivity = WeakReference(activity)
    }
}
