/*
 * Handles a completed TLS session with a reader. It clears the connection-error state if this
 * reader was the one that failed, marks the reader seen, and may record a geofence point for it.
 * Points are kept in the geofence manager's per-user "geofences-" preferences as "lat,lon", keyed
 * by reader id. A point is rewritten only when fine location permission is granted, a last fix
 * exists and is fresh, and the stored point is missing or far from that fix.
 */
package com.norvevik.mobileaccesscore

import com.norvevik.mobileaccesscore.OpenpathForegroundService.ConfigListener

import android.content.Context
import android.location.Location

import androidx.core.content.ContextCompat

class TlsConnectedTask(val callbacks: ForegroundServiceCallbacks?, reader: BleReader) :
    ForegroundServiceCallbacks.ReaderTask(reader) {
    override fun run() {
        val service = (callbacks as ConfigListener).service
        service.sendDebugEvent("TLS connected for reader " + reader.readerId)
        OpenpathLogging.d("tls session formed with reader " + reader.readerId)
        val readerId = reader.readerId
        val service2 = callbacks.service
        // This resets what BleConnectErrorTask set, so a later connect error for any reader is
        // reported again.
        if (readerId == service2.lastError) {
            service2.cloudWatchEnabled = false
            service2.lastError = -1
        }
        service2.markReaderSeen(reader)
        val geofenceManager = callbacks.service.geofenceManager!!
        val acuId = reader.readerId
        geofenceManager.locationUpdater.onReadWriteUserData()
        val sharedPreferences =
            geofenceManager.context.getSharedPreferences("geofences-" + geofenceManager.userId, Context.MODE_PRIVATE)
        val lastLocation = geofenceManager.lastLocation
        if (ContextCompat.checkSelfPermission(
                geofenceManager.context,
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0 || lastLocation == null
        ) {
            return
        }
        // This is the age of the last fix in milliseconds, clamped to 0 when the fix time lies in
        // the future.
        val max = if (System.currentTimeMillis() > lastLocation.time) System.currentTimeMillis() - lastLocation.time else 0L
        // Only a location fix younger than three minutes is used
        if (max < 180000) {
            val all = sharedPreferences.all
            var location: Location? = null
            if (all.containsKey("" + acuId)) {
                val str: String = all.get("" + acuId) as String
                val parseFloat: Float = str.split(",".toRegex()).toTypedArray()[0].toFloat()
                val parseFloat2: Float = str.split(",".toRegex()).toTypedArray()[1].toFloat()
                location = Location("")
                location.setLatitude(parseFloat.toDouble())
                location.setLongitude(parseFloat2.toDouble())
            }
            // Location.distanceTo returns metres, so a stored point within 804 m is left
            // unchanged. For example, a fix 1000 m away rewrites the point and calls
            // refreshGeofences.
            if (location == null || lastLocation.distanceTo(location) > 804.0f) {
                OpenpathLogging.v("adding geofence for reader " + acuId)
                val text = lastLocation.latitude.toString() + "," + lastLocation.longitude
                sharedPreferences.edit().putString("" + acuId, text).apply()
                geofenceManager.refreshGeofences()
                return
            }
            return
        }
        OpenpathLogging.v("not adding geofence for reader " + acuId + ", location is to old")
    }
}
