/*
 * Fills a RecyclerView from one list of SollarixRoom entries, each shown as a room header or a
 * device-list row according to its isRoomHeader flag. Both row types hand their entry to a
 * data-bound layout. Device rows also get the shared view model and their adapter position, and
 * take screenWidth as their width when it is given. The list is held by reference, so changes to
 * it show only after the owner notifies the adapter.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemSollarixDeviceListBinding
import com.garlero.riseliving.databinding.ItemSollarixRoomHeaderBinding
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel

class SmartHomeRoomAdapter(
    private val screenWidth: Int?,
    private val smartHomeList: ArrayList<SollarixRoom>,
    private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewTypeRoomHeader = 1
        const val viewTypeSmartDeviceList = 2
    }

    override fun getItemCount(): Int {
        return smartHomeList.size
    }

    /**
     * Header entries map to viewTypeRoomHeader (1), all others to viewTypeSmartDeviceList (2).
     */
    override fun getItemViewType(position: Int): Int {
        return if(smartHomeList[position].isRoomHeader){
            viewTypeRoomHeader
        } else{
           viewTypeSmartDeviceList
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val smartDeviceItem = smartHomeList[position]
        // The casts rely on onCreateViewHolder having built the holder type that matches this
        // position's view type.
        if (getItemViewType(position) == viewTypeSmartDeviceList) {
            (holder as ViewHolder).bind(smartDeviceItem)
        } else {
            (holder as ViewHolderRoomHeaderItem).bind(smartDeviceItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than viewTypeSmartDeviceList gets a header holder.
        return if (viewType == viewTypeSmartDeviceList) {
            val listItemSollarixDeviceListBinding = ItemSollarixDeviceListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(listItemSollarixDeviceListBinding, screenWidth, sollarixSmartHomeViewModel)
        } else {
            val listItemSollarixRoomHeaderBinding = ItemSollarixRoomHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolderRoomHeaderItem(listItemSollarixRoomHeaderBinding)
        }
    }

    class ViewHolder(
        private val listItemSollarixDeviceListBinding: ItemSollarixDeviceListBinding,
        screenWidth: Int?, private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel
    ) : RecyclerView.ViewHolder(listItemSollarixDeviceListBinding.root) {
        init {
            // Width is fixed once, when the holder is created; with a null screenWidth the layout
            // keeps its own width.
            if(screenWidth != null) {
                listItemSollarixDeviceListBinding.root.layoutParams.width = screenWidth
            }
        }

        fun bind(sollarixRoomItem: SollarixRoom) {
            listItemSollarixDeviceListBinding.sollarixRoomItem = sollarixRoomItem
            listItemSollarixDeviceListBinding.sollarixViewModel = sollarixSmartHomeViewModel
            // adapterPosition is read at bind time, so the layout gets the row's current position.
            listItemSollarixDeviceListBinding.position = adapterPosition
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous entry.
            listItemSollarixDeviceListBinding.executePendingBindings()
        }
    }

    class ViewHolderRoomHeaderItem(val binding: ItemSollarixRoomHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(sollarixRoomItem: SollarixRoom) {
            binding.sollarixRoomItem = sollarixRoomItem
            binding.executePendingBindings()
        }
    }
}
