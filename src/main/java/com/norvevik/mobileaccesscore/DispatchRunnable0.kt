/*
 * Runs one of five unrelated actions on target, picked by classId when the runnable executes:
 * closing an MQTT-connected interval on a LocationUpdater, reporting a BEGIN EXCLUSIVE TRANSACTION
 * query to a Room query callback, playing a SearchBar's load animation, resetting a time picker's
 * text-input presenter, or attaching a unit-list observer in SelectUnitActivity. Each cast is
 * unchecked, so a target of the wrong type for the chosen classId throws ClassCastException. Any
 * classId other than 0 to 3, including negatives, takes the last case. The LocationUpdater case
 * uses the same flag, since and total pattern as the LocationUpdater cases in the other
 * DispatchRunnable classes.
 */
package com.norvevik.mobileaccesscore

import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View

import androidx.room.QueryInterceptorDatabase

import com.adyen.checkout.card.`CardView$$ExternalSyntheticLambda6`
import com.google.android.material.animation.AnimatableView
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchBarAnimationHelper
import com.google.android.material.search.`SearchBarAnimationHelper$1`
import com.google.android.material.search.`SearchBarAnimationHelper$2`
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimePickerTextInputPresenter
import com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity

import java.util.Collections

/** Runs one of several small actions on [target], chosen by [classId]. */
class DispatchRunnable0(val target: Any, val classId: Int) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                val locationUpdater = target as LocationUpdater
                // Only an open interval is closed: the flag is cleared and the time elapsed since
                // mqttConnectedSince is added to the running total, so a second call before
                // another connect adds nothing. For example, since = 1000 and now = 4000 adds 3000
                // ms.
                if (locationUpdater.mqttConnected) {
                    locationUpdater.mqttConnected = false
                    locationUpdater.mqttConnectedTime += System.currentTimeMillis() - locationUpdater.mqttConnectedSince
                }
            }
            // Only the callback is told about the statement, with an empty argument list; no
            // transaction is begun in this case.
            1 -> (target as QueryInterceptorDatabase).mQueryCallback.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList())
            2 -> {
                val searchBar = target as SearchBar
                val searchBarAnimationHelper: SearchBarAnimationHelper = searchBar.searchBarAnimationHelper
                // Every registered load-animation callback hears onAnimationStart before any
                // animator is built or started.
                val it = searchBarAnimationHelper.onLoadAnimationCallbacks.iterator()
                while (it.hasNext()) {
                    (it.next() as SearchBar.OnLoadAnimationCallback).onAnimationStart()
                }
                val textView: View = searchBar.textView
                val centerView: View? = searchBar.centerView
                val secondaryActionMenuItemView: View? = ToolbarUtils.getSecondaryActionMenuItemView(searchBar)
                // Secondary set: after a 250 ms start delay it fades the text view, and the
                // secondary action menu item when there is one, from alpha 0 to 1 over 250 ms,
                // both played together.
                val animatorSet = AnimatorSet()
                animatorSet.setStartDelay(250L)
                val ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f)
                ofFloat.addUpdateListener(MultiViewUpdateListener.alphaListener(textView))
                val timeInterpolator: TimeInterpolator = AnimationUtils.LINEAR_INTERPOLATOR
                ofFloat.setInterpolator(timeInterpolator)
                ofFloat.setDuration(250L)
                animatorSet.play(ofFloat)
                if (secondaryActionMenuItemView != null) {
                    val ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f)
                    ofFloat2.addUpdateListener(MultiViewUpdateListener.alphaListener(secondaryActionMenuItemView))
                    ofFloat2.setInterpolator(timeInterpolator)
                    ofFloat2.setDuration(250L)
                    animatorSet.play(ofFloat2)
                }
                // Listener and storage on the helper happen before any start, so the helper holds
                // secondaryViewAnimator from the moment an animation can begin.
                animatorSet.addListener(`SearchBarAnimationHelper$1`(searchBarAnimationHelper))
                searchBarAnimationHelper.secondaryViewAnimator = animatorSet
                // Views are set fully transparent first so they stay hidden during the 250 ms
                // start delay instead of flashing at full alpha.
                textView.setAlpha(0.0f)
                if (secondaryActionMenuItemView != null) {
                    secondaryActionMenuItemView.setAlpha(0.0f)
                }
                // Who starts the secondary set depends on the center view: an AnimatableView
                // receives it through its startAnimation callback, a plain center view passes it
                // to the SearchBarAnimationHelper$2 listener of its own sequence, and with no
                // center view it starts at once.
                if (centerView is AnimatableView) {
                    centerView.startAnimation(`CardView$$ExternalSyntheticLambda6`(animatorSet))
                } else if (centerView != null) {
                    centerView.setAlpha(0.0f)
                    centerView.setVisibility(0)
                    // Fade in, then out, in sequence: with fade-in enabled the view rises after
                    // 500 ms over 250 ms, then falls after a further 750 ms over 250 ms, ending at
                    // 1750 ms; with it disabled the rise is instant and the fall runs from 750 to
                    // 1000 ms.
                    val ofFloat3 = ValueAnimator.ofFloat(0.0f, 1.0f)
                    ofFloat3.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                    ofFloat3.setInterpolator(timeInterpolator)
                    ofFloat3.setDuration(if (searchBarAnimationHelper.onLoadAnimationFadeInEnabled) 250L else 0L)
                    ofFloat3.setStartDelay(if (searchBarAnimationHelper.onLoadAnimationFadeInEnabled) 500L else 0L)
                    val ofFloat4 = ValueAnimator.ofFloat(1.0f, 0.0f)
                    ofFloat4.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                    ofFloat4.setInterpolator(timeInterpolator)
                    ofFloat4.setDuration(250L)
                    ofFloat4.setStartDelay(750L)
                    val animatorSet2 = AnimatorSet()
                    animatorSet2.playSequentially(ofFloat3, ofFloat4)
                    // Stored on the helper as defaultCenterViewAnimator, next to
                    // secondaryViewAnimator.
                    searchBarAnimationHelper.defaultCenterViewAnimator = animatorSet2
                    animatorSet2.addListener(`SearchBarAnimationHelper$2`(centerView, animatorSet))
                    animatorSet2.start()
                } else {
                    animatorSet.start()
                }
            }
            // The active presenter is cast to TimePickerTextInputPresenter, so any other presenter
            // type makes this case throw.
            3 -> ((target as MaterialTimePicker).activePresenter as TimePickerTextInputPresenter).resetChecked()
            else -> {
                val selectUnitActivity = target as SelectUnitActivity
                // Nothing is observed while the view model or its unitListCache is null; the
                // activity itself is the lifecycle owner for the observer.
                val selectUnitViewModel: SelectUnitViewModel? = selectUnitActivity.selectUnitViewModel
                if (selectUnitViewModel != null) {
                    val unitListCache = selectUnitViewModel.unitListCache
                    if (unitListCache != null) {
                        unitListCache.observe(selectUnitActivity, selectUnitActivity.unitListObserver)
                    }
                }
            }
        }
    }
}
