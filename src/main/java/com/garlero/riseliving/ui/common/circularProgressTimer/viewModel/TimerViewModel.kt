/*
 * Only one CountDownTimer is live at a time: starting a timer cancels any running one, and
 * clearing the view model cancels it. Ticks publish the remaining milliseconds about once a
 * second, and finishing publishes 0 and then true.
 */
package com.garlero.riseliving.ui.common.circularProgressTimer.viewModel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * A countdown of a screen that must be finished in time: it ticks the remaining milliseconds and
 * reports when time is up.
 */
@HiltViewModel
class TimerViewModel @Inject constructor() : ViewModel() {

    val mutableTimeRemaining = MutableLiveData<Long>()
    val mutableTimerFinished = MutableLiveData<Boolean>()
    private var timer: CountDownTimer? = null

    fun startTimer(durationMillis: Long = DEFAULT_DURATION_MILLIS) {
        // Without this cancel, an earlier timer would keep ticking into the same LiveData
        // alongside the new one.
        timer?.cancel()
        timer = object : CountDownTimer(durationMillis, TICK_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                mutableTimeRemaining.value = millisUntilFinished
            }

            override fun onFinish() {
                // This sets 0 explicitly, because the last tick can report a value above 0.
                mutableTimeRemaining.value = 0L
                mutableTimerFinished.value = true
            }
        }.start()
    }

    fun cancelAll() {
        timer?.cancel()
        timer = null
    }

    override fun onCleared() {
        cancelAll()
    }

    private companion object {
        const val DEFAULT_DURATION_MILLIS = 30_000L
        const val TICK_MILLIS = 1_000L
    }
}
