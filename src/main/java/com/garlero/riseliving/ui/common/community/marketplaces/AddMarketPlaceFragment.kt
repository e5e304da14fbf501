/*
 * Form screen for creating or editing a marketplace post with a title, description, price,
 * category and photos. Each input change calls changeSubmitButtonBG, which enables submit only
 * once a title, a price, a category id and at least one photo are present. In edit mode, an
 * activity-scoped shared view model supplies the post, and the fields are filled from it. Category
 * names come from an async Realm query that is copied into categoryList. Submitting goes through
 * onContentLoadStart, which sends a create or an edit request. The view model's result events then
 * go back or show a confirmation alert.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.widget.TextView
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddMarketPlaceBinding
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.ui.common.community.marketplaces.viewmodel.MarketPlaceSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.resident.helper.GettingFileImageWithFragment
import com.garlero.riseliving.utils.ViewUtil
import io.realm.RealmResults
import timber.log.Timber

/**
 * The photo helpers used here come from the photo-picking base class, which receives
 * "MARKET_PLACE": initPhotoAdapter, setImageListFromServer, imageList, countPhotos and
 * showDialogSourceImage.
 */
class AddMarketPlaceFragment : GettingFileImageWithFragment("MARKET_PLACE") {

    lateinit var addMarketPlaceBinding: FragmentAddMarketPlaceBinding
    val newsFeedViewModel: NewsFeedViewModel by viewModels()
    /**
     * Scoped to the activity, so the item to edit and the marketPlaceEditItem flag outlive this
     * fragment and are shared with the screen that opened it.
     */
    val marketPlaceShareViewModel: MarketPlaceSharedViewModel by activityViewModels()
    /**
     * Holds the post being edited, stored when the shared view model delivers it.
     */
    var newsFeedDetailResponse: NewsFeedItem? = null
    /**
     * A single picker instance is reused for every tap on the category, so its categoryList and
     * selection flags persist between openings. CategorySelectListener reads them back.
     */
    val marketPlaceCategoryFragment = MarketPlaceCategoryFragment()
    /**
     * Filled by the Realm change listener below; only used to turn an edited post's category id
     * into a display name.
     */
    var categoryList = ArrayList<MarketPlaceCategoryResult>()
    /**
     * An empty id means no category is chosen, which keeps submit disabled; the id is also what
     * gets sent in both requests.
     */
    var marketPlaceCategoryName = ""
    var marketPlaceCategoryId = ""
    /**
     * Kept in a field so onDestroyView can detach its change listener.
     */
    private var categoryResults: RealmResults<MarketPlaceCategoryResult>? = null

    companion object {
        fun newInstance(
            bundle: Bundle
        ) = AddMarketPlaceFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Gate for submitting: for example, with title "Bike", price "$20" and a category but zero
     * photos, the else branch greys out and disables the button. Nothing changes while the
     * fragment has no context.
     */
    fun changeSubmitButtonBG() {
        context?.let {
            if (addMarketPlaceBinding.etTitle.text.isNotEmpty() && !addMarketPlaceBinding.etPrice.text.isNullOrEmpty() &&
                marketPlaceCategoryId.isNotEmpty() && countPhotos > 0
            ) {
                addMarketPlaceBinding.btnSubmit.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.white
                    )
                )
                ViewUtil.changeBackground(
                    it,
                    addMarketPlaceBinding.btnSubmit,
                    R.color.dark_sky_blue
                )
                addMarketPlaceBinding.btnSubmit.isClickable = true
                addMarketPlaceBinding.btnSubmit.isEnabled = true
            } else {
                addMarketPlaceBinding.btnSubmit.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.inactiveTabTextColor
                    )
                )
                ViewUtil.changeBackground(
                    it,
                    addMarketPlaceBinding.btnSubmit,
                    R.color.inactiveTabColor
                )
                addMarketPlaceBinding.btnSubmit.isClickable = false
                addMarketPlaceBinding.btnSubmit.isEnabled = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        addMarketPlaceBinding = FragmentAddMarketPlaceBinding.inflate(inflater, container, false)
        return addMarketPlaceBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMarketPlaceBinding.tvPrice.text =
            "${context?.resources?.getString(R.string.marketplace_set_your_price)}:"
        addMarketPlaceBinding.tvCategory.text =
            "${context?.resources?.getString(R.string.common_category)}:"
        // Runs once on an empty form so the button starts disabled; in edit mode the observer
        // below calls it again after filling the fields.
        changeSubmitButtonBG()
        addMarketPlaceBinding.tvUserName.text = getDataManager().userName

        context?.also {
            ViewUtil.loadAvatarImage(
                getDataManager().avatar,
                getDataManager().symbolName,
                addMarketPlaceBinding.ivAvatar,
                it,
                addMarketPlaceBinding.progressBarAvatar
            )
        }

        setOnClickListener()
        // Binds the photo list and the add-photo tile through the base class; later photo changes
        // come back through sendImages.
        initPhotoAdapter(addMarketPlaceBinding.rvPhoto, addMarketPlaceBinding.clAddImage)
        addMarketPlaceBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Shows the characters left out of 50, counted on trimmed text, so "  Bike " leaves
            // 46; the title also feeds the submit gate.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                addMarketPlaceBinding.tvTitleTextCount.text =
                    (50 - addMarketPlaceBinding.etTitle.text.trim().length).toString()
                changeSubmitButtonBG()
            }
        })

        addMarketPlaceBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Description counter out of 750; it does not re-check submit because the description
            // is not part of the gate.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                addMarketPlaceBinding.tvDescriptionTextCount.text =
                    (750 - addMarketPlaceBinding.etDescription.text.trim().length).toString()
            }
        })

        addMarketPlaceBinding.etPrice.addTextChangedListener(object : TextWatcher {
            // If the text contains "$" and is shorter than 2 characters after trimming, the lone
            // symbol is cleared, so deleting a price empties the field. Text without "$" is
            // reformatted by setMarketPlacePrice. That call uses setText, which re-enters this
            // watcher with the formatted text.
            override fun afterTextChanged(p0: Editable?) {
                val editable = addMarketPlaceBinding.etPrice.text.trim()
                if (editable.contains("\$")) {
                    if (addMarketPlaceBinding.etPrice.text.trim().length < 2) {
                        addMarketPlaceBinding.etPrice.setText("")
                    }
                } else {
                    if (addMarketPlaceBinding.etPrice.text.trim().isNotEmpty()) {
                        setMarketPlacePrice(addMarketPlaceBinding.etPrice.text.toString())
                    }
                }

                changeSubmitButtonBG()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Edit mode needs both the "isEdit" argument and "news" service access; otherwise the form
        // stays blank and acts as a create form.
        if (arguments?.containsKey("isEdit") == true && isServiceCategoryAccess("news")) {
            marketPlaceShareViewModel.mutableMarketPlaceItemForEdit
                .observe(viewLifecycleOwner) { item: NewsFeedItem? ->
                    if (item == null) return@observe
                    // Looked up by id inside the root; if the layout has no such view, the heading
                    // is left unchanged.
                    addMarketPlaceBinding.root.findViewById<TextView>(R.id.tvTitle)?.text =
                        context?.resources?.getString(R.string.newsfeed_edit_post)
                    addMarketPlaceBinding.btnSubmit.text =
                        context?.resources?.getString(R.string.facility_save)

                    addMarketPlaceBinding.etTitle.setText(item.title)
                    // The counters are set directly here, with the same 50 and 750 limits as the
                    // watchers.
                    val userTitleCount =
                        50 - addMarketPlaceBinding.etTitle.text.trim().length
                    addMarketPlaceBinding.tvTitleTextCount.text = userTitleCount.toString()

                    addMarketPlaceBinding.etDescription.setText(item.content)
                    val userDescriptionCount =
                        750 - addMarketPlaceBinding.etDescription.text.trim().length
                    addMarketPlaceBinding.tvDescriptionTextCount.text =
                        userDescriptionCount.toString()

                    // If the Realm query has not loaded yet, categoryList is empty and the name
                    // becomes "". In that case the label shows the select prompt, while the id is
                    // still set and counts toward the submit gate.
                    if (!item.marketplaceCategoryId.isNullOrEmpty()) {
                        marketPlaceCategoryId = item.marketplaceCategoryId ?: ""
                        // The category name comes from the cached category list
                        this.marketPlaceCategoryName =
                            categoryList.firstOrNull { category -> category.id == marketPlaceCategoryId }?.name ?: ""
                        resetMarketPlaceCategoryView()
                    }

                    // The stored price is passed through setMarketPlacePrice so it gets the same
                    // formatting as typed input.
                    if (item.price.toString().isNotEmpty()) {
                        setMarketPlacePrice(item.price.toString())
                    }

                    // Loads the post's existing images into the base class's photo list, which
                    // affects countPhotos before the gate is re-checked.
                    setImageListFromServer(item.images)
                    newsFeedDetailResponse = item
                    changeSubmitButtonBG()
                }
        }

        // Emptied before the query so a recreated view starts without stale categories.
        categoryList.clear()
        val dbHelper = getDbHelper()
        val listener = object :
            OnCacheLoadListener<MarketPlaceCategoryResult> {
            override fun onResponse(response: List<MarketPlaceCategoryResult>) {
                categoryList.clear()
                categoryList.addAll(response)
            }
        }
        try {
            // findAllAsync returns at once with unloaded results; the data arrives later through
            // the change listener, which also fires on later changes to the table.
            categoryResults = dbHelper.mRealm.where(MarketPlaceCategoryResult::class.java)
                ?.findAllAsync()
            categoryResults
                ?.addChangeListener { results: RealmResults<MarketPlaceCategoryResult> ->
                    if (results.isLoaded) {
                        // The copy is used only if every element is a MarketPlaceCategoryResult;
                        // otherwise holdArray becomes null and categoryList keeps its previous
                        // contents.
                        var holdArray: ArrayList<MarketPlaceCategoryResult>? = ArrayList()
                        for (res in results) if (res is MarketPlaceCategoryResult) holdArray?.add(res)
                        if (holdArray?.size != results.size) {
                            holdArray = null
                        }
                        if (holdArray != null && results.isValid) {
                            if (results.isValid) {
                                listener.onResponse(holdArray)
                            }
                        }
                    }
                    dbHelper.mRealm.executeTransactionAsync { }
                }
        } catch (e: Exception) {
            // A failed query is only logged, and categoryList then stays empty.
            Timber.d("getDataList Exception " + e.message)
        }

        // A successful creation simply leaves the screen.
        newsFeedViewModel.addNewsFeedEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }

        // A successful edit flags the shared view model for the caller, then asks before leaving;
        // the alert's default confirm action goes back.
        newsFeedViewModel.editNewsFeedEvent.observe(viewLifecycleOwner) {
            marketPlaceShareViewModel.marketPlaceEditItem = true
            exitConfirmationAlert(
                context?.resources?.getString(R.string.updated_successfully) ?: ""
            )
        }
    }

    /**
     * Shows the chosen name or the select prompt, then re-checks submit because the category id
     * may have changed with it.
     */
    fun resetMarketPlaceCategoryView() {
        addMarketPlaceBinding.tvCategoryValue.text =
            if (this.marketPlaceCategoryName.isEmpty()) {
                context?.resources?.getString(R.string.common_select_type)
            } else {
                this.marketPlaceCategoryName
            }
        changeSubmitButtonBG()
    }

    /**
     * Clears both values together so that a pick with no selected entry leaves the form without a
     * category.
     */
    fun clearSelectedCategory() {
        this.marketPlaceCategoryName = ""
        this.marketPlaceCategoryId = ""
    }

    /**
     * Detaches the Realm callback when the view goes away; onViewCreated registers a new query if
     * the view is recreated.
     */
    override fun onDestroyView() {
        categoryResults?.removeAllChangeListeners()
        categoryResults = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the user is a resident or staff.
        if (getDataManager().isResident()) {
            sendFirebaseAnalyticsScreenView(getAnalyticsNames().residentNewPostMarketplace)
        }
        else {
            sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffNewPostMarketplace)
        }
    }

    /**
     * Hides the keyboard first and does nothing without a connection; the "isEdit" argument
     * decides between an edit and a create request.
     */
    override fun onContentLoadStart() {
        context?.hideKeyboard(view)
        if (checkConnection(context)) {
            if (arguments?.containsKey("isEdit") == true) {
                val request = EditNewsFeedRequest()

                request.editNewsFeedData.title = addMarketPlaceBinding.etTitle.text.toString()
                request.editNewsFeedData.content = addMarketPlaceBinding.etDescription.text.toString()
                // Both branches send category 3 and strip every "$" from the price, so "$25" is
                // sent as "25".
                request.editNewsFeedData.category = 3
                if (addMarketPlaceBinding.etPrice.text.toString().contains("\$")) {
                    request.editNewsFeedData.price = addMarketPlaceBinding.etPrice.text.toString().replace("$", "")
                } else {
                    request.editNewsFeedData.price = addMarketPlaceBinding.etPrice.text.toString()
                }
                // The post to edit is identified by the "service_id" argument.
                request.editNewsFeedData.newsFeedId = arguments?.getString("service_id")
                request.editNewsFeedData.marketplaceCategoryId = this.marketPlaceCategoryId

                // Replaces the request's image list with a copy of the base class's current
                // imageList.
                request.images.clear()
                request.images.addAll(imageList)

                newsFeedViewModel.editNewsFeed(request)
            } else {
                val request = CreateNewsRequest()
                request.addNewsFeedData.category = 3
                request.addNewsFeedData.content =
                    addMarketPlaceBinding.etDescription.text.toString()
                request.addNewsFeedData.title = addMarketPlaceBinding.etTitle.text.toString()
                if (addMarketPlaceBinding.etPrice.text.toString().contains("\$")) {
                    request.addNewsFeedData.price =
                        addMarketPlaceBinding.etPrice.text.toString().replace("$", "")
                } else {
                    request.addNewsFeedData.price = addMarketPlaceBinding.etPrice.text.toString()
                }
                request.addNewsFeedData.marketplaceCategoryId = this.marketPlaceCategoryId
                request.imageList.clear()
                request.imageList.addAll(imageList)
                newsFeedViewModel.createNewsFeed(request)
            }
        }
    }

    /**
     * Called by the base class when photos change; countPhotos is part of the submit gate, so the
     * gate is re-evaluated.
     */
    override fun sendImages() {
        changeSubmitButtonBG()
    }

    /**
     * Formats the value with the common_price_value resource, then moves the cursor to the end so
     * typing continues after it. Without a context the text is left as it was, and only the cursor
     * moves.
     */
    fun setMarketPlacePrice(price: String) {
        context?.resources?.getString(R.string.common_price_value)?.let {
            addMarketPlaceBinding.etPrice.setText(
                String.format(
                    it, price
                )
            )
        }
        addMarketPlaceBinding.etPrice.setSelection(addMarketPlaceBinding.etPrice.length())

    }

    fun setOnClickListener() {
        addMarketPlaceBinding.setClickListener {
            when (it.id) {
                R.id.btnSubmit -> {
                    // containsKey("isEdit") == false is also false when arguments is null, so a
                    // fragment with no arguments skips the alert and submits directly. Confirming
                    // the alert submits the new post.
                    if (getDataManager().needToShowAlert() && arguments?.containsKey("isEdit") == false) {
                        exitConfirmationAlert(
                            context?.resources?.getString(R.string.post)?.capitalize() ?: ""
                        ) { onContentLoadStart() }
                    } else {
                        onContentLoadStart()
                    }
                }
                // the form's other clickable views: back, the photo tile and the category
                // (BackPressAction and CategorySelectListener are this screen's handlers)
                R.id.ivBack -> BackPressAction(this)()
                // Opens the base class's chooser for the image source.
                R.id.clAddImage -> showDialogSourceImage()
                R.id.tvCategoryValue -> {
                    // Passes the current category id together with a listener that copies the
                    // picker's selection back into this fragment.
                    marketPlaceCategoryFragment.setListener(CategorySelectListener(this), marketPlaceCategoryId)
                    marketPlaceCategoryFragment.show(childFragmentManager, "")
                }
            }
        }
    }

    /**
     * Positive button dismisses and runs onConfirm, which goes back unless the caller gives
     * another action; negative only dismisses. Colours are set after show() because getButton
     * returns null until the dialog is shown.
     */
    fun exitConfirmationAlert(action: String, onConfirm: () -> Unit = { activity?.onBackPressed() }) {
        // No dialog is shown while the fragment has no context.
        context?.also {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(it.resources.getString(R.string.common_leave_page_alert_title))
            builder.setMessage(action)
                .setPositiveButton(
                    it.resources.getString(R.string.newsfeed_leave)
                ) { dialog, _ ->
                    dialog.dismiss()
                    onConfirm()
                }

                .setNegativeButton(
                    it.resources.getString(R.string.common_cancel)
                ) { dialog, _ -> dialog.dismiss() }

            val alertDialog = builder.create()
            alertDialog.show()
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.blueTheme))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.textLightGrey))
        }
    }

}
