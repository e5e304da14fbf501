/*
 * Opens the shared add-on picker for one rentable group when its row is clicked. It seeds the
 * picker with the group's current selection and routes the result to a RentableSelectionListener
 * tied to this group's container and label.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse

class RentableItemClickListener(private val rentableItemView: LinearLayout,private val textView: TextView,private val rentableData: RentableItemsResponse.RentableData,private val fragment: RenewalOfferDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A copy of the stored list, so edits made to it do not change the list held in
        // selectedItemsMap.
        val selectedItems = ArrayList<String>()
        if(fragment.selectedItemsMap.containsKey(rentableData.id)){
            fragment.selectedItemsMap[rentableData.id]?.let {
                selectedItems.addAll(it)
            }
        }
        fragment.rentableItemFragment.show(fragment.childFragmentManager, "")
        // If the group has no items, the picker is shown without new data.
        rentableData.rentableItems?.let {
            fragment.rentableItemFragment.setData(rentableData.description,selectedItems,it)
        }
        // Each click registers a fresh listener, which replaces the one left by whichever group
        // opened the picker before.
        fragment.rentableItemFragment.setListener(RentableSelectionListener(rentableItemView,textView,rentableData,fragment))
    }
}
