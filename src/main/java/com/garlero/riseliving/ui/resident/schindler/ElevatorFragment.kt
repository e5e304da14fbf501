/*
 * Runs an elevator-call screen where the user picks a start terminal and a destination floor on
 * two NumberPickers, or repeats a recent trip, and sends the call through SchindlerViewModel. When
 * a terminal list arrives it fills the first picker and selects index 0. That fetches the floor
 * list for the terminal, which fills the second picker behind a label row at index 0, and the call
 * button then sends the ids at both picker positions. Picker positions and the parallel id and
 * name lists are shared state that scroll listeners and observers rewrite. A "terminal_id"
 * argument marks an NFC tap, which arms a countdown that the call result cancels; when physical
 * presence is not required, a list of recent trips is loaded and each one can be re-sent after a
 * yes/no dialog.
 */
package com.garlero.riseliving.ui.resident.schindler

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCallElevatorBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorItem
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.GenericAdapter
import com.garlero.riseliving.ui.common.bottomSheet.AlertBottomSheetFragment
import com.garlero.riseliving.ui.common.circularProgressTimer.viewModel.TimerViewModel
import com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class ElevatorFragment : BaseFragment(){

    private var schindlerViewModel: SchindlerViewModel? = null
    var fragmentCallElevatorBinding: FragmentCallElevatorBinding? = null

    /**
     * Both zoom fragments are only dismissed in the success handler, and only when they are
     * currently added.
     */
    private val currentFloorZoomFragment = CurrentFloorZoomFragment()
    val gotoFloorZoomFragment = CurrentFloorZoomFragment()

    /**
     * Indices into the parallel id and name lists below, kept in step with the picker values by
     * the scroll listeners.
     */
    var terminalPosition: Int = 0
    var onGoingFloorPosition: Int = 0
    var terminalIdList: ArrayList<String> = ArrayList()
    var terminalNameList: ArrayList<String> = ArrayList()
    private var onGoingFloorIdList: ArrayList<String> = ArrayList()
    var onGoingFloorNameList: ArrayList<String> = ArrayList()
    var recentElevatorList: ArrayList<RecentElevatorItem> = ArrayList()

    val recentElevatorAdapter = GenericAdapter<RecentElevatorItem>(R.layout.item_recent_elevator)
    val timerViewModel: TimerViewModel by viewModels()

    companion object {
        fun newInstance(bundle: Bundle?): ElevatorFragment {
            val fragment = ElevatorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built lazily on first show, so it reads the fragment's context at that moment; the click
     * handler can refer to the sheet itself because by then it has been created.
     */
    private val timeOutBottomSheet: AlertBottomSheetFragment by lazy {
        AlertBottomSheetFragment.Builder(context)
            .setMessage(R.string.elevator_nfc_tap_timeout_error)
            .setActionBtnLabel(R.string.common_done)
            .setActionClickListener {
                timeOutBottomSheet.dismiss()
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            .build()
    }

    private val noFloorAlertBottomSheet: AlertBottomSheetFragment by lazy {
        AlertBottomSheetFragment.Builder(context)
            .setMessage(R.string.elevator_no_accessible_floor_nfc_error)
            .setActionBtnLabel(R.string.common_done)
            .setActionClickListener {
                if (isCaliforniaCompliance()) {
                    (activity as? SchindlerMainActivity)?.navigationToListView()
                } else {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            .build()
    }

    private val callElevatorErrorBottomSheet: AlertBottomSheetFragment by lazy {
        AlertBottomSheetFragment.Builder(context)
            .setMessage(R.string.elevator_retry_nfc_tap)
            .setActionBtnLabel(R.string.common_done)
            .setActionClickListener {
                if (isCaliforniaCompliance()) {
                    (activity as? SchindlerMainActivity)?.navigationToListView()
                } else {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentCallElevatorBinding = FragmentCallElevatorBinding.inflate(inflater, container, false)
        return fragmentCallElevatorBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, as is timerViewModel via viewModels(), so
        // both are recreated with a new fragment instance.
        schindlerViewModel = ViewModelProvider(this)[SchindlerViewModel::class.java]
        // Each observer below calls hideProgress first, so the spinner stays up until the first
        // response arrives.
        showProgress()

        // The recent-trips strip is only set up when physical presence is not required; otherwise
        // the RecyclerView is left without an adapter.
        if (!dbHelper.isSchindlerPhyicalPresence()) {
            val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            fragmentCallElevatorBinding?.rvRecentElevatorView?.adapter = recentElevatorAdapter
            fragmentCallElevatorBinding?.rvRecentElevatorView?.isNestedScrollingEnabled = false
            fragmentCallElevatorBinding?.rvRecentElevatorView?.layoutManager = layoutManager
            recentElevatorAdapter.setOnListItemViewClickListener(object : GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int) {
                    // getOrNull guards against a click on a row whose position no longer exists in
                    // the refreshed list.
                    val item = recentElevatorList.getOrNull(position) ?: return
                    recentElevatorConfirmation(item)
                }
            })
            getRecentElevator()
        }

        schindlerViewModel?.terminalList?.observe(viewLifecycleOwner, DispatchingObserver(this, 0))
        // An NFC tap's countdown, started once the terminals are listed, ends in the timeout sheet.
        timerViewModel.mutableTimerFinished.observe(viewLifecycleOwner) {
            timeOutBottomSheet.show(childFragmentManager, AlertBottomSheetFragment.TAG)
        }
        onClick()
    }

    // Physical presence is required and the screen was opened from an NFC tap
    private fun isCaliforniaCompliance(): Boolean {
        return dbHelper.isSchindlerPhyicalPresence() && isNfcTap()
    }

    private fun recentElevatorConfirmation(item: RecentElevatorItem) {
        val builder = AlertDialog.Builder(context)
        val message = context?.resources?.getString(R.string.elevator_access_recent_elevator_call_message)
        builder.setMessage("$message ${item.currentFloor?.name} \u2192 ${item.destinationFloor?.displayName}")
            .setTitle(context?.resources?.getString(R.string.elevator_access_confirm_request))
            .setPositiveButton(context?.resources?.getString(R.string.common_yes)) { _, _ ->
                callElevator(item.currentFloor?.id, item.destinationFloor?.id, true)
            }
            .setNegativeButton(context?.resources?.getString(R.string.common_no)) { dialog, _ ->
                dialog.dismiss()
            }
        builder.create().show()
    }

    fun getRecentElevator() {
        if (!dbHelper.isSchindlerPhyicalPresence()) {
            schindlerViewModel?.recentElevatorRequestList?.observe(viewLifecycleOwner, recentElevatorListObserver)
        }
    }

    /**
     * The flag depends only on the key being present in the arguments passed through newInstance,
     * not on its value.
     */
    fun isNfcTap(): Boolean {
        return arguments?.containsKey("terminal_id") == true
    }

    fun onClick() {
        fragmentCallElevatorBinding?.tvCallElevator?.setOnClickListener {
            // getOrNull keeps an empty list from throwing; the "-1" check rejects the label row at
            // index 0 of the destination list, so leaving that picker untouched sends nothing.
            val terminalId = terminalIdList.getOrNull(terminalPosition)
            val floorId = onGoingFloorIdList.getOrNull(onGoingFloorPosition)
            if (terminalId != null && floorId != null && floorId != "-1") {
                callElevator(terminalId, floorId, false)
            }
        }
    }

    private val recentElevatorListObserver = Observer<RecentElevatorResponse> {
        hideProgress()
        recentElevatorList.clear()
        recentElevatorList.addAll(it.data ?: ArrayList())
        recentElevatorAdapter.submitList(recentElevatorList)
        // The value is true when the list is empty, so the strip is shown only when at least one
        // recent trip came back.
        val isRecentElevatorDataAvailable = recentElevatorList.isNullOrEmpty()
        fragmentCallElevatorBinding?.rvRecentElevatorView?.isVisible = isRecentElevatorDataAvailable.not()
    }

    private val onGoingFloorListObserver = Observer<FloorResponse> {
        hideProgress()

        onGoingFloorIdList.clear()
        onGoingFloorNameList.clear()

        // A response counts as valid when its errorMessage is null or empty; the run block only
        // runs for an error, because let returns Unit, which is non-null, on the valid path.
        it.takeIf { response -> response.errorMessage.isNullOrEmpty() }?.let { response ->
            updateOnGoingToFloorResponse(schindlerViewModel!!.onGoingFloorNameValue, response)
        } ?: kotlin.run {
            fragmentCallElevatorBinding?.let { binding ->
                binding.mvpGoingTo.gone()
                binding.tvGoingTo.gone()
                binding.tvEmptyOngoingFloor.visible()
            }
        }
    }

    fun onCurrentFloorSelection() {
        showProgress()
        // Reset to the label row, since the old destination index may not exist in the next
        // terminal's floor list.
        onGoingFloorPosition = 0

        // Indexes directly, so terminalPosition must be within terminalIdList; the callers here
        // use picker values capped at size - 1 or position 0 of a non-empty list.
        val terminalId = terminalIdList[terminalPosition]
        schindlerViewModel?.getOnGoingFloorList(terminalId)?.observe(viewLifecycleOwner, onGoingFloorListObserver)
    }

    /**
     * isManualCall is true only for a recent-trip call, and such a call passes the recent item's
     * current-floor id as the terminal id. The isNFC flag is only set for picker calls, to whether
     * the screen came from an NFC tap.
     */
    fun callElevator(terminalId: String?, floorId: String?, isManualCall: Boolean) {
        showProgress()

        val callElevatorRequest = CallElevatorRequest()
        callElevatorRequest.terminalId = terminalId
        callElevatorRequest.floorId = floorId

        if (!isManualCall) {
            callElevatorRequest.isNFC = isNfcTap()
        }

        schindlerViewModel?.callElevatorRequest(callElevatorRequest)?.observe(viewLifecycleOwner, callElevatorObserver)
    }

    private val callElevatorObserver = Observer<CallElevatorResponse> {
        hideProgress()

        // Shown text is the error message when one is non-null, otherwise the server's msg.
        val responseObject = it.errorMessage ?: it.msg
        if (it.errorMessage.isNullOrEmpty()) {
            // Cancelling before showing the overlay stops the NFC countdown from later opening the
            // timeout sheet over the result.
            timerViewModel.cancelAll()
            showSuccessOverlay(
                title = getString(R.string.alert_success),
                message = responseObject,
                container = fragmentCallElevatorBinding?.mainView,
                btnOkBackgroundTint = R.color.red_statusbar,
                btnOkTextTint = R.color.white,
                onClickOkButton = View.OnClickListener {
                    if (isNfcTap()) {
                        if (activity is SchindlerMainActivity) {
                            (activity as SchindlerMainActivity?)?.navigationToListView()
                        }
                    } else {
                        if (currentFloorZoomFragment.isAdded) currentFloorZoomFragment.dismiss()
                        if (gotoFloorZoomFragment.isAdded) gotoFloorZoomFragment.dismiss()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }

                    // Recent trips are requested again after a call so the strip can include the
                    // trip just made.
                    if (!dbHelper.isSchindlerPhyicalPresence()) {
                        getRecentElevator()
                    }
                }
            )
        } else {
            if (isNfcTap()) {
                // On an NFC error, a sound is played for the duration passed, the countdown is
                // cancelled and the retry sheet offers the way out instead of an overlay.
                activity?.let { schindlerViewModel?.timer?.playSound(requireActivity(), 2000L) }
                timerViewModel.cancelAll()
                callElevatorErrorBottomSheet.show(childFragmentManager, AlertBottomSheetFragment.TAG)
            } else {
                showErrorOverlay(
                    title = getString(R.string.alert_message),
                    message = responseObject,
                    container = fragmentCallElevatorBinding?.mainView,
                    btnOkBackgroundTint = R.color.red_statusbar,
                    btnOkTextTint = R.color.white,
                    onClickOkButton = View.OnClickListener { }
                )
            }
        }
    }

    /**
     * Rebuilds the terminal id and name lists from the response, configures the start picker, then
     * either shows the empty state or starts the floor lookup for the first terminal.
     */
    private val terminalListObserver = Observer<TerminalResponse> {
        hideProgress()
        terminalIdList.clear()
        terminalNameList.clear()

        it.data?.let { responseData ->
            responseData.terminalList?.let { results ->
                val terminalResultList = results.iterator()
                while (terminalResultList.hasNext()) {
                    val result = terminalResultList.next()
                    result.id?.let { id -> terminalIdList.add(id) }
                    result.name?.let { name -> terminalNameList.add(name) }
                }
            }
        }

        // Position is taken only when scrolling settles, so intermediate values while flinging do
        // not trigger a floor request each.
        fragmentCallElevatorBinding?.mvpCurrentFloor?.setOnScrollListener { picker, scrollState ->
            if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                terminalPosition = picker.value
                onCurrentFloorSelection()
            }
        }
        // With an empty list maxValue becomes -1, which NumberPicker rejects with an exception;
        // the catch lets the empty-state handling below still run. For names [A, B, C] the range
        // is 0..2 and each index is displayed as its name.
        try {
            fragmentCallElevatorBinding?.mvpCurrentFloor?.value = terminalPosition
            fragmentCallElevatorBinding?.mvpCurrentFloor?.maxValue = terminalNameList.size - 1
            fragmentCallElevatorBinding?.mvpCurrentFloor?.setFormatter { index -> terminalNameList.getOrNull(index) ?: "" }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (terminalIdList.isNullOrEmpty()) {
            fragmentCallElevatorBinding?.let { binding ->
                binding.mvpCurrentFloor.gone()
                binding.tvCurrentFloor.gone()
                binding.tvEmptyCurrentFloor.visible()
            }
            currentFloorNotFound(getString(R.string.elevator_access_no_floor_found))
        } else {
            fragmentCallElevatorBinding?.let { binding ->
                binding.mvpCurrentFloor.visible()
                binding.tvCurrentFloor.visible()
                binding.tvEmptyCurrentFloor.gone()
            }

            terminalPosition = 0
            onCurrentFloorSelection()
        }

        // The countdown starts only after terminals are shown, whether or not any were found.
        if (isNfcTap()) {
            timerViewModel.startTimer()
        }
    }

    /**
     * Hides the start picker, keeps its title visible and fills the empty-state text, falling back
     * to the standard no-floor string when the given message is null or empty.
     */
    fun currentFloorNotFound(errorMsg: String?) {
        fragmentCallElevatorBinding?.mvpCurrentFloor?.let { it.gone() }
        fragmentCallElevatorBinding?.tvCurrentFloor?.let { it.visible() }

        var message = errorMsg
        if (errorMsg.isNullOrEmpty()) {
            message = context?.resources?.getString(R.string.elevator_access_no_floor_found)
        }

        fragmentCallElevatorBinding?.tvEmptyCurrentFloor?.text = message
        fragmentCallElevatorBinding?.tvEmptyCurrentFloor?.let { it.visible() }
    }

    /**
     * Builds the destination picker so that index 0 is a placeholder id "-1" paired with the given
     * label text, followed by the floors. Example: floors {7, Lobby} and {9, Roof} give ids [-1,
     * 7, 9] and names [label, Lobby, Roof] with maxValue 2, so picking index 2 sends floor 9.
     */
    fun updateOnGoingToFloorResponse(errorMsg: String?, onGoingFloorResponse: FloorResponse?) {
        // The first entry has no floor id and only carries the label text
        onGoingFloorIdList.add("-1")
        errorMsg?.let { message -> onGoingFloorNameList.add(message) }

        onGoingFloorResponse?.floorList?.let { floorList ->
            val floorIterator = floorList.iterator()
            while (floorIterator.hasNext()) {
                val result = floorIterator.next()
                result.id?.let { id -> onGoingFloorIdList.add(id) }
                result.name?.let { name -> onGoingFloorNameList.add(name) }
            }
        }

        fragmentCallElevatorBinding?.mvpGoingTo?.setOnScrollListener { picker, scrollState ->
            if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                onGoingFloorPosition = picker.value
            }
        }
        // Setting value before maxValue lets NumberPicker clamp it, and an empty name list gives
        // -1, which the catch absorbs.
        try {
            fragmentCallElevatorBinding?.mvpGoingTo?.value = onGoingFloorPosition
            fragmentCallElevatorBinding?.mvpGoingTo?.maxValue = onGoingFloorNameList.size - 1
            fragmentCallElevatorBinding?.mvpGoingTo?.setFormatter { index -> onGoingFloorNameList.getOrNull(index) ?: "" }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        fragmentCallElevatorBinding?.tvEmptyOngoingFloor?.let { it.gone() }
        fragmentCallElevatorBinding?.mvpGoingTo?.let { it.visible() }
        fragmentCallElevatorBinding?.tvGoingTo?.let { it.visible() }
        // The picker is disabled when the floor list is null or empty, leaving only the label row
        // to show.
        fragmentCallElevatorBinding?.mvpGoingTo?.isEnabled = !(onGoingFloorResponse?.floorList == null || onGoingFloorResponse.floorList?.isEmpty() == true)
    }
}
