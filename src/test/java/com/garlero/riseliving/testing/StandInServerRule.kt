package com.garlero.riseliving.testing

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.garlero.riseliving.App
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.ui.util.data.DataManager
import org.junit.rules.ExternalResource
import stubs.server.StandInServer

/**
 * Starts the back-end stand-in on a free local port for one test and points the app's base URL
 * setting (base_url in the loginData preferences) at it, as the server chooser does (App.updateServerAPI).
 * The App's HTTP client lives as long as the JVM and holds the App it was built for: it is dropped
 * after each test, so that the next test's App builds its own. FileProvider's static cache of roots would
 * keep the first test's data folder for the whole run: it is cleared so that each test's own folder is found.
 *
 *     @get:Rule val server = StandInServerRule()
 *     ... server.baseUrl, server.server.store(), server.server.requests()
 */
class StandInServerRule : ExternalResource() {
    lateinit var server: StandInServer
        private set

    /** The stand-in's base URL, ending in a slash. */
    val baseUrl: String get() = server.baseUrl()

    override fun before() {
        server = StandInServer.start(0)
        val context: Context = RuntimeEnvironment.getApplication()
        DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE)).setBaseUrl(server.baseUrl())
        App.updateServerAPI(context)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    override fun after() {
        server.stop()
        NetworkModule.okHttpClient = null
    }
}
