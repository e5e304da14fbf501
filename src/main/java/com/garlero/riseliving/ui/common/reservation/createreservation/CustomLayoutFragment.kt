/*
 * Shows the layout options held in the shared reservation view model as a selectable list and
 * passes the user's choice back through that view model. onCreateView inflates the binding, then
 * onViewCreated runs initUi, which builds the adapter and wires the buttons. All view access goes
 * through the nullable binding, so it must exist before initUi runs. Selecting a row stores its id
 * and posts it to updateCustomLayout, and deselecting clears both. Confirm is enabled only while
 * an id is held and the list is visible.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.databinding.FragmentCustomLayoutBinding
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class CustomLayoutFragment : BaseFragment() {
    /**
     * Local copy of the shared list, which the selection callback indexes by adapter position.
     */
    var layoutModel: ArrayList<LayoutResponse>? = null
    /**
     * Null means no layout is chosen, which keeps Confirm disabled.
     */
    private var desiredLayoutId: String? = null
    var amenityCustomLayoutAdapter: AmenityCustomLayoutAdapter? = null
    private var fragmentCustomLayoutBinding: FragmentCustomLayoutBinding? = null

    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    fun initUi() {
        // When the view model has no list, no adapter is set, but the buttons below are still
        // wired.
        val layoutModel = reservationSharedViewModel.layoutModel
        this.layoutModel = layoutModel
        if (layoutModel != null) {
            amenityCustomLayoutAdapter = AmenityCustomLayoutAdapter(
                layoutModel,
                childFragmentManager
            ) { position, isSelected ->
                if (!isSelected) {
                    resetValues()
                } else {
                    // A row whose id is null changes nothing, so the previous choice and Confirm
                    // state stay as they were.
                    this.layoutModel?.get(position)?.id?.let { id ->
                        desiredLayoutId = id
                        // postValue delivers on the main thread later, so observers see the new id
                        // asynchronously.
                        reservationSharedViewModel.updateCustomLayout.postValue(id)
                        updateConfirmButton()
                    }
                }
            }
            fragmentCustomLayoutBinding?.rvDesiredLayout?.apply {
                layoutManager =
                    WrapContentLinearLayoutManager(this@CustomLayoutFragment.context)
                adapter = amenityCustomLayoutAdapter
            }
        }
        fragmentCustomLayoutBinding?.btnReject?.setOnClickListener { getCloseFragment() }
        // Confirm keeps the chosen layout and moves the booking wizard (CreateReservationFragment)
        // to its next page, as the add-on page's Confirm does.
        fragmentCustomLayoutBinding?.btnConfirm?.setOnClickListener {
            // The next step is posted only when the connectivity check passes; otherwise the tap
            // does nothing.
            if (isInternetConnectionAvailable(true)) {
                reservationSharedViewModel.nextButtonPressed.postValue(true)
            }
        }

        // getInt returns 0 for a missing key, so an absent "index" disables Reject just as index 0
        // does. With no arguments at all, null != 0 is true, so Reject stays enabled.
        ViewUtil.setClickableButton(
            fragmentCustomLayoutBinding?.btnReject,
            arguments?.getInt("index") != 0,
            false
        )
        context?.let {
            // Follows the same index rule: with null arguments, null == 0 is false, so the enabled
            // colour is used.
            fragmentCustomLayoutBinding?.btnReject?.setTextColor(
                ContextCompat.getColor(
                    it, if (arguments?.getInt("index") == 0) {
                        R.color.slotButtonDisableText
                    } else {
                        R.color.dark_sky_blue
                    }
                )
            )
        }
        updateConfirmButton()
    }

    companion object {
        fun newInstance(args: Bundle): CustomLayoutFragment {
            val fragment = CustomLayoutFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentCustomLayoutBinding =
            FragmentCustomLayoutBinding.inflate(inflater, container, false)
        // Both paths return the same root, with or without a context.
        context ?: return fragmentCustomLayoutBinding?.root
        return fragmentCustomLayoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * Also run when a row is deselected, clearing the local id and the shared value together.
     */
    override fun resetValues() {
        desiredLayoutId = null
        reservationSharedViewModel.updateCustomLayout.postValue(null)
        updateConfirmButton()
    }

    fun updateConfirmButton() {
        // For example, with an id selected but the list hidden, Confirm stays disabled and uses
        // the disabled text colour.
        val hasAddedComment =
            fragmentCustomLayoutBinding?.rvDesiredLayout?.isVisible() == true
        val showConfirmButton = hasAddedComment && desiredLayoutId != null
        ViewUtil.setClickableButton(fragmentCustomLayoutBinding?.btnConfirm, showConfirmButton, false)
        context?.let {
            fragmentCustomLayoutBinding?.btnConfirm?.setTextColor(
                ContextCompat.getColor(
                    it, if (showConfirmButton) {
                        R.color.white
                    } else {
                        R.color.slotButtonDisableText
                    }
                )
            )
        }
    }

}
