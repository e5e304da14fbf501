package com.garlero.riseliving.testing

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.garlero.riseliving.ui.util.data.DataManager
import org.junit.rules.ExternalResource
import stubs.server.StandInServer

/**
 * Starts the back-end stand-in on a free local port for one test and points the app's base URL
 * setting (base_url in the loginData preferences) at it.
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
    }

    override fun after() {
        server.stop()
    }
}
