/*
 * Global holder for a Context; getString returns null until context is set.
 */
package com.garlero.riseliving

import android.content.Context

object ResourceProvider {
    var context: Context? = null

    fun getString(id: Int): String? =
        context?.getString(id)
}
