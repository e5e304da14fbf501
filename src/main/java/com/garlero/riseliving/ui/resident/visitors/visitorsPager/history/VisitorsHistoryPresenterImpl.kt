/*
 * Loads the resident's visitor history and feeds it to the view's list. Cached items from the
 * local database fill the list until the first server page arrives. After that, pages come from
 * the notifications API, with localized messages, unread counts and parsed timestamps added.
 * viewIsReady must run first: it fills the injected API and request fields and hands visitorsItems
 * to the adapter. onRefresh restarts paging from page 0, and onLoadMore continues from
 * numberOfPages.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.history

import android.content.Intent

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.NotificationsRequest
import com.garlero.riseliving.models.resident.common.NotificationsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.mvp.PresenterBaseNew
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmObject
import io.realm.RealmResults

import java.net.HttpURLConnection

import javax.inject.Inject

import retrofit2.Call

class VisitorsHistoryPresenterImpl(val dbHelper: DBHelper) : PresenterBaseNew<VisitorsPagerContract.HistoryView>(),
    VisitorsPagerContract.HistoryPresenter, OnDBDataLoadedListener {

    /**
     * Shared with the adapter through initAdapter and only changed in place, so the adapter always
     * reads this same list.
     */
    private var visitorsItems = ArrayList<NotificationsResidentItem>()
    /**
     * Set after the first server page with results; from then on database callbacks no longer
     * overwrite the list and the shimmer is not shown again.
     */
    private var alreadyLoaded = false

    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    @Inject
    lateinit var notificationsRequest: NotificationsRequest

    /**
     * Count of server pages appended since the last refresh, which is also the next page number to
     * request; after pages 0 and 1 load it is 2.
     */
    private var numberOfPages = 0

    override fun viewIsReady() {
        // Assigned by hand before any request, because getList reads both lateinit fields and
        // would throw if they were still unset.
        serverAPIResident = App.appResidentComponent.serverResidentAPI
        notificationsRequest = App.appResidentComponent.notificationsRequest

        view?.initAdapter(visitorsItems)
        onRefresh()
    }

    override fun onRefresh() {
        // Both branches end by asking the database for cached items, so offline users still see
        // the last saved page.
        val activity = view?.getActivity() ?: return
        if(BaseUtil.checkConnection(activity)) {
            view?.hideSnack()
            visitorsItems.clear()
            view?.updateAdapter()
            // Resetting to 0 makes the response handler treat the next reply as a first page: it
            // clears the list again and caches the result.
            numberOfPages = 0
            view?.clearPage()
            getList(0)
        } else {
            // The snackbar action simply reruns onRefresh.
            view?.showConnectionErrorSnackbar(){
                onRefresh()
            }
            onContentLoadEnd()
        }

        dbHelper.getObjectListByClassAndFieldAsync("catSlug", "bgfd", NotificationsResidentItem(), this)

    }

    override fun onLoadMore(page: Int) {
        // The requested page only acts as a gate, and numberOfPages is always what gets requested;
        // onLoadMore(3) with numberOfPages 2 does nothing.
        if (page <= numberOfPages){
            getList(numberOfPages)
        }
    }

    override fun onVisitorClick(index: Int) {
        // Bounds check covers taps on rows that a refresh has just cleared from the list.
        if(index >= 0 && index < visitorsItems.size){
            val activity = view?.getActivity() ?: return
            view?.startActivity(Intent(activity, VisitorsDetailsActivity::class.java)
                .apply {
                    putExtra("service_id", visitorsItems[index].id)
                })
        }
    }

    fun getList(pageNumber: Int) {
        view?.setRefreshLayout(true)

        val applicationContext = view?.getApplicationContext() ?: return
        val localizedContext = LocaleHelper.onAttach(applicationContext) ?: return

        // Shimmer is posted to the UI thread and only shown before the first successful load.
        if(!alreadyLoaded){
            view?.getActivity()?.runOnUiThread {
                view?.showShimmer()
            }
        }

        notificationsRequest.apply {
            servicesCategoryId = "5629c38a3949c780667d5c59"
            this.pageNumber = pageNumber.toString()
        }

        // Repeated on every page; onDBDataLoaded ignores the result once alreadyLoaded is true.
        dbHelper.getObjectListByClassAndFieldAsync("catSlug", "bgfd", NotificationsResidentItem(), this)

        val call: Call<NotificationsResponse> = serverAPIResident.getServices(
            "Bearer ${App.dataManager?.getAuthToken()}",
            notificationsRequest
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<NotificationsResponse> {

            override fun onResponse(response: NotificationsResponse?) {
                onContentLoadEnd()

                if (response != null) {
                    if (response.code == HttpURLConnection.HTTP_OK) {

                        // First page since refresh, so any cached database items shown meanwhile
                        // are dropped here.
                        if (numberOfPages == 0) {
                            visitorsItems.clear()
                        }


                        response.results?.let {
                            for (elem in it) {

                                // Build the localized message from its key and dynamic values
                                if (elem.messageKey?.isNotEmpty() == true && elem.messageDynamicKeys?.isNotEmpty() == true) {
                                    // The key is lowercased and matched against two known keys,
                                    // and only the first dynamic value is inserted as the name;
                                    // any other key keeps the server's message.
                                    val messageKey = elem.messageKey?.lowercase(LocaleHelper.getLocale())
                                    if (messageKey == "visitors_allow_entry_full_name_message") {
                                        val firstItem =
                                            elem.messageDynamicKeys?.get(0)
                                        if (firstItem != null) {
                                            elem.message =
                                                localizedContext.resources?.getString(
                                                    R.string.visitors_allow_entry_full_name_message,
                                                    firstItem
                                                )
                                        }
                                    } else if (messageKey == "visitors_checked_in_full_name_message") {
                                        val firstItem =
                                            elem.messageDynamicKeys?.get(0)
                                        if (firstItem != null) {
                                            elem.message =
                                                localizedContext.resources?.getString(
                                                    R.string.visitors_checked_in_full_name_message,
                                                    firstItem
                                                )
                                        }
                                    }
                                }

                                // The unread count is matched by id; items with no entry in
                                // countData keep whatever count they already had.
                                val countData = response.countData?.find { it.id == elem.id }
                                if(countData != null){
                                    elem.countUnreadNotifications = countData.count
                                }

                                elem.created?.let { elem.createdMs = TimeUtil.getTimeMsFromServerTime(it) }
                                visitorsItems.add(elem)
                            }

                            // Only the first page is cached, so the database holds the newest
                            // entries for offline display.
                            if (numberOfPages == 0) {
                                dbHelper.saveArrayToDBAsync(it)
                            }

                            // Not reached when results is null, so the page count stays the same
                            // and the next onLoadMore asks for that page again.
                            numberOfPages++

                            view?.updateAdapter()
                            alreadyLoaded = true
                        }

                    } else {
                        view?.handleError()
                    }

                    // The empty state is updated after every non-null response, including non-200
                    // ones, based on whatever the list currently holds.
                    if (visitorsItems.isEmpty()) {
                        view?.showNoResults()
                    } else {
                        view?.hideNoResults()
                    }
                }
            }

            override fun onFailure(call: Call<NotificationsResponse>?, model: ErrorModel?, internetFlag: Boolean) {
                onContentLoadEnd()
                view?.handleError()
            }

        })
    }

    /**
     * The cached rows replace the list only if every row is a NotificationsResidentItem; otherwise
     * the current list stays, but the shimmer is still hidden.
     */
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        if(!alreadyLoaded){
            realmObject.filterIsInstance<NotificationsResidentItem>()
                .takeIf { it.size == realmObject.size }
                ?.let {
                    visitorsItems.clear()
                    visitorsItems.addAll(it)
                }

            view?.hideShimmer()
            view?.updateAdapter()
        }
    }

    /**
     * Shared by success, failure and offline paths to stop the shimmer, the view's loading state
     * and the pull-to-refresh indicator.
     */
    fun onContentLoadEnd() {
        view?.getActivity()?.runOnUiThread {
            view?.hideShimmer()
        }
        view?.onContentLoadEnd()
        view?.setRefreshLayout(false)
    }
}
