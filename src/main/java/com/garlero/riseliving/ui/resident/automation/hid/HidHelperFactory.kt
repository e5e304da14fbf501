/*
 * Singleton usable as a (Context) -> HidHelper function that builds a new HidHelper on each call.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import android.content.Context

object HidHelperFactory : (Context) -> HidHelper {
    override fun invoke(context: Context): HidHelper {
        return HidHelper(context)
    }
}
