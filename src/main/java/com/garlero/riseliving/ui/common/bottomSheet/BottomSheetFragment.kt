/*
 * Shows a bottom sheet whose layout and buttons depend on a mode string.
 * "STAFF_CREATE_CHARGE_RESERVATION" inflates the create-charge layout, with automatic, manual and
 * cancel rows. Any other string inflates the general layout, which gets pay-now and pay-later
 * handlers only for "RESIDENT_RESERVATION_CONFIRM". A chosen option is sent to the listener from
 * setListener as an Int code. Handlers read the listener when clicked, so setting it after showing
 * still works.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.databinding.CreateChargeBottomsheetBinding
import com.garlero.riseliving.databinding.FragmentBottomSheetBinding

/**
 * The string passed in picks both the layout and which click handlers get attached. The default
 * gives the no-argument constructor the system uses to re-create the sheet, e.g. after a rotation;
 * such a sheet shows the general layout with no click handlers, as its listener is not kept.
 */
@SuppressLint("ValidFragment")
internal class BottomSheetFragment(private val bottomSheetEnums: String = "") :
    BottomSheetDialogFragment() {

    private var fragmentListener: FragmentListener? = null

    /**
     * Set only in the general mode; stays null in the create-charge mode.
     */
    private var fragmentBottomSheetBinding: FragmentBottomSheetBinding? = null

    /**
     * Set only in the create-charge mode, so exactly one of the two bindings is non-null per
     * instance.
     */
    private var createChargeBottomSheetBinding: CreateChargeBottomsheetBinding? = null

    companion object {
        /**
         * The two mode pairs share codes: PAY_NOW and AUTOMATICALLY are both 1, and PAY_LATER and
         * MANUALLY are both 2. A listener tells them apart only by which mode it opened the sheet
         * in.
         */
        const val PAY_NOW = 1
        const val PAY_LATER = 2
        const val AUTOMATICALLY = 1
        const val MANUALLY = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (bottomSheetEnums == "STAFF_CREATE_CHARGE_RESERVATION") {
            createChargeBottomSheetBinding =
                CreateChargeBottomsheetBinding.inflate(inflater, container, false)
            createChargeBottomSheetBinding?.root
        } else {
            fragmentBottomSheetBinding =
                FragmentBottomSheetBinding.inflate(inflater, container, false)
            fragmentBottomSheetBinding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any other string, such as the empty default, leaves the general layout with no handlers
        // attached.
        if (bottomSheetEnums == "RESIDENT_RESERVATION_CONFIRM") {
            // The choice buttons report through the listener but do not dismiss the sheet, so
            // closing it is up to the caller.
            fragmentBottomSheetBinding?.btnPayNow?.setOnClickListener {
                fragmentListener?.onSetValue(PAY_NOW)
            }
            fragmentBottomSheetBinding?.btnPayLater?.setOnClickListener {
                fragmentListener?.onSetValue(PAY_LATER)
            }
        } else if (bottomSheetEnums == "STAFF_CREATE_CHARGE_RESERVATION") {
            createChargeBottomSheetBinding?.tvCreateAutomatically?.setOnClickListener {
                fragmentListener?.onSetValue(
                    AUTOMATICALLY
                )
            }
            createChargeBottomSheetBinding?.tvCreateManually?.setOnClickListener {
                fragmentListener?.onSetValue(
                    MANUALLY
                )
            }
            createChargeBottomSheetBinding?.tvCancel?.setOnClickListener {
                // Cancel closes the sheet without calling the listener.
                dismiss()
            }
        }
    }

    fun setListener(listener: FragmentListener) {
        fragmentListener = listener
    }

    interface FragmentListener {
        fun onSetValue(value: Int)
    }
}
