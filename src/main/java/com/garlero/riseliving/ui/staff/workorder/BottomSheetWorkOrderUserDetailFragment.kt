/*
 * A bottom sheet that shows a "call" line with a phone number for a work order and closes when its
 * click listener fires. newInstance stores the work order in a plain field. onViewCreated takes
 * the number from that work order, or from the saved state when the field is null.
 * onSaveInstanceState writes the number under the same "phoneNumber" key so it can be read back
 * later.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomSheetWorkorderUserDetailBinding
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

class BottomSheetWorkOrderUserDetailFragment : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetWorkorderUserDetailBinding
    /**
     * Set only by newInstance, not through fragment arguments, so it is null when the framework
     * recreates the fragment.
     */
    var workOrderItemData: WorkOrderItemData? = null
    /**
     * Stays empty unless a number is found. onSaveInstanceState saves this value.
     */
    var phoneNumber: String = ""

    companion object {
        const val FRAGMENT_TAG: String = "BottomSheetWorkOrderUserDetailFragment"
        fun newInstance(data: WorkOrderItemData?): BottomSheetWorkOrderUserDetailFragment {
            val fragment = BottomSheetWorkOrderUserDetailFragment()
            fragment.workOrderItemData = data
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        val orientation = resources.configuration.orientation
        // Side and bottom margins are added only in portrait. Landscape keeps the default
        // placement.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val layoutParams = (view?.parent as View).layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.setMargins(
                resources.getDimensionPixelSize(R.dimen.dimen_8dp),
                0,
                resources.getDimensionPixelSize(R.dimen.dimen_8dp),
                resources.getDimensionPixelSize(R.dimen.dimen_10dp)
            )
            (view?.parent as View).layoutParams = layoutParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetWorkorderUserDetailBinding.inflate(inflater, container, false)
        if (context == null) {
            return binding.root
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A number is shown only for resident-facing work orders, and only the first user in
            // notifyUsers is read.
            if (this.workOrderItemData?.residentFacing == true) {
                // first() throws on an empty list. The catch below logs the error, and the text
                // and phoneNumber stay unset.
                this.workOrderItemData?.notifyUsers?.first()?.phoneNumber?.let {
                    this.phoneNumber = it
                    binding.tvPhoneNumber.text = "${context?.resources?.getString(R.string.common_call)} $phoneNumber"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When the work order is missing, the number saved by onSaveInstanceState is used instead.
        // An empty saved string is skipped, so the text keeps its layout default.
        if (this.workOrderItemData == null) {
            savedInstanceState?.getString("phoneNumber")?.takeIf { it.isNotEmpty() }?.let {
                this.phoneNumber = it
                binding.tvPhoneNumber.text = "${context?.resources?.getString(R.string.common_call)} $phoneNumber"
            }
        }
        // The layout's click listener only dismisses the sheet.
        binding.clickListener = View.OnClickListener {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved even when empty. The isNotEmpty check on restore filters that case out.
        outState.putString("phoneNumber", phoneNumber)
    }

}
