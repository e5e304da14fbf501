/*
 * Shows loaded cards on SpecifyAmountActivity. It wraps them in a CardPaymentAdapter, stores that
 * adapter on the activity, and attaches it to rvCreditCards with a vertical
 * WrapContentLinearLayoutManager.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import kotlin.jvm.internal.Lambda

class CardsLoadedHandler(private val activity: SpecifyAmountActivity) : Lambda<Unit>(1),
    Function1<Any, Unit> {
    /**
     * The argument must be a list of CardItemUIState. An argument that is not a list throws
     * ClassCastException.
     */
    override fun invoke(cards: Any) {
        activity.cardsPaymentAdapter = CardPaymentAdapter(
            cards as MutableList<CardItemUIState>,
            activity
        )

        // Attaching the stored field keeps the activity's reference and the displayed adapter the
        // same.
        activity.binding.rvCreditCards.adapter = activity.cardsPaymentAdapter
        val mLayoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        activity.binding.rvCreditCards.layoutManager = mLayoutManager
        activity.binding.rvCreditCards.setHasFixedSize(true)
        activity.binding.rvCreditCards.isNestedScrollingEnabled = false
    }
}
