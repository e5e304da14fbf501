/*
 * Builds SyncPlan step lists for two flows: a sync plan that pairs with a given target and then
 * handles keys, and a setup plan of six steps built from the application context. Both plans carry
 * the shared session listener, but only the sync plan also gets a callback.
 */
package app.ble.core

import android.content.Context
import com.assaabloy.mobilekeys.api.ApplicationProperty
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import java.util.Queue

class SyncTaskFactory(
    private val appContext: Context,
    private val session: StateListener
) : SyncStep {

    /**
     * Of the inputs, only target, settings and properties reach the steps, and callback goes to
     * the plan; request and queue are not used.
     */
    override fun createSyncPlan(
        callback: MobileKeysCallback,
        request: ReaderRequest,
        settings: ReaderSettings,
        target: ReaderTarget,
        queue: Queue<QueuedStep>,
        properties: List<ApplicationProperty>
    ): SyncPlan {
        return SyncPlan(
            listOf(
                PairingStep(target),
                KeyStep(appContext, settings, properties)
            ),
            session,
            callback
        )
    }

    /**
     * Config, URI and connection steps also get the session, and no callback is passed to this
     * plan.
     */
    override fun createSetupPlan(): SyncPlan {
        return SyncPlan(
            listOf(
                ListStep(appContext),
                ReaderStep(appContext),
                CardStep(appContext),
                ConfigStep(appContext, session),
                UriStep(appContext, session),
                ConnectionStep(appContext, session)
            ),
            session
        )
    }
}
