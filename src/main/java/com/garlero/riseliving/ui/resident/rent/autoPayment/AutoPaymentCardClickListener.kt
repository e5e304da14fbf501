package com.garlero.riseliving.ui.resident.rent.autoPayment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.utils.RvItemClickSupport

/**
 * Row clicks in the auto-payment card list: the tapped card becomes the only selected one and the
 * card used for auto-payment, and the fee is asked for again. classId names the list that set it.
 */
class AutoPaymentCardClickListener(
    private val activity: AutoPaymentActivity,
    private val classId: Int
) : RvItemClickSupport.OnItemClickListener {
    override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
        val card = activity.cartList.getOrNull(position) ?: return
        activity.cartList.forEach { it.isSelected = false }
        card.isSelected = true
        activity.cardSelectedForAutoPayment = card.cardId
        activity.adapterCards?.notifyDataSetChanged()
        activity.isAccountSelected = true
        activity.enableMakePaymentButton()
        activity.getProcessingFee()
    }
}
