/*
 * Shows a list of floor names and lets the user pick one. Each row's click puts its
 * VisitorFloorInfo into the shared GuestDetailScheduleViewModel's visitorSelectedFloorLiveData,
 * then calls onClicked(true). The adapter reads the list it is given directly, so items added to
 * or removed from it only show after the owner notifies the adapter.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ListItemVisitorFloorBinding
import com.garlero.riseliving.models.common.user.VisitorFloorInfo

class VisitorFloorAdapter(
    val list: ArrayList<VisitorFloorInfo>,
    val viewModel: GuestDetailScheduleViewModel,
    val onClicked: ((Boolean)->Unit),
): RecyclerView.Adapter<VisitorFloorAdapter.VisitorFloorRVHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VisitorFloorRVHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorFloorRVHolder {
        // The row is inflated without a parent, so the parent's layout params are not applied to
        // the row root.
        val listItemVisitorFloorBinding = ListItemVisitorFloorBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return VisitorFloorRVHolder(listItemVisitorFloorBinding)
    }

    /**
     * Declared inner so the click handler can reach the adapter's viewModel and onClicked.
     */
    inner class VisitorFloorRVHolder(val binding: ListItemVisitorFloorBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(visitorFloorInfo: VisitorFloorInfo) {
            binding.visitorFloorOrSuiteName = visitorFloorInfo.floorName
            binding.clVisitorFloor.setOnClickListener{
                // The chosen floor goes to the shared view model, which the schedule screen
                // observes; the callback then closes the list.
                viewModel.visitorSelectedFloorLiveData.value = visitorFloorInfo
                onClicked(true)
            }
        }

    }
}
