package com.norvevik.mobileaccesscore

import android.app.Service

object BackgroundLocationPermission {
    /**
     * The result is PERMISSION_GRANTED or PERMISSION_DENIED. This check needs API 23 or later.
     */
    @JvmStatic
    fun checkBackgroundLocationPermission(service: Service): Int {
        // Returns the grant state of the background location permission for the given service
        return service.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION")
    }
}
