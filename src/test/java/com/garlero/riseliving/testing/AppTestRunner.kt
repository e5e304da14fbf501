package com.garlero.riseliving.testing

import org.robolectric.RobolectricTestRunner

/**
 * Robolectric, seen by the libraries as Android: Retrofit (and OkHttp) ask java.vm.name whether
 * they run on Android, and only then deliver call results on the main thread as the app expects.
 * The property is set before any test class runs, so before the App builds its Retrofit clients.
 *
 *     @RunWith(AppTestRunner::class)
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        init {
            System.setProperty("java.vm.name", "Dalvik")
        }
    }
}
