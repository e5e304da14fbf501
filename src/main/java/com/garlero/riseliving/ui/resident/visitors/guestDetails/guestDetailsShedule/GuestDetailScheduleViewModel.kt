/*
 * Holds the state of the guest scheduling screen: the visit being edited, floor and suite lists
 * with their selections, the chosen host, and a one-shot visit state event. Only the visit state
 * stream is exposed read-only. The floor and suite holders are public vars that resetFloorLiveData
 * can swap out.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.user.VisitorFloorInfo
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo
import kotlinx.coroutines.flow.MutableStateFlow

class GuestDetailScheduleViewModel : ViewModel() {
    var visitInfo: VisitInfo? = null
    var adapterPosition: Int? = null

    var visitorFloorListLiveData: MutableLiveData<ArrayList<VisitorFloorInfo>> = MutableLiveData()
    var visitorSuiteListLiveData: MutableLiveData<ArrayList<VisitorSuiteInfo>> = MutableLiveData()

    var visitorSelectedFloorLiveData: MutableLiveData<VisitorFloorInfo?> = MutableLiveData()
    var visitorSelectedSuiteLiveData: MutableLiveData<VisitorSuiteInfo?> = MutableLiveData()

    /** The host name picked for the visit; the screen matches it against its residents. */
    val selectedHost = MutableStateFlow<String?>(null)

    /**
     * Kept private so that only onEvent can push states, and the screen sees only the read-only
     * visitStateEvent.
     */
    private val mutableVisitStateEvent = MutableLiveData<VisitState<VisitInfo>>()
    val visitStateEvent: LiveData<VisitState<VisitInfo>> get() = mutableVisitStateEvent

    // Emits the state once, then falls back to Idle so it is not redelivered
    fun onEvent(visitState: VisitState<VisitInfo>) {
        try {
            // LiveData.setValue must run on the main thread. Active observers receive this state,
            // then Idle. An observer that attaches later sees only Idle.
            mutableVisitStateEvent.value = visitState
        } finally {
            mutableVisitStateEvent.value = VisitState.Idle
        }
    }

    /**
     * Replaces the four holders instead of clearing their values. Observers still attached to the
     * old instances get no further updates, so the screen must observe the new ones again.
     */
    fun resetFloorLiveData() {
        visitorFloorListLiveData = MutableLiveData()
        visitorSuiteListLiveData = MutableLiveData()
        visitorSelectedFloorLiveData = MutableLiveData()
        visitorSelectedSuiteLiveData = MutableLiveData()
    }
}
