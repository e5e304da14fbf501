/*
 * Runs one of six actions on target chosen by classId: counting down BLE reader connections on a
 * LocationUpdater, showing a tooltip, stopping a BLE scan, scrolling event details toward the
 * comments, clearing a cached OpenPath log in Realm, or hiding the visitors history shimmer. Any
 * classId from 5 up, or below 0, takes the shimmer case, and a target of the wrong type makes the
 * cast throw. The BLE field is a count, not a flag: only the drop to zero closes the connected
 * interval, unlike the boolean flags for mqtt, motion and location in the other dispatch
 * runnables.
 */
package com.norvevik.mobileaccesscore

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.TooltipCompatHandler
import androidx.core.widget.NestedScrollView

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine
import com.dallanex.kastlesdk.ble.bluetooth.KSBluetoothScanManager
import com.garlero.riseliving.databinding.FragmentEventDetailsBinding
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.openpath.`OpenPathHelper$clearOpenPathLogCache$lambda$5$$inlined$deleteCache$1`
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryPresenterImpl
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import timber.log.Timber

/** Runs one of several small actions on [target], chosen by [classId]. */
class DispatchRunnable4(val target: Any, val classId: Int) : Runnable {

    override fun run() {
        val i = classId
        if (i == 0) {
            val locationUpdater = target as LocationUpdater
            val i3 = locationUpdater.bleReaderConnections
            // At 0 the call does nothing, so the count stays non-negative. Going from 2 to 1 only
            // decrements; going from 1 to 0 adds now minus bleReaderConnectedSince to
            // bleReaderConnectedTime, so since 5000 and now 9000 adds 4000 ms.
            if (i3 >= 1) {
                locationUpdater.bleReaderConnections = i3 - 1
                if (locationUpdater.bleReaderConnections == 0) {
                    locationUpdater.bleReaderConnectedTime += System.currentTimeMillis() - locationUpdater.bleReaderConnectedSince
                }
            }
        } else if (i == 1) {
            (target as TooltipCompatHandler).show(false)
        } else if (i == 2) {
            val kSBLEServiceEngine = target as KSBLEServiceEngine
            // The engine's monitor is held while reading mBluetoothScanManager and stopping the
            // scan, so other code locking the same engine cannot run in between.
            synchronized(kSBLEServiceEngine) {
                val bluetoothScanManager: KSBluetoothScanManager? = kSBLEServiceEngine.mBluetoothScanManager
                if (bluetoothScanManager != null) {
                    bluetoothScanManager.stopScanning()
                }
            }
        } else if (i == 3) {
            val eventDetailsFragment = target as EventDetailsFragment
            val companion = EventDetailsFragment.Companion
            val binding: FragmentEventDetailsBinding? = eventDetailsFragment.binding
            val bottomView: View? = binding?.bottomView
            // Scroll target: top of the bottom view plus the offset of the comment row after the last loaded one
            var scrollY = 0
            // If the binding or bottom view is null, scrollY stays 0 and the view scrolls back to
            // the top.
            if (bottomView != null) {
                val bottomViewY = bottomView.getY().toInt()
                val baseFragmentWithScrollRecyclerView: BaseFragmentWithScrollRecyclerView? = eventDetailsFragment.eventCommentsFragment
                var y = 0
                if (baseFragmentWithScrollRecyclerView != null) {
                    val recyclerView: ViewGroup? = baseFragmentWithScrollRecyclerView.recyclerView
                    if (recyclerView != null) {
                        val commentsFragment: CommentsFragment? = eventDetailsFragment.eventCommentsFragment
                        // With the bottom view at y 1200 and the child at index dataListSize at y
                        // 300, the target is 1500; if there is no such child, or no comments
                        // fragment or recycler view, y stays 0 and the target is 1200.
                        val childAt: View? = recyclerView.getChildAt(if (commentsFragment != null) commentsFragment.dataListSize else 0)
                        if (childAt != null) {
                            y = childAt.getY().toInt()
                        }
                    }
                }
                scrollY = bottomViewY + y
            }
            val binding2: FragmentEventDetailsBinding? = eventDetailsFragment.binding
            if (binding2 != null) {
                val nestedScroll: NestedScrollView? = binding2.nestedScroll
                if (nestedScroll != null) {
                    nestedScroll.smoothScrollTo(0, scrollY)
                }
            }
        } else if (i == 4) {
            val openPathHelper = target as OpenPathHelper
            val companion2 = OpenPathHelper.Companion
            // Nothing is deleted without a DBHelper; a null dataManager or openPathUserId passes a
            // null userId to the delete transaction.
            val dBHelper: DBHelper? = openPathHelper.dbHelper
            if (dBHelper != null) {
                val dataManager: DataManager? = openPathHelper.dataManager
                val openPathUserId = dataManager?.openPathUserId
                val userId = openPathUserId?.toString()
                // Any exception from the Realm transaction is caught and only logged at debug
                // level, so the caller never sees a failed delete.
                try {
                    dBHelper.mRealm.executeTransaction(`OpenPathHelper$clearOpenPathLogCache$lambda$5$$inlined$deleteCache$1`(userId))
                } catch (e: Exception) {
                    Timber.Forest.d("Exception deleteCache " + e.message)
                }
            }
        } else {
            val visitorsHistoryPresenterImpl = target as VisitorsHistoryPresenterImpl
            // The view is cast as nullable, so an absent view just skips hiding the shimmer.
            val historyView = visitorsHistoryPresenterImpl.view as VisitorsPagerContract.HistoryView?
            if (historyView != null) {
                historyView.hideShimmer()
            }
        }
    }
}
