/*
 * Shows one concierge order: a vendor header, label and value rows, a total, and a list of
 * refunds. On creation, initUi first looks up the order in the local database by the "service_id"
 * extra. If it is found, the order renders at once; if not, getDetails fetches it from the
 * resident API. Both paths store the order in the shared orderHistory field and then call
 * initDetails before initTransactionsAdapter, and every render method reads that field rather than
 * a parameter. Analytics screen naming waits until a vendor name is known, and a flag limits it to
 * one send per activity instance.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityOrderHistoryDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.models.common.Detail
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem
import com.garlero.riseliving.models.resident.concierge.Vendor
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.adapters.DetailsAdapter
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import com.garlero.riseliving.ui.util.MathUtil
import org.jetbrains.anko.startActivity
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import io.realm.RealmList
import retrofit2.Call
import java.util.TimeZone

class OrderHistoryDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderHistoryDetailsBinding
    /**
     * The order being shown. It stays null until the database lookup or the network call supplies
     * it, and every reader uses safe calls, so a null order gives empty views instead of a crash.
     */
    var orderHistory: OrderHistoryItem? = null
    /**
     * Set once the screen view has been sent, so the repeated calls from onResume do nothing
     * afterwards.
     */
    var isScreenNameSet = false

    private fun getDetails() {
        // Without the vendor id extra no request is made and the screen stays empty; the database
        // path in initUi does not check this extra.
        if (intent.getStringExtra("CONCIERGE_VENDOR_ID") != null) {
            showProgress()
            val resCallback = App.serverResidentAPI
                .getOrderDetails(
                    "Bearer " + dataManager.authToken,
                    intent.getStringExtra("CONCIERGE_VENDOR_ID"),
                    intent.getStringExtra("service_id")
                )

            // On success the order is stored, rendered, and only then named for analytics, because
            // onResume may already have run while the vendor name was still unknown. On failure
            // only the error is shown and orderHistory keeps its earlier value.
            ApiHelper.enqueueWithRetry(resCallback, object : OnCallbackListener<OrderHistoryItem> {
                override fun onFailure(call: Call<OrderHistoryItem>?, model: ErrorModel?, isRetryFailed: Boolean) {
                    hideProgress()
                    displayErrorFromErrorModel(model)
                }

                override fun onResponse(value: OrderHistoryItem?) {
                    hideProgress()
                    orderHistory = value
                    initDetails()
                    initTransactionsAdapter()
                    setFirebaseScreenName()
                }
            })
        }
    }

    /**
     * Installs a fresh DetailsAdapter built from a new list on each call, so calling it again
     * replaces the rows instead of adding to them.
     */
    private fun initDetails() {
        binding.tvUserName.text = orderHistory?.conciergeVendor?.name

        ViewUtil.loadImage(
            orderHistory?.conciergeVendor?.logoUrl,
            binding.ivAvatar,
            this,
            false,
            binding.progressBarAvatar
        )

        // If TimeUtil.getDateFromLists throws for any input, including an order with no
        // transactions, the date view is hidden instead of the screen failing.
        try {
            // Takes the first transaction in list order, while the rows below use the earliest
            // transaction by created time.
            binding.tvDate.text = TimeUtil.getDateFromLists(
                orderHistory?.transactions?.firstOrNull()?.created,
                DateFormat.is24HourFormat(this)
            )
        } catch (e: Exception) {
            binding.tvDate.gone()
        }


        val items = mutableListOf<Detail>()

        orderHistory?.let { orderHistory ->
            orderHistory.id?.let {
                items.add(Detail(resources.getString(R.string.user_order_number), it))
            }
        }

        // The payment, subtotal, fee and total rows all come from the earliest transaction by
        // created time. With no transactions only the order number row appears, and tvTotal keeps
        // its layout text.
        orderHistory?.transactions?.sortedBy { it.created }?.firstOrNull()?.let {

            items.add(Detail(resources.getString(R.string.common_payment_type), it.sourceType, null, true))

            // Products take precedence: reservation rows appear only when the product list is null
            // or empty, and an order with neither gets neither kind of row.
            when {

                !orderHistory?.products.isNullOrEmpty() -> {
                    orderHistory?.products?.forEach { serviceItem ->

                        val productDetailsCLickListener = View.OnClickListener {
                            startActivity<ProductDetailsActivity>(
                                "service_id" to serviceItem?.product?.id,
                                "VENDOR_ID" to serviceItem?.product?.conciergeVendorId
                            )
                        }

                        items.add(
                            Detail(
                                serviceItem?.product?.name,
                                if (serviceItem?.quantity != null) {
                                    // A quantity above 1 is shown as a prefix: quantity 3 gives "3
                                    // x $" followed by the rounded price, while quantity 1 gives
                                    // "$" and the price alone. A null quantity leaves the value
                                    // empty.
                                    val quantity = serviceItem.quantity!!.toInt()
                                    val amount = serviceItem.price?.let { price ->
                                        MathUtil.roundAndShowDouble(price.toDouble(), 2)
                                    }
                                    if (quantity > 1) {
                                        "$quantity x $$amount"
                                    } else {
                                        "$$amount"
                                    }
                                } else {
                                    ""
                                },
                                isLink = true,
                                onClickListener = productDetailsCLickListener
                            )
                        )
                    }
                }

                orderHistory?.reservation != null -> {
                    // Only reservation orders change the toolbar title; product orders keep the
                    // title from the layout.
                    binding.toolbar.title = resources.getString(R.string.user_service_details)
                    orderHistory?.reservation?.let { reservation ->

                        items.add(Detail(
                            resources.getString(R.string.user_service_name), reservation.conciergeService?.name, isLink = true,
                            onClickListener = View.OnClickListener {
                                startActivity<VendorServiceDetails>(
                                    "vendor_service_id" to reservation.conciergeService?.id,
                                    "vendor_service_reservation_id" to reservation.id
                                )
                            }))

                        // The times arrive as UTC ISO strings and are reformatted into the
                        // service's named time zone. When the service has no zone name, the target
                        // zone passed is null and TimeUtil decides what that means.
                        reservation.timeFrom?.let {
                            items.add(
                                Detail(
                                    resources.getString(R.string.common_from).capitalizeFirstCharacter(),
                                    TimeUtil.convertFormatToFormatWithTimezone(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        "EEE, MMM d, yyyy 'at' " + TimeUtil.getTimePostfix(applicationContext),
                                        it,
                                        TimeZone.getTimeZone("UTC"),
                                        reservation.conciergeService?.timezone?.name?.let { TimeZone.getTimeZone(it) },
                                    )
                                )
                            )
                        }

                        reservation.timeTo?.let {
                            items.add(
                                Detail(
                                    resources.getString(R.string.common_to),
                                    TimeUtil.convertFormatToFormatWithTimezone(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        "EEE, MMM d, yyyy 'at' " + TimeUtil.getTimePostfix(applicationContext),
                                        it,
                                        TimeZone.getTimeZone("UTC"),
                                        reservation.conciergeService?.timezone?.name?.let { TimeZone.getTimeZone(it) },
                                    )
                                )
                            )
                        }
                    }
                }
            }

            // Each money row is added only when its value is non-null. It is shown as a dollar
            // sign followed by the value rounded to 2 places.
            it.amountWithoutFees?.let {
                items.add(
                    Detail(
                        resources.getString(R.string.common_subtotal),
                        "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
                    )
                )
            }
            it.processingFees?.let {
                items.add(
                    Detail(
                        getString(R.string.common_taxes_and_fees),
                        "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
                    )
                )
            }
            it.chargeAmount?.let {
                binding.tvTotal.text = "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
            }
        }

        // A new layout manager is attached on every render along with the new adapter.
        binding.rvDetails.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvDetails.adapter = DetailsAdapter(items, this)
    }

    /**
     * Lists only refund transactions, newest first. The refund section is made visible when at
     * least one refund exists but is never hidden here, so its hidden state must come from the
     * layout.
     */
    private fun initTransactionsAdapter() {
        orderHistory?.transactions?.let { allTransactions ->
            val refunds = allTransactions.filter { it.isRefund == true }

            binding.rvTransactions.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val transactions = refunds.sortedByDescending { it.created }
            if (transactions.isNotEmpty()) {
                binding.clRefundHistory.visible()
            }
            binding.rvTransactions.adapter = TransactionsAdapter(transactions, this)
        }
    }

    /**
     * Runs from onCreate after the binding is inflated. Every render method it triggers depends on
     * that binding.
     */
    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Reads orderHistory at click time, so the vendor built reflects whichever load finished
        // last. All fields are null before any load.
        // Reads orderHistory at click time, so the vendor opened is the one of the last load.
        binding.clVendorDetails.setOnClickListener {
            startActivity<VendorServiceForBookingActivity>(
                "service_id" to (orderHistory?.conciergeVendor?.id ?: orderHistory?.conciergeVendorId)
            )
        }

        (dbHelper.getObjectByField("id", intent.getStringExtra("service_id"), OrderHistoryItem()) as? OrderHistoryItem)?.let {
            // A cached order renders without a network call and without setting the screen name
            // here; the onResume that follows onCreate sends it, because orderHistory is already
            // set by then.
            orderHistory = it
            initDetails()
            initTransactionsAdapter()
        } ?: run {
            // Falls back to the network when the database has no matching order or returns an
            // object that is not an OrderHistoryItem.
            getDetails()
        }
    }

    /**
     * Always reports RESULT_OK to the caller, whether or not the order ever loaded.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initUi, because initUi and all the render methods use it.
        binding = ActivityOrderHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUi()
    }

    /**
     * On the first resume of a network-loaded screen the vendor name is still null, so nothing is
     * sent; the call in onResponse covers that case.
     */
    override fun onResume() {
        super.onResume()
        setFirebaseScreenName()
    }

    /**
     * Up navigation goes through onBackPressed, so it also sets RESULT_OK and finishes.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Sends nothing until a vendor name exists, and nothing again once the flag is set; the name
     * is passed with the order details screen name and suffix to getTruncatedAnalyticsName.
     */
    private fun setFirebaseScreenName() {
        if (!isScreenNameSet && orderHistory?.conciergeVendor?.name != null) {
            sendFirebaseAnalyticsScreenView(
                getTruncatedAnalyticsName(
                    orderHistory?.conciergeVendor?.name,
                    analyticsNames.residentOrderHistoryDetails,
                    analyticsNames.orderScreenSuffix
                )
            )
            // Set only after a send, so calls made before the data loads can still send later.
            isScreenNameSet = true
        }
    }

}
