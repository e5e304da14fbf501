/*
 * Shows the resident's cart, lets them change or remove items, prices the order with fees from the
 * server and submits the payment. Two loads feed the screen: onResume fetches the cart products
 * and then calls onContentLoadStart, which observes the saved cards and bank accounts. Whichever
 * load finishes second starts the first fee calculation, since each checks the other's flag. The
 * list and resultList fields hold the same product objects in the same order, so a position means
 * the same item in both. Fee requests run one at a time, and the payment sends the total from the
 * last fee response.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ActivityShoppingBasketBinding
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesResponse
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentRequest
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.models.resident.concierge.ReservationServicePaymentResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productsList.ProductAdapter
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.user.BankAccount
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import retrofit2.Call
import timber.log.Timber

class CartActivity : BaseActivityToolbarWithBackground(), CartContract.IView {

    /**
     * True while a fee request is in flight, so that further calls are queued instead of sent in
     * parallel.
     */
    private var isRequestIsInProgress = false
    /**
     * Set when a fee calculation is asked for during a running request, and consumed once that
     * request ends.
     */
    private var isRecalculationPending = false
    private lateinit var binding: ActivityShoppingBasketBinding
    private lateinit var paymentController: PaymentController

    /**
     * Once set, leaving the screen reports RESULT_OK so the caller knows the cart changed.
     */
    private var isCartUpdated: Boolean = false

    private var bankAccountViewModel: BankAccountViewModel? = null
    private var accountsData: BankAccountList.Data? = null
    /**
     * Reported by the payment controller; the pay button stays disabled until this and the terms
     * checkbox are both true.
     */
    private var isAccountSelected: Boolean = false

    /**
     * The list sent to the cart store and the fee and payment requests; resultList backs the
     * adapter, and both are filled together in onResume.
     */
    private var list: ArrayList<ProductInCart> = ArrayList()
    private var resultList: ArrayList<ProductInCart> = ArrayList()
    private var adapter: ProductAdapter? = null

    /**
     * Both flags must be true before the first fee calculation runs, whichever load completes
     * last.
     */
    private var isProductLoaded: Boolean = false
    private var isCardAccountsLoaded: Boolean = false

    /**
     * Total with processing fees from the latest fee response; makePayment sends this value as the
     * charged amount.
     */
    private var totalCost: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingBasketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bankAccountViewModel = ViewModelProvider(this)[BankAccountViewModel::class.java]

        setToolbar(binding.toolbar)

        initAdapter()

        paymentController = PaymentController(this, this, binding)
        paymentController.initPaymentModule()

        // Payment is only sent after the user confirms in the dialog; cancel does nothing.
        binding.btnMakePayment.setOnClickListener {
            alert {
                positiveButton(getString(R.string.common_confirm)) {
                    makePayment()
                }
                negativeButton(getString(R.string.common_cancel)) {}
            }.show()
        }

        initTermsConditionsInfo(binding.tvTermsConditions)

        binding.cbTermsConditions.setOnCheckedChangeListener { _, _ ->
            enableMakePaymentButton()
        }

        // Set after the listener is attached, so a stored true fires it and updates the button
        // state at once.
        binding.cbTermsConditions.isChecked =
            App.dataManager.isPaymentTermsAndConditionsAccepted ?: false
    }

    /**
     * Dims the button to half opacity when disabled, so its enabled state is also shown visually.
     */
    fun enableMakePaymentButton() {
        if (binding.cbTermsConditions.isChecked && isAccountSelected) {
            binding.btnMakePayment.isEnabled = true
            binding.btnMakePayment.alpha = 1.0f
        } else {
            binding.btnMakePayment.isEnabled = false
            binding.btnMakePayment.alpha = 0.5f
        }
    }

    @SuppressLint("CheckResult")
    private fun initAdapter() {
        adapter = ProductAdapter(this, this, resultList, true)

        val simpleWrapper = SimpleCallbackWrapper()

        // Whatever the wrapper's observable emits is debounced: emissions less than 1000 ms apart
        // collapse into one, so rapid quantity taps cause a single recount, cart save and fee
        // request. The work is moved back to the UI thread because it touches views.
        simpleWrapper.observable
            .observeOn(Schedulers.newThread())
            .subscribeOn(Schedulers.io())
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                runOnUiThread {
                    checkCountAndPriceProducts()
                    updateCart()
                }
            }

        adapter?.setListener(object : ProductAdapter.AdapterListener {
            override fun onClickItem(id: Int) {
                Timber.d("onClickItem $id")

                // The adapter position indexes resultList; the product id and its vendor id are
                // passed as extras.
                startActivity<ProductDetailsActivity>(
                    "service_id" to resultList[id].product?.id,
                    "VENDOR_ID" to resultList[id].product?.conciergeVendorId
                )
            }

            override fun onSwipeToToLeft(id: Int) {
                // The bounds check stops a stale position from throwing; the recount and cart save
                // below still run either way.
                if (id in resultList.indices) {
                    // The name is read before removal, because afterwards the position points at a
                    // different item or none.
                    val deletedService = resultList[id].product?.name

                    removeProduct(resultList[id].id, id)

                    Snackbar.make(
                        binding.root,
                        String.format(resources.getString(R.string.concierge_product_removed), deletedService),
                        Snackbar.LENGTH_LONG
                    ).show()
                }

                checkCountAndPriceProducts()

                updateCart()
            }
        })

        val listener = simpleWrapper.listener
        // Quantity changes are forwarded into the wrapper rather than handled here, so they go
        // through the debounce above.
        adapter?.setChangeproductsListener(object : ProductAdapter.ChangeProductsListener {
            override fun onChangeData(productId: String, quantity: Int) {
                listener.onChangeData(productId, quantity)
            }
        })

        val manager = WrapContentLinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        binding.rvData.layoutManager = manager
        binding.rvData.adapter = adapter
    }

    /**
     * Removes the same position from both lists, which depends on them staying parallel.
     */
    private fun removeProduct(id: String?, position: Int): ProductInCart? {
        val product = list.find { it.productId == id }
        list.removeAt(position)
        resultList.removeAt(position)
        adapter?.notifyDataSetChanged()
        return product
    }

    /**
     * Saves the list field, not resultList, through a new CartManager each time, and marks the
     * cart as changed for onBackPressed.
     */
    private fun updateCart() {
        val cartManager = CartManager(this, dataManager)
        cartManager.updateCart(list)

        isCartUpdated = true
    }

    override fun onBackPressed() {
        if (isCartUpdated) {
            // The activity's own intent is returned as the result data.
            setResult(Activity.RESULT_OK, intent)
        }

        super.onBackPressed()
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()

        bankAccountViewModel?.run {
            getBankAccountList(1)?.observe(this@CartActivity) { bankAccountList ->
                accountsData = bankAccountList?.data
                // The saved cards and bank accounts fill the payment lists (nothing else calls the
                // controller's init methods), the defaults preselected.
                @Suppress("UNCHECKED_CAST")
                (accountsData?.savedCards as? RealmList<SavedCard>)?.let { paymentController.initCards(it) }
                // The savedCards value is cast to RealmList, and a value of any other type skips
                // the card list.
                @Suppress("UNCHECKED_CAST")
                (accountsData?.bankAccounts as? RealmList<BankAccount>)?.let { paymentController.initBankAccounts(it) }
                @Suppress("UNCHECKED_CAST")
                paymentController.initDefault(accountsData?.bankAccounts as? RealmList<BankAccount>, accountsData?.savedCards as? RealmList<SavedCard>)
                // Card data is loaded; if products are already in, pricing starts now, otherwise
                // onResume starts it.
                isCardAccountsLoaded = true
                setPaymentTermsAndConditions()
                if (isProductLoaded) {
                    checkCountAndPriceProducts()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        sendFirebaseAnalyticsScreenView(analyticsNames.residentCartActivity)

        // Products are only fetched when the concierge category is accessible; the account load
        // below runs in every case.
        if (isServiceCategoryAccess("concierge")) {
            val cartManager = CartManager(this, dataManager)
            ApiHelper.enqueueWithRetry(
                cartManager.getProductsApiCall(),
                object : OnCallbackListener<OrderHistoryResponse> {
                    override fun onResponse(result: OrderHistoryResponse?) {
                        result?.results?.let {
                            // Both lists are cleared first, because onResume runs on every return
                            // to the screen and would otherwise duplicate items.
                            list.clear()
                            resultList.clear()

                            val productsForDB = ArrayList<Product>()
                            for (cart in it) {
                                // Items of each cart are sorted by product name; each cart item's
                                // quantity and price are copied onto its product before the
                                // product is cached in the database.
                                cart.products?.sortedBy { item -> item.product?.name }?.map { product ->
                                    product.product?.apply {
                                        quantity = product.quantity
                                        price = product.price
                                        // The same object goes into both lists, so a change to an
                                        // item's fields is seen through either list.
                                        list.add(product)
                                        resultList.add(product)
                                        productsForDB.add(this)
                                        adapter?.notifyDataSetChanged()
                                    }
                                }
                            }

                            dbHelper.saveArrayToDBAsync(productsForDB)

                            // With no products the cost block is hidden; the rest of the
                            // empty-cart layout is handled by checkCountAndPriceProducts.
                            if (productsForDB.isEmpty()) {
                                binding.llCostsInfo.gone()
                            }

                            isProductLoaded = true

                            if (isCardAccountsLoaded) {
                                checkCountAndPriceProducts()
                            }
                        }
                    }

                    // A failed fetch leaves isProductLoaded unchanged.
                    override fun onFailure(
                        call: Call<OrderHistoryResponse>?,
                        errorModel: ErrorModel?,
                        anErrorIsHandled: Boolean
                    ) {
                    }
                }
            )
        }

        onContentLoadStart()
    }

    /**
     * Counts units, not lines, with a null quantity counting as zero. Quantities 2, null and 1
     * give 3, so fees are requested; if all quantities are zero or the list is empty, the payment
     * controls are hidden and the empty-cart view is shown.
     */
    private fun checkCountAndPriceProducts() {
        val count = list.sumBy { it.quantity ?: 0 }

        if (count > 0) {
            calculateCostWithAmountFees(false, 0.0)
            binding.noProductLayout.gone()
        } else {
            binding.run {
                paymentLayout.gone()
                llCostsInfo.gone()
                btnMakePayment.gone()
                cbTermsConditions.gone()
                tvTermsConditions.gone()
                noProductLayout.visible()
            }
        }
    }

    /**
     * Goes through onBackPressed so the toolbar's up arrow also reports a changed cart.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()

        return true
    }

    /**
     * Payment`s callbacks
     */
    override fun paymentCardAccountSelected(isAccountSelected: Boolean) {
        // Selecting a card or account can change the payment type, so the button state and the
        // terms text are both refreshed.
        this.isAccountSelected = isAccountSelected

        enableMakePaymentButton()

        setPaymentTermsAndConditions()
    }

    fun setPaymentTermsAndConditions() {
        // Only the exact type "bank_account" selects the ACH terms; any other value, including
        // null, selects the card terms.
        val termsAndConditions = if (paymentController.paymentType.equals("bank_account"))
            accountsData?.achTermsAndConditions
        else
            accountsData?.cardTermsAndConditions

        binding.tvTermsConditions?.displayExpandableText(termsAndConditions)
    }

    override fun calculateCostWithAmountFees(isEditingEnabled: Boolean, editedCost: Double) {
        showProgress()

        // Only one fee request runs at a time, and only once products have loaded. A call made
        // while one is in flight is remembered and run again once that request finishes.
        if (isRequestIsInProgress) {
            isRecalculationPending = true
        }
        // Before products load, nothing is sent or queued; the load itself triggers the
        // calculation later.
        if (isProductLoaded && !isRequestIsInProgress) {
            isRequestIsInProgress = true

            val request = CalculateCostWithAmountFeesRequest()

            // Only product id and quantity are copied into fresh cart items, so the fee request
            // carries nothing else about each product.
            request.products = RealmList()
            list.map {
                val cartItem = ProductInCart()
                cartItem.productId = it.productId
                cartItem.quantity = it.quantity
                request.products?.add(cartItem)
            }

            // The fee depends on the selected payment type, which is why a type change leads to
            // recalculation.
            request.paymentType = paymentController.paymentType

            val call = App.serverResidentAPI.calculateCostForAllProducts(
                "Bearer ${dataManager.authToken}",
                request
            )

            ApiHelper.enqueueWithRetry(
                call,
                object : OnCallbackListener<CalculateCostWithAmountFeesResponse> {

                    override fun onResponse(result: CalculateCostWithAmountFeesResponse?) {
                        result?.calculateCostWithAmountFeesData?.let { data ->
                            data.amountWithProcessingFees?.let {
                                // Each amount is shown with two decimals, and a field missing from
                                // the response leaves its previous text in place.
                                totalCost = it.toDouble()
                                binding.tvTotalPrice.text =
                                    "$" + MathUtil.roundAndShowDouble(totalCost, 2)
                            }
                            data.processingFees?.let {
                                binding.tvFees.text =
                                    "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
                            }
                            data.amountWithoutFees?.let {
                                binding.tvPriceWithoutFees.text =
                                    "$" + MathUtil.roundAndShowDouble(it.toDouble(), 2)
                            }
                        }

                        hideProgress()
                        // The flag is cleared before the pending rerun; otherwise that rerun would
                        // just be queued again and never sent.
                        isRequestIsInProgress = false

                        displayPaymentsInfo()
                        // If calls B and C arrived while request A ran, they collapse into one
                        // rerun after A ends.
                        runPendingRecalculation()
                    }

                    override fun onFailure(
                        call: Call<CalculateCostWithAmountFeesResponse>?,
                        errorModel: ErrorModel?,
                        anErrorIsHandled: Boolean
                    ) {
                        hideProgress()
                        isRequestIsInProgress = false
                        // A failed request still releases the lock and runs any queued
                        // recalculation.
                        runPendingRecalculation()
                    }
                }
            )
        }
    }

    /**
     * Runs at most one follow-up calculation and clears the flag first, so the rerun can queue
     * another only if a new call arrives during it.
     */
    private fun runPendingRecalculation() {
        if (isRecalculationPending) {
            isRecalculationPending = false
            calculateCostWithAmountFees(false, 0.0)
        }
    }

    private fun displayPaymentsInfo() {
        binding.llSubtotal.visible()
        binding.llCostWithFees.visible()
        binding.llTotal.visible()
        binding.totalDivider.visible()
    }

    /**
     * On click Make Payment
     */
    private fun makePayment() {
        val request = MakeServiceReservationsBookingPaymentRequest()

        request.paymentType = paymentController.paymentType

        // The first selected card and the first selected bank account are both sent; the payment
        // type decides which one applies.
        request.selectedCardId = paymentController.cartList.find { it.isSelected == true }?.id
        request.selectedBankId = paymentController.bankAccountList.find { it.isSelected == true }?.id

        request.propertyId = dataManager.propertyId
        request.usersId = dataManager.userId
        request.unitsId = dataManager.unitsId

        // This is the last total received; if a recalculation is still in flight, the previous
        // total is sent.
        request.amountWithProcessingFees = totalCost
        request.products = RealmList()
        // The full cart items go into the payment, unlike the trimmed copies in the fee request.
        request.products?.addAll(list)

        showProgress()

        val request2 = App.serverResidentAPI.makePaymentConciergeVendor(
            "Bearer ${dataManager.authToken}",
            request
        )

        ApiHelper.enqueueWithRetry(
            request2,
            object : OnCallbackListener<ReservationServicePaymentResponse> {

                override fun onResponse(result: ReservationServicePaymentResponse?) {
                    // On success the form is replaced by a confirmation panel whose button returns
                    // RESULT_OK and closes the screen.
                    binding.run {
                        btnMakePayment.gone()
                        nestedScroll.gone()
                        tvTermsConditions.gone()
                        cbTermsConditions.gone()
                        alertLayout.visible()
                        btnAlert.setOnClickListener {
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }

                    val params = Bundle()
                    params.putString("service_id", intent.getStringExtra("service_id"))

                    // The stored cart count is reset, since the server has taken the order.
                    dataManager.updateCartProductCount(0)

                    hideProgress()

                    // Stored so the terms checkbox starts checked the next time onCreate runs.
                    App.dataManager.setIsPaymentTermsAndConditionsAccepted(true)
                }

                override fun onFailure(
                    call: Call<ReservationServicePaymentResponse>?,
                    errorModel: ErrorModel?,
                    anErrorIsHandled: Boolean
                ) {
                    // The error is shown to the user and also sent to the logger with its message
                    // and request URL for follow-up.
                    displayErrorFromErrorModel(errorModel)
                    hideProgress()
                    DataDogLogger.sendIssue("Cart Product Payment Failed",
                        "Message: ${errorModel?.msg}\nRequest Url: ${call?.request()?.url}",
                        "Payment")
                }
            }
        )
    }
}
