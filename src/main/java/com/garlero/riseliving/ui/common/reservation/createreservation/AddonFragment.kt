/*
 * Shows the add-on amenities from the activity-scoped ReservationSharedViewModel as a selectable
 * list and displays a running total of the chosen items. When the adapter reports a new quantity,
 * the matching item is updated in place, the total is recalculated, and the list is posted back
 * through updateAddOnAmenities. The confirm button posts nextButtonPressed, and resetValues zeroes
 * every selection before repeating the same post-and-refresh steps. The list is read only in
 * initUi, so the view model must hold addonAmenities before this view is created.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import com.garlero.riseliving.ui.resident.packages.PackageFragmentClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddonBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters.SelectAddonAmenitiesAdapter
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class AddonFragment : BaseFragment() {
    /**
     * Refers to the view model's own list instance, so the quantity callback changes the shared
     * item objects directly.
     */
    var addonAmenities: ArrayList<AddonAmenitiesSelectable>? = null
    val reservationSharedViewModel by activityViewModels<ReservationSharedViewModel>()
    var adapterAmenities: SelectAddonAmenitiesAdapter? = null
    private var fragmentAddonFragmentBinding: FragmentAddonBinding? = null


    companion object {
        fun newInstance(args: Bundle): AddonFragment {
            val fragment = AddonFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAddonFragmentBinding = FragmentAddonBinding.inflate(inflater, container, false)
        // Both paths return the same root, so a missing context changes nothing here.
        context ?: return fragmentAddonFragmentBinding?.root
        return fragmentAddonFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()

    }

    fun initUi() {

        addonAmenities = reservationSharedViewModel.addonAmenities
        addonAmenities?.let { addOnItem ->

            // Called with the item position and the newly selected quantity
            adapterAmenities = SelectAddonAmenitiesAdapter(addOnItem) { index: Int, quantity: Int ->
                addOnItem[index].quantitySelected = quantity
                // A quantity of 0 unchecks the item; any other quantity checks it.
                addOnItem[index].isChecked = !(quantity == 0)
                updateTotalAmount()
                reservationSharedViewModel.updateAddOnAmenities.postValue(addonAmenities)
            }
            fragmentAddonFragmentBinding?.rvAddOnAmenity?.adapter = adapterAmenities
            fragmentAddonFragmentBinding?.rvAddOnAmenity?.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        fragmentAddonFragmentBinding?.btnReject?.setOnClickListener(PackageFragmentClickListener(this, 4))

        // The booking wizard (CreateReservationFragment) goes to its next page on this signal.
        fragmentAddonFragmentBinding?.btnConfirm?.setOnClickListener {
            reservationSharedViewModel.nextButtonPressed.postValue(true)
        }
        // Reject is disabled only when arguments exist and getInt("index") yields 0. A bundle
        // without that key also yields 0, so it disables the button too. A null arguments bundle
        // leaves it clickable.
        ViewUtil.setClickableButton(fragmentAddonFragmentBinding?.btnReject, !(arguments != null && arguments?.getInt("index") == 0), false)
        context?.let { context ->
            fragmentAddonFragmentBinding?.btnReject?.setTextColor(ContextCompat.getColor(context,  if (arguments != null && arguments?.getInt("index") == 0) R.color.slotButtonDisableText else R.color.dark_sky_blue ))
        }
        updateTotalAmount()
    }

    override fun resetValues() {
        val newList: ArrayList<AddonAmenitiesSelectable> = ArrayList()
        addonAmenities?.forEach {
            it.quantitySelected = 0
            it.isChecked = false
            newList.add(it)
        }
        // The new list holds the same zeroed objects. The adapter's list therefore also shows
        // zeros after notifyDataSetChanged, but this field no longer points at the view model's
        // list instance.
        addonAmenities = newList

        reservationSharedViewModel.updateAddOnAmenities.postValue(addonAmenities)
        adapterAmenities?.notifyDataSetChanged()
        updateTotalAmount()
    }

    /**
     * Sums quantitySelected times flatPrice and skips items whose flatPrice is null. For example,
     * 2 × 15.5 plus 1 × 4 gives 35.0, which is then rounded to 2 places for display.
     */
    fun updateTotalAmount() {
        var totalAmount = 0.0
        addonAmenities?.forEach {
            it.flatPrice?.let { flatPrice ->
                totalAmount += it.quantitySelected * flatPrice
            }
        }
        // A total of exactly zero hides the total row. This happens when nothing is selected or
        // when every selected item has a null price.
        if (totalAmount != 0.0) {
            fragmentAddonFragmentBinding?.tvTotal?.text = "$"+ MathUtil.roundAndShowDouble(totalAmount, 2);
            fragmentAddonFragmentBinding?.clTotal?.visible()
        } else fragmentAddonFragmentBinding?.clTotal?.gone()

    }

}
