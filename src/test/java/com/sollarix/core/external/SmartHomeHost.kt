package com.sollarix.core.external

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.network2.AppModule
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.repository.auth.AuthRepository
import com.sollarix.core.repository.db.SollarixDatabase
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The smart-home SDK as the app sets it up (SollarixHelper): the back-end stand-in on a free port,
 * the app's base URL setting pointed at it, SollarixCore initialized with the app's OAuth client,
 * and, with [signIn], the resident's smart-home account linked through the OAuth code exchange.
 */
class SmartHomeHost(private val signIn: Boolean = true) : ExternalResource() {
    lateinit var server: StandInServer
    lateinit var core: SollarixCore
    lateinit var app: Application
    /** A second handle on the SDK's database file, to read what the repositories stored. */
    lateinit var db: SollarixDatabase
    var loggedOut = false

    override fun before() {
        server = StandInServer.start(0)
        app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl()).commit()
        core = SollarixCore()
        core.initialize(app, CLIENT_ID, SollarixCore.Platform.UNKNOWN, object : AuthRepository.OnLogoutListener {
            override fun onLogout() { loggedOut = true }
        })
        db = AppModule.provideDatabase(app)
        if (signIn) {
            val linked = await(core.getAuthRepository().authWithToken(CODE, CLIENT_ID, REDIRECT, SECRET)) { it.status != Status.LOADING }
            check(linked.status == Status.SUCCESS) { "sign-in failed: $linked" }
        }
    }

    override fun after() {
        db.close()
        server.stop()
    }

    /** Reads the SDK's database off the main thread, as Room asks. */
    fun <T> read(block: (SollarixDatabase) -> T): T =
        java.util.concurrent.Executors.newSingleThreadExecutor().let { e ->
            try { e.submit<T> { block(db) }.get() } finally { e.shutdown() }
        }

    /** A record of the server's store, by collection and id. */
    fun record(collection: String, id: Long) = server.store().find(collection, "id", id)!!

    companion object {
        const val CLIENT_ID = "riseliving-smarthome"
        const val SECRET = "smarthome-secret"
        const val CODE = "smarthome-code-leo"
        const val REDIRECT = "com.example.residentapp://auth.example/iotasoauth2redirect"

        /** Observes the LiveData until a value passes the test (running the main looper meanwhile). */
        fun <T> await(live: LiveData<T>, timeoutMs: Long = 15_000, test: (T) -> Boolean = { true }): T {
            var last: Any? = NONE
            val seen = ArrayList<Any?>()
            val observer = Observer<T> { last = it; seen.add(it) }
            live.observeForever(observer)
            try {
                val end = System.currentTimeMillis() + timeoutMs
                while (true) {
                    shadowOf(Looper.getMainLooper()).idle()
                    @Suppress("UNCHECKED_CAST")
                    if (last !== NONE && test(last as T)) return last as T
                    if (System.currentTimeMillis() > end) throw AssertionError("no matching value within $timeoutMs ms; seen: $seen")
                    Thread.sleep(10)
                }
            } finally {
                live.removeObserver(observer)
            }
        }

        /** The first value that is no longer loading. */
        fun <T> done(live: LiveData<Resource<T>>): Resource<T> = await(live) { it != null && it.status != Status.LOADING }

        private val NONE = Any()
    }
}
