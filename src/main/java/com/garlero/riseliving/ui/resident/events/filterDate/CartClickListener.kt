/*
 * Opens the cart screen when at least one product is counted and otherwise shows an alert saying
 * no products were added, using the manager's context for both.
 */
package com.garlero.riseliving.ui.resident.events.filterDate

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.CartActivity
import org.jetbrains.anko.internals.AnkoInternals

class CartClickListener(private val productCount: Int, private val manager: CartManager) : View.OnClickListener {
    override fun onClick(view: View) {
        // productCount is fixed when the listener is built, so later cart changes need a new
        // listener.
        if (productCount > 0) {
            AnkoInternals.internalStartActivity(manager.context, CartActivity::class.java, arrayOf())
        } else {
            manager.context.showDialogAlert(
                manager.context.resources.getString(R.string.concierge_no_products_added),
                manager.context.resources.getString(R.string.common_alert)
            )
        }
    }
}
