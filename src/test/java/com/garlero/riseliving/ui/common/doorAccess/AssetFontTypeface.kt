package com.garlero.riseliving.ui.common.doorAccess

import android.content.res.AssetManager
import android.graphics.Typeface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLegacyTypeface

/**
 * The app's font assets aren't in the test build (no assets folder is configured), so a font the
 * screens load from assets comes back as the default typeface instead of throwing.
 */
@Implements(value = Typeface::class, isInAndroidSdk = false)
class AssetFontTypeface : ShadowLegacyTypeface() {
    companion object {
        @Suppress("ACCIDENTAL_OVERRIDE")
        @JvmStatic
        @Implementation
        fun createFromAsset(mgr: AssetManager?, path: String?): Typeface = Typeface.DEFAULT
    }
}
