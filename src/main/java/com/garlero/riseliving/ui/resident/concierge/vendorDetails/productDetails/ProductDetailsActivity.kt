/*
 * Shows one concierge product and lets the resident pick a quantity and add it to the cart. The
 * product is read from the local database by the "service_id" extra; if it is not there, it is
 * fetched from the server with retry, cached, and then shown. countOfProducts (the quantity
 * stepper) and finalPrice (the unit price) hold the state, and updateFinalAmount multiplies them
 * into the shown total. checkProductsInBasket asks CartManager for the quantity already in the
 * cart and overwrites the stepper with it. onScrollChanged fades the toolbar in as the header
 * image scrolls away.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityProductDetailsBinding
import com.garlero.riseliving.databinding.CartInfoDialogBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProductDetailResponse
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.CartActivity
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

import io.realm.RealmList

import kotlin.math.min

import retrofit2.Call

import timber.log.Timber

/**
 * Implements ObservableScrollViewCallbacks so that nestedScroll reports its scroll position; only
 * onScrollChanged acts on it.
 */
class ProductDetailsActivity : BaseActivityToolbarWithBackground(), ObservableScrollViewCallbacks {

	private lateinit var binding: ActivityProductDetailsBinding

	/**
	 * Null until loaded from the database or the network, so reads use safe calls.
	 */
	private var product: Product? = null

	/**
	 * Decides whether a failed fetch closes the screen with a toast instead of showing the error.
	 */
	private var isDeepLinkRedirected = false

	/**
	 * Makes sure the analytics screen view is sent at most once, whether from onResume or after a
	 * network load.
	 */
	var isScreenNameSet = false

	/**
	 * Scroll distance over which the toolbar goes from transparent to opaque; for example, a
	 * scrollY of 135 gives an alpha of 0.5.
	 */
	private val parallaxImageHeight = 270

	/**
	 * Reused rectangle, so that visibility checks during scrolling allocate nothing.
	 */
	private val scrollBounds = Rect()

	/**
	 * Unit price: the offer price if it is positive, otherwise the original price, rounded to two
	 * places; it stays 0.0 when there is no price.
	 */
	private var finalPrice = 0.0

	/**
	 * Stepper quantity; 0 until the product is enabled or the cart reports a count.
	 */
	private var countOfProducts = 0

	/**
	 * Stays empty when the extra is absent and is passed as is to the product request.
	 */
	private var vendorId: String = ""

	/**
	 * Kept so that onDestroy can dismiss a dialog that is still showing.
	 */
	private var cartInfoDialog: AlertDialog? = null

	var size = 0

	/**
	 * Registered as a property initializer so it exists before the activity starts; it opens
	 * CartActivity, and the returned result is not handled here.
	 */
	private var resultLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityProductDetailsBinding.inflate(layoutInflater)
		setContentView(binding.root)

		intent?.getStringExtra("VENDOR_ID")?.let {
			vendorId = it
		}
		// The cast yields null when no Product with that id is stored, which leads to the network
		// branch.
		product = dbHelper.getObjectById(intent.getStringExtra("service_id"), Product()) as? Product

		// The flag becomes true only when the extra is present and true.
		if (intent.hasExtra("DEEP_LINK_REDIRECTED") && intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
			isDeepLinkRedirected = intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
		}

		setToolbar(binding.toolbar)
		// initUi runs before the product may be known, so the title can be null here;
		// setProductDetails fills it in again later.
		initUi()

		if (product != null) {
			setProductDetails()
		} else {
			binding.pbContentLoading.visible()
			binding.pbContentLoading.bringToFront()
			val productDetail = App.serverResidentAPI
				.getProductDetail(
					"Bearer ${dataManager.getAuthToken()}",
					vendorId,
					intent.getStringExtra("service_id")
				)
			ApiHelper.enqueueWithRetry(productDetail,
				object : OnCallbackListener<ProductDetailResponse> {

					override fun onFailure(call: Call<ProductDetailResponse>?, model: ErrorModel?, retry: Boolean) {
						binding.pbContentLoading.gone()

						// With a working connection and a deep-link entry, the failure is treated
						// as missing content: a toast is shown and the screen closes. Otherwise
						// the error model is displayed.
						if (checkConnection() && isDeepLinkRedirected) {
							Toast.makeText(this@ProductDetailsActivity, resources.getString(R.string.concierge_content_not_found), Toast.LENGTH_SHORT).show()
							finish()
						} else {
							displayErrorFromErrorModel(model)
						}
					}

					override fun onResponse(response: ProductDetailResponse?) {
						binding.pbContentLoading.gone()
						// A null response leaves product null, and setProductDetails then hides
						// what depends on it through safe calls.
						product = response?.productData
						dbHelper.saveObjectToDB(product)
						setProductDetails()
						// Sent here because onResume may already have run while the product name
						// was still unknown.
						setFirebaseScreenName()
					}
				})
		}

		// Runs whether or not the product is loaded yet, and may overwrite the stepper once the
		// cart count arrives.
		checkProductsInBasket()
	}

	override fun onResume() {
		super.onResume()
		setFirebaseScreenName()
	}

	override fun onDestroy() {
		// Dismissing here keeps the dialog's window from outliving the activity.
		cartInfoDialog?.dismiss()
		cartInfoDialog = null
		super.onDestroy()
	}

	fun addProductToCart() {
		val manager = CartManager(this, dataManager)

		val cart = ProductInCart()
		// Sends the current stepper value; after CartManager reports the add, the cart count is
		// read again.
		cart.quantity = countOfProducts
		cart.productId = product?.id
		manager.addProductToCart(cart, object : CartManager.AddProductListener {
			override fun productWasAdded(quantity: Int) {
				checkProductsInBasket()
			}
		})
	}

	fun checkProductsInBasket() {
		val manager = CartManager(this, dataManager)
		// Passes the basket badge views so CartManager can update them; a null count leaves the
		// stepper as it is.
		manager.getCountOfProducts(binding.layoutBasketItem.clCart, binding.layoutBasketItem.tvCountProducts, binding.layoutBasketItem.pbCountProducts,
			true, intent.getStringExtra("service_id"), object : CartManager.CountListener {
				override fun productIsInBasket(count: Int?) {
					if (count != null) {
						countOfProducts = count
						binding.tvQuantity.text = "${resources.getString(R.string.concierge_qty_abbreviation)} $countOfProducts"
						updateFinalAmount()
					}
				}
			})
	}

	override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
		val color = ContextCompat.getColor(this, R.color.themeBackgroundColor)
		// Clamped at 1, so scrolling past 270 keeps the toolbar fully opaque.
		val alpha = min(1.0f, scrollY.toFloat() / parallaxImageHeight)
		binding.toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, color))

		// While any part of viewBg is still visible, the toolbar has no title and white icons over
		// the image; once it scrolls off, the product name and primary-colour icons appear.
		if (binding.viewBg.getLocalVisibleRect(scrollBounds)) {
			binding.toolbar.title = ""
			binding.layoutBasketItem.ivCart.setColorFilter(ContextCompat.getColor(this, R.color.white))
			binding.toolbar.navigationIcon?.let { Utils.setDrawableColorFilter(this, it, R.color.white) }
		} else {
			binding.toolbar.title = product?.name
			binding.layoutBasketItem.ivCart.setColorFilter(ContextCompat.getColor(this, R.color.textColorPrimary))
			binding.toolbar.navigationIcon?.let { Utils.setDrawableColorFilter(this, it, R.color.textColorPrimary) }
		}
	}
	override fun onDownMotionEvent() {
	}

	override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
	}

	fun setFirebaseScreenName() {
		if (!isScreenNameSet) {
			if (product?.name != null) {
				sendFirebaseAnalyticsScreenView(getTruncatedAnalyticsName(product?.name, analyticsNames.residentProductDetails, analyticsNames.detailssuffix))
				isScreenNameSet = true
			}
		}
	}

	override fun initUi() {
		binding.tvProductTitle.text = product?.name

		// Starts fully transparent, matching a scrollY of 0.
		binding.toolbar.title = ""
		binding.toolbar.setBackgroundColor(
			ScrollUtils.getColorWithAlpha(
				0f,
				ContextCompat.getColor(
					this,
					R.color.themeBackgroundColor
				)
			)
		)

		binding.layoutBasketItem.ivCart.setColorFilter(ContextCompat.getColor(this, R.color.white))

		binding.nestedScroll.setScrollViewCallbacks(this)
		// This initial rectangle is replaced by getLocalVisibleRect on each scroll.
		binding.nestedScroll.getHitRect(scrollBounds)

		binding.tvProductLink.setOnClickListener {
			// The link is opened with ACTION_VIEW only when it is non-empty.
			if (product?.link?.isNotEmpty() == true) {
				val openLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(product?.link))
				startActivity(openLinkIntent)
			}
		}

		binding.btnAddToCart.setOnClickListener {
			// The dialog shows at once, without waiting for CartManager to confirm the add.
			if (countOfProducts > 0) {
				addProductToCart()
				showCartInfoDialog()
			}
		}

		binding.ivMinusProduct.setOnClickListener {
			// The minus button cannot bring the quantity below 1.
			if (countOfProducts > 1) {
				countOfProducts--
				binding.tvQuantity.text = "${resources.getString(R.string.concierge_qty_abbreviation)} $countOfProducts"
				updateFinalAmount()
			}
		}

		binding.ivAddProduct.setOnClickListener {
			// The plus button has no upper bound.
			countOfProducts++
			binding.tvQuantity.text = "${resources.getString(R.string.concierge_qty_abbreviation)} $countOfProducts"
			updateFinalAmount()
		}

		// With both quantity and price still 0, this shows a zero total until the product or the
		// cart count arrives.
		updateFinalAmount()

		binding.toolbar.bringToFront()

		binding.layoutBasketItem.clCart.setOnClickListener {
			resultLauncher.launch(
				Intent(
					this,
					CartActivity::class.java
				)
			)
		}
	}

	fun setProductDetails() {
		binding.tvProductTitle.text = product?.name

		// The description is hidden when it is null or empty.
		if (product?.description.isNullOrEmpty()) {
			binding.tvDescription.gone()
		} else {
			binding.tvDescription.visible()
			binding.tvDescription.displayExpandableText(product?.description)
		}

		// Only media with a non-empty path become images; entries without a path are skipped but
		// still logged with an empty url.
		val images = RealmList<Image>()
		product?.media?.forEach {
			val image = Image()
			if (!it.media?.path.isNullOrEmpty()) {
				image.url = it.media?.path ?: ""
				images.add(image)
			}
			Timber.d("image ${image.url}")
		}
		// The placeholder image is shown only when there are no images for the pager.
		if (images.isEmpty()) {
			binding.ivProduct.visible()
		} else {
			binding.ivProduct.gone()
		}

		// Any exception from the pager setup is ignored, so the prices and buttons are still
		// filled in.
		try {
			ViewUtil.showImagesInViewPager(binding.vpImages, binding.indicator, images, applicationContext, supportFragmentManager)
		} catch (exception: Exception) {
		}

		// Resetting first means the views do not keep a price from an earlier call.
		binding.tvOriginalPrice.text = ""
		binding.tvFinalPrice.text = ""
		binding.tvOriginalPrice.gone()
		binding.tvFinalPrice.gone()

		// The let is not null-safe, so a missing price arrives as null and is checked inside. For
		// example, original 20 with offer 15 gives finalPrice 15 and a grey, struck-through 20; an
		// offer of 0 is ignored and the price stays 20.
		product?.originalPrice?.toDouble().let {
			if (it != null) {
				val priceWithSign = "$" + MathUtil.roundAndShowDouble(it, 2)
				finalPrice = MathUtil.roundAndShowDouble(it, 2).toDouble()
				binding.tvOriginalPrice.text = priceWithSign
				binding.tvOriginalPrice.setTextColor(ContextCompat.getColor(this, R.color.white))
				binding.tvOriginalPrice.visible()

				// An offer price is only shown next to an original price, which then gets struck through
				product?.offerPrice?.toDouble().let { offer ->
					if (offer != null && offer > 0.0) {
						val offerWithSign = "$" + MathUtil.roundAndShowDouble(offer, 2)
						finalPrice = MathUtil.roundAndShowDouble(offer, 2).toDouble()
						binding.tvFinalPrice.text = offerWithSign
						binding.tvFinalPrice.visible()
						binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
						binding.tvOriginalPrice.setTextColor(ContextCompat.getColor(this, R.color.grey))
					}
				}
			}
		}

		// Only an explicit false shows the buttons; a null isDisabled leaves them as they were.
		if (product?.isDisabled == false) {
			binding.llButtons.visible()
			binding.llBookingView.visible()

			// The quantity defaults to 1 only if the cart has not already supplied a count.
			if (countOfProducts == 0) {
				countOfProducts = 1
				binding.tvQuantity.text = "${resources.getString(R.string.concierge_qty_abbreviation)} $countOfProducts"
				updateFinalAmount()
			}
		}

		// Without a link, the description takes on the bottom separator itself.
		if (product?.link.isNullOrEmpty()) {
			binding.tvProductLink.gone()
			binding.tvDescription.setBackgroundResource(R.drawable.bottom_separator)
		} else {
			binding.tvProductLink.visible()
			binding.tvDescription.background = null
		}
	}

	fun showCartInfoDialog() {
		val builder = AlertDialog.Builder(this)
		val bindingDialog =
			CartInfoDialogBinding.inflate(LayoutInflater.from(this))
		builder.setView(bindingDialog.root)

		val dialog = builder.create()
		cartInfoDialog = dialog

		// The message depends on the button's current label matching the add-to-cart string.
		if (binding.btnAddToCart.text.toString() == resources.getString(R.string.concierge_add_to_cart)) {
			bindingDialog.tvInfo.text = resources.getString(R.string.concierge_product_added)
		} else {
			bindingDialog.tvInfo.text = resources.getString(R.string.concierge_cart_updated)
		}
		dialog.show()

		// Places the dialog at the top of the screen, 50dp down, full width and as tall as its
		// content.
		val window = dialog.window
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		val wlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
		window?.let {
			wlp.copyFrom(it.attributes)
			wlp.gravity = Gravity.TOP
			wlp.y = Utils.dpToPx(50, applicationContext)
			wlp.width = WindowManager.LayoutParams.MATCH_PARENT
			wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
			it.attributes = wlp
		}

		// Dismisses automatically after 2000 ms if the dialog is still showing.
		Handler().postDelayed({
			if (dialog.isShowing) {
				dialog.dismiss()
			}
		}, 2000)
	}

	fun updateFinalAmount() {
		// For example, 3 × 12.5 = 37.5, rounded to two places by MathUtil and prefixed with "$".
		val finalText = "$" + MathUtil.roundAndShowDouble(countOfProducts * finalPrice, 2)
		binding.tvBookingAmount.text = finalText
	}
}
