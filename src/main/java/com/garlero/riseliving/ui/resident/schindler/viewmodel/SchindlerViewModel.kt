package com.garlero.riseliving.ui.resident.schindler.viewmodel

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.ui.resident.schindler.repository.SchindlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The elevator call screen's data through [SchindlerRepository]: the terminals (current floors),
 * the floors a terminal goes to, the recent calls, and the call itself.
 */
@HiltViewModel
class SchindlerViewModel @Inject constructor(
    app: Application,
    private val schindlerRepository: SchindlerRepository
) : AndroidViewModel(app) {

    /** The label of the first entry of the destination picker. */
    val onGoingFloorNameValue: String? = app.resources.getString(R.string.elevator_access_select_current_floor)

    val timer = SoundTimer()

    /** Loaded once, when first read. */
    val terminalList: MutableLiveData<TerminalResponse>? by lazy { schindlerRepository.getTerminalList() }

    /** A new request each time it is read. */
    val recentElevatorRequestList: MutableLiveData<RecentElevatorResponse>?
        get() = schindlerRepository.getRecentElevatorRequest()

    fun getOnGoingFloorList(terminalId: String): MutableLiveData<FloorResponse>? =
        schindlerRepository.getOnGoingFloorList(terminalId)

    fun callElevatorRequest(callElevatorRequest: CallElevatorRequest): MutableLiveData<CallElevatorResponse>? =
        schindlerRepository.callElevator(callElevatorRequest)

    fun getTerminalDetail(terminalId: String): MutableLiveData<TerminalDetailResponse>? =
        schindlerRepository.getTerminalDetail(terminalId)

    /**
     * Plays the error tone for a given time.
     */
    class SoundTimer {
        fun playSound(context: Context, durationMillis: Long) {
            val volume = (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                ?.getStreamVolume(AudioManager.STREAM_NOTIFICATION) ?: 0
            val tone = ToneGenerator(AudioManager.STREAM_NOTIFICATION, if (volume > 0) 100 else 0)
            tone.startTone(ToneGenerator.TONE_PROP_NACK, durationMillis.toInt())
            Handler(Looper.getMainLooper()).postDelayed({ tone.release() }, durationMillis)
        }
    }
}
