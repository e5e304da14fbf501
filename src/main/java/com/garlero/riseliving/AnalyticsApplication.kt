/*
 * Creates the Google Analytics and Firebase Analytics instances at application start and keeps the
 * Firebase one globally.
 */
package com.garlero.riseliving

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsApplication : App() {
    override fun onCreate() {
        super.onCreate()
        GoogleAnalytics.getInstance(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var firebaseAnalytics : FirebaseAnalytics
    }
}
