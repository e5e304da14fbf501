/*
 * Shows one concierge vendor's profile with its contact links, business hours, map location, a
 * products carousel and a bookable-services carousel, and opens product or booking screens from
 * those carousels. onCreate takes the vendor id from the "service_id" extra and draws a locally
 * stored copy of the vendor if one exists. It then fires three independent requests: vendor
 * details, the first products page and the first services page. The shared vendor field is
 * rendered by setVendorDetails, which runs once from initUi for the cached copy and again when
 * details arrive. Both carousels page on horizontal scroll: a shared placeholder item is appended
 * while a page loads and removed when the response or failure arrives. The map fills in from two
 * async sources, onMapReady and address geocoding, and the toolbar fades in as the content
 * scrolls.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking

import android.net.Uri
import android.content.Intent
import android.content.Context
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVendorServicesForBookingBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.getScreenWidthPixel
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.interfaces.OnLocationLoadListener
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.BusinessHour
import com.garlero.riseliving.models.resident.concierge.ConciergeProductResponse
import com.garlero.riseliving.models.resident.concierge.ConciergeServiceResponse
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.Vendor
import com.garlero.riseliving.models.resident.concierge.VendorDetailResponse
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.horizontalRecyclerView.HorizontalRecyclerAdapter
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.geolocations.MapUtils
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmList
import java.util.TimeZone
import kotlin.math.min
import org.jetbrains.anko.startActivity
import retrofit2.Call
import timber.log.Timber

class VendorServiceForBookingActivity : BaseActivityToolbarWithBackground(), OnMapReadyCallback, ObservableScrollViewCallbacks {

    /**
     * Empty because only onScrollChanged from ObservableScrollViewCallbacks is used here.
     */
    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {}

    override fun onDownMotionEvent() {}

    /**
     * Starts as the locally stored copy, if any, and is replaced by the server copy in getDetails;
     * click listeners and analytics names read it at click time.
     */
    var vendor: Vendor? = null
    lateinit var binding: ActivityVendorServicesForBookingBinding
    /**
     * Null until onMapReady runs; while it is null, the geocoding callback in setMapInformation
     * places no marker.
     */
    private var googleMapGoogleMap: GoogleMap? = null
    /**
     * Contact values are filled in setVendorDetails and read by the click listeners; an empty
     * string hides the matching view.
     */
    private var phoneNumber = ""
    var email = ""
    private var linkVendor = ""
    private var linkDealVendor = ""
    /**
     * True means the hours content is collapsed; the hours title click flips it together with the
     * expand or collapse animation.
     */
    private var hoursColapsed = true
    /**
     * Scroll distance over which the toolbar goes from transparent to opaque; scrollY 135 gives
     * alpha 0.5 and 270 or more gives 1.
     */
    private val parallaxImageHeight = 270
    /**
     * Makes the screen-view analytics event go out once, after a vendor name is known, even though
     * both getDetails and onResume try to send it.
     */
    var isScreenNameSet = false
    /**
     * One shared instance per list is appended while a page loads, so a showLoading check on the
     * last item finds the pending request; showLoading is set in initUi.
     */
    val loadingProductItem = Product()
    val loadingServiceItem = VendorService()
    var productsAdapter: HorizontalRecyclerAdapter? = null
    private var productsScrollListener: ProductsScrollListener? = null
    private var servicesScrollListener: ServicesScrollListener? = null
    /**
     * These lists back the adapters directly, so every change must be followed by an adapter
     * notify call.
     */
    val productList = ArrayList<Product>()
    val serviceList = ArrayList<VendorService>()
    /**
     * Server totals; onLoadMore only requests a page while the list is smaller than the total, so
     * nothing pages before the first response sets it.
     */
    var totalProductsResult: Int = 0
    var totalServicesResult: Int = 0
    private var productsIsEmpty = false
    private var servicesIsEmpty = false
    /**
     * Changes how a missing vendor is reported and whether the fetched vendor is saved locally.
     */
    private var isDeepLinkRedirected = false
    /**
     * Next page to request, starting at 1; it only advances after a response with a list, so a
     * failed page is requested again.
     */
    var productPageNumber = 1
    var servicePageNumber = 1
    private val scrollBounds = Rect()
    var servicesAdapter: HorizontalRecyclerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorServicesForBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only an extra that is present and true sets the flag; a missing or false extra leaves it
        // false.
        if (this.intent.hasExtra("DEEP_LINK_REDIRECTED") && this.intent.getBooleanExtra(
                "DEEP_LINK_REDIRECTED",
                false
            )
        ) {
            isDeepLinkRedirected = this.intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
        }
        // The vendor id is needed for the local lookup and for all three requests, so the screen
        // closes with a not-found toast when it is missing.
        if (this.intent.getStringExtra("service_id") == null) {
            BaseUtil.showContentNotFoundToast(this)
            finish()
            return
        }
        // The cached copy lets the page render before the network returns; the safe cast leaves
        // vendor null when nothing usable is stored.
        val vendor = dbHelper.getObjectById(this.intent.getStringExtra("service_id"), Vendor())
        if (vendor != null) {
            this.vendor = vendor as? Vendor
        }
        // initUi must come first, because the request callbacks write into the adapters, scroll
        // listeners and views it sets up; the three requests then complete in any order.
        initUi()
        getDetails()
        getProductsListFormServer()
        getVendorServices()
    }

    private fun getDetails() {
        // Only the details request shows progress; both of its callbacks hide it.
        showProgress()
        val call = App.serverResidentAPI.getVendorDetails(
            "Bearer ${dataManager.authToken}",
            this.intent.getStringExtra("service_id")
        )
        ApiHelper.enqueueWithRetry(
            call, object : OnCallbackListener<VendorDetailResponse> {

                override fun onFailure(
                    call: Call<VendorDetailResponse>?,
                    model: ErrorModel?,
                    retry: Boolean
                ) {
                    hideProgress()
                    // For deep-link entries, 404 and 422 are treated as a missing vendor, so the
                    // user sees a not-found toast and the screen closes; other errors go to the
                    // generic display.
                    if (isDeepLinkRedirected) {
                        when (model?.responseCode) {
                            404,
                            422 -> {
                                Toast.makeText(
                                    this@VendorServiceForBookingActivity,
                                    resources.getString(R.string.concierge_content_not_found),
                                    Toast.LENGTH_SHORT
                                ).show()
                                finish()
                            }

                            else -> {
                                displayErrorFromErrorModel(model)
                            }
                        }
                    } else {
                        displayErrorFromErrorModel(model)
                    }
                }

                override fun onResponse(response: VendorDetailResponse?) {
                    // A null response or missing vendorData leaves the cached vendor and its views
                    // as they are, but progress is still hidden.
                    response?.vendorData?.let {
                        vendor = it
                        if (isDeepLinkRedirected) {
                            // The fetched vendor is saved locally only on the deep-link path.
                            dbHelper.saveObjectToDB(it)
                        }
                        binding.tvVendorTitle.text = vendor?.name
                        setVendorDetails()
                        // Now that a name is known, the screen-view event can go out; the flag
                        // keeps the later onResume call from sending it again.
                        setFirebaseScreenName()
                    }
                    hideProgress()
                }
            }
        )
    }

    @SuppressLint("PrivateResource")
    override fun initUi() {
        setToolbar(binding.toolbar)
        binding.toolbarTitle.text = ""
        // The toolbar starts at alpha 0 over the header images; onScrollChanged raises the alpha
        // as the user scrolls.
        binding.toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(0F, ContextCompat.getColor(
            this,
            R.color.themeBackgroundColor
        )))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_16dp)
        binding.tvVendorTitle.text = vendor?.name ?: ""
        binding.tvPhoneNumber.setOnClickListener {
            // Each analytics event name is built from the vendor name, this screen's name and a
            // per-button suffix.
            dataManager.firebaseAnalyticsButtonClick(
                getTruncatedAnalyticsName(
                    vendor?.name,
                    analyticsNames.residentVendorServiceForBooking,
                    analyticsNames.phonebuttonsuffix
                )
            )
            BaseUtil.openCallIntent(this, phoneNumber)
        }
        binding.tvEmail.setOnClickListener {
            dataManager.firebaseAnalyticsButtonClick(
                getTruncatedAnalyticsName(
                    vendor?.name,
                    analyticsNames.residentVendorServiceForBooking,
                    analyticsNames.emailbuttonsuffix
                )
            )
            BaseUtil.openGmailForIntent(this, email)
        }
        binding.tvShowDeal.setOnClickListener {
            BaseUtil.launchWebBrowser(this, linkDealVendor)
        }

        binding.tvWebsite.setOnClickListener {
            BaseUtil.launchWebBrowser(this, linkVendor)
            dataManager.firebaseAnalyticsButtonClick(
                getTruncatedAnalyticsName(
                    vendor?.name,
                    analyticsNames.residentVendorServiceForBooking,
                    analyticsNames.weburlbuttonsuffix
                )
            )
        }

        binding.vendorDetailSocialView.relBtnFacebook.setOnClickListener {
            dataManager.firebaseAnalyticsButtonClick(
                getTruncatedAnalyticsName(
                    vendor?.name,
                    analyticsNames.residentVendorServiceForBooking,
                    analyticsNames.facebookpagebuttonsuffix
                )
            )
            BaseUtil.openFacebookProfileInApp(this, vendor?.facebookLink ?: "")
        }
        binding.vendorDetailSocialView.relBtnInsta.setOnClickListener {
            dataManager.firebaseAnalyticsButtonClick(
                getTruncatedAnalyticsName(
                    vendor?.name,
                    analyticsNames.residentVendorServiceForBooking,
                    analyticsNames.instapagebuttonsuffix
                )
            )
            BaseUtil.openInstagramProfileInApp(this, vendor?.instaLink ?: "")
        }
        binding.vendorDetailSocialView.relBtnTwitter.setOnClickListener {
            dataManager.firebaseAnalyticsButtonClick(
                getTruncatedAnalyticsName(
                    vendor?.name,
                    analyticsNames.residentVendorServiceForBooking,
                    analyticsNames.twitterpagebuttonsuffix
                )
            )
            BaseUtil.openTwitterProfileInApp(this, vendor?.twitterLink ?: "")
        }
        binding.ivReservations.setOnClickListener {
            dataManager.firebaseAnalyticsButtonClick(
                getTruncatedAnalyticsName(
                    vendor?.name,
                    analyticsNames.residentVendorServiceForBooking,
                    analyticsNames.emergencybuttonsuffix
                )
            )
        }
        binding.tvEmail.setOnClickListener {
            dataManager.firebaseAnalyticsButtonClick(
                getTruncatedAnalyticsName(
                    vendor?.name, analyticsNames.residentVendorDetails, analyticsNames.emailbuttonsuffix)
            )
            BaseUtil.openGmailForIntent(this, email)
        }
        // Hours stay hidden and collapsed until initWorkTime shows the title for a vendor whose
        // displayBusinessHours is true.
        binding.vendorHourLayout.clTitle.gone()
        hoursColapsed = true
        AnimUtil.collapse(binding.vendorHourLayout.clContent)
        val icon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_hours_icon
        )
        // mutate gives this drawable its own state, separate from other users of the same
        // resource.
        icon?.mutate()

        // setCompoundDrawables draws the drawable with the bounds it already has, so a 20dp square
        // is set before attaching it.
        icon?.setBounds(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dimen_20dp),
            resources.getDimensionPixelSize(R.dimen.dimen_20dp)
        )
        binding.vendorHourLayout.tvTitle.setCompoundDrawables(
            icon,
            null,
            null,
            null
        )

        binding.vendorHourLayout.clTitle.setOnClickListener {
            // The if expression returns the new collapsed state while starting the matching
            // animation.
            hoursColapsed = if (hoursColapsed) {
                AnimUtil.expand(binding.vendorHourLayout.clContent)
                false
            } else {
                AnimUtil.collapse(binding.vendorHourLayout.clContent)
                true
            }
        }

        // The map fragment is created in code and placed in the R.id.map container; getMapAsync
        // later calls onMapReady on this activity.
        val mapFragment = SupportMapFragment()

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.map, mapFragment)
            .commit()

        mapFragment.getMapAsync(this)

        binding.tvShowDeal.gone()
        // A cached vendor is drawn right away; without one the details wait for getDetails.
        if (vendor != null) setVendorDetails()

        loadingProductItem.showLoading = true
        loadingServiceItem.showLoading = true
        // Each carousel card image is sized to half the screen width.
        val imgDimension: Int = getScreenWidthPixel() / 2



        val layoutProductsManager = WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL ,false)
        binding.rvProducts.layoutManager = layoutProductsManager
        productsAdapter = HorizontalRecyclerAdapter(
            this, imgDimension, productList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // The position is checked against the current list size, and a click on the
                    // loading placeholder does nothing.
                    if (position < productList.size) {
                        if (!productList[position].showLoading) {
                            startActivity<ProductDetailsActivity>(
                                "service_id" to productList[position].id, "VENDOR_ID" to
                                        productList[position].conciergeVendorId
                            )
                        }
                    }
                }
            }
        )
        binding.rvProducts.adapter = productsAdapter
        binding.rvProducts.isNestedScrollingEnabled = true
        // Each scroll listener calls its onLoadMore, which appends the placeholder and requests
        // the next page.
        productsScrollListener = ProductsScrollListener(layoutProductsManager).apply {
            setVisibleThreshold(2)
        }
        binding.rvProducts.addOnScrollListener(productsScrollListener!!)


        val layoutServiceManager = WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL ,false)
        binding.rvServices.layoutManager = layoutServiceManager
        servicesAdapter = HorizontalRecyclerAdapter(
            this, imgDimension, serviceList, object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // A service with an empty id shows a not-found toast instead of opening
                    // booking; VENDOR_ID can be null if no vendor has loaded yet.
                    if (position >= 0 && position < serviceList.size) {
                        Timber.d("VendorServiceForBookingActivity: onClick: serviceId:: ${serviceList[position].id} : serviceName:: ${serviceList[position].name}")
                        if (serviceList[position].id.isNullOrEmpty()) {
                            BaseUtil.showContentNotFoundToast(this@VendorServiceForBookingActivity)
                        } else {
                            if (!serviceList[position].showLoading) {
                                val bundle = Bundle()
                                bundle.putString("service_id", serviceList[position].id)
                                bundle.putString("VENDOR_ID", vendor?.id)
                                BaseUtil.startActivity(this@VendorServiceForBookingActivity, VendorServiceBookingDetailsStep1::class.java, bundle)
                            }
                        }
                    }
                }
            }
        )
        binding.rvServices.adapter = servicesAdapter
        servicesScrollListener = ServicesScrollListener(layoutServiceManager).apply {
            setVisibleThreshold(2)
        }
        binding.rvServices.addOnScrollListener(servicesScrollListener!!)


        // This activity receives scroll callbacks, which drive the toolbar fade in
        // onScrollChanged.
        binding.nestedScroll.setScrollViewCallbacks(this)
        binding.nestedScroll.getHitRect(scrollBounds)
        // Keeps the toolbar drawn above the scrolling content that sits under it.
        binding.toolbar.bringToFront()
    }

    /**
     * Row i of clWorkingTime shows businessHours[i], and its second child is the time TextView. A
     * null displayWorkingTime changes nothing, so the title stays hidden as initUi left it. If
     * there are fewer hours than rows, get(i) throws; the caller catches it, and the remaining
     * rows keep their old text.
     */
    private fun initWorkTime(
        workingTimes: RealmList<BusinessHour>?,
        displayWorkingTime: Boolean?
    ) {
        displayWorkingTime?.let {
            if (!it) {
                binding.vendorHourLayout.clTitle.gone()
                binding.vendorHourLayout.clContent.gone()
                binding.layoutHours.gone()
            } else {
                binding.layoutHours.visible()
                binding.vendorHourLayout.clTitle.visible()
                for (i in 0 until binding.vendorHourLayout.clWorkingTime.childCount) {
                    val workingTimeView: TextView? =
                        (binding.vendorHourLayout.clWorkingTime.getChildAt(i) as? ViewGroup)?.getChildAt(
                            1
                        ) as? TextView
                    // A holiday shows the uppercased "closed" string in the app locale instead of
                    // times.
                    if (workingTimes?.get(i)?.isHoliday == true) {
                        workingTimeView?.let {
                            it.text = resources.getString(R.string.common_closed).uppercase(LocaleHelper.appLocale)
                        }
                    } else {
                        // Both from and to must be present, or the row keeps its old text. Each is
                        // parsed as an ISO UTC timestamp, formatted with the time-postfix pattern
                        // in UTC, and joined as "from - to" in lowercase.
                        workingTimes?.get(i)?.timefrom?.let {
                            workingTimes?.get(i)?.timeto?.let { it1 ->
                                val str = "${TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeUtil.getTimePostfix(applicationContext), it, TimeZone.getTimeZone("UTC"), TimeZone.getTimeZone(
                                    "UTC"))} - ${TimeUtil.convertFormatToFormatWithTimezone(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeUtil.getTimePostfix(applicationContext), it1, TimeZone.getTimeZone("UTC"), TimeZone.getTimeZone(
                                        "UTC"))}"
                                workingTimeView?.let {
                                    it.text = str.lowercase(LocaleHelper.appLocale)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setVendorDetails() {
        // Takes the field once so the whole render uses one vendor, even if getDetails replaces
        // the field later.
        val vendor = this.vendor
        setToolBarTitle()
        // The deal link only changes when the vendor has a non-null one, so a link set earlier
        // stays.
        vendor?.advertisementUrlDefault?.let { linkDealVendor = it }
        // The lambda reveals Read more; when it runs is up to displayExpandableText.
        binding.tvAbout.displayExpandableText(vendor?.aboutDefault) {
            binding.tvReadMore.visible()
        }
        binding.tvReadMore.setOnClickListener {
            this.startActivity<VendorExtraDetailsActivity>(
                "SCREEN_TITLE" to resources.getString(R.string.about) + " " + vendor?.name, "DESCRIPTION" to vendor?.aboutDefault.toString())
        }

        // Only a non-null empty text hides the About view; null text leaves it visible.
        if (vendor?.aboutDefault?.isEmpty() == true) {
            binding.tvAbout.gone()
        } else {
            binding.tvAbout.visible()
        }

        // A whitespace-only link counts as no deal. The button uses the vendor's own text and
        // falls back to the default deal label when that is null or empty.
        if (linkDealVendor.trim().isEmpty().not()) {
            binding.tvShowDeal.visible()
            binding.tvShowDeal.text = if (vendor?.showDealText.isNullOrEmpty()) {
                resources.getString(R.string.concierge_show_deal)
            } else {
                vendor?.showDealText
            }
        } else {
            binding.tvShowDeal.gone()
        }

        // Each contact value is reset first, so a vendor without it leaves an empty string and its
        // view is hidden below.
        phoneNumber = ""
        vendor?.let {
            if (it.phoneNumber != null) {
                phoneNumber = it.phoneNumber!!
                binding.tvPhoneNumber.text = phoneNumber
            }
        }
        email = ""
        vendor?.let {
            if (it.email != null) {
                email = it.email!!
                binding.tvEmail.text = email
            }
        }
        linkVendor = ""
        vendor?.let {
            if (it.website != null) {
                linkVendor = it.website!!
            }
        }

        // The map section is rebuilt on every render, because the address may change when the
        // server copy replaces the cached one.
        setMapInformation()
        if (email.isNotEmpty()) {
            binding.tvEmail.visible()
        } else {
            binding.tvEmail.gone()
        }
        if (phoneNumber.isNotEmpty()) {
            binding.tvPhoneNumber.visible()
        } else {
            binding.tvPhoneNumber.gone()
        }

        Timber.d("linkVendor $linkVendor")
        if (linkVendor.isNotEmpty()) {
            binding.tvWebsite.visible()
        } else {
            binding.tvWebsite.gone()
        }
        this.vendor?.emergencyContact
        // Errors while filling the image carousel are ignored; the single fallback image shows
        // only when there are no carousel images.
        try {
            ViewUtil.showImagesInViewPagerForVendor(
                binding.vpImages,
                binding.indicator,
                vendor?.profileCarouselImages,
                applicationContext,
                supportFragmentManager
            )
            if (vendor?.profileCarouselImages.isNullOrEmpty()) {
                binding.ivVendor.visible()
            } else {
                binding.ivVendor.gone()
            }
        } catch (e: Exception) {
        }

        // Every review of this vendor is stored locally.
        vendor?.let {
            it.reviews?.let { it1 ->
                for (item in it1) {
                    if (App.dataManager.userIdEqualsCurrentUser(item.usersId)) {
                        val rating = item.rating?.toInt()
                        val reviewTitle = item.ratingTitle
                        val reviewText = item.ratingText
                    }
                    dbHelper.saveObjectToDB(item)
                }
            }
        }
        // Exceptions from initWorkTime, such as fewer hours than rows, are ignored, so the rest of
        // the render still runs.
        try {
            initWorkTime(vendor?.businessHours, vendor?.displayBusinessHours)
        } catch (c: Exception) { }

        val logoUrl = vendor?.logoUrl
        if (!logoUrl.isNullOrEmpty()) {
            binding.ivVendorLogo.visible()
            ImageLoader.loadImageWithPlaceholder(binding.ivVendorLogo, BaseUtil.getResourceUrl(applicationContext, logoUrl), R.drawable.no_image)
        } else {
            binding.ivVendorLogo.gone()
        }

        // Each social button shows only when its link is non-empty, and the holder below shows if
        // at least one of them is visible.
        if (vendor?.facebookLink.isNullOrEmpty()) {
            binding.vendorDetailSocialView.relBtnFacebook.gone()
        } else {
            binding.vendorDetailSocialView.relBtnFacebook.visible()
        }

        if (vendor?.twitterLink.isNullOrEmpty()) {
            binding.vendorDetailSocialView.relBtnTwitter.gone()
        } else {
            binding.vendorDetailSocialView.relBtnTwitter.visible()
        }

        if (vendor?.instaLink.isNullOrEmpty()) {
            binding.vendorDetailSocialView.relBtnInsta.gone()
        } else {
            binding.vendorDetailSocialView.relBtnInsta.visible()
        }

        if (binding.vendorDetailSocialView.relBtnFacebook.isVisible() ||
            binding.vendorDetailSocialView.relBtnTwitter.isVisible() ||
            binding.vendorDetailSocialView.relBtnInsta.isVisible()
        ) {
            binding.relBottomHolder.visible()
        } else {
            binding.relBottomHolder.gone()
        }

    }

    /**
     * Runs on every render and every scroll change; it sets the title and tints the back arrow
     * with the primary text color.
     */
    private fun setToolBarTitle() {
        binding.toolbarTitle.text = vendor?.name
        val homeAsUpIndicator = binding.toolbar.navigationIcon
        if (null != homeAsUpIndicator) {
            Utils.setDrawableColorFilter(
                this, homeAsUpIndicator, R.color.textColorPrimary
            )
        }
    }

    /**
     * An address needs street, city and state; the pin code is optional and added after a space.
     * For example, street "1 Main St", city "Springfield", state "IL" and no pin give "1 Main St,
     * Springfield, IL " with a trailing space. Without a vendor or one of the three parts, the
     * address and map are hidden.
     */
    private fun setMapInformation() {
        vendor?.let { v ->
            if (!v.street.isNullOrEmpty() && !v.city.isNullOrEmpty() && !v.state.isNullOrEmpty()) {
                binding.tvAddress.visible()
                binding.map.visible()

                var address = "${v.street}, ${v.city}, ${v.state}"
                val pin = v.pin ?: ""
                address += " $pin"
                binding.tvAddress.text = address
                try {
                    // The shown address text is geocoded. The marker and camera are set only if
                    // the map is ready when the result arrives; onMapReady calls this method again
                    // for the case where the map came second.
                    MapUtils.getLocationFromAddress(applicationContext, binding.tvAddress.text.toString(), object : OnLocationLoadListener {
                        override fun onLocationLoaded(lng: LatLng?) {
                            lng?.let { position ->
                                googleMapGoogleMap?.run {
                                    this.addMarker(MarkerOptions().position(position))
                                    this.moveCamera(CameraUpdateFactory.newLatLng(position))
                                    // After a plain move to the position, the camera animates to
                                    // zoom 17 on the same point.
                                    this.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng((position.latitude), (position.longitude)), 17F))
                                }
                            }
                        }
                    })
                } catch (c: Exception) { }
            } else {
                binding.tvAddress.gone()
                binding.map.gone()
            }
        }?: run {
            binding.tvAddress.gone()
            binding.map.gone()
        }
    }

    /**
     * Requests page productPageNumber for this vendor and property. Responses append to
     * productList, and only a response that carries a list advances the page number.
     */
    fun getProductsListFormServer() {
        val call = App.serverResidentAPI.getProductsList(this.intent.getStringExtra("service_id"), dataManager.propertyId, productPageNumber)
        ApiHelper.enqueueWithRetry(
            call, object : OnCallbackListener<ConciergeProductResponse> {
                override fun onFailure(
                    call: Call<ConciergeProductResponse>?,
                    model: ErrorModel?,
                    retry: Boolean
                ) {
                    // On failure, the placeholder is removed so the next onLoadMore can append it
                    // and try again, and clearPage is called on the products scroll listener.
                    if (productList.isNotEmpty() && productList[productList.size - 1].showLoading) {
                        productList.removeAt(productList.size - 1)
                        productsAdapter?.notifyDataSetChanged()
                        productsScrollListener?.clearPage()
                    }
                }

                // The total is stored before the list changes, so the next onLoadMore compares
                // against fresh data.
                override fun onResponse(response: ConciergeProductResponse?) {
                    response?.let {
                        it.productData?.totalProducts?.let { totalRecords ->
                            totalProductsResult = totalRecords
                        }
                    }
                    // The placeholder is removed before the page is appended, so it never ends up
                    // in the middle of the list.
                    if (productList.isNotEmpty() && productList[productList.size - 1].showLoading) {
                        productList.removeAt(productList.size - 1)
                    }
                    response?.let { responseAllProducts ->
                        responseAllProducts.productData?.let { productData ->
                            productData.productList?.let { productList ->
                                dbHelper.saveArrayToDBAsync(productList)
                                // The lambda parameter shadows the field name, so the field is
                                // reached through the activity.
                                this@VendorServiceForBookingActivity.productList.addAll(productList)
                                // Visibility follows the whole list, so an empty later page does
                                // not hide products that are already loaded.
                                if (this@VendorServiceForBookingActivity.productList.isNotEmpty()) {
                                    binding.clProducts.visible()
                                } else {
                                    binding.clProducts.gone()
                                    productsIsEmpty = true
                                }
                                productPageNumber++
                            }
                        }
                    }
                    productsAdapter?.notifyDataSetChanged()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The cart count is fetched again each time the screen comes to the foreground.
        val cartManager = CartManager(this, dataManager)
        cartManager.getCountOfProducts(binding.clCart, binding.tvCountProducts,  binding.pbCountProducts, false)
        // Called here as well because, with no cached vendor, the name may only be known after
        // getDetails; the flag stops a second send.
        setFirebaseScreenName()
    }

    private fun setFirebaseScreenName() {
        if (!isScreenNameSet) {
            vendor?.name?.let {
                sendFirebaseAnalyticsScreenView(getTruncatedAnalyticsName(
                    vendor?.name, analyticsNames.residentVendorServiceForBooking, analyticsNames.detailssuffix)
                )
                isScreenNameSet = true
            }
        }
    }

    /** Opens the maps app on [address] (its search for the place), from where the user can navigate. */
    private fun loadLocationNavigationIntent(context: Context, address: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)))
        context.startActivity(intent)
    }

    // Appends a loading item and requests the next page of products when the list end is reached
    private inner class ProductsScrollListener(layoutManager: LinearLayoutManager) :
        EndlessRecyclerViewScrollListener(layoutManager) {
        /**
         * A placeholder already at the end means a request is pending, so a second one is not
         * started. With totalProductsResult 25 and 20 items, the placeholder is appended and the
         * next page is requested.
         */
        override fun onLoadMore(currentPage: Int, totalItemsCount: Int) {
            if (productList.isNotEmpty() && productList[productList.size - 1].showLoading) {
                return
            }
            if (productList.size < totalProductsResult) {
                productList.add(loadingProductItem)
                productsAdapter?.notifyItemInserted(productList.size - 1)
                if (this@VendorServiceForBookingActivity.intent.getStringExtra("service_id") != null) {
                    getProductsListFormServer()
                }
            }
        }
    }

    // Appends a loading item and requests the next page of services when the list end is reached
    private inner class ServicesScrollListener(layoutManager: LinearLayoutManager) :
        EndlessRecyclerViewScrollListener(layoutManager) {
        /**
         * Same rule as products: one pending page at a time, and only while serviceList is smaller
         * than totalServicesResult.
         */
        override fun onLoadMore(currentPage: Int, totalItemsCount: Int) {
            if (serviceList.isNotEmpty() && serviceList[serviceList.size - 1].showLoading) {
                return
            }
            if (serviceList.size < totalServicesResult) {
                serviceList.add(loadingServiceItem)
                servicesAdapter?.notifyItemInserted(serviceList.size - 1)
                if (this@VendorServiceForBookingActivity.intent.getStringExtra("service_id") != null) {
                    getVendorServices()
                }
            }
        }
    }

    /**
     * Sends the current property id as a one-item list, or an empty list when there is none, with
     * page servicePageNumber.
     */
    fun getVendorServices() {
        val propertyIds = ArrayList<String>()
        dataManager.propertyId?.let { propertyIds.add(it) }
        val call = App.serverResidentAPI.getVendorServices(
            "Bearer ${dataManager.authToken}", this.intent.getStringExtra("service_id"), servicePageNumber, propertyIds
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ConciergeServiceResponse> {

            override fun onFailure(
                call: Call<ConciergeServiceResponse>?,
                model: ErrorModel?,
                retry: Boolean
            ) {
                // On failure, the placeholder is removed so the next onLoadMore can append it and
                // try again, and clearPage is called on the services scroll listener.
                if (serviceList.isNotEmpty() && serviceList[serviceList.size - 1].showLoading) {
                    serviceList.removeAt(serviceList.size - 1)
                    servicesAdapter?.notifyDataSetChanged()
                    servicesScrollListener?.clearPage()
                }
                Timber.d(" getVendorServices onFailure ${model?.msg}")
            }

            override fun onResponse(response: ConciergeServiceResponse?) {
                response?.let {
                    it.serviceData?.totalServices?.let { totalRecords ->
                        totalServicesResult = totalRecords
                    }
                }
                // The placeholder comes off before the page is appended, and the page number only
                // advances when a list arrives.
                if (serviceList.isNotEmpty() && serviceList[serviceList.size - 1].showLoading) {
                    serviceList.removeAt(serviceList.size - 1)
                }
                response?.let { responseVendorServices ->
                    responseVendorServices.serviceData?.let { responseServiceData ->
                        responseServiceData.serviceList?.let { serviceList ->
                            dbHelper.saveArrayToDBAsync(serviceList)
                            this@VendorServiceForBookingActivity.serviceList.addAll(serviceList)
                            // Visibility follows the whole list, so an empty later page does not
                            // hide services already shown.
                            if (this@VendorServiceForBookingActivity.serviceList.isNotEmpty()) {
                                binding.clServices.visible()
                            } else {
                                servicesIsEmpty = true
                                binding.clServices.gone()
                            }
                            servicePageNumber++
                        }
                    }
                }
                servicesAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Keeps the map and makes its info window open navigation to the shown address. It then runs
     * setMapInformation again, so a geocode result can land on a map that is now ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMapGoogleMap = googleMap
        googleMapGoogleMap?.setOnInfoWindowClickListener {
            dataManager.firebaseAnalyticsButtonClick(
                getTruncatedAnalyticsName(
                    vendor?.name,
                    analyticsNames.residentVendorServiceForBooking,
                    analyticsNames.mapbuttonsuffix
                )
            )
            loadLocationNavigationIntent(this, binding.tvAddress.text.toString())
        }
        setMapInformation()
    }

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        val headerBackgroundColor = ContextCompat.getColor(this, R.color.themeBackgroundColor)
        // scrollY is divided by 270 and capped at 1; for example, 54 gives alpha 0.2.
        val ratio = min(1f, scrollY / parallaxImageHeight.toFloat())
        binding.toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(ratio, headerBackgroundColor))
        setToolBarTitle()
    }
}
