/*
 * Shows one thermostat and lets the user change its mode, fan mode and target temperature. Device
 * data arrives through the activity-scoped shared view model's LiveData, is kept in sollarixRoom
 * and is drawn into the views. Button taps step changeTempValue, and updateSetTemperature sends it
 * to the fragment-scoped view model; that call's LiveData result ends the progress dialog and
 * shows a toast. In Auto mode the heat and cool set points live in the tags of two text views, and
 * isHeatTempSelected picks which one the buttons edit. Mode and fan-mode choices come back from a
 * bottom sheet through the two nested listener classes.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.os.Bundle
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSollarixThermostatManageBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Listeners and the device observer are registered in onViewCreated, so nothing reacts to data
 * until the view exists; onResume only reports analytics.
 */
class SollarixThermostatManageFragment: BaseFragment() {

    companion object {
        /**
         * Arguments are assigned only for a non-null bundle, so newInstance() with no bundle
         * leaves the fragment without arguments.
         */
        fun newInstance(
            bundle: Bundle? = null
        ): SollarixThermostatManageFragment = SollarixThermostatManageFragment().apply {
            if(bundle!=null) {
                arguments = bundle
            }
        }
    }

    /**
     * Set in onCreateView. Every use goes through ?. so a call made when it is null does nothing.
     */
    private var fragmentSmartHomeThermostatBinding: FragmentSollarixThermostatManageBinding? = null

    /**
     * Shared with other fragments of the same activity; it supplies the device LiveData and holds
     * smartDeviceId.
     */
    private val sollarixSmartHomeSharedViewModel: SollarixSmartHomeSharedViewModel by activityViewModels()

    /**
     * Scoped to this fragment; it issues the mode, fan-mode and set-point update requests and
     * returns their results as LiveData.
     */
    private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel by viewModels()

    /**
     * Latest value from smartHomeDeviceLiveData; it stays null until the first emission, and the
     * click handlers and listeners read it.
     */
    private var sollarixRoom: SollarixRoom? = null

    /**
     * The value the low and high buttons step. Each device emission resets it to -1 and then, for
     * Heat, Cool or Auto, to a set point that is null when that feature is missing. A null value
     * stays null when stepped, and updateSetTemperature then does nothing.
     */
    private var changeTempValue: Int? = -1
    /**
     * Flag variable to check which temperature mode is chanage; [isHeatTempSelected] = True -> Heat; [isHeatTempSelected] = False -> Cool
     */
    private var isHeatTempSelected: Boolean = true


    /**
     * The view is inflated with attachToRoot false because the fragment manager adds the returned
     * root to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        fragmentSmartHomeThermostatBinding = FragmentSollarixThermostatManageBinding.inflate(inflater, container, false)
        return fragmentSmartHomeThermostatBinding?.root
    }

    /**
     * Called when the view previously created by [.onCreateView] has been
     * detached from the fragment.  The next time the fragment needs to be displayed,
     * a new view will be created.  This is called after [.onStop] and before
     * [.onDestroy].  It is called *regardless* of whether [.onCreateView] returned a
     * non-null view.  Internally it is called after the view's state has been saved but before
     * it has been removed from its parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the device id on the shared view model, so it no longer holds this screen's
        // device once the view is gone.
        sollarixSmartHomeSharedViewModel.smartDeviceId = null
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to [Activity.onResume] of the containing
     * Activity's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        // Resident side related analytics
        val analyticsName =
            if (dataManager.isResident) {
                // Only residents get a screen name here; everyone else gets null.
                analyticsNames.residentSmartHomeThermostatScreen
            } else {
                null
            }

        // The null from the non-resident case falls back to the staff screen name, so staff are
        // tracked under a separate screen.
        sendFirebaseAnalyticsScreenView(analyticsName ?: analyticsNames.staffSmartHomeThermostatScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        fragmentSmartHomeThermostatBinding?.ivBack?.setOnClickListener {
            this.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        fragmentSmartHomeThermostatBinding?.tvMode?.setOnClickListener {
            Timber.d("SollarixThermostatManageFragment - showThermostatModeBottomSheet")
            // Before the first device emission the sheet gets an empty list and an empty current
            // mode. The listener keeps a reference to this fragment and reports the choice back
            // through onSetValue.
            BottomSheetSollarixThermostatFragment.show(
                context,
                childFragmentManager,
                getString(R.string.common_select_mode),
                sollarixRoom?.sollarixSmartDevice?.getThermostatModeList() ?: mutableListOf(),
                sollarixRoom?.sollarixSmartDevice?.getThermostatCurrentMode() ?: "",
                ModeAttachmentActionListener(this),
            )
        }

        // This view is only visible in Auto mode, so tapping it switches editing to the heat set
        // point there.
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.setOnClickListener {
            Timber.d("SollarixThermostatManageFragment - highlightCoolTemperature - TapCoolCurrentTemp")
            highlightHeatTemperature()
        }
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.setOnClickListener {
            Timber.d("SollarixThermostatManageFragment - highlightHeatTemperature - TapHeatCurrentTemp")
            highlightCoolTemperature()
        }

        fragmentSmartHomeThermostatBinding?.tvFanMode?.setOnClickListener {
            Timber.d("SollarixThermostatManageFragment - showThermostatFanModeBottomSheet")
            BottomSheetSollarixThermostatFragment.show(
                context,
                childFragmentManager,
                getString(R.string.common_fan_mode),
                sollarixRoom?.sollarixSmartDevice?.getThermostatFanModeList() ?: mutableListOf(),
                sollarixRoom?.sollarixSmartDevice?.getThermostatCurrentFanMode() ?: "",
                FanModeAttachmentActionListener(this),
            )
        }

        // Each tap calls updateSetTemperature, so every step sends its own update request.
        fragmentSmartHomeThermostatBinding?.viewLowTemp?.setOnClickListener {
            Timber.d("SollarixThermostatManageFragment - decreaseSelectedTemp")
            changeTempValue = changeTempValue?.minus(1)
            updateSetTemperature()
        }

        fragmentSmartHomeThermostatBinding?.viewHighTemp?.setOnClickListener {
            Timber.d("SollarixThermostatManageFragment - increaseSelectedTemp")
            changeTempValue = changeTempValue?.plus(1)
            updateSetTemperature()
        }

        // Round corner custom created bg color change
        val modeBackground = fragmentSmartHomeThermostatBinding?.tvMode?.background as? GradientDrawable
        // mutate() gives this view its own drawable state, so the color and radius change does not
        // reach other views that share the same background resource.
        modeBackground?.mutate()
        context?.let {
            modeBackground?.setColor(ContextCompat.getColor(it, R.color.quick_action_bg))
            modeBackground?.cornerRadius = it.resources.getDimensionPixelSize(R.dimen.dimen_4dp).toFloat()
        }

        val fanModeBackground = fragmentSmartHomeThermostatBinding?.tvFanMode?.background as? GradientDrawable
        fanModeBackground?.mutate()
        context?.let {
            fanModeBackground?.setColor(ContextCompat.getColor(it, R.color.quick_action_bg))
            fanModeBackground?.cornerRadius = it.resources.getDimensionPixelSize(R.dimen.dimen_4dp).toFloat()
        }

        // Each emission first resets the screen to the single-target layout and then rebuilds it
        // for the current mode. The reset has to come first so Auto's two views and old values do
        // not linger after a mode change.
        sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.observe(viewLifecycleOwner) {
            sollarixRoom = it

            // Set current temp value
            fragmentSmartHomeThermostatBinding?.tvCurrentTemp?.text =
                context?.let { context ->
                    "${context.resources.getString(R.string.sollarix_thermostat_currently)} ${it?.sollarixSmartDevice?.getThermostatCurrentTemperature()}"
                }

            // Assign current device mode
            fragmentSmartHomeThermostatBinding?.tvMode?.text =
                "${context?.resources?.getString(R.string.common_select_mode)}: ${it.sollarixSmartDevice?.getThermostatCurrentMode()}"

            // Modes that hit none of the branches below leave -1 here, so the buttons step from
            // -1.
            changeTempValue = -1
            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.gone()
            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.gone()
            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.visible()
            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.text = "-"
            fragmentSmartHomeThermostatBinding?.tvSetLabel?.text = context?.resources?.getString(R.string.sollarix_thermostat_set_temp_to)

            // The string returned by each branch becomes the single target text. In Off mode the
            // fan-mode control is hidden and the flag goes back to heat.
            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.text = when (it.sollarixSmartDevice?.getThermostatCurrentMode()) {
                "Off" -> {
                    fragmentSmartHomeThermostatBinding?.tvFanMode?.gone()
                    isHeatTempSelected = true
                    "-"
                }
                else -> {
                    // Display fan mode if applicable
                    it.sollarixSmartDevice?.getThermostatCurrentFanMode()?.let { currentFanMode ->
                        fragmentSmartHomeThermostatBinding?.tvFanMode?.visible()
                        fragmentSmartHomeThermostatBinding?.tvFanMode?.text =
                            "${context?.resources?.getString(R.string.common_fan_mode)}: $currentFanMode"
                    }

                    // Null when the device has no cool set-point feature or it has no value.
                    val coolTempVal = it.sollarixSmartDevice?.sollarixDeviceFeature?.findThermostatCoolSetPointFeature()?.value?.toInt()
                    Timber.d("SollarixThermostatManageFragment - observeOnSollarixSmartDeviceThermostat, Current cool set point: $coolTempVal")

                    val heatTempVal = it.sollarixSmartDevice?.sollarixDeviceFeature?.findThermostatHeatSetPointFeature()?.value?.toInt()
                    Timber.d("SollarixThermostatManageFragment - observeOnSollarixSmartDeviceThermostat, Current heat set point: $heatTempVal")

                    // Branch order matters. The checks for "Cool" and "Heat" ignore case and match
                    // substrings, so a mode name containing both takes the cool branch. Auto must
                    // match exactly.
                    when {
                        it.sollarixSmartDevice?.getThermostatCurrentMode()?.contains("Cool", true) == true -> {
                            // Heat and Cool both reset the flag to true, so the next switch into
                            // Auto starts with heat highlighted. Auto itself does not reset it, so
                            // the user's side survives refreshes while in Auto.
                            isHeatTempSelected = true

                            changeTempValue = coolTempVal
                            coolTempVal?.let { temp -> "$temp°" } ?: "-"
                        }

                        it.sollarixSmartDevice?.getThermostatCurrentMode()?.contains("Heat", true) == true -> {
                            isHeatTempSelected = true

                            changeTempValue = heatTempVal
                            heatTempVal?.let { temp -> "$temp°" } ?: "-"
                        }

                        it.sollarixSmartDevice?.getThermostatCurrentMode() == "Auto" -> {
                            fragmentSmartHomeThermostatBinding?.tvSetLabel?.text = context?.resources?.getString(R.string.sollarix_thermostat_set_temp__range_to)
                            // A first guess only: the highlight call below replaces it with the
                            // selected side's tag when that tag holds an Int.
                            changeTempValue = heatTempVal ?: coolTempVal

                            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.gone()

                            // Set visibility
                            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.visible()
                            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.visible()

                            // Set heat and cool temp value for toggling
                            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag = heatTempVal
                            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag = coolTempVal

                            // The highlight functions write the two visible texts themselves, so
                            // the range string returned below goes only to the hidden
                            // tvTargetTemp.
                            when (isHeatTempSelected) {
                                true -> highlightHeatTemperature()
                                else -> highlightCoolTemperature()
                            }

                            "$heatTempVal° - $coolTempVal°"
                        }

                        else -> {
                            "-"
                        }
                    }
                }
            }

            // The low and high buttons are disabled only when the mode is exactly "Off". A missing
            // mode compares as not "Off" and leaves them enabled.
            ViewUtil.setClickableButton(
                fragmentSmartHomeThermostatBinding?.viewLowTemp,
                it.sollarixSmartDevice?.getThermostatCurrentMode() != "Off"
            )

            ViewUtil.setClickableButton(
                fragmentSmartHomeThermostatBinding?.viewHighTemp,
                it.sollarixSmartDevice?.getThermostatCurrentMode() != "Off"
            )
        }
    }

    /**
     * Common function used to set selected auto cool temp
     */
    private fun setAutoCoolSelectedTemperature() {
        // The active side is at full alpha and the other is dimmed. The cool side shows the value
        // being edited, and the heat side shows its stored tag. With heat tag 68 and
        // changeTempValue 74, the two views read "68° / " and "74°".
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.alpha = 1.0f
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.alpha = 0.6f

        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.text = "$changeTempValue°"
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.text = "${fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag as? Int}° / "
    }

    /**
     * Common function used to set selected  auto heat temp
     */
    private fun setAutoHeatSelectedTemperature() {
        // Mirror of the cool version. With changeTempValue 70 and cool tag 75, the two views read
        // "70°" and " / 75°".
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.alpha = 1.0f
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.alpha = 0.6f

        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.text = "$changeTempValue°"
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.text = " / ${fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag as? Int}°"
    }

    /**
     * Common function used to highlighted heat temperature
     */
    private fun highlightHeatTemperature() {
        // The flag is set first, and changeTempValue is loaded from the heat tag before the texts
        // are rendered, because setAutoHeatSelectedTemperature prints changeTempValue.
        isHeatTempSelected = true

        changeTempValue = fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag as? Int ?: changeTempValue
        setAutoHeatSelectedTemperature()

        updateAlignmentForTempActionButton(R.id.tvTargetHeatTemp)

        /**
         * Temperature position update for code for style updation
         */
        val heatLayoutParam =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The highlighted heat value is centered horizontally under tvTargetTemp, which is
                // still used as an anchor while hidden.
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = R.id.tvTargetTemp
            }
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.layoutParams = heatLayoutParam

        val coolLayoutParam =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The cool value sits directly to the right of the centered heat value and is
                // aligned to it vertically.
                startToEnd = R.id.tvTargetHeatTemp
                topToTop = R.id.tvTargetHeatTemp
                bottomToBottom = R.id.tvTargetHeatTemp
                topToBottom = R.id.tvTargetTemp
            }
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.layoutParams = coolLayoutParam

        context?.let {
            // getDimension already returns pixels, so the sizes are set in COMPLEX_UNIT_PX to
            // avoid scaling them a second time. The highlighted value gets the larger size.
            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.textSize40sp))
            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.textSize28sp))
        }
    }

    /**
     * Common function to highlight current cool temperature
     */
    fun highlightCoolTemperature() {
        // Same steps as highlightHeatTemperature with the sides swapped. The cool tag is loaded
        // into changeTempValue before rendering.
        isHeatTempSelected = false

        changeTempValue = fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag as? Int ?: changeTempValue
        setAutoCoolSelectedTemperature()

        updateAlignmentForTempActionButton(R.id.tvTargetCoolTemp)

        /**
         * Temperature position update for code for style updation
         */
        val coolLayoutParam =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = R.id.tvTargetTemp
            }
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.layoutParams = coolLayoutParam

        val heatLayoutParam =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Here the heat value is chained to the left of the centered cool value.
                endToStart = R.id.tvTargetCoolTemp
                topToTop = R.id.tvTargetCoolTemp
                bottomToBottom = R.id.tvTargetCoolTemp
                topToBottom = R.id.tvTargetTemp
            }
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.layoutParams = heatLayoutParam

        context?.let {
            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.textSize40sp))
            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.textSize28sp))
        }
    }

    /**
     * Common function to align temperature action button
     */
    private fun updateAlignmentForTempActionButton(value: Int) {
        /**
         * Align temperature action button alignment
         */

        // Low temp
        val lowLayoutParam = fragmentSmartHomeThermostatBinding?.viewLowTemp?.layoutParams as? ConstraintLayout.LayoutParams
        // Both buttons are moved to sit below the highlighted temperature view. The existing
        // layout params are changed in place, so requestLayout is needed for the new constraint to
        // take effect.
        lowLayoutParam?.topToBottom = value
        fragmentSmartHomeThermostatBinding?.viewLowTemp?.requestLayout()

        // High temp
        val highLayoutParam = fragmentSmartHomeThermostatBinding?.viewHighTemp?.layoutParams as? ConstraintLayout.LayoutParams
        highLayoutParam?.topToBottom = value
        fragmentSmartHomeThermostatBinding?.viewHighTemp?.requestLayout()
    }

    /**
     * Common function to updated set temp value
     *
     * Temperature update as per device and current mode
     */
    private fun updateSetTemperature() {
        Timber.d("SollarixThermostatManageFragment - updateSetTemperature - changeTempValue: $changeTempValue, isHeatTempSelected: $isHeatTempSelected")
        // A null changeTempValue means no known set point, so no text changes, no progress dialog
        // and no request.
        changeTempValue?.let {
            // Target temp update
            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.text = "$it°"

            // Conditional values update to initiate temperature changes
            if (fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.isVisible() == true) {
                when (isHeatTempSelected) {
                    true -> {
                        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag = changeTempValue
                        setAutoHeatSelectedTemperature()
                    }
                    else -> {
                        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag = changeTempValue
                        setAutoCoolSelectedTemperature()
                    }
                }
            }

            // The progress dialog opened here is closed either by
            // displayThermostatActionUpdateMessage when the request's result arrives or by the
            // fallback branch below.
            showProgress(context?.resources?.getString(R.string.sollarix_thermostat_temperature_updating))
            // The request goes to the heat set point when the mode contains "Heat" or Auto has
            // heat selected, and to the cool set point otherwise. As in the display, a mode name
            // containing both words updates cool.
            when {
                (sollarixRoom?.sollarixSmartDevice?.getThermostatCurrentMode()?.let { mode -> mode.contains("Heat", true) && !mode.contains("Cool", true) } == true)
                    .or((fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.isVisible() == true).and(isHeatTempSelected)) -> {
                    // The feature id is null when the device has no heat set-point feature. The
                    // result LiveData is observed with the view's lifecycle, so it stops being
                    // delivered once the view is destroyed.
                    sollarixSmartHomeViewModel.updateThermostatSetTemperature(
                        it,
                        sollarixRoom?.sollarixSmartDevice?.sollarixDeviceFeature?.findThermostatHeatSetPointFeature()?.id
                    ).observe(viewLifecycleOwner) {
                        displayThermostatActionUpdateMessage(
                            isSuccess = it,
                            messageId = R.string.sollarix_thermostat_temperature_updated_successfully
                        )
                    }
                }

                (sollarixRoom?.sollarixSmartDevice?.getThermostatCurrentMode()?.contains("Cool", true) == true)
                    .or((fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.isVisible() == true).and(!isHeatTempSelected)) -> {
                    // Same request for the cool set-point feature, with the same result handling.
                    sollarixSmartHomeViewModel.updateThermostatSetTemperature(
                        it,
                        sollarixRoom?.sollarixSmartDevice?.sollarixDeviceFeature?.findThermostatCoolSetPointFeature()?.id
                    ).observe(viewLifecycleOwner) {
                        displayThermostatActionUpdateMessage(
                            isSuccess = it,
                            messageId = R.string.sollarix_thermostat_temperature_updated_successfully
                        )
                    }
                }

                else -> {
                    // Reached when no update can be targeted, for example a mode that names
                    // neither heat nor cool outside Auto. No request is sent, so the progress
                    // dialog is closed here.
                    hideProgress()
                }
            }
        }
    }

    /**
     * Common function to display thermostat mode update message - Display toast
     */
    private fun displayThermostatActionUpdateMessage(isSuccess: Boolean, messageId: Int) {
        Timber.d("SollarixThermostatManageFragment - displayThermostatActionUpdateMessage, isSuccess: $isSuccess")
        // The progress dialog is always closed before the toast. A failure shows the generic retry
        // message whatever messageId was passed.
        hideProgress()
        displayMessage(
            when (isSuccess) {
                true -> {
                    context?.resources?.getString(messageId)
                }
                else -> {
                    context?.resources?.getString(R.string.operation_failed_try_again)
                }
            }
        )
    }

    /**
     * [BottomSheetSollarixThermostatFragment.AttachmentActionListener] listener handler
     */
    internal class ModeAttachmentActionListener(private val fragment: SollarixThermostatManageFragment) : BottomSheetSollarixThermostatFragment.AttachmentActionListener {
        /**
         * Receives the value picked in the mode bottom sheet and sends it, with the current room,
         * to the view model. The result is shown through the fragment's shared toast handling.
         */
        override fun onSetValue(value: Int) {
            Timber.d("SollarixThermostatManageFragment - showThermostatModeBottomSheet - onSetValue, value: $value")
            fragment.showProgress(fragment.context?.resources?.getString(R.string.sollarix_thermostat_mode_updating))

            fragment.sollarixSmartHomeViewModel.updateThermostatMode(
                value,
                fragment.sollarixRoom
            ).observe(fragment.viewLifecycleOwner) {
                fragment.displayThermostatActionUpdateMessage(
                    isSuccess = it,
                    messageId = R.string.sollarix_thermostat_mode_updated_successfully
                )
            }
        }
    }

    /**
     * [BottomSheetSollarixThermostatFragment.AttachmentActionListener] listener handler
     */
    internal class FanModeAttachmentActionListener(
        private val fragment: SollarixThermostatManageFragment
    ) : BottomSheetSollarixThermostatFragment.AttachmentActionListener {
        /**
         * Same flow as the mode listener, but for the fan mode, with its own progress and success
         * texts.
         */
        override fun onSetValue(value: Int) {
            Timber.d("SollarixThermostatManageFragment - showThermostatFanModeBottomSheet - onSetValue, value: $value")
            fragment.showProgress(fragment.context?.resources?.getString(R.string.sollarix_thermostat_fan_mode_updating))

            fragment.sollarixSmartHomeViewModel.updateThermostatFanMode(
                value,
                fragment.sollarixRoom
            ).observe(fragment.viewLifecycleOwner) {
                fragment.displayThermostatActionUpdateMessage(
                    isSuccess = it,
                    messageId = R.string.sollarix_thermostat_fan_mode_updated_successfully
                )
            }
        }
    }
}
