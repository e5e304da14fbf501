package com.garlero.riseliving.ui.resident.automation.dallanex

import android.content.Context

/**
 * Each call builds a new DallanexHelper. No instance is cached.
 */
object DallanexHelperFactory : ((Context) -> DallanexHelper) {
    override fun invoke(context: Context): DallanexHelper {
        return DallanexHelper(context)
    }
}
