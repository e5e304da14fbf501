package com.garlero.riseliving.ui.util.geolocations

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.garlero.riseliving.interfaces.OnLocationLoadListener
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber

class MapUtils {

    companion object {

        /**
         * Calculates the distance between two latitude and longitude points in meters.
         *
         * @param pickupLat The latitude of the pickup point.
         * @param pickupLng The longitude of the pickup point.
         * @param desLat The latitude of the destination point.
         * @param desLng The longitude of the destination point.
         * @return The distance between the two points in meters, as a Float value.
         */
        fun getDistanceInMeters(pickupLat: Double, pickupLng: Double, desLat: Double, desLng: Double): Float {
            // Location serves only to carry the coordinates, so distanceTo can compute the
            // geodesic distance on the WGS84 ellipsoid.
            val loc1 = Location("").apply {
                latitude = pickupLat
                longitude = pickupLng
            }
            val loc2 = Location("").apply {
                latitude = desLat
                longitude = desLng
            }
            return loc1.distanceTo(loc2)
        }

        /**
         * Geocodes off the main thread and reports the first match on the UI thread. With a null
         * context, a null address, no match or a geocoder error, the listener is never called.
         */
        fun getLocationFromAddress(context: Context?, strAddress: String?, onLocationLoadListener: OnLocationLoadListener) {
            doAsync {
                context?.let { nonNullContext ->
                    val coder = Geocoder(nonNullContext)
                    try {
                        Timber.d("getLocationFromAddress, address: %s", strAddress)
                        strAddress?.let {
                            // Up to 5 candidates are requested, but only the first is used.
                            coder.getFromLocationName(strAddress, 5) { address ->
                                if (address.isNotEmpty()) {
                                    val location = address[0]
                                    location.latitude
                                    location.longitude
                                    nonNullContext.runOnUiThread {
                                        onLocationLoadListener.onLocationLoaded(LatLng(location.latitude, location.longitude))
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        // Errors are only printed and never reach the listener.
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
}
