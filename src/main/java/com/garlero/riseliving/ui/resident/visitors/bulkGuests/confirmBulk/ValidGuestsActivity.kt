/*
 * Sends the guests stored through DBGuestsHelper to the server as one bulk-add request, then
 * splits the answer into a list of accepted guests and a list of guests returned with a message,
 * each shown in its own RecyclerView section. onCreate builds and enqueues the request, wires the
 * edit fragment's listener and then calls initAdapter. Both adapters hold validList and
 * invalidList themselves, so every change edits those lists in place and then calls
 * notifyDataSetChanged. guestIdsList tracks the ids across both lists, is handed to the edit
 * fragment, and decides whether the watch-list dialog closes the screen. The three lists are saved
 * in onSaveInstanceState and read back when the screen is re-created after a response.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityValidGuestsBinding
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsResponse
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.DBGuestsHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import org.jetbrains.anko.alert
import retrofit2.Call
import timber.log.Timber

class ValidGuestsActivity : BaseActivity() {

    lateinit var binding: ActivityValidGuestsBinding
    /**
     * Both stay null until initAdapter runs at the end of onCreate, which is why every notify call
     * on them is null-safe.
     */
    var validGuestsAdapter: ValidGuestsAdapter? = null
    var invalidGuestsAdapter: InvalidGuestsAdapter? = null

    /**
     * These list instances are never reassigned, because the adapters keep references to them;
     * replacing a list instead of changing it would leave the adapter showing the old one.
     */
    var validList: ArrayList<Guest> = ArrayList()
    var invalidList: ArrayList<Guest> = ArrayList()
    private var watchlistAlertDialog: AlertDialog? = null
    /**
     * One fragment instance is reused for every edit. onEditClicked overwrites its fields before
     * each show, and its listener is set once in onCreate.
     */
    val editValidGuestFragment = EditValidGuestFragment()
    /**
     * Holds the guest ids from both lists. An id is added whenever a row with a non-null id is
     * added, and removed when its row is deleted or replaced.
     */
    var guestIdsList: ArrayList<String> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityValidGuestsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Stays visible until onFailure or onResponse hides it, or until the saved-answer branch
        // further down hides it.
        binding.progressBar.visible()

        val bulkGuestsRequest = AddBulkGuestsRequest()
        val serverResidentAPI = App.appResidentComponent.serverResidentAPI
        // A resident adds guests for themselves, so both ids are the logged-in user. Otherwise the
        // resident and unit come from intent extras, and a missing extra leaves that field null.
        if (dataManager.isResident) {
            bulkGuestsRequest.notifyId = dataManager.userId
            bulkGuestsRequest.residentId = dataManager.userId
        } else {
            bulkGuestsRequest.residentId = intent.getStringExtra("resident_id")
            bulkGuestsRequest.notifyId = intent.getStringExtra("resident_id")
            bulkGuestsRequest.unitNumber = intent.getStringExtra("unit_number_extra")
            bulkGuestsRequest.unitsId = intent.getStringExtra("unit_id_extra")
        }

        // Only email, phone and names are copied into the request. Other Guest fields in the
        // stored list are not sent.
        for (guest in DBGuestsHelper.getBulkGuestList()) {

            Timber.d("ValidGuestsActivity, guest: $guest")

            val guest1 = AddBulkGuestsRequest.GuestsDatum()

            guest1.email = guest.email
            guest1.phone = guest.phoneNo
            guest1.firstname = guest.firstname
            guest1.lastname = guest.lastname
            bulkGuestsRequest.guestsData.add(guest1)
        }
        // The stored bulk list is read here and cleared once a response arrives, so a failed
        // call leaves the entered guests stored. A screen re-created after the response sends no
        // second, empty request: it shows the answer kept in its saved state instead.
        val isAnswerSaved = savedInstanceState != null && DBGuestsHelper.getBulkGuestList().isEmpty()

        val addBulkGuestsCall = serverResidentAPI.addBulkGuests(bulkGuestsRequest)
        if (!isAnswerSaved) ApiHelper.enqueueWithRetry(
                addBulkGuestsCall,
                object : OnCallbackListener<AddBulkGuestsResponse> {
                    // The progress-bar call is wrapped in try so that an exception from the view
                    // cannot prevent the error from being shown.
                    override fun onFailure(call: Call<AddBulkGuestsResponse>?, error: ErrorModel?, isCanceled: Boolean) {
                        try {
                            binding.progressBar.invisible()
                        } catch (e: Exception) {
                            // Empty catch block
                        }
                        displayErrorFromErrorModel(error)
                    }

                    override fun onResponse(data: AddBulkGuestsResponse?) {
                        // Cleared before the code is checked, so a null body, a 422 or any other
                        // code also empties the stored list.
                        DBGuestsHelper.clearBulkGuestListData()
                        try {
                            binding.progressBar.invisible()
                        } catch (e: Exception) {
                            // Empty catch block
                        }

                        // Only a 200 fills the lists. A 422 only shows its message, and any other
                        // code shows nothing here. The watch-list check below still runs in every
                        // case.
                        if (data != null && data.code == 200) {

                            val listVisValid = data.validIds
                            // A section becomes visible for any non-empty id list, even when the
                            // entries have null fields, since each entry still becomes a row.
                            if (!listVisValid.isNullOrEmpty()) {

                                binding.tvValidGuests.visible()
                                binding.rvDataValid.visible()
                            }

                            val listVisInvalid = data.inValidIds
                            if (!listVisInvalid.isNullOrEmpty()) {
                                binding.tvAlreadyGuests.visible()
                                binding.rvDataAlready.visible()
                            }

                            val listValid: List<AddBulkGuestsResponse.ValidId>? = data.validIds
                            if (listValid != null) {
                                // Each entry becomes a Guest, and null fields keep the Guest
                                // defaults. Example: three valid entries with ids and one invalid
                                // entry with an id give validList 3, invalidList 1 and
                                // guestIdsList 4. An entry without an id gets a row but no id.
                                for (validId in listValid) {
                                    val guest = Guest()

                                    validId.firstname?.let { guest.firstname = it }
                                    validId.lastname?.let { guest.lastname = it }
                                    validId.email?.let { guest.email = it }
                                    validId.phoneNo?.let { guest.phoneNo = it }
                                    validId.guestId?.let { guest.guestId = it }

                                    validList.add(guest)
                                    validId.guestId?.let { guestIdsList.add(it) }
                                }
                            }

                            val listInValid: List<AddBulkGuestsResponse.InValidId>? = data.inValidIds
                            if (listInValid != null) {
                                for (inValidId in listInValid) {
                                    val guest = Guest()

                                    inValidId.firstname?.let { guest.firstname = it }
                                    inValidId.lastname?.let { guest.lastname = it }
                                    inValidId.email?.let { guest.email = it }
                                    inValidId.phoneNo?.let { guest.phoneNo = it }
                                    inValidId.guestId?.let { guest.guestId = it }

                                    // Only invalid entries carry a message into their Guest.
                                    inValidId.message?.let { guest.message = it }

                                    invalidList.add(guest)
                                    inValidId.guestId?.let { guestIdsList.add(it) }
                                }
                            }

                            // The lists were changed in place above, so a full refresh of both
                            // adapters is enough to show the new rows.
                            validGuestsAdapter?.notifyDataSetChanged()
                            invalidGuestsAdapter?.notifyDataSetChanged()

                        } else if (data != null && data.code == 422) {

                            data.message?.let { task ->
                                displayErrorSnackBar(task)
                            }
                        }

                        // Names are joined with ", " and null names are skipped, so names "A",
                        // null, "B" give "A, B" with no empty slot.
                        var watchListErrorGuestsNames = ""

                        data?.watchListGuests?.let { watchListGuests: List<AddBulkGuestsResponse.WatchListGuests>? ->
                            watchListGuests?.forEach { watchListGuest ->
                                watchListGuest.name?.let { watchListGuestsName ->
                                    watchListErrorGuestsNames += if(watchListErrorGuestsNames.isNotEmpty()) ", $watchListGuestsName" else watchListGuestsName
                                }
                            }
                        }
                        // Reached for every response, including null data. displayWatchListError
                        // shows nothing unless both the names and the message are non-empty.
                        displayWatchListError(watchListErrorGuestsNames, data?.watchListMessage)
                    }
                })

        // Every section starts hidden. onResponse, or the saved answer below, shows a section only
        // when its list is non-empty.
        binding.tvAlreadyGuests.gone()
        binding.tvValidGuests.gone()
        binding.tvInvalid.gone()
        binding.rvDataValid.gone()
        binding.rvDataAlready.gone()
        binding.rvDataInvalid.gone()

        // No call was made in this case, so the progress bar is hidden here and the sections are
        // shown from the restored lists by the same non-empty rule.
        if (isAnswerSaved) {
            binding.progressBar.invisible()
            (savedInstanceState?.getSerializable("valid_list") as? ArrayList<Guest>)?.let { validList.addAll(it) }
            (savedInstanceState?.getSerializable("invalid_list") as? ArrayList<Guest>)?.let { invalidList.addAll(it) }
            savedInstanceState?.getStringArrayList("guest_ids_list")?.let { guestIdsList.addAll(it) }
            if (validList.isNotEmpty()) {
                binding.tvValidGuests.visible()
                binding.rvDataValid.visible()
            }
            if (invalidList.isNotEmpty()) {
                binding.tvAlreadyGuests.visible()
                binding.rvDataAlready.visible()
            }
        }

        val unitResidentId = intent.getStringExtra("resident_id")
        // Edits are made for the resident from the extra when it is present, and otherwise for the
        // logged-in user.
        editValidGuestFragment.setGuestsResidentId(unitResidentId?: dataManager.userId)

        editValidGuestFragment.mListener = object : EditValidGuestFragment.Listener {
            // A false status changes nothing. Otherwise there are three cases: the edited row
            // still has the same id in the list it came from, so it is updated in place; or the
            // edited invalid row keeps its id and still has a message, so it is updated in place;
            // or the old row is replaced. In the last case, for example, an invalid row that comes
            // back with no message moves to the end of validList.
            override fun onClickConfirm(status: Boolean, message: String?, guest: AddSingleGuestResponse.GuestData?) {
                if (status) {

                    val guestToRemove = Guest()
                    guestToRemove.guestId = guest?.id
                    val validGuestToRemove = Guest()
                    validGuestToRemove.guestId = editValidGuestFragment.guestId

                    // position and isValidGuestEdit are the values onEditClicked stored before the
                    // fragment was shown, so position indexes the list the edit began from.
                    if(validList.isEmpty().not() && editValidGuestFragment.isValidGuestEdit && validList[editValidGuestFragment.position].guestId == guest?.id) {
                        updateListItemWithGuestData(editValidGuestFragment.position, validList, guest)

                    } else if (invalidList.isEmpty().not() && editValidGuestFragment.isValidGuestEdit.not() && invalidList[editValidGuestFragment.position].guestId == guest?.id && message.isNullOrEmpty().not()) {
                        updateListItemWithGuestData(editValidGuestFragment.position, invalidList, guest)

                    } else {
                        // The fragment's guestId, the id of the row that was edited, is used to
                        // take the old entry and its id out before the returned guest is appended.
                        invalidList.remove(validGuestToRemove)
                        validList.remove(validGuestToRemove)
                        validGuestToRemove.guestId?.let{ guestIdsList.remove(it) }

                        // An empty message means the server accepted the edited guest, so it joins
                        // validList. A message sends it to invalidList, where the message is kept.
                        if(message.isNullOrEmpty()) {
                            val guestToAdd = Guest()

                            guest?.firstname?.let { guestToAdd.firstname = it }
                            guest?.lastname?.let { guestToAdd.lastname = it }
                            guest?.email?.let { guestToAdd.email = it }
                            guest?.phoneNo?.let { guestToAdd.phoneNo = it }
                            guest?.id?.let { guestToAdd.guestId = it }

                            validList.add(guestToAdd)
                            guest?.id?.let { guestIdsList.add(it) }

                        } else {

                            val guestToAdd = Guest()

                            guest?.firstname?.let { guestToAdd.firstname = it }
                            guest?.lastname?.let { guestToAdd.lastname = it }
                            guest?.email?.let { guestToAdd.email = it }
                            guest?.phoneNo?.let { guestToAdd.phoneNo = it }
                            guest?.id?.let { guestToAdd.guestId = it }

                            guest?.message?.let { guestToAdd.message = it }

                            invalidList.add(guestToAdd)
                            guest?.id?.let { guestIdsList.add(it) }
                        }
                    }

                    // Visibility is recomputed both ways because a move can empty one section and
                    // fill the other.
                    if(invalidList.isEmpty()) {
                        binding.tvAlreadyGuests.gone()
                        binding.rvDataAlready.gone()
                    } else {
                        binding.tvAlreadyGuests.visible()
                        binding.rvDataAlready.visible()
                    }

                    if(validList.isEmpty()) {
                        binding.tvValidGuests.gone()
                        binding.rvDataValid.gone()
                    } else {
                        binding.tvValidGuests.visible()
                        binding.rvDataValid.visible()
                    }

                    validGuestsAdapter?.notifyDataSetChanged()
                    invalidGuestsAdapter?.notifyDataSetChanged()
                }
            }

            override fun onGuestUpdateError(error: String?) {
                // Update errors are shown as a long snackbar anchored to the bottom button. A null
                // error shows nothing.
                error?.let { SnackbarUtil.displaySnackbarLongTime(binding.btnAddShedule, it) }
            }

            override fun onVisitorWatchListError(watchListMessage: String?) {
                watchListMessage?.let {
                    // Any earlier watch-list alert is dismissed first, so repeated errors leave
                    // only one dialog open.
                    watchlistAlertDialog?.dismissDialog()
                    watchlistAlertDialog = alert(watchListMessage, null) {
                        positiveButton(resources.getString(R.string.common_ok)) {}
                    }.show()
                }
            }
        }

        binding.btnAddShedule.setOnClickListener {
            // The button only leaves the screen, the same as back or up.
            onBackPressed()
        }

        initAdapter()
    }

    /**
     * Shows the watch-list message as a bold custom title above the joined names. The dialog
     * cannot be cancelled, so only OK closes it.
     */
    private fun displayWatchListError(watchListErrorGuestsNames: String, watchListErrorMessage: String?) {
        if(watchListErrorGuestsNames.isNotEmpty() && !watchListErrorMessage.isNullOrEmpty()) {

            val customTitle = TextView(this)
            customTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_18sp))
            customTitle.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            customTitle.setTypeface(null, Typeface.BOLD)
            val typedValue = TypedValue()
            // The padding is the theme's dialogPreferredPadding when that attribute resolves, and
            // dimen_25dp otherwise. The bottom padding is only 8dp, which keeps the title close to
            // the names.
            val padding = if (theme.resolveAttribute(android.R.attr.dialogPreferredPadding, typedValue, true)) {
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
            } else {
                resources.getDimensionPixelSize(R.dimen.dimen_25dp)
            }
            customTitle.setPadding(padding, padding, padding, resources.getDimensionPixelSize(R.dimen.dimen_8dp))
            customTitle.text = watchListErrorMessage

            val alertBuilder = alert(watchListErrorGuestsNames, watchListErrorMessage) {
                positiveButton(R.string.common_ok) {
                    it.dismiss()
                    // With no guest ids left, nothing remains to review, so OK also leaves the
                    // screen.
                    if(guestIdsList.isEmpty()) {
                        onBackPressed()
                    }
                }
            }
            alertBuilder.customTitle = customTitle
            val dialog: Dialog = alertBuilder.build()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // A dialog is not shown for an activity that is already finishing, because its window
            // is being torn down.
            if (!isFinishing) {
                dialog.show()
            }
        }
    }

    /**
     * Binds each list to its RecyclerView. Tapping a valid row opens the edit fragment. Invalid
     * rows are edited or deleted through the adapter's own callbacks, and a plain tap on an
     * invalid row does nothing.
     */
    fun initAdapter() {

        validGuestsAdapter = ValidGuestsAdapter(this.validList, this.applicationContext)

        val layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvDataValid.adapter = validGuestsAdapter
        // Nested scrolling is turned off on both lists, so they scroll with the surrounding layout
        // instead of scrolling on their own.
        binding.rvDataValid.setHasFixedSize(true)
        binding.rvDataValid.layoutManager = layoutManager
        binding.rvDataValid.isNestedScrollingEnabled = false
        val rvItemClick = RvItemClickSupport.addTo(binding.rvDataValid)
        rvItemClick.setOnItemClickListener { _, position, _ ->
            onEditClicked(position, true, validList)
        }

        invalidGuestsAdapter = InvalidGuestsAdapter(invalidList, applicationContext)

        invalidGuestsAdapter?.setOnDeleteListener(object : InvalidGuestsAdapter.OnDeleteClickListener {
            override fun onDeleteClick(position: Int) {

                // The row is removed from the list and its id from guestIdsList. The section is
                // hidden when its last row goes. Only the invalid list offers a delete.
                val guestToRemove = invalidList[position]
                invalidList.removeAt(position)

                guestToRemove.guestId?.let { guestIdsList.remove(it) }

                invalidGuestsAdapter?.notifyDataSetChanged()
                if (invalidList.isEmpty()) {
                    binding.tvAlreadyGuests.gone()
                    binding.rvDataAlready.gone()
                }
            }
        })

        invalidGuestsAdapter?.setOnEditClickListener(object : InvalidGuestsAdapter.OnEditClickListener {
            override fun onEditClick(position: Int) {

                // The position from the adapter is checked against the current size before it is
                // used to index invalidList.
                if (position >= 0 && position < invalidList.size) {
                    onEditClicked(position, false, invalidList)
                }
            }
        })


        val invalidGuestsLayoutManager = LinearLayoutManager(applicationContext)
        binding.rvDataAlready.adapter = invalidGuestsAdapter
        binding.rvDataAlready.setHasFixedSize(true)
        binding.rvDataAlready.layoutManager = invalidGuestsLayoutManager
        binding.rvDataAlready.isNestedScrollingEnabled = false
        val rvItemClickAlready = RvItemClickSupport.addTo(binding.rvDataAlready)
        rvItemClickAlready.setOnItemClickListener { _, _, _ ->

        }
    }

    /**
     * Copies the chosen row into the fragment and records which list and position it came from.
     * onClickConfirm later relies on these values to find the row again.
     */
    fun onEditClicked(position: Int, isValidGuestEdit: Boolean, guestsList: ArrayList<Guest>) {

        editValidGuestFragment.firstName = guestsList[position].firstname
        editValidGuestFragment.lastName = guestsList[position].lastname
        editValidGuestFragment.email = guestsList[position].email
        editValidGuestFragment.phone = guestsList[position].phoneNo
        editValidGuestFragment.guestId = guestsList[position].guestId
        editValidGuestFragment.position = position
        editValidGuestFragment.isValidGuestEdit = isValidGuestEdit
        editValidGuestFragment.existingGuestIdsList = guestIdsList
        editValidGuestFragment.show(supportFragmentManager, "editValidGuestFragment")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are the ones onCreate reads back when savedInstanceState is non-null and the
        // stored bulk list is empty.
        outState.putSerializable("valid_list", validList)
        outState.putSerializable("invalid_list", invalidList)
        outState.putStringArrayList("guest_ids_list", guestIdsList)
    }

    override fun onResume() {
        super.onResume()
        // The screen-view name reported depends on whether the user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentValidVisitor)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffValidVisitor)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Only the names, email and phone are replaced, each trimmed. guestId and message keep their
     * old values, so an invalid row keeps its previous message. A null guestData sets all four
     * fields to null.
     */
    fun updateListItemWithGuestData(position: Int, list: ArrayList<Guest>, guestData: AddSingleGuestResponse.GuestData?) {

        list[position].firstname = guestData?.firstname?.trim()
        list[position].lastname = guestData?.lastname?.trim()
        list[position].email = guestData?.email?.trim()
        list[position].phoneNo = guestData?.phoneNo?.trim()
    }
}
