package com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.fragment.app.Fragment

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.VisitorsListResponse
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.resident.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.mvp.PresenterBaseNew
import com.garlero.riseliving.ui.resident.visitors.addGuestManually.AddGuestManuallyActivity
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.BulkGuestsActivity
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsOwner
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils

import io.realm.RealmObject
import io.realm.RealmResults

import retrofit2.Call

/**
 * The resident's preauthorized guests: pages of the property's visitor list for this resident,
 * with search, cached guests shown until the server answers, and the add-guest choices (contacts,
 * manual entry, several guests).
 */
class GuestListPresenterImpl(val dbHelper: DBHelper, val dataManager: DataManager) :
    PresenterBaseNew<VisitorsPagerContract.GuestListView>(),
    VisitorsPagerContract.GuestListPresenter, OnDBDataLoadedListener {

    private val guestsItems = ArrayList<Guest>()
    private var pageNumber = 0
    private var isLoading = false
    private var isLastPage = false
    private var isServerDataLoaded = false
    private var searchQuery: String? = null
    private var listRequestId = 0

    override fun viewIsReady() {
        view?.initAdapter(guestsItems)
        view?.showShimmer()
        // Cached guests fill the list until the first server page arrives.
        dbHelper.getObjectListAsync(Guest(), this)
        onRefresh()
    }

    /**
     * Coming back to the screen (after a guest was added or edited) reloads the first page, once
     * the list has been loaded before.
     */
    override fun onResumeView() {
        if (isServerDataLoaded && !isLoading) {
            onRefresh()
        }
    }

    override fun onRefresh() {
        val activity = view?.getActivity() ?: return
        if (BaseUtil.checkConnection(activity)) {
            view?.hideSnack()
            getList(0)
        } else {
            view?.setRefreshLayout(false)
            view?.hideShimmer()
            view?.showConnectionErrorSnackbar {
                onRefresh()
            }
        }
    }

    override fun onGuestClick(position: Int) {
        // A position left over from a list that was refreshed meanwhile is ignored.
        if (position in 0 until guestsItems.size) {
            (view?.getActivity() as? VisitorsOwner)?.startGuestDetail(guestsItems[position].scheduleId)
        }
    }

    /**
     * Loads the next page when the last row comes into view, unless a page is already on its way
     * or the server has no more rows.
     */
    override fun onListScroll(firstVisiblePosition: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (!isLoading && !isLastPage && firstVisiblePosition + visibleItemCount >= totalItemCount) {
            getList(pageNumber + 1)
        }
    }

    override fun onClickAddGuest() {
        val fragment = view as? Fragment ?: return
        val addGuestFragment = AddGuestFragment()
        addGuestFragment.setListener(object : AddGuestFragment.Listener {
            override fun onSelectContacts() {
                val activity = view?.getActivity() ?: return
                if (activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    view?.requestPermission(arrayOf(Manifest.permission.READ_CONTACTS), GuestListFragment.CONTACT_PICKER)
                } else {
                    openContactPicker()
                }
            }

            override fun onEnterManually() {
                // The form hands the entered guest back as its result (see onActivityResult).
                fragment.startActivityForResult(Intent(view?.getActivity(), AddGuestManuallyActivity::class.java), GuestListFragment.MANUAL_ENTRY)
            }

            override fun onAddMulti() {
                view?.startActivity(Intent(view?.getActivity(), BulkGuestsActivity::class.java))
            }
        })
        addGuestFragment.show(fragment.childFragmentManager, AddGuestFragment.TAG)
    }

    override fun onClickPhone(guestPhone: String) {
        val activity = view?.getActivity() ?: return
        CommunicateUtil.runCallWithDialer(guestPhone, activity)
    }

    /**
     * A new query restarts the list at the first page; an empty query lists every guest again.
     */
    override fun onSearch(query: String, isLoadMore: Boolean) {
        searchQuery = query.trim().ifEmpty { null }
        getList(0)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != GuestListFragment.CONTACT_PICKER) return
        val index = permissions.indexOf(Manifest.permission.READ_CONTACTS)
        if (index >= 0 && index < grantResults.size) {
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                openContactPicker()
            } else {
                view?.getActivity()?.let { view?.showDeniedPermissionDialog(it.getString(R.string.common_contacts)) }
            }
        }
    }

    /**
     * A picked contact or a manually entered guest opens the confirmation screen filled with its name, email and phone; a
     * closed guest screen reloads the list.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            GuestListFragment.CONTACT_PICKER -> {
                val activity = view?.getActivity() ?: return
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val bundle = BaseUtil.getContactBundle(activity.contentResolver, data)
                    view?.startActivity(Intent(activity, ConfirmGuestDetailsActivity::class.java).putExtras(bundle))
                }
            }
            // The manually entered guest goes on to the same confirmation screen as a picked contact.
            GuestListFragment.MANUAL_ENTRY -> {
                val activity = view?.getActivity() ?: return
                if (resultCode == Activity.RESULT_OK && data?.extras != null) {
                    view?.startActivity(Intent(activity, ConfirmGuestDetailsActivity::class.java).putExtras(data.extras!!))
                }
            }
            GuestListFragment.DETAILS_ACTION -> onRefresh()
        }
    }

    private fun openContactPicker() {
        val fragment = view as? Fragment ?: return
        fragment.startActivityForResult(
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
            GuestListFragment.CONTACT_PICKER
        )
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // A late cache result never replaces the server's list.
        if (isServerDataLoaded) return
        val cached = realmObject.filterIsInstance<Guest>()
        if (cached.isNotEmpty()) {
            guestsItems.clear()
            guestsItems.addAll(cached)
            view?.hideShimmer()
            view?.hideNoResults()
            view?.showList()
            view?.refreshAdapter()
        }
    }

    private fun getList(page: Int) {
        val requestId = ++listRequestId
        isLoading = true
        view?.setRefreshLayout(true)
        val request = VisitorsListForPropertyRequest()
        request.propertyId = dataManager.propertyId
        request.residentId = dataManager.userId
        request.pageNumber = page.toString()
        request.search = searchQuery

        val call = App.serverResidentAPI.getVisitorsList("Bearer " + dataManager.authToken, request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VisitorsListResponse> {
            override fun onFailure(call: Call<VisitorsListResponse>?, errorModel: ErrorModel?, isThrowable: Boolean) {
                // An answer to a request that a newer one has replaced is ignored.
                if (requestId != listRequestId) return
                isLoading = false
                view?.setRefreshLayout(false)
                view?.hideShimmer()
                view?.handleError()
            }

            override fun onResponse(response: VisitorsListResponse?) {
                if (requestId != listRequestId) return
                isLoading = false
                isServerDataLoaded = true
                view?.setRefreshLayout(false)
                view?.hideShimmer()
                if (page == 0) {
                    guestsItems.clear()
                }
                val results = response?.results ?: arrayListOf()
                guestsItems.addAll(results)
                pageNumber = page
                // The server tells the full count; without it a short page marks the end.
                val listCount = response?.listCount
                isLastPage = if (listCount != null) guestsItems.size >= listCount else results.isEmpty()
                if (page == 0) {
                    (view?.getActivity() as? VisitorsOwner)?.saveArrayToDbAsync(results)
                }
                showList(listCount ?: guestsItems.size)
            }
        })
    }

    private fun showList(count: Int) {
        view?.refreshAdapter()
        if (guestsItems.isEmpty()) {
            view?.hideList()
            view?.showNoResults()
        } else {
            view?.hideNoResults()
            view?.showList()
            view?.getActivity()?.let {
                view?.setReachableText(Utils.getStringLabelWithColon(it, R.string.common_total_records) + " " + count)
            }
            view?.showReachableText()
        }
    }
}
