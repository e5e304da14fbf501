/*
 * Shows a paged, searchable list of visitor notification items for staff, and opens a visitor
 * detail screen from a scanned barcode. onCreate creates a BaseStaffListsPresenter, attaches this
 * view and starts the first load. The presenter answers through showList, which appends items to
 * the shared list, counts the page and finishes loading through onContentLoadEnd. A fresh load
 * resets numberOfPages, list and selectedPos together, whether it comes from onContentLoadStart, a
 * swipe refresh or a search. Filters are rebuilt by the searchDate getter from both filter
 * fragments each time a request is sent.
 */
package com.garlero.riseliving.ui.staff.visitorsList

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.zxing.integration.android.IntentIntegrator
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityVisitorsListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListContract
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListsPresenter
import com.garlero.riseliving.ui.base.baseLists.staff.SearchData
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew.AddNewGuestActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

import org.jetbrains.anko.startActivity

class VisitorsListActivity : BaseActivityToolbarWithBackground(), BaseStaffListContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    var mPresenter: BaseStaffListsPresenter? = null

    lateinit var binding: ActivityVisitorsListBinding

    /**
     * Count of pages received through showList since the last reset. It is sent as the page
     * argument of getList and is the limit checked in onLoadMore.
     */
    private var numberOfPages = 0

    /**
     * The adapter is built on this same instance, so it is changed only in place, followed by a
     * notify call, and never reassigned.
     */
    val list = arrayListOf<NotificationsStaffItem>()

    private var adapter: VisitorListAdapter? = null

    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    private val searchFragment = SearchCriteriaVisitorsFragment()

    private val createdByFragment = CreatedByFragment()

    /**
     * Position last tapped in the list, or -1 when nothing is tapped. onResume uses it to clear
     * that row's unread count and then resets it.
     */
    var selectedPos = -1

    /**
     * Builds a new SearchData on every read from the current state of both fragments. Each
     * createdBy entry carries only the id of a selected staff member, and createdBy stays empty
     * when none are selected.
     */
    val searchDate: SearchData
        get() {
            val searchData = SearchData()
            searchData.startDate = searchFragment.startDate
            searchData.endDate = searchFragment.endDate
            searchData.unitId = searchFragment.unitId
            searchData.serviceId = searchFragment.serviceId
            createdByFragment.staffList.filter { it.isSelected }.forEach {
                searchData.createdBy.add(CreatedBy().apply { id = it.id })
            }
            return searchData
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitorsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view is attached before initUi and onContentLoadStart, so the first getList has a
        // view to report its results to.
        mPresenter = BaseStaffListsPresenter("5629c38a3949c780667d5c59", dbHelper, mRealm, dataManager)
        mPresenter?.attachView(this)
        mPresenter?.viewIsReady()

        initUi()
        onContentLoadStart()

        binding.btnAddNewEntry.setOnClickListener {
            startActivity<AddNewGuestActivity>()
        }
    }

    override fun initUi() {
        binding.ivSearch.setOnClickListener { showSearchCriteriaDialog() }
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent))
        binding.refreshLayout.setOnRefreshListener(this)
        setToolbar(binding.toolbar)

        adapter = VisitorListAdapter(list, applicationContext)
        val layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = layoutManager
        binding.rvData.isNestedScrollingEnabled = false

        RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener { _, position, _ ->
            selectedPos = position
        }

        // A request goes out only while the listener's page number is at most numberOfPages. The
        // request itself sends numberOfPages rather than page.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (page <= numberOfPages) {
                    // Any exception from showing the spinner is swallowed, so the load request is
                    // still sent.
                    try {
                        binding.refreshLayout.isRefreshing = true
                    } catch (ignore: Exception) {
                    }

                    mPresenter?.getList(searchFragment.isWasShowed, "5629c38a3949c780667d5c59", numberOfPages, searchDate, compositeDisposable)
                }
            }
        }
        binding.rvData.addOnScrollListener(scrollListener!!)
    }

    private fun showSearchCriteriaDialog() {
        searchFragment.setListener(SearchCriteriaListener(this))
        searchFragment.show(supportFragmentManager, searchFragment.tag)
    }

    /**
     * Does the same reset as onContentLoadStart, but without the connection check or the snackbar
     * dismissal. The search listener calls it before requesting the first page again.
     */
    private fun clearList() {
        scrollListener?.clearPage()
        numberOfPages = 0
        selectedPos = -1
        list.clear()
        adapter?.notifyDataSetChanged()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null result or null contents shows the cancelled toast. Otherwise the scanned text is
        // passed to the detail screen under the "barcode" extra.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result?.contents == null) {
            Toast.makeText(this, getString(R.string.visitor_scanning_cancelled), Toast.LENGTH_SHORT).show()
        } else {
            val intArr = result.contents
            startActivity<VisitorsPreauthorizedDetailActivity>("barcode" to intArr)
        }
    }

    override fun onRefresh() {
        onContentLoadStart()
    }


    /**
     * When there is no connection nothing is cleared, and onContentLoadEnd only stops the spinner
     * and updates the empty-state text for the items already shown.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            snackbar?.dismiss()
            scrollListener?.clearPage()
            numberOfPages = 0
            selectedPos = -1
            list.clear()
            adapter?.notifyDataSetChanged()
            try {
                binding.refreshLayout.isRefreshing = true
            } catch (ignore: Exception) {
            }
            mPresenter?.getList(searchFragment.isWasShowed, "5629c38a3949c780667d5c59", numberOfPages, searchDate, compositeDisposable)

        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // The spinner and the empty-state updates sit in separate try blocks, so a failure in one
        // still lets the other run.
        try {
            binding.refreshLayout.isRefreshing = false
        } catch (ignore: Exception) {

        }

        try {
            if (list.isEmpty()) {
                binding.tvNoResults.visible()
            } else {
                binding.tvNoResults.gone()
            }
        }catch (e: Exception){

        }
    }

    override fun showMessage(message: String) {
        showDialogAlert(message, "")
    }

    /**
     * Example: when the first page (numberOfPages is 0) brings 15 items, only the first 10 are
     * added, because the condition fails once the list holds 10. Every item on later pages is
     * added. numberOfPages is then incremented even if no items came back.
     */
    override fun showList(list: List<*>?, totalRecords: Int?) {
        val validatedList = validateMessages(list as List<NotificationsStaffItem>)

        validatedList.forEach {
            if (numberOfPages != 0 || this.list.size < 10) this.list.add(it)
            adapter?.notifyDataSetChanged()
        }
        numberOfPages++
        if (totalRecords != null && totalRecords >= 0) {
            binding.tvListCount.text = "${Utils.getStringLabelWithColon(this, R.string.common_total_records)}  $totalRecords"
            binding.tvListCount.visible()
        }

        onContentLoadEnd()
    }

    /**
     * Changes the items in place and returns the same list. Keys are compared in lowercase under
     * LocaleHelper.locale. For the two known keys, the first dynamic value is cast to String and
     * formatted into the matching local string. Any other key keeps the message as received.
     */
    private fun validateMessages(list: List<NotificationsStaffItem>): List<NotificationsStaffItem>{
        list.forEach {
            if(!it.messageKey.isNullOrEmpty() && !it.messageDynamicChars.isNullOrEmpty()){
                if(it.messageKey?.lowercase(LocaleHelper.locale) == "visitors_allow_entry_full_name_message"){
                    if(it.messageDynamicChars?.get(0) != null)
                        it.message = App.context?.resources?.getString(R.string.visitors_allow_entry_full_name_message, it.messageDynamicChars?.get(0) as String)
                } else if(it.messageKey?.lowercase(LocaleHelper.locale) == "visitors_checked_in_full_name_message"){
                    if(it.messageDynamicChars?.get(0) != null)
                        it.message = App.context?.resources?.getString(R.string.visitors_checked_in_full_name_message, it.messageDynamicChars?.get(0) as String)
                }
            }
        }
        return list
    }

    override fun removeItem(id: String?) {}

    override fun onResume() {
        super.onResume()
        // The range check skips the default -1 and any position left invalid after the list was
        // cleared.
        if (selectedPos in list.indices && list[selectedPos].countUnreadNotifications > 0) {
            list[selectedPos].countUnreadNotifications = 0
            adapter?.notifyItemChanged(selectedPos)
        }
        selectedPos = -1
        sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitors)
    }

    /**
     * Forwards the search dialog's callbacks to the activity. It reads and writes the activity's
     * private fragments, list state and presenter through the reference it holds.
     */
    class SearchCriteriaListener(private val activity: VisitorsListActivity) : SearchCriteriaFragment.SearchFragmentListener {

        override fun onViewCreated() {

        }

        override fun onClearAll() {
            // Clears the created-by selection, so the next searchDate read sends no createdBy ids.
            activity.createdByFragment.clearList()
        }

        override fun onClickCreatedBy() {
            // The listener is replaced on every click. On Done, staffNameList is rebuilt from
            // scratch with each selected name after " \n ", so the names show one per line in the
            // dialog.
            activity.createdByFragment.setListener(object : CreatedByFragment.Listener {
                override fun onClickDone() {
                    activity.searchFragment.staffNameList = ""
                    activity.createdByFragment.staffList.filter { it.isSelected }.forEach { selectedItem ->
                        activity.searchFragment.staffNameList += " \n ${selectedItem.name}"
                    }
                    activity.searchFragment.fragmentSearchCriteriaBinding?.tvCreatedBy?.text = activity.searchFragment.staffNameList
                }
            })
            // Show the dialog only when it is neither added nor showing, so repeated taps cannot
            // show it twice.
            if (!activity.createdByFragment.isAdded && (activity.createdByFragment.dialog == null || !activity.createdByFragment.dialog!!.isShowing)) {
                activity.createdByFragment.show(activity.supportFragmentManager, "search_criteria_search")
            }
        }

        override fun oClicknReset() {

        }

        override fun onClickSearch() {
            // Resets the paging state first, so the filtered request asks for page 0 and its
            // results replace the list.
            activity.clearList()
            try {
                activity.binding.refreshLayout.isRefreshing = true
            } catch (ignore: Exception) {
            }

            activity.mPresenter?.getList(activity.searchFragment.isWasShowed, "5629c38a3949c780667d5c59", activity.numberOfPages, activity.searchDate, activity.compositeDisposable)

        }

        override fun onClickAssignedTo() {

        }

    }
}
