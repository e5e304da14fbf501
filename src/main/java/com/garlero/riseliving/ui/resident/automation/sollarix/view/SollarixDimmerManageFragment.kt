/*
 * Shows one dimmable device and lets the user change its level with a seek bar or a single on/off
 * button. Device state comes from live data in a view model shared with the activity. Each
 * emission refreshes the title and the seek bar, and passes through setCurrentStatus, which also
 * stores the level in dimmerLevel. User changes go through updateDimmerLevel, which shows a
 * progress indicator and sends the level through a view model owned by this fragment. The progress
 * is cleared either by that request's result or by a later shared emission, depending on the level
 * sent.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSollarixDimmerManageBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel
import timber.log.Timber

@Suppress("unused")
class SollarixDimmerManageFragment : BaseFragment() {

    /**
     * Activity-scoped, so it holds the device chosen before this screen opened and pushes its
     * later state changes.
     */
    private val sollarixSmartHomeSharedViewModel: SollarixSmartHomeSharedViewModel by activityViewModels()
    private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel by viewModels()

    /**
     * Set by each shared emission; updateDimmerLevel does nothing until the first non-null room
     * arrives.
     */
    private var sollarixRoom: SollarixRoom? = null
    private var fragmentBinding: FragmentSollarixDimmerManageBinding? = null
    /**
     * The level last shown or requested; the button and the end of a drag send this value.
     */
    private var dimmerLevel = 0

    /**
     * Created on first use, which happens in setCurrentStatus after the binding exists; if the
     * button background is not a GradientDrawable, this is null and the colour is never changed.
     */
    private val ctaGradientDrawable: GradientDrawable? by lazy {
        val drawable = fragmentBinding?.tvStatusCta?.background as? GradientDrawable
        drawable?.mutate()
        context?.resources?.getDimensionPixelSize(R.dimen.dimen_4dp)?.toFloat()?.let { drawable?.cornerRadius = it }
        drawable
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = FragmentSollarixDimmerManageBinding.inflate(inflater, container, false)
        context ?: return fragmentBinding?.root
        return fragmentBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Uses the resident screen name when dataManager reports a resident, otherwise the staff
        // one.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentSmartHomeDimmerScreen.takeIf { dataManager.isResident() }
            ?: analyticsNames.staffSmartHomeDimmerScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding?.ivBack?.setOnClickListener { activity?.finish() }
        // A starting value only; the first device emission replaces it.
        fragmentBinding?.sbRange?.progress = 1
        fragmentBinding?.tvStatusCta?.setOnClickListener {
            // Works as a toggle: a stored level of 0 sends 3 to turn the device on, and any other
            // level sends 0.
            updateDimmerLevel(
                dimmerLevel = if (dimmerLevel == 0) 3 else 0
            )
        }
        fragmentBinding?.sbRange?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, p2: Boolean) {
                // A drag down to 0 snaps back to 1, so the device can only be turned off with the
                // button; the reset fires this callback again with fromUser false.
                if (p2 && progressValue == 0) {
                    fragmentBinding?.sbRange?.progress = 1
                    return
                }
                // Only updates the display and dimmerLevel while dragging; nothing is sent until
                // the touch ends.
                setCurrentStatus(progressValue)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Timber.d("SollarixDimmerManageFragment - onStopTrackingTouch - progressValue: ${seekBar?.progress}, dimmerLevel: $dimmerLevel")
                // Sends the level stored by the last onProgressChanged.
                updateDimmerLevel(dimmerLevel)
            }

        })
        sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.observe(viewLifecycleOwner) {
            sollarixRoom = it
            fragmentBinding?.tvTitle?.text = it?.sollarixSmartDevice?.deviceName
            val deviceDimmerLevel = it?.sollarixSmartDevice?.getDimmerLevel() ?: 0
            // For a level above 100, the emission is ignored unless a light feature exists and is
            // no longer pending. For example, with 150 and no light feature, the comparison is
            // null == false, so the emission is skipped.
            if (deviceDimmerLevel > 100) {
                // Only continue once the light feature exists and its value is no longer pending
                val isValueApplied =
                    it?.sollarixSmartDevice?.sollarixDeviceFeature?.features?.firstOrNull { feature ->
                        feature.isLight
                    }?.valuePending == false
                if (isValueApplied.not()) return@observe
            }
            // A visible progress indicator means an update was in flight, so this emission counts
            // as its confirmation.
            if (isLoadingProgressShowing()) displayMessage(context?.resources?.getString(R.string.sollarix_dimmer_level_updated_successfully))
            hideProgress()
            fragmentBinding?.sbRange?.progress = deviceDimmerLevel
            setCurrentStatus(deviceDimmerLevel)
        }
    }

    private fun setCurrentStatus(dimmerLevel: Int) {
        this.dimmerLevel = dimmerLevel
        var backgroundColor = 0
        fragmentBinding?.tvStatusCta?.let {
            val statusCtaText: String?
            when (dimmerLevel) {
                // While the device is off, the seek bar is moved to 3 and then disabled just
                // below.
                0 -> {
                    backgroundColor = R.color.smart_home_turn_on
                    fragmentBinding?.sbRange?.progress = 3
                    statusCtaText = context?.resources?.getString(R.string.sollarix_turn_on)
                }

                else -> {
                    backgroundColor = R.color.quick_action_bg
                    statusCtaText = context?.resources?.getString(R.string.common_turn_off)
                }
            }
            it.text = statusCtaText
        }
        // The seek bar accepts input only while the level is above 0.
        fragmentBinding?.sbRange?.isClickable = dimmerLevel > 0
        fragmentBinding?.sbRange?.isEnabled = dimmerLevel > 0
        context?.apply {
            fragmentBinding?.tvCurrentStatus?.text =
                sollarixRoom?.sollarixSmartDevice?.getDimmerDisplayStatus(context = this@apply, dimmerLevel = dimmerLevel)
            ctaGradientDrawable?.mutate()
            // backgroundColor holds a colour resource id, chosen above when the button view
            // exists.
            ctaGradientDrawable?.setColor(ContextCompat.getColor(this@apply, backgroundColor))
        }
    }

    /**
     * Each call observes a new result live data. Failure always clears the progress and shows an
     * error. Success clears it here only for levels up to 100; for higher levels, the progress
     * stays until the shared emission in the observer above confirms the value.
     */
    fun updateDimmerLevel(dimmerLevel: Int) {
        sollarixRoom?.let {
            Timber.d("SollarixDimmerManageFragment - updateDimmerLevel - progressValue: ${fragmentBinding?.sbRange?.progress}, dimmerLevel: $dimmerLevel")
            this.dimmerLevel = dimmerLevel
            showProgress(context?.resources?.getString(R.string.sollarix_dimmer_level_updating))
            val updateDeviceStatusLiveData = sollarixSmartHomeViewModel.updateDeviceStatus(it, dimmerLevel)
            updateDeviceStatusLiveData.observe(viewLifecycleOwner) { isSuccess ->
                Timber.d("SollarixDimmerManageFragment - updateDimmerLevel, isSuccess: $isSuccess")
                if (isSuccess.not()) {
                    hideProgress()
                    displayMessage(context?.resources?.getString(R.string.operation_failed_try_again))
                } else if (dimmerLevel <= 100) {
                    hideProgress()
                    displayMessage(context?.resources?.getString(R.string.sollarix_dimmer_level_updated_successfully))
                }
            }
        }
    }

    companion object {
        fun newInstance(bundle: Bundle? = null) = SollarixDimmerManageFragment().apply {
            // With no bundle, the fragment is returned with no arguments set.
            val newBundle = bundle ?: return@apply
            arguments = newBundle
        }
    }
}
