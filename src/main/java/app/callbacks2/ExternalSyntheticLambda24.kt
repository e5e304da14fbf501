/*
 * Holds one target object and serves as any one of six unrelated callbacks, each method casting
 * that target to the type its callback needs. The callbacks pad a search view's toolbar for window
 * insets, wire Crashlytics to Analytics once the connector arrives, log a failed Realm
 * transaction, turn an API response into a LiveData resource, log newly visible list categories
 * and report a BLE device as ready. The object keeps no other state, so an instance only works
 * through the interface that matches its target. Calling any other method throws a
 * ClassCastException at the cast.
 */
package app.callbacks2

import android.bluetooth.BluetoothDevice
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeAdapter
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import api.ApiResponse
import api.ErrorApiResponse
import api.ApiSuccess
import io.realm.Realm
import io.realm.RealmObject
import java.util.concurrent.TimeUnit
import no.nordicsemi.android.ble.BleManagerCallbacks
import no.nordicsemi.android.ble.BleManagerHandler
import timber.log.Timber

class ExternalSyntheticLambda24
/* synthetic */
    (
    val target: Any
) : ViewUtils.OnApplyWindowInsetsListener, Deferred.DeferredHandler<AnalyticsConnector>,
    EndlessRecyclerViewScrollListener.LastVisibleIndexListener,
    Realm.Transaction.OnError, BleManagerHandler.CallbackRunnable, Function<Any?, Any?> {
    // Adds the system window's left and right insets to the toolbar's saved start and end padding,
    // and keeps the top and bottom padding as they were. The insets are returned as received.
    // Example in a left-to-right layout: start 16, end 8 and a left inset of 24 give 40 on the
    // left and 8 on the right. In a right-to-left layout the same values give 32 on the left and
    // 16 on the right.
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat, initialPadding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val searchView:SearchView = this.target as SearchView

        val isRTL = ViewUtils.isLayoutRtl(searchView.toolbar)

        // start and end padding swap sides in right-to-left layouts
        val startPadding = if (isRTL) initialPadding.end else initialPadding.start
        val endPadding = if (isRTL) initialPadding.start else initialPadding.end

        searchView.toolbar.setPadding(
            insets.systemWindowInsetLeft + startPadding, initialPadding.top,
            insets.systemWindowInsetRight + endPadding, initialPadding.bottom
        )
        return insets
    }

    // Runs when the deferred AnalyticsConnector is provided. It registers a listener under the
    // "clx" origin and falls back to "crash" if that fails. Only when one of them succeeds does it
    // replace the proxy's breadcrumb source and event logger with analytics-backed ones.
    override fun handle(connectorProvider: Provider<AnalyticsConnector>) {
        val provider = this.target as AnalyticsDeferredProxy
        com.google.firebase.crashlytics.internal.Logger.getLogger().d("AnalyticsConnector now available.")

        val analyticsConnector:AnalyticsConnector = connectorProvider.get() as AnalyticsConnector
        val logger = CrashlyticsOriginAnalyticsEventLogger(analyticsConnector)
        val firebaseAnalyticsListener = CrashlyticsAnalyticsListener()

        // A null handle means the registration was refused. The fallback origin is then tried, and
        // a warning is logged if only the fallback works.
        var handle:AnalyticsConnector.AnalyticsConnectorHandle? = analyticsConnector.registerAnalyticsConnectorListener("clx", firebaseAnalyticsListener)
        if (handle == null) {
            com.google.firebase.crashlytics.internal.Logger.getLogger().d("Could not register AnalyticsConnectorListener with Crashlytics origin.")
            handle = analyticsConnector.registerAnalyticsConnectorListener("crash", firebaseAnalyticsListener)
            if (handle != null) {
                com.google.firebase.crashlytics.internal.Logger.getLogger().w("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.")
            }
        }
        if (handle != null) {
            com.google.firebase.crashlytics.internal.Logger.getLogger().d("Registered Firebase Analytics listener.")
            val breadcrumbEventReceiver = BreadcrumbAnalyticsEventReceiver()
            // Wraps the origin logger with a 500 millisecond timeout value.
            val blockingLogger = BlockingAnalyticsEventLogger(
                logger, 500,
                TimeUnit.MILLISECONDS
            )
            // Copying the handler list and swapping the source and logger happen inside one lock
            // on the proxy, as one step with respect to other code that synchronizes on it.
            synchronized(provider) {
                val deferredBreadcrumbSource = provider
                // The !! throws if the handler list is null. Every handler already in the list is
                // registered on the new receiver, so handlers added before the connector arrived
                // are carried over.
                val iterator = provider.breadcrumbHandlerList!!.iterator()
                while (iterator.hasNext()) {
                    breadcrumbEventReceiver.registerBreadcrumbHandler(iterator.next())
                }
                firebaseAnalyticsListener.breadcrumbEventReceiver = breadcrumbEventReceiver
                firebaseAnalyticsListener.crashlyticsOriginEventReceiver = blockingLogger
                deferredBreadcrumbSource.breadcrumbSource = breadcrumbEventReceiver
                provider.analyticsEventLogger = blockingLogger
            }
        } else {
            com.google.firebase.crashlytics.internal.Logger.getLogger()
                .w("Could not register Firebase Analytics listener; a listener is already registered.")
        }
    }

    // Only logs the target's class and the error at debug level. The failure is not rethrown.
    override fun onError(t: Throwable) {
        val realmObject:RealmObject = this.target as RealmObject
        Timber.d("updateFeaturedEventDBAsync ** OnFail: " +
                realmObject.javaClass + ", " + t
        )
    }

    // An ApiSuccess becomes success(true). An ErrorApiResponse becomes an error with its message,
    // false and its code. Null or any other type leaves the LiveData untouched. The same LiveData
    // is returned in every case, and setValue means this must run on the main thread.
    override fun apply(any: Any?): Any? {
        val updateLiveData = this.target as MutableLiveData<Resource<Boolean>>
        val o: Resource<Boolean> = when (val response = any as ApiResponse<*>?) {
            is ApiSuccess -> {
                Resource.success<Boolean>(true)
            }
            is ErrorApiResponse -> {
                Resource.error<Boolean>(response.errorMessage, false, response.errorCode)
            }
            else -> {
                return updateLiveData
            }
        }
        updateLiveData.setValue(o)
        return updateLiveData
    }

    // Logs a category event whenever a larger index becomes the last visible one. While the stored
    // index is 0, every index from 0 up to currentLastIndex is logged in one pass. After that,
    // only a larger index is logged, and only that one index. Example: a first call with 3 logs 0
    // through 3; a later call with 5 logs only 5; a call with 2 logs nothing.
    override fun getLastVisibleIndex(currentLastIndex: Int) {
        val args = this.target as ConciergeHomeAdapter.ViewHolder
        if (args.lastConciergeLoggedIndex == 0 && currentLastIndex >= 0) {
            args.lastConciergeLoggedIndex = currentLastIndex
            for (i2 in 0..currentLastIndex) {
                args.logCategoryEventOnFirebase(i2)
            }
        } else if (currentLastIndex > args.lastConciergeLoggedIndex) {
            args.lastConciergeLoggedIndex = currentLastIndex
            args.logCategoryEventOnFirebase(currentLastIndex)
        }
    }

    // Passes the target device to onDeviceReady on the given callbacks.
    override fun run(manageBleCallbacks:BleManagerCallbacks) {
        val device:BluetoothDevice = this.target as BluetoothDevice
        manageBleCallbacks.onDeviceReady(device)
    }
}
