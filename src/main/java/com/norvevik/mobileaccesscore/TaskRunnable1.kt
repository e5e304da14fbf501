/*
 * Runs one short task chosen by classId against a target cast to the type it needs. Branches hide
 * a progress bar while keeping it visible for at least 500 ms, start a search view's enter
 * animation, give up on a slow service bind, stop a refresh indicator, attach a lock listener, or
 * reset a scanner. The default branch tears down VingCard state after a key revocation and
 * rebuilds the key list screen.
 */
package com.norvevik.mobileaccesscore

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.search.SearchViewAnimationHelper
import com.google.android.material.search.`SearchViewAnimationHelper$3`
import com.google.firebase.messaging.WithinAppServiceConnection
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.visible

/**
 * Runs one of several merged tasks on [target], selected by [classId].
 */
class TaskRunnable1(val target: Any, val classId: Int) : Runnable {

    override fun run() {
        when (classId) {
            1 -> {
                val target: ContentLoadingProgressBar = target as ContentLoadingProgressBar
                // Marking the bar dismissed and cancelling the pending show means a bar not yet
                // shown never appears.
                target.mDismissed = true
                target.removeCallbacks(target.mDelayedShow)
                target.mPostedShow = false
                // diff is how long the bar has been visible; mStartTime is -1 when it was never
                // shown.
                val diff = System.currentTimeMillis() - target.mStartTime
                if (diff >= 500L || target.mStartTime == -1L) {
                    // The progress spinner has been shown long enough
                    // OR was not shown yet. If it wasn't shown yet,
                    // it will just never be shown.
                    target.visibility = View.GONE
                } else {
                    // The progress spinner is shown, but not long enough,
                    // so put a delayed message in to hide it when it has been
                    // shown long enough.
                    if (!target.mPostedHide) {
                        // The hide waits out the remaining time. A bar shown 200 ms ago gets a 300
                        // ms delay, so it stays up 500 ms in total.
                        target.postDelayed(target.mDelayedHide, 500L - diff)
                        target.mPostedHide = true
                    }
                }
            }
            2 -> {
                val target: SearchViewAnimationHelper = target as SearchViewAnimationHelper
                // Starting the view one full height down makes the translate animation slide it in
                // from below.
                target.rootView.translationY = target.rootView.height.toFloat()
                val translateAnimatorSet = target.getTranslateAnimatorSet(true)
                translateAnimatorSet.addListener(`SearchViewAnimationHelper$3`(target))
                translateAnimatorSet.start()
            }
            3 -> {
                val target = target as WithinAppServiceConnection.BindRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " +
                            target.intent.action +
                            " App may get closed."
                )
                // Completing the bind task with a null result releases anything waiting on it;
                // trySetResult does nothing if the task is already complete.
                target.taskCompletionSource.trySetResult(null)
            }
            4 -> {
                (target as SlotBasedAmenityBookingFragment)
                // Nothing happens if the binding or its refresh layout is null.
                target.fragmentSlotBookingBinding?.refreshLayout?.isRefreshing = false
            }
            5 -> {
                (target as SaltoViewHolder).addSaltoLockListener()
            }
            0-> {
                val target: BluetoothStatus = target as BluetoothStatus
                target.scanner.reset()
            }

            else -> {
                val activity = target as MkaListActivity
                Toast.makeText(
                    activity.applicationContext,
                    activity.resources.getString(R.string.vingcard_key_revoked),
                    Toast.LENGTH_SHORT
                ).show()
                // Local key data is reset and flagged as revoked, the revoke message is turned
                // off, and scanning stops, all before the UI is rebuilt.
                activity.dataManager.resetVingCardData()
                activity.dataManager.setIsVingCardKeyWasRevoked(true)
                activity.dataManager.setShowVingCardKeyRevokedMessage(false)
                VingCardHelper.getInstance(activity).stopScanning()

                activity.vingCardViewModel.observeOnVingcardState().postValue("VINGCARD_REVOKE_SUCCESS")
                activity.adapter?.clearAdapterList()
                // Reattaching the cleared adapter shows an empty list alongside the no-results
                // view.
                activity.binding.rvData.adapter = activity.adapter
                activity.binding.tvNoResults.visible()
                // After clearing, the card entry is re-added, and Bluetooth, location and key
                // setup are checked again.
                activity.addMKACard()
                activity.checkBluetoothAndLocation()
                activity.checkKeysSetup()
            }
        }
    }
}
