/*
 * Draws one smart-home device tile: a round background behind a tinted icon, with title, status
 * text and a loading indicator, all inflated from a data-bound layout. Colours, drawables, flags
 * and text come from XML attributes in init and later from the two binding adapters, which write
 * the private fields directly. Every route ends in displaySmartDeviceInformation, which repaints
 * all views from those fields, so a field change shows only after that call. During a state
 * change, callers use displayStateChangeProgress to show the loader, then toggleDeviceActiveState
 * to store the result and repaint.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.LayoutSmartHomeComponentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible

class SmartHomeComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout; the binding is nullable, so every view access below uses safe calls.
     */
    private val smartHomeBinding = context?.let {
        DataBindingUtil.inflate<LayoutSmartHomeComponentBinding>(
            LayoutInflater.from(it), R.layout.layout_smart_home_component, this, true
        )
    }

    /**
     * Light gray is only the starting value; init overwrites all four colours with resource
     * colours before the first repaint.
     */
    @ColorInt
    private var baseColor: Int = Color.LTGRAY // Set default to light gray
    @ColorInt
    private var baseStatusIconColor: Int = Color.LTGRAY // Set default to light gray
    @ColorInt
    private var activeStatusIconColor: Int = Color.LTGRAY // Set default to light gray
    @ColorInt
    private var activeStatusBgColor: Int = Color.LTGRAY

    private var baseDrawable: Drawable? = null
    private var activeDrawable: Drawable? = null
    /**
     * deviceStateActive selects between the base and active drawables and colours;
     * deviceStateChangeInProgress drives the loader's visibility.
     */
    private var deviceStateActive = false
    private var deviceStateChangeInProgress = false
    private var smartHomeDeviceName: String? = null
    private var deviceStatus: String? = null
    private var isCircleStrokeRequired = true

    init {
        // Attributes are read by index into the SmartHomeComponent styleable, and each read is
        // guarded by hasValue, so an unset attribute keeps the field's current value.
        context.obtainStyledAttributes(attrs, R.styleable.SmartHomeComponent, defStyleAttr, 0)
            .apply {
                try {
                    if (hasValue(4)) {
                        baseDrawable = getDrawable(4)
                    }

                    if (hasValue(1)) {
                        activeDrawable = getDrawable(1)
                    }

                    if (hasValue(8)) {
                        deviceStateActive =
                            getBoolean(8, deviceStateActive)
                    }

                    if (hasValue(9)) {
                        deviceStateChangeInProgress =
                            getBoolean(
                                9,
                                deviceStateChangeInProgress
                            )
                    }

                    if (hasValue(6)) {
                        isCircleStrokeRequired =
                            getBoolean(6, true)
                    }

                    if (hasValue(11)) {
                        smartHomeDeviceName = getString(11)
                        smartHomeBinding?.tvTitle?.text = smartHomeDeviceName
                    }

                    if (hasValue(10)) {
                        deviceStatus = getString(10)
                        smartHomeBinding?.tvStatus?.text = deviceStatus
                    }

                    // Each colour first takes a resource default, then any attribute override; the
                    // active icon colour and active background default to the same normal-state
                    // background colour as baseColor.
                    baseColor =
                        ContextCompat.getColor(context, R.color.smart_home_bg_normal_state)
                    if (hasValue(3)) {
                        baseColor =
                            getColor(3, baseColor)
                    }

                    baseStatusIconColor =
                        ContextCompat.getColor(context, R.color.smart_home_icon_normal_state)
                    if (hasValue(5)) {
                        baseStatusIconColor =
                            getColor(5, baseStatusIconColor)
                    }

                    activeStatusIconColor =
                        ContextCompat.getColor(context, R.color.smart_home_bg_normal_state)
                    if (hasValue(2)) {
                        activeStatusIconColor =
                            getColor(2, activeStatusIconColor)
                    }

                    activeStatusBgColor = ContextCompat.getColor(context, R.color.smart_home_bg_normal_state)
                    if (hasValue(0)) {
                        activeStatusBgColor =
                            getColor(0, activeStatusBgColor)
                    }

                    if (hasValue(7)) {
                        // One size sets both height and width, so the background view stays
                        // square.
                        val width = getDimensionPixelSize(7, resources.getDimensionPixelSize(R.dimen.dimen_70dp))
                        smartHomeBinding?.ivCircleBg?.layoutParams?.height = width
                        smartHomeBinding?.ivCircleBg?.layoutParams?.width = width
                    }

                    // Repaints once after every field is read; recycle in finally releases the
                    // TypedArray even if a read throws.
                    displaySmartDeviceInformation()
                } finally {
                    recycle()
                }
            }
    }

    @ColorInt
    private fun getCurrentStateColor() = if (deviceStateActive) {
        activeStatusIconColor
    } else {
        baseStatusIconColor
    }

    /**
     * Rebuilds every view from the fields. If the tile is active and the stroke is on, it shows
     * activeDrawable tinted activeStatusIconColor on a circle filled with activeStatusBgColor,
     * with a 3dp ring in activeStatusIconColor. If it is inactive, it shows baseDrawable tinted
     * baseStatusIconColor, and the fill and ring are both baseColor.
     */
    fun displaySmartDeviceInformation() {
        smartHomeBinding?.pbLoader?.setVisible(deviceStateChangeInProgress)
        // SRC_IN keeps the icon's shape and replaces its colours with the tint.
        smartHomeBinding?.ivActionIcon?.setColorFilter(getCurrentStateColor(), PorterDuff.Mode.SRC_IN)
        smartHomeBinding?.ivActionIcon?.setImageDrawable(
            if (deviceStateActive) {
                activeDrawable
            } else {
                baseDrawable
            }
        )
        // Only a GradientDrawable background is recoloured; with any other type the cast yields
        // null and the fill and stroke are skipped.
        val background = smartHomeBinding?.ivCircleBg?.background as? GradientDrawable
        // mutate gives this view its own drawable state, so recolouring one tile leaves other
        // views that share the background resource unchanged.
        background?.mutate()
        background?.setColor(
            if (deviceStateActive) {
                activeStatusBgColor
            } else {
                baseColor
            })
        // When the flag is false, no stroke is set here and the ring stays as the drawable defines
        // it.
        if (isCircleStrokeRequired) {
            background?.setStroke(
                resources.getDimensionPixelSize(R.dimen.dimen_3dp),
                if (deviceStateActive) {
                    activeStatusIconColor
                } else {
                    baseColor
                }
            )
        }
        smartHomeBinding?.tvTitle?.setVisible(smartHomeDeviceName.isNullOrEmpty().not())
        smartHomeBinding?.tvStatus?.setVisible(deviceStatus.isNullOrEmpty().not())
    }

    /**
     * Shows the loader at once without a full repaint; the flag stays set until
     * toggleDeviceActiveState clears it or a binding adapter overwrites it.
     */
    fun displayStateChangeProgress() {
        deviceStateChangeInProgress = true
        smartHomeBinding?.pbLoader?.visible()
    }

    fun getCurrentState() = deviceStateActive

    /**
     * Stores the new state, clears the pending flag and hides the loader, then repaints the icon,
     * tint and circle for that state.
     */
    fun toggleDeviceActiveState(deviceStateActive: Boolean) {
        this.deviceStateActive = deviceStateActive
        deviceStateChangeInProgress = false
        smartHomeBinding?.pbLoader?.gone()
        displaySmartDeviceInformation()
    }

    companion object {
        /**
         * Runs only when all nine attributes are set, the data binding default. Drawables are
         * replaced even with null, a null colour keeps the current colour, and a null flag counts
         * as false. Fields are set before the repaint so title and status visibility follow the
         * new text. baseStatusIconColor can't be set here.
         */
        @BindingAdapter(
            "bind:sh_title",
            "bind:sh_statusText",
            "bind:sh_baseDrawable",
            "bind:sh_activeDrawable",
            "bind:sh_baseColor",
            "bind:sh_activeIconColor",
            "bind:sh_activeBgColor",
            "bind:sh_stateActive",
            "bind:sh_stateChangeInProgress"
        )
        @JvmStatic
        fun bindSmartHomeTitle(
            smartHomeComponent: SmartHomeComponent,
            title: String?, statusText: String?,
            @DrawableRes baseDrawableRes: Int?,
            @DrawableRes activeDrawableRes: Int?,
            @ColorRes baseColorRes: Int?,
            @ColorRes activeIconColorRes: Int?,
            @ColorRes activeBgColorRes: Int?,
            stateActive: Boolean?,
            stateChangeInProgress: Boolean?,
        ) {
            smartHomeComponent.smartHomeDeviceName = title
            smartHomeComponent.deviceStatus = statusText
            smartHomeComponent.baseDrawable =
                baseDrawableRes?.let { ContextCompat.getDrawable(smartHomeComponent.context, it) }
            smartHomeComponent.activeDrawable =
                activeDrawableRes?.let { ContextCompat.getDrawable(smartHomeComponent.context, it) }
            if (baseColorRes != null) {
                smartHomeComponent.baseColor = ContextCompat.getColor(smartHomeComponent.context, baseColorRes)
            }
            if (activeIconColorRes != null) {
                smartHomeComponent.activeStatusIconColor =
                    ContextCompat.getColor(smartHomeComponent.context, activeIconColorRes)
            }
            if (activeBgColorRes != null) {
                smartHomeComponent.activeStatusBgColor =
                    ContextCompat.getColor(smartHomeComponent.context, activeBgColorRes)
            }
            smartHomeComponent.deviceStateActive = stateActive == true
            smartHomeComponent.deviceStateChangeInProgress = stateChangeInProgress == true
            smartHomeComponent.displaySmartDeviceInformation()
            smartHomeComponent.smartHomeBinding?.tvTitle?.text = title
            smartHomeComponent.smartHomeBinding?.tvStatus?.text = statusText
        }

        /**
         * Sets the base icon colour, then delegates to the nine-argument adapter with title,
         * status and active drawable as null and both flags false, so this call also clears the
         * title, status text and active icon and shows the inactive state.
         */
        @BindingAdapter("bind:sh_baseDrawable", "bind:sh_baseColor", "bind:sh_baseIconColor")
        @JvmStatic
        fun bindSmartHomeTitle(
            smartHomeComponent: SmartHomeComponent,
            @DrawableRes baseDrawableRes: Int?,
            @ColorRes baseColorRes: Int?,
            @ColorRes baseIconColorRes: Int?,
        ) {
            if (baseIconColorRes != null) {
                smartHomeComponent.baseStatusIconColor =
                    ContextCompat.getColor(smartHomeComponent.context, baseIconColorRes)
            }
            bindSmartHomeTitle(smartHomeComponent, null, null, baseDrawableRes, null, baseColorRes, null, null, false, false)
        }
    }
}
