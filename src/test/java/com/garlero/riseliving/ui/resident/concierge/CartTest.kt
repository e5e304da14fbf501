/*
 * Robolectric tests of the concierge cart check the UI against the server's concierge_orders and
 * concierge_transactions records. cart() and quantityInCart read the store directly. openCart
 * builds CartActivity and waits for its rows. swipeLeft feeds one synthetic touch gesture to a
 * SwipeLayout. The first test goes from the vendor to a product, then to the cart, and checks the
 * stored quantity after each step. The second test seeds an open order, pays for it, and expects a
 * failed transaction and the gateway's message while the order stays in place.
 */
package com.garlero.riseliving.ui.resident.concierge

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.testing.AppTestRunner
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.testing.StandInServerRule
import com.garlero.riseliving.ui.resident.concierge.ConciergeStart.rowWithText
import com.garlero.riseliving.ui.resident.concierge.ConciergeStart.texts
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.CartActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.utils.swipelayout.SwipeLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Products and the cart (issue 22): a vendor's product is added to the cart, which the server keeps;
 * in the cart a quantity is changed and a product removed, each sent to the server; checking out
 * pays with the resident's saved card or bank account (the rent part's), which the billing stand-in
 * leaves unpaid: the payment is refused with the gateway's message.
 */
@RunWith(AppTestRunner::class)
class CartTest {
    @get:Rule val server = StandInServerRule()

    /**
     * An open cart means the orders of user 11 whose completed flag is false.
     */
    private fun cart(): List<JsonObject> = server.server.store().all("concierge_orders")
        .filter { it.get("users_id").asString == "11" && !it.get("completed").asBoolean }

    /**
     * The products of every open order are flattened, and the quantity of the first entry with
     * this product id is returned. The result is null when no open order has that product, and 2
     * for the order seeded in the second test.
     */
    private fun quantityInCart(productId: String): Int? = cart().flatMap { it.getAsJsonArray("products") }
        .map { it.asJsonObject }.firstOrNull { it.get("product_id").asString == productId }?.get("quantity")?.asInt

    private fun openCart(): CartActivity {
        val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        // An adapter that is not set yet counts as zero rows, so the wait goes on instead of
        // failing.
        Await.until { (cart.findViewById<RecyclerView>(R.id.rvData)!!.adapter?.itemCount ?: 0) > 0 }
        return cart
    }

    private fun SwipeLayout.swipeLeft() {
        // Every event shares the down time t, so the layout treats them as one gesture.
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) = dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, 20f, 0))
        send(MotionEvent.ACTION_DOWN, width - 10f)
        // For a width of 1080 the finger moves 1070 → 1040 → 540 → 10 → 0 at y 20, a leftward drag
        // across the whole row.
        for (x in listOf(width - 40f, width / 2f, 10f, 0f)) send(MotionEvent.ACTION_MOVE, x)
        send(MotionEvent.ACTION_UP, 0f)
    }

    @Test
    fun aProductAddedIsKeptInTheCartWhereItsQuantityChangesAndItIsRemoved() {
        SignIn.asResident()
        val vendor = Robolectric.buildActivity(VendorServiceForBookingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VendorServiceForBookingActivity::class.java).putExtra("service_id", "26011")).setup().get()
        // The product details screen is opened only after two real products are listed and product
        // 26031 has been saved in App.dbHelper.
        Await.until { vendor.productList.count { !it.showLoading } == 2 && App.dbHelper.getObjectById("26031", Product()) != null }
        vendor.binding.rvProducts.rowWithText("Breakfast box").performClick()
        // The row click starts its activity through the application, so the application shadow
        // holds the intent.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, opened.component?.className)
        val product = Robolectric.buildActivity(ProductDetailsActivity::class.java, opened).setup().get()
        val quantity = product.findViewById<TextView>(R.id.tvQuantity)!!
        // The quantity text starts at 1, ending in " 1".
        Await.until { quantity.text.endsWith(" 1") }
        product.findViewById<View>(R.id.ivAddProduct)!!.performClick()
        // After one tap on add, the quantity is 2 and the amount reads $25.00.
        assertEquals("$25.00", product.findViewById<TextView>(R.id.tvBookingAmount)!!.text.toString())
        product.findViewById<View>(R.id.btnAddToCart)!!.performClick()
        // Add to cart stores quantity 2 for product 26031 on the server.
        Await.until { quantityInCart("26031") == 2 }

        val cart = openCart()
        val rows = cart.findViewById<RecyclerView>(R.id.rvData)!!
        val row = rows.rowWithText("Breakfast box")
        assertTrue(texts(row).contains("$25.00"))
        // Each plus tap in the cart is sent to the server, raising the stored quantity from 2 to
        // 3.
        row.findViewById<View>(R.id.tvPlus)!!.performClick()
        Await.until { quantityInCart("26031") == 3 }

        rows.rowWithText("Breakfast box").findViewById<SwipeLayout>(R.id.swipeLayout)!!.swipeLeft()
        // Removing the only product leaves user 11 with no open order.
        Await.until { cart().isEmpty() }
        Await.until { cart.findViewById<View>(R.id.noProductLayout)!!.isShown }
    }

    @Test
    fun checkingOutWithTheDefaultBankAccountIsRefusedAsTheBillingStandInLeavesItUnpaid() {
        // The seeded open order holds two of product 26032. The assertion at the end checks that
        // the refused payment leaves this quantity unchanged.
        server.server.store().insert("concierge_orders", JsonObject().apply {
            addProperty("_id", "26499"); addProperty("users_id", "11"); addProperty("concierge_vendor_id", "26011")
            addProperty("completed", false)
            add("products", com.google.gson.JsonArray().apply { add(JsonObject().apply { addProperty("product_id", "26032"); addProperty("quantity", 2) }) })
        })
        SignIn.asResident()
        val cart = openCart()
        // the rent part's saved cards and bank accounts; the default bank account is preselected
        Await.until { server.server.requests().contains("GET /rise_api/residents/11") }
        // Three payment sources are expected: the resident's saved cards and bank accounts.
        Await.until { cart.findViewById<RecyclerView>(R.id.rvBankAccounts)!!.adapter?.itemCount == 3 }
        // Two of product 26032 total $18.00 before fees.
        Await.until { cart.findViewById<TextView>(R.id.tvPriceWithoutFees)!!.text.toString() == "$18.00" }
        cart.findViewById<CheckBox>(R.id.cbTermsConditions)!!.isChecked = true
        val pay = cart.findViewById<View>(R.id.btnMakePayment)!!
        // The pay button is enabled only once the terms box is checked and the data has loaded, so
        // the test waits for it.
        Await.until { pay.isEnabled }
        pay.performClick()
        // The confirmation dialog must be accepted before the payment goes out.
        ConciergeStart.pressOk()
        // Three transactions are expected in the store. The last one is the refused payment.
        Await.until { server.server.store().all("concierge_transactions").size == 3 }
        val refused = server.server.store().all("concierge_transactions").last()
        assertEquals("Failed", refused.get("transaction_status").asString)
        // source_id 22251 is the payment source the cart preselected and charged.
        assertEquals("22251", refused.get("source_id").asString)
        Await.until { texts(cart.window.decorView).contains("Your payment was declined by the payment gateway: payments are not available.") }
        assertEquals(2, quantityInCart("26032"))
    }
}
