/*
 * Lets the user set one blind's level from 0 to 100, with 0 shown as "open" and 100 as "closed",
 * and sends the chosen level to the device. The device comes from the activity-scoped shared view
 * model, and each update resets the title, the status and the seek bar. The seek bar, the turn-on
 * button and the turn-off button all go through setCurrentStatus, which stores the level in
 * blindsLevel. A command is sent by updateBlindLevel only when the user lets go of the bar or taps
 * a button. The bar never rests at 0: level 0 is drawn as progress 2.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSollarixBlindsManageBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel
import timber.log.Timber

/**
 * Bar position drawn for level 0 (open). The stored level stays 0 while the bar sits here, so the
 * thumb stays visible.
 */
private const val OPEN_STATE_PLACEHOLDER_PROGRESS = 2

class SollarixBlindsManageFragment : BaseFragment() {

    private var fragmentBinding: FragmentSollarixBlindsManageBinding? = null

    private val sollarixSmartHomeViewModel:SollarixSmartHomeViewModel by viewModels()
    private val sollarixSmartHomeSharedViewModel:SollarixSmartHomeSharedViewModel by activityViewModels()

    private var sollarixRoom: SollarixRoom? = null
    /**
     * Level last chosen, held in 0..100 by setCurrentStatus. This value, not the bar's progress,
     * is what gets sent to the device.
     */
    private var blindsLevel = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = FragmentSollarixBlindsManageBinding.inflate(inflater, container, false)
        return fragmentBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Resident and staff sessions log different screen names.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentSmartHomeBlindsScreen.takeIf { dataManager.isResident() } ?: analyticsNames.staffSmartHomeBlindsScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentBinding?.ivBack?.setOnClickListener { navigateBack() }

        fragmentBinding?.sbRange?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code (the observer, the buttons, the reset to 2 below) also
                // fires this callback. Returning here keeps those calls from overwriting
                // blindsLevel, e.g. with 2 after a reset.
                if (!fromUser){
                    return
                }
                when {
                    // Dragging to 0 moves the bar to 2 but records level 0. For example, drag to 0
                    // gives bar 2, status "open" and level 0 sent on release.
                    fromUser && progress <= 0 -> {
                        fragmentBinding?.sbRange?.progress = 2
                        setCurrentStatus(0)
                    }
                    else -> {
                        setCurrentStatus(progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progressValue = seekBar?.progress
                Timber.d("SollarixBlindsManageFragment - onStopTrackingTouch - blindsLevel: $blindsLevel, progressValue: $progressValue")
                // Sends blindsLevel rather than progressValue, so a bar drawn at 2 still sends 0.
                updateBlindLevel(blindsLevel)
            }

        })

        fragmentBinding?.shcTurnOn?.setOnClickListener {
            // The status is set first, and the progress assignment that follows is ignored by the
            // listener because it comes from code.
            setCurrentStatus(100)
            fragmentBinding?.sbRange?.progress = 100
            updateBlindLevel(blindsLevel)
        }
        fragmentBinding?.shcTurnOff?.setOnClickListener {
            setCurrentStatus(0)
            fragmentBinding?.sbRange?.progress = OPEN_STATE_PLACEHOLDER_PROGRESS
            updateBlindLevel(blindsLevel)
        }

        sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.observe(viewLifecycleOwner) { selectedDevice ->
            sollarixRoom = selectedDevice
            fragmentBinding?.tvTitle?.text = selectedDevice?.sollarixSmartDevice?.deviceName
            // A null device or blind level counts as 0, i.e. open.
            blindsLevel = selectedDevice?.sollarixSmartDevice?.getBlindsLevel() ?: 0
            setCurrentStatus(blindsLevel)
            fragmentBinding?.sbRange?.progress = if (blindsLevel == 0) 2 else blindsLevel
        }
    }

    /**
     * Stores the level, sets the status text and enables the buttons. Values of 0 or less become 0
     * ("open"), values of 100 or more become 100 ("closed"), and anything between shows as, e.g.,
     * "45%". The clamping happens only inside the tvCurrentStatus block.
     */
    private fun setCurrentStatus(blindsLevel: Int) {
        this.blindsLevel = blindsLevel
        val progressValue = fragmentBinding?.sbRange?.progress
        Timber.d("SollarixBlindsManageFragment - setCurrentStatus - progressValue: $progressValue, blindsLevel: $blindsLevel")

        fragmentBinding?.tvCurrentStatus?.let {
            val lightLevelText = when {
                blindsLevel <= 0 -> {
                    this.blindsLevel = 0
                    context?.resources?.getString(R.string.common_open)
                }
                blindsLevel >= 100 -> {
                    this.blindsLevel = 100
                    context?.resources?.getString(R.string.common_closed)
                }
                else -> {
                    "$blindsLevel%" // Here Adding '%' Symbol
                }
            }
            it.text = lightLevelText
        }

        // Uses the unclamped parameter, which gives the same result as the clamped value. Turn-off
        // is active while any level is set, and turn-on is active below 100.
        fragmentBinding?.shcTurnOff?.toggleDeviceActiveState(blindsLevel > 0)
        fragmentBinding?.shcTurnOn?.toggleDeviceActiveState(blindsLevel < 100)
    }

    /**
     * Does nothing until a device has arrived from the shared view model. Every call observes the
     * LiveData it returns, then hides the progress and shows either a success message or a failure
     * message.
     */
    fun updateBlindLevel(index: Int) {
        sollarixRoom?.let {
            val message = context?.resources?.getString(R.string.sollarix_blind_level_updating)
            showProgress(message)
            sollarixSmartHomeViewModel.updateDeviceStatus(sollarixSmartRoom = it, level = index).observe(viewLifecycleOwner) { isSuccess ->
                Timber.d("SollarixBlindsManageFragment - updateBlindLevel, isSuccess: $isSuccess")
                hideProgress()
                val msg = if (isSuccess) context?.resources?.getString(R.string.sollarix_blind_level_updated_successfully) else context?.resources?.getString(R.string.operation_failed_try_again)
                displayMessage(msg)
            }
        }
    }

    companion object {

        /**
         * Arguments are set only when a bundle is given.
         */
        fun newInstance(bundle: Bundle? = null): SollarixBlindsManageFragment {
           return SollarixBlindsManageFragment().apply {
               if (bundle != null) {
                   arguments = bundle
               }
           }
        }
    }

    /** Back to the screen before: the smart-home list. */
    private fun navigateBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
