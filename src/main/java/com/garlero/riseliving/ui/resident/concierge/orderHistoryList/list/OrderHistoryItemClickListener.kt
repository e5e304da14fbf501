package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.utils.RvItemClickSupport

/**
 * Opens the details of the tapped order; the details screen reads the order saved by the list.
 */
class OrderHistoryItemClickListener(private val activity: OrderHistoryListActivity) :
    RvItemClickSupport.OnItemClickListener {
    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        val order = activity.items.getOrNull(position) ?: return
        activity.startActivity(
            Intent(activity, OrderHistoryDetailsActivity::class.java).putExtra("service_id", order.id)
        )
    }
}
