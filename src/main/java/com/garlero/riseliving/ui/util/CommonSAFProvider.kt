package com.garlero.riseliving.ui.util

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import com.garlero.riseliving.getFileName

/** Documents a screen picks through the Storage Access Framework. */
class CommonSAFProvider(val activity: ComponentActivity) {

    /** The picked document's display name. */
    fun getFileName(uri: Uri, context: Context): String = uri.getFileName(context.applicationContext)
}
