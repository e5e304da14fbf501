/*
 * Screen for writing a new news feed post or editing an existing one. onViewCreated fills in the
 * author header and sets up the photo picker. For residents it can also load the people in the
 * user's unit to offer unit-only visibility, and in edit mode it fills the form from
 * NewsFeedSharedViewModel. The send button leads to onContentLoadStart, which builds either an
 * EditNewsFeedRequest or a CreateNewsRequest from the form and hands it to NewsFeedViewModel.
 * Results come back through addNewsFeedEvent, which navigates back, and editNewsFeedEvent, which
 * shows a confirmation dialog. Create versus edit is decided in both places by whether the
 * arguments contain the key "isEdit".
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.Result
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentAddNewsFeedBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.helper.GettingFileImageWithFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil

import io.reactivex.disposables.Disposable

import java.util.ArrayList

const val TITLE_MAX_LENGTH = 50
const val DESCRIPTION_MAX_LENGTH = 750

class AddNewsFeedFragment : GettingFileImageWithFragment("NEWS_FEED") {

    lateinit var addNewsFeedBinding: FragmentAddNewsFeedBinding

    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    val newsFeedSharedViewModel: NewsFeedSharedViewModel by activityViewModels()

    /**
     * EventBus subscription that waits for resident contacts. It is disposed in onDestroy, and
     * again before each new subscription, so a recreated view does not leave earlier subscribers
     * running.
     */
    private var disposable: Disposable? = null

    /**
     * Set to 4 for news_type 0 and to 3 for news_type 1. In edit mode it is taken from the edited
     * post, so the post keeps its category.
     */
    var category: Int = 3

    /**
     * Post received from the shared ViewModel in edit mode. It stays null when creating a post.
     */
    var newsFeedDetailResponse : NewsFeedItem? = null

    companion object {
        /**
         * The bundle is read for "isEdit" (only its presence matters), "news_type" and
         * "service_id", the id of the post being edited.
         */
        fun newInstance(bundle: Bundle): AddNewsFeedFragment {
            val fragment = AddNewsFeedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        addNewsFeedBinding = FragmentAddNewsFeedBinding.inflate(inflater, container, false)
        return addNewsFeedBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the user is a resident or staff.
        if (dataManager.isResident) sendFirebaseAnalyticsScreenView(analyticsNames.residentNewsFeedPost) else sendFirebaseAnalyticsScreenView(analyticsNames.staffNewsFeedPost)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addNewsFeedBinding.tvUserName.text = dataManager.userName
        context?.let {
            val avatarUrl = dataManager.avatar
            val symbolName = dataManager.symbolName
            ViewUtil.loadAvatarImage(avatarUrl, symbolName, addNewsFeedBinding.ivAvatar, it, addNewsFeedBinding.progressBarAvatar)
        }

        setOnClickListener()
        initPhotoAdapter(addNewsFeedBinding.rvPhoto, addNewsFeedBinding.clAddImage)

        // The "my unit" visibility choice is prepared only for residents who pass the "unit_news"
        // access check. Otherwise clMakePost is never made visible by this screen.
        if(isServiceCategoryAccess("unit_news", false) && dataManager.isResident) {

            // A load starts only when none is running and none has finished, so opening this
            // screen again does not start a second download.
            if(!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
                App.baseServerDataHelper.getAllResidentsContacts(
                    null,
                    dataManager.residentLoadingCurrentPage,
                    null,
                    null
                )
            }

            if(dataManager.isResidentUsersLoaded) {
                getAllResidentsByUnit()
            } else {
                // Contacts are not ready yet. Progress stays visible until a
                // "resident_contact_loaded" event arrives, and every other event name is ignored.
                showProgress()
                disposable?.dispose()
                disposable = EventBus.events.subscribe(
                    { event ->
                        when (event.event) {
                            "resident_contact_loaded" -> {
                                hideProgress()
                                getAllResidentsByUnit()
                            }
                        }
                    }
                )
            }
        }

        addNewsFeedBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Remaining characters: with 12 typed, the counter shows 50 - 12 = 38.
                val txt= 50 - addNewsFeedBinding.etTitle.text.length
                addNewsFeedBinding.tvTitleTextCount.text = txt.toString()

                // Only the title controls the send button, so the description may be empty.
                changeSendButtonBG()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        addNewsFeedBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same countdown for the description: with 100 characters typed, it shows 650.
                val txt= 750 - addNewsFeedBinding.etDescription.text.length
                addNewsFeedBinding.tvDescriptionTextCount.text = txt.toString()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        // Only the key's presence counts. A bundle holding "isEdit" = false still opens edit mode.
        if (arguments?.containsKey("isEdit") == true) {
            if (isServiceCategoryAccess("news")) {
                // Edit mode fills the form only when this activity-scoped LiveData delivers a
                // post. setText on etTitle fires the title watcher, which re-enables the send
                // button.
                newsFeedSharedViewModel.mutableNewsFeedItemForEdit.observe(viewLifecycleOwner) { newsFeedItem ->
                    newsFeedDetailResponse = newsFeedItem
                    // The form starts from the stored post: its text, visibility and images.
                    category = newsFeedItem.category
                    addNewsFeedBinding.etTitle.setText(newsFeedItem.title)
                    addNewsFeedBinding.etDescription.setText(newsFeedItem.content)
                    addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked = newsFeedItem.isUnitRestricted
                    addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked = !newsFeedItem.isUnitRestricted
                    setImageListFromServer(newsFeedItem.images)
                }
            }
        } else {
            // getInt defaults to 0, so a missing "news_type" gives category 4. Any value other
            // than 0 or 1 leaves the default of 3.
            when (arguments?.getInt("news_type", 0)) {
                0 -> {
                    category = 4
                }
                1 -> {
                    category = 3
                }
            }
        }

        // Sets the starting state: with an empty title, the send button starts disabled.
        changeSendButtonBG()

        newsFeedViewModel.addNewsFeedEvent.observe(viewLifecycleOwner) {
            // Any create event closes the screen, whatever value it carries.
            activity?.onBackPressed()
        }

        newsFeedViewModel.editNewsFeedEvent.observe(viewLifecycleOwner) { result ->
            val newsFeedItem = (result as? Result.Success)?.data?.newsFeedItem
            val context = context
            if (context != null && newsFeedItem != null) {
                // The dialog cannot be cancelled, so the user has to press OK, which runs
                // NewsFeedItemConfirmListener with the edited post.
                AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, NewsFeedItemConfirmListener(this, newsFeedItem))
                    .show()
            }
        }

    }

    /**
     * Pushes the fragment's imageList into the photo adapter. A non-empty list reveals rvPhoto,
     * but an empty one does not hide it again.
     */
    override fun sendImages() {
        adapterPhoto?.updateImageFileList(imageList)
        if (imageList.isNotEmpty()) {
            addNewsFeedBinding.rvPhoto.visible()
        }
    }

    /**
     * The two visibility options are kept mutually exclusive by hand: each click unchecks the
     * other. Tapping the people count selects "my unit".
     */
    private fun setOnClickListener() {
        addNewsFeedBinding.layoutMakePostVisible.tvVisiblePeopleCount.setOnClickListener {
            addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked = true
            addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked = false
        }
        addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.setOnClickListener {
            addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked = false
        }
        addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.setOnClickListener {
            addNewsFeedBinding.layoutMakePostVisible.rbEntireProperty.isChecked = false
        }
        // ivSend is the only view id this data-binding listener handles.
        addNewsFeedBinding.clickListener = View.OnClickListener { clickedView ->
            when (clickedView.id) {
                R.id.ivSend -> onContentLoadStart()
            }
        }
    }

    /**
     * Leave dismisses the dialog and navigates back, while Cancel only dismisses it.
     */
    fun exitConfirmationAlert(textToShow: String) {
        context?.let {
            val builder: AlertDialog.Builder = AlertDialog.Builder(it)
            builder.setTitle(it.resources.getString(R.string.common_leave_page_alert_title))
                .setMessage(textToShow)
                .setPositiveButton(it.resources?.getString(R.string.newsfeed_leave)) { dialog, _ ->
                    dialog.dismiss()
                    activity?.onBackPressed()
                }.setNegativeButton(it.resources?.getString(R.string.common_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
            // Button colours are set after show() because AlertDialog.getButton returns null until
            // the dialog has been created.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(it, R.color.blueTheme))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(it, R.color.textLightGrey))
        }
    }

    fun changeSendButtonBG() {
        context?.let {
            // The title is trimmed before the check, so a title of only spaces keeps the button
            // disabled.
            if (addNewsFeedBinding.etTitle.text.trim().isNotEmpty()) {
                addNewsFeedBinding.ivSend.setColorFilter(ContextCompat.getColor(it, R.color.colorPrimary))
                addNewsFeedBinding.ivSend.isClickable = true
                addNewsFeedBinding.ivSend.isEnabled = true
            } else {
                addNewsFeedBinding.ivSend.setColorFilter(ContextCompat.getColor(it, R.color.dividerListsGrey))
                addNewsFeedBinding.ivSend.isClickable = false
                addNewsFeedBinding.ivSend.isEnabled = false
            }
        }
    }

    override fun onContentLoadStart() {
        view?.let { hideKeyboard(it) }
        // Without a connection, no request is built or sent.
        if (checkConnection(context)) {
            if (arguments?.containsKey("isEdit") == true) {
                val request = EditNewsFeedRequest().apply {
                    // In edit mode the title is sent trimmed, while the description is sent
                    // exactly as typed.
                    editNewsFeedData.title = addNewsFeedBinding.etTitle.text.trim().toString()
                    editNewsFeedData.content = addNewsFeedBinding.etDescription.text.toString()
                    editNewsFeedData.category = category
                    // Null when the bundle has no "service_id".
                    editNewsFeedData.newsFeedId = arguments?.getString("service_id")
                    editNewsFeedData.isUnitRestricted= addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked
                    // The request's image list is replaced with the images currently held by the
                    // fragment.
                    images.clear()
                    images.addAll(imageList)
                }
                newsFeedViewModel.editNewsFeed(request)
            } else {
                val request = CreateNewsRequest().apply {
                    addNewsFeedData.category = category
                    addNewsFeedData.title = addNewsFeedBinding.etTitle.text.toString()
                    addNewsFeedData.content = addNewsFeedBinding.etDescription.text.toString()
                    addNewsFeedData.isUnitRestricted= addNewsFeedBinding.layoutMakePostVisible.rbMyTenant.isChecked
                    imageList.clear()
                    imageList.addAll(this@AddNewsFeedFragment.imageList)
                }
                newsFeedViewModel.createNewsFeed(request)
            }
        }
    }

    /**
     * Looks up, from local data, the users whose userTypeId is "4" and whose unitsId matches the
     * current unit. It then shows how many there are and reveals the visibility section. If
     * unitsId is null, nothing is shown.
     */
    private fun getAllResidentsByUnit() {
        hideProgress()
        val unitId = dataManager.unitsId
        if(unitId != null) {
            dbHelper.getAllResidents("userTypeId",
                "4", "unitsId",
                unitId, "", UserContact(), object: BaseServerDataHelper.UsersDataListener{
                    override fun onUsersLoaded(allResidents: ArrayList<UserContact>?) {
                        allResidents?.let { residents ->
                            context?.resources?.let { res ->
                                addNewsFeedBinding.layoutMakePostVisible.tvMyTenant.text =
                                    String.format(res.getString(R.string.common_my_unit), BaseUtil.getUnitString(context))
                            }

                            // Writes an underlined count in the locale's lowercase, for example
                            // three residents give "3 people".
                            ViewUtil.setHtmlData(addNewsFeedBinding.layoutMakePostVisible.tvVisiblePeopleCount, "<u>${residents.size} ${context?.resources?.getString(R.string.reservation_people)?.lowercase(LocaleHelper.getLocale())}</u>")
                            addNewsFeedBinding.layoutMakePostVisible.tvMakePostVisible.text = (context?.resources?.getString(R.string.marketplace_make_this_visible_to)) + ":"
                            addNewsFeedBinding.clMakePost.visible()
                        }
                    }
                    // A failed lookup is ignored, so the visibility section stays hidden.
                    override fun onUserDataFailed() {}
            })
        }
    }
}
