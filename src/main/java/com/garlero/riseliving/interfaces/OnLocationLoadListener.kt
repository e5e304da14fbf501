/*
 * Callback delivering a loaded location as a LatLng, which may be null.
 */
package com.garlero.riseliving.interfaces

import com.google.android.gms.maps.model.LatLng

interface OnLocationLoadListener {
    fun onLocationLoaded(latLng: LatLng?)
}
