/*
 * Predicate that accepts a KSPermission only when its permission string equals Android's
 * background location permission.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import com.dallanex.kastlesdk.permission.KSPermission

object BackgroundLocationPermissionFilter : (KSPermission) -> Boolean {
    override fun invoke(permission: KSPermission): Boolean =
        permission.permission == "android.permission.ACCESS_BACKGROUND_LOCATION"
}
