/*
 * Stores the tapped location's id as the package room and has the activity update its default
 * location marking before the list redraws.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.utils.RvItemClickSupport

/**
 * Picks the tapped pickup location as the package room.
 */
class LocationItemClickListener(private val activity: CreateNewPackageActivity) : RvItemClickSupport.OnItemClickListener {
    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        // Positions outside locationList, such as -1, are dropped before indexing.
        if (position < 0 || position >= activity.locationList.size) return
        activity.packageRoomId = activity.locationList[position].id
        activity.resetDefaultPackageLocation(position)
        activity.locationAdapter?.notifyDataSetChanged()
    }
}
