/*
 * Makes the tapped carrier the only selected one, stores its name on the activity and restyles the
 * submit button.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.utils.RvItemClickSupport

/**
 * Picks the tapped carrier as the only selected one.
 */
class CarrierItemClickListener(private val activity: CreateNewPackageActivity) : RvItemClickSupport.OnItemClickListener {
    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        // Ignores positions outside the list, such as -1 from a row being removed.
        if (position < 0 || position >= activity.carrierList.size) return
        // Clearing every flag first keeps only one carrier selected at a time.
        activity.carrierList.forEach { it.isSelected = false }
        activity.carrierList[position].isSelected = true
        activity.carrier = activity.carrierList[position].name
        activity.carrierAdapter?.notifyDataSetChanged()
        activity.changeSubmitButtonBG()
    }
}
