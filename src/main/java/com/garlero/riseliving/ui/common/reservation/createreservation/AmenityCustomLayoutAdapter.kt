/*
 * Shows a list of layout options, each with a title, a capacity line, a checkbox and a link that
 * opens the option's details in a bottom sheet. Selection state lives on the LayoutResponse
 * objects. A row tap goes through the holder to onItemClick, which clears the item it last
 * selected, toggles the tapped one, redraws both rows and reports the new state to the callback.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemAmenityCustomLayoutBinding
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.util.DialogHelper
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

class AmenityCustomLayoutAdapter(
    var dataList: ArrayList<LayoutResponse>,
    private val supportFragmentManager: FragmentManager,
    private val itemClickListener: (position: Int, selected: Boolean) -> Unit
) :
    RecyclerView.Adapter<AmenityCustomLayoutAdapter.ViewHolder>() {
    /**
     * Index of the item this adapter last switched on, or null when the last tap switched an item
     * off.
     */
    private var lastItemClicked: Int? = null
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataListItem = dataList[position]
        holder.bind(dataListItem, holder.itemView.context, this, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemAmenityCustomLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(itemBinding, supportFragmentManager)
    }

    class ViewHolder(
        private val listItemAmenityBinding: ItemAmenityCustomLayoutBinding,
        val supportFragmentManager: FragmentManager,
    ) : RecyclerView.ViewHolder(listItemAmenityBinding.root) {

        fun bind(
            item: LayoutResponse,
            context: Context,
            adapter: AmenityCustomLayoutAdapter,
            position: Int
        ) {
            listItemAmenityBinding.apply {
                // Runs any pending data-binding work now, so this recycled row is up to date
                // before the fields below are set.
                executePendingBindings()

                tvTitle.visible()
                tvTitle.text = item.name
                tvView.text = Utils.getUnderlineString(context.resources.getString(R.string.common_view))
                tvPeopleCount.visible()
                // A missing capacity shows as 0, so null gives "0" followed by the people label.
                tvPeopleCount.text = "${item.capacity ?: 0} ${tvPeopleCount.context.resources.getString(R.string.reservation_people)}"

                tvView.setOnClickListener {
                    DialogHelper.showShortSheetDialog(
                        supportFragmentManager,
                        Constants.DialogTags.DESCRIPTION,
                        false,
                        Bundle().apply {
                            // The whole item goes to the dialog as JSON under the DATA key.
                            putString(Constants.BundleParams.DATA, item.toJson())
                        },
                    )
                }

                // This is set on every bind because holders are recycled, and a reused row would
                // otherwise keep another item's tick.
                cbCustomLayout.isChecked = item.isSelected

                clContent.setOnClickListener {
                    adapter.onItemClick(position)
                }
            }
        }
    }

    /**
     * For example, with item 2 selected, tapping item 5 clears item 2, selects item 5, reports (5,
     * true) and records 5. Tapping item 5 again skips the clearing step, unselects it, reports (5,
     * false) and resets the record to null.
     */
    private fun onItemClick(position: Int) {
        // Deselect the previously clicked item
        lastItemClicked?.let { previousPosition ->
            if (previousPosition != position && previousPosition < dataList.size && previousPosition >= 0) {
                val previousItem = dataList[previousPosition]
                previousItem.isSelected = false
                dataList[previousPosition] = previousItem
                notifyItemChanged(previousPosition)
            }
        }

        // Toggle selection for the clicked item
        if (position < dataList.size && position >= 0) {
            val clickedItem = dataList[position]
            clickedItem.isSelected = !clickedItem.isSelected
            dataList[position] = clickedItem
            notifyItemChanged(position)
            // The listener runs after the data change, so it receives the new isSelected value.
            itemClickListener.invoke(position, clickedItem.isSelected)

            // Update the last clicked position
            lastItemClicked = if (clickedItem.isSelected) position else null
        }
    }
}
