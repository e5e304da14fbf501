/*
 * Shows rentable items in a bottom sheet with checkboxes and hands the chosen ones back to the
 * caller when the sheet closes. The caller creates it with newInstance, registers a
 * SelectedItemListener with setListener and fills it with setData. setData may run before the view
 * exists; onViewCreated then builds the adapter from the stored rentableItems and headerTitle.
 * Checkbox changes come in through the adapter's CheckChangedListener and update two parallel
 * selections: selectedItems holds each chosen id wrapped in double quotes, and selectedItemList
 * holds the matching item objects.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.LeaseOptionsBottomSheetBinding
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.CheckChangedListener
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.SelectedItemListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class RentableItemFragment : BottomSheetDialogFragment()  {

    private var binding: LeaseOptionsBottomSheetBinding ?= null
    var selectedItemListener: SelectedItemListener ?= null
    var bottomSheetBehavior: BottomSheetBehavior<View> ?= null
    /**
     * Ids are kept with surrounding quote characters, so an item with id 7 is stored as the text
     * "7" enclosed in quotes; setData and onCheckChanged both match in that form.
     */
    var selectedItems = ArrayList<String>()
    val selectedItemList = ArrayList<RentableItems>()
    var headerTitle: String? = null
    var rentableItems = ArrayList<RentableItems>()
    var rentableItemAdapter: RecyclerView.Adapter<RentableItemAdapter.ViewHolder>?= null
    var rootView : View ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs once the dialog is shown, when the sheet container exists, so its behavior can be
        // looked up and opened half expanded.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = (d).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetBehavior = if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet)
            } else {
                null
            }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            (bottomSheet as FrameLayout).setBackgroundResource(R.drawable.bg_bottom_sheet_gray)
        }

        binding = LeaseOptionsBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The selection (as copies, since setData clears these lists) goes back to the caller when
        // the sheet closes; then the listener is dropped so no selection callback reaches the
        // caller afterwards.
        selectedItemListener?.onSelectItem(ArrayList(selectedItems), ArrayList(selectedItemList))
        selectedItemListener = null
        super.onDismiss(dialog)
    }

    override fun dismiss() {
        // Reports and then clears the listener; if onDismiss runs afterwards, the listener is
        // already null, so the caller is told only once.
        selectedItemListener?.onSelectItem(ArrayList(selectedItems), ArrayList(selectedItemList))
        selectedItemListener = null
        super.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setting value in list selector
        rentableItemAdapter = RentableItemAdapter(rentableItems)
        binding?.rvData?.adapter = rentableItemAdapter
        binding?.rvData?.layoutManager = WrapContentLinearLayoutManager (
            activity,
            LinearLayoutManager.VERTICAL, false
        )
        val itemAnimator: RecyclerView.ItemAnimator? = binding?.rvData?.itemAnimator
        // A zero change duration makes notifyItemChanged redraw a row's checkbox at once instead
        // of cross-fading it.
        itemAnimator?.changeDuration = 0
        (rentableItemAdapter as RentableItemAdapter).setListener(object : CheckChangedListener {
            override fun onCheckChanged(position: Int, isChecked: Boolean) {
                // position indexes rentableItems, the same list instance the adapter was built on,
                // so both stay aligned.
                val items = rentableItems[position]
                if (!isChecked) {
                    // remove item from list when checkbox unselected
                    selectedItems.remove("\"" + (items.id) + "\"")
                    selectedItemList.remove(items)
                } else {
                    // add item to list when item checkbox selected
                    items.id?.let {
                        selectedItems.add("\"$it\"")
                    }
                    selectedItemList.add(items)
                }
                // The row is only rebound when its flag actually differs, so a checkbox that
                // already shows the new state is not redrawn.
                if (items.isSelected != isChecked) {
                    items.isSelected = isChecked
                    rentableItemAdapter?.notifyItemChanged(position)
                }
            }
        })
        // Closing through this click goes through dismiss, which delivers the current selection.
        binding?.setClickListener { dismiss() }
        binding?.tvHeader?.text = headerTitle
    }


    fun setData(headerTitle: String?, selectedItemsList: ArrayList<String>,
        rentableItem: ArrayList<RentableItems>)  {
        // Everything is cleared first, so each call replaces the previous data instead of merging
        // with it.
        this.selectedItems.clear()
        rentableItems.clear()
        selectedItemList.clear()
        this.selectedItems.addAll(selectedItemsList)
        rentableItems.addAll(rentableItem)
        // All flags are reset before matching, so items flagged by an earlier call show as
        // unchecked unless their id is passed again.
        rentableItems.forEach { it.isSelected = false }
        this.headerTitle = headerTitle
        selectedItems.forEach { selectedItem ->
            val position = rentableItems.indexOfFirst { "\"${it.id}\"" == selectedItem }
            if(position != -1){
                rentableItems[position].isSelected = true
                rentableItemAdapter?.notifyItemChanged(position)
                selectedItemList.add(rentableItems[position])
            }
        }
        // Before the sheet is shown, behavior, adapter and binding are still null and these lines
        // do nothing; the show listener and onViewCreated apply the same state later.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        rentableItemAdapter?.notifyDataSetChanged()
        binding?.tvHeader?.text = headerTitle
    }

    fun setListener(listener: SelectedItemListener) {
        selectedItemListener = listener
    }


    companion object {
        /**
         * Takes no arguments; all content arrives afterwards through setData and setListener.
         */
        fun newInstance(): RentableItemFragment {
            val fragmentPurchaseTermsModel = RentableItemFragment()
            return fragmentPurchaseTermsModel
        }
    }
}
