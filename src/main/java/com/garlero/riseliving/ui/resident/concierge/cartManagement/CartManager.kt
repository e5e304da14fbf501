/*
 * Keeps the concierge cart in step with the server and shows its total quantity as a badge.
 * getCountOfProducts either reads the count cached in DataManager or fetches the cart, sums the
 * quantities, caches the total and draws it through setProductCartCount. addProductToCart fetches
 * the current cart, merges one product into it by productId and passes the whole list to
 * updateCart. updateCart posts the list and caches the total taken from the response. The
 * DataManager count is the shared state that later local reads depend on.
 */
package com.garlero.riseliving.ui.resident.concierge.cartManagement

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.CartActivity
import android.content.Intent
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.models.resident.concierge.UpdateProductResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.visible
import io.realm.RealmList
import retrofit2.Call

class CartManager(
    val context: BaseActivity,
    private val dataManager: DataManager,
) {

    fun getCountOfProducts(
        clayout: ConstraintLayout? = null,
        textView: TextView? = null,
        progressBar: ProgressBar? = null,
        fromServer: Boolean = true,
        currentProductId: String? = null,
        listener: CountListener? = null,
    ) {

        // No request is made here, so listener is never called and the badge shows whatever a
        // previous server call cached.
        if (!fromServer) {
            setProductCartCount(dataManager.getCartProductCount, clayout, textView)
            return
        }

        val getDataRequest = getProductsApiCall()
        // The spinner stands in for the count while the request runs; invisible rather than gone
        // keeps the text's space in the layout.
        progressBar?.visible()
        textView?.invisible()

        ApiHelper.enqueueWithRetry(getDataRequest, object : OnCallbackListener<OrderHistoryResponse> {
            override fun onResponse(response: OrderHistoryResponse?) {
                // Fires only when some result holds currentProductId, once, with the quantity of
                // the first matching product.
                if (response?.results?.any { result -> result.products?.any { it.productId == currentProductId } == true } == true) {
                    listener?.productIsInBasket(
                        response.results?.mapNotNull { result -> result.products?.find { it.productId == currentProductId } }?.firstOrNull()?.quantity
                    )
                }

                // The badge counts total quantity, not distinct products: quantities 2 and 3 give
                // 5, and a null quantity adds nothing.
                var count = 0
                response?.results?.forEach { track ->
                    track.products?.forEach {
                        it.quantity?.let { quantity ->
                            count += quantity
                        }
                    }
                }

                progressBar?.gone()
                dataManager.updateCartProductCount(count)
                setProductCartCount(count, clayout, textView)
            }

            // On failure the cached count is left unchanged and any count already drawn stays
            // visible; the text is hidden only if it was never set.
            override fun onFailure(call: Call<OrderHistoryResponse>?, error: ErrorModel?, isCancelled: Boolean) {
                progressBar?.gone()
                if (textView?.text?.isEmpty() == true) {
                    textView.gone()
                }
            }
        })
    }

    fun addProductToCart(productToCart: ProductInCart, listener: AddProductListener) {

        // The rebuilt list copies only quantity and productId from each server product.
        val newCartList = ArrayList<ProductInCart>()
        val getDataRequest = getProductsApiCall()

        ApiHelper.enqueueWithRetry(getDataRequest, object : OnCallbackListener<OrderHistoryResponse> {
            override fun onResponse(response: OrderHistoryResponse?) {
                response?.results?.forEach {
                    it.products?.forEach { product ->
                        val products = ProductInCart().apply {
                            this.quantity = product.quantity
                            this.productId = product.productId
                        }
                        newCartList.add(products)
                    }
                }

                // The quantity is replaced, not added to: if the cart holds A with quantity 2,
                // adding A with quantity 5 leaves A at 5; a product not already present is
                // appended.
                newCartList.find { it.productId == productToCart.productId }?.let {
                    it.quantity = productToCart.quantity
                } ?: run {
                    newCartList.add(productToCart)
                }
                updateCart(newCartList, listener)
            }

            // If the fetch fails, nothing is posted and the listener is never told.
            override fun onFailure(call: Call<OrderHistoryResponse>?, error: ErrorModel?, isCancelled: Boolean) {
            }
        })
    }

    /**
     * Posts the entire list as a single OrderHistoryItem, copying only quantity and productId of
     * each entry.
     */
    fun updateCart(newCartList: ArrayList<ProductInCart>, listener: AddProductListener? = null) {
        val orderHistoryItem = OrderHistoryItem()
        orderHistoryItem.products = RealmList()

        newCartList.forEach { newProduct ->
            val products = ProductInCart().apply {
                this.quantity = newProduct.quantity
                this.productId = newProduct.productId
            }
            orderHistoryItem.products?.add(products)
        }

        val updateProductRequest = App.serverResidentAPI.updateCart(orderHistoryItem)
        ApiHelper.enqueueWithRetry(updateProductRequest, object : OnCallbackListener<UpdateProductResponse> {
            override fun onResponse(response: UpdateProductResponse?) {
                // Reports the number of list entries, not the total quantity, and is called
                // whatever the response holds.
                listener?.productWasAdded(newCartList.size)
                var count = 0
                response?.results?.forEach {
                    it.quantity?.let { quantity ->
                        count += quantity
                    }
                }
                // Only the cache is updated here, not any view; a later getCountOfProducts with
                // fromServer false will show this total.
                dataManager.updateCartProductCount(count)
            }

            override fun onFailure(call: Call<UpdateProductResponse>?, error: ErrorModel?, isCancelled: Boolean) {
            }
        })
    }

    fun getProductsApiCall(): Call<OrderHistoryResponse> = App.serverResidentAPI.getProducts()

    fun setProductCartCount(count: Int, clayout: ConstraintLayout?, textView: TextView?) {
        // A positive count makes the badge visible only in these two activities; in any other
        // context visibility is left as it was, though the text is still set.
        if (count > 0) {
            when (context) {
                is ProductDetailsActivity -> {
                    clayout?.visible()
                    textView?.visible()
                }
                is ResidentHostActivity -> {
                    // The badge is only shown on the concierge home screen or when no fragment is visible
                    val currentVisibleFragment = context.currentVisibleFragment
                    if (currentVisibleFragment == null || currentVisibleFragment is ConciergeHomeFragment) {
                        clayout?.visible()
                        textView?.visible()
                    }
                }
            }
        } else {
            // For zero, only the text is hidden; the container keeps its current visibility.
            textView?.gone()
        }
        textView?.text = count.toString()

        // Each call replaces the click listener, and the listener uses the count from that call:
        // if the badge was drawn with 3 and then with 0, taps are ignored.
        if (context is ResidentHostActivity || context is VendorServiceForBookingActivity) {
            clayout?.setOnClickListener {
                if (count > 0) {
                    context.startActivity(Intent(context, CartActivity::class.java))
                }
            }
        }
    }

    interface CountListener {
        /**
         * quantity is null if the first matching product has no quantity.
         */
        fun productIsInBasket(quantity: Int?)
    }

    interface AddProductListener {
        fun productWasAdded(cartCount: Int)
    }
}
