package com.garlero.riseliving.ui.util.data

import android.animation.ValueAnimator
import android.view.View
import io.realm.Realm
import timber.log.Timber

/**
 * Scales a view with the animated value, and logs errors of the home check response
 * save transaction.
 */
class ScaleAnimationErrorHandler :
    Realm.Transaction.OnError {

    /**
     * animatedValue must be a Float, or the cast throws. A value of 0.5 scales both axes to half.
     * (Material's package-private MultiViewUpdateListener.Listener shape, which the app can't
     * implement.)
     */
    fun onAnimationUpdate(animator: ValueAnimator, view: View) {
        val value = animator.animatedValue as Float
        view.scaleX = value
        view.scaleY = value
    }

    /**
     * The failure is only logged and no caller is told.
     */
    override fun onError(e: Throwable) {
        Timber.e("saveHomeCheckResponseToDBAsync propertyData ***** onError : " + e.message)
    }
}
