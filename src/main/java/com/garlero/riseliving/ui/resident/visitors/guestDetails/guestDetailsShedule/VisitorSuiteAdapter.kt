/*
 * Shows a list of VisitorSuiteInfo items in the same row layout the floor list uses. A tap writes
 * the chosen suite into the shared view model and then calls onClicked with true, so the caller
 * can react, for example by closing its dialog.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ListItemVisitorFloorBinding
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo

class VisitorSuiteAdapter(
    val list: ArrayList<VisitorSuiteInfo>,
    val viewModel: GuestDetailScheduleViewModel,
    val onClicked: (Boolean) -> Unit
): RecyclerView.Adapter<VisitorSuiteAdapter.VisitorSuiteRVHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VisitorSuiteRVHolder, position: Int) {
        // The position indexes straight into list, so the list must not change without the adapter
        // being told.
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorSuiteRVHolder {
        val binding = ListItemVisitorFloorBinding.inflate(LayoutInflater.from(parent.context))
        return VisitorSuiteRVHolder(binding)
    }

    inner class VisitorSuiteRVHolder(val binding: ListItemVisitorFloorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(visitorSuiteInfo: VisitorSuiteInfo) {
            // The row's floor-or-suite name variable is given the suite name.
            binding.visitorFloorOrSuiteName = visitorSuiteInfo.suiteName
            binding.clVisitorFloor.setOnClickListener {
                // The chosen suite goes to the shared view model, which the schedule screen
                // observes.
                viewModel.visitorSelectedSuiteLiveData.value = visitorSuiteInfo
                // The callback runs only after the LiveData value is set, so observers already
                // have the selection when the caller reacts.
                onClicked.invoke(true)
            }
        }
    }
}
