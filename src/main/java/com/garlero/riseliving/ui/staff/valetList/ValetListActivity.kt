/*
 * Shows a paged, pull-to-refresh list of staff valet notifications and opens each one either in a
 * detail dialog or in ValetMessageStaffActivity. onCreate attaches a BaseStaffListsPresenter to
 * this view. getList then passes the current page index and the filters held by searchFragment and
 * createdByFragment to that presenter, which answers through showList; showList appends the items,
 * counts the page and ends loading. onContentLoadStart and clearList reset the page counter, the
 * scroll listener and the list before a fresh first-page request, and ValetListScrollListener
 * calls getList for later pages. Cache may be read only until the first load has ended.
 */
package com.garlero.riseliving.ui.staff.valetList

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityValetListBinding
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListContract
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListsPresenter
import com.garlero.riseliving.ui.base.baseLists.staff.SearchData
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.valetMessage.ValetMessageStaffActivity
import com.garlero.riseliving.utils.AppConstants
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

class ValetListActivity : BaseActivityToolbarWithBackground(), BaseStaffListContract.View,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityValetListBinding
    /**
     * The same instance is handed to ValetListAdapter, so it is only cleared or appended to, never
     * replaced, and each change is followed by an adapter notify call.
     */
    private var list: ArrayList<NotificationsStaffItem> = arrayListOf()

    private var scrollListener: ValetListScrollListener? = null
    /**
     * Counts non-empty pages received and doubles as the page index sent to the presenter, so
     * after two filled pages it is 2 and the next getList asks for page 2; ValetListScrollListener
     * reads it too.
     */
    var numberOfPages = 0

    private var adapter: ValetListAdapter? = null

    private var mPresenter: BaseStaffListsPresenter? = null

    /**
     * Both fragments live as long as the activity, so the filter choices made in them survive
     * between openings and are read by every getList call.
     */
    val searchFragment = SearchCriteriaStaffValetFragment()

    val createdByFragment = CreatedByFragment()
    /**
     * -1 means no row picked; onResume uses it to clear the unread badge of the row tapped before
     * leaving.
     */
    private var selectedPos = -1
    /**
     * Cleared in onContentLoadEnd, so only requests made before the first load finishes can be
     * served from cache.
     */
    private var isLoadFromCache = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityValetListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // attachView must come before viewIsReady and before initUi starts the first request, so
        // that presenter callbacks have a view to reach.
        mPresenter = BaseStaffListsPresenter("5629c38a3949c780667d5c59", dbHelper, mRealm, dataManager)
        mPresenter?.attachView(this)
        mPresenter?.viewIsReady()
        initUi()
        onContentLoadStart()
        loadingProgressDialog?.dismiss()
    }

    override fun initUi() {
        binding.ivSearch.setOnClickListener {
            // The listener is created on every tap and keeps a reference to this activity, which
            // it uses to reach both fragments.
            searchFragment.searchFragmentListener = ValetListSearchListener(this)
            searchFragment.show(supportFragmentManager, "search_criteria_fragment")
        }
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            )
        )
        binding.refreshLayout.setOnRefreshListener(this)
        adapter = ValetListAdapter(list, this)
        val layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        with(binding.rvData) {
            adapter = this@ValetListActivity.adapter
            setLayoutManager(layoutManager)
        }
        // Rows with one of the three assigned-staff keys remember their position. If unread and
        // with more than three assigned parties, they open the message screen for a result;
        // otherwise they show the detail dialog. Other rows show the dialog when they have no
        // eventId and open the message screen otherwise.
        RvItemClickSupport.addTo(binding.rvData)
            .setOnItemClickListener { recyclerView, position, v ->
                if (list[position].staffMessageKey.equals("NOTIFICATION_APPOINT_VALET_ASSIGNED_STAFF") ||
                    list[position].staffMessageKey.equals("NOTIFICATION_UPDATED_ASSIGNED_STAFF_IN_VALET") ||
                    list[position].staffMessageKey.equals("NOTIFICATION_REAPPOINT_VALET_ASSIGNED_STAFF")
                ) {
                    selectedPos = position
                    if (!list[position].isAppRead) {
                        if (list[position].assignedParties.size>3){
                            val intent =
                                Intent(StaffHostActivity.mainActivity?.mActivity, ValetMessageStaffActivity::class.java)
                            intent.putExtra(AppConstants.EVENT_ID, list[position].eventId)
                            // Request code 1 is not checked in onActivityResult; any RESULT_OK
                            // coming back triggers a full reload.
                            startActivityForResult(intent,1)
                        }else{
                            StaffHostActivity.mainActivity?.showDialogForNotificationDetail(
                                loadingProgressDialog,
                                list[position],
                                adapter!!, position, binding.tvListCount
                            )
                        }
                    } else {
                        StaffHostActivity.mainActivity?.showDialogForNotificationDetail(
                            loadingProgressDialog,
                            list[position],
                            adapter!!, position, binding.tvListCount
                        )
                    }
                } else {
                    if (list[position].eventId.isNullOrEmpty()){
                        StaffHostActivity.mainActivity?.showDialogForNotificationDetail(
                            loadingProgressDialog,
                            list[position],
                            adapter!!, position, binding.tvListCount
                        )
                    }else{
                        val intent =
                            Intent(StaffHostActivity.mainActivity?.mActivity, ValetMessageStaffActivity::class.java)
                        intent.putExtra(AppConstants.EVENT_ID, list[position].eventId)
                        startActivity(intent)
                    }
                }
            }
        scrollListener = ValetListScrollListener(layoutManager, this)
        binding.rvData.addOnScrollListener(scrollListener!!)
        setToolbar(binding.toolbar)
    }

    override fun onRefresh() {
        onContentLoadStart()
    }

    /**
     * Without a connection nothing is reset, so the rows already shown stay and only the loading
     * state is ended.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            getSnackbar()?.dismiss()
            scrollListener?.clearPage()
            numberOfPages = 0
            list.clear()
            adapter?.notifyDataSetChanged()
            getList()
        } else {
            onContentLoadEnd()
        }
    }

    /**
     * Same reset as onContentLoadStart but with no connection check and no request; the search
     * listener calls getList right after it.
     */
    fun clearList() {
        scrollListener?.clearPage()
        numberOfPages = 0
        list.clear()
        adapter?.notifyDataSetChanged()
    }

    fun getList() {
        try {
            // The exception is swallowed so that a failure while setting the spinner cannot stop
            // the request below.
            binding.refreshLayout?.isRefreshing = true
        } catch (e: Exception) {
        }

        // Cache is bypassed once the search dialog has been shown or once the first load is over.
        val isSkipCache = searchFragment.isWasShowed || !isLoadFromCache

        mPresenter?.getList(
            isSkipCache, "5629c4de3949c780667d5c5e", numberOfPages,
            SearchData().apply {
                this.startDate = searchFragment.startDate
                this.endDate = searchFragment.endDate
                this.unitId = searchFragment.unitId
                this.serviceId = searchFragment.serviceId
                // Checkboxes are read by position and the first checked wins: index 0 gives
                // packageStatus 2, index 1 gives 1, index 2 asks for cancelled valets with status
                // -1, and none gives -1. An empty list leaves the SearchData defaults.
                if (searchFragment.checkBoxList.isNotEmpty()) {
                    if ((searchFragment.checkBoxList.get(0) as CheckBoxItem).isChecked) {
                        this.packageStatus = 2
                        this.getCancelValet = null
                    } else if ((searchFragment.checkBoxList.get(1) as CheckBoxItem).isChecked) {
                        this.packageStatus = 1
                        this.getCancelValet = null
                    } else if ((searchFragment.checkBoxList.get(2) as CheckBoxItem).isChecked) {
                        this.getCancelValet = true
                        this.packageStatus = -1
                    } else {
                        this.packageStatus = -1
                        this.getCancelValet = null
                    }

                }
                // map is used only for its side effect: each selected staff member adds one
                // CreatedBy with just its id.
                createdByFragment.staffList
                    .filter { it.isSelected }
                    .map {
                        this.createdBy.add(CreatedBy().apply {
                            this.id = it.id
                        })
                    }
            },
            compositeDisposable
        )
    }

    override fun showMessage(message: String) {
        showDialogAlert(message, "")
    }

    override fun showProgress(isDisplayProgress: Boolean) {
        binding.refreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * The total is shown only for a non-null count of zero or more. Each item is cast to
     * NotificationsStaffItem and its lowercased message key picks a string resource, filled from
     * the dynamic chars list.
     */
    override fun showList(list: List<*>?, count: Int?) {
        Timber.d("showList ${list?.size}")
        Timber.d("count $count")
        if (count != null && count >= 0) {
            binding.tvListCount.text =
                Utils.getStringLabelWithColon(this, R.string.common_total_records) + " $count"
            binding.tvListCount.visible()
        }
        list?.forEach {
            val notify = (it as NotificationsStaffItem)
            notify.staffMessageKey?.let {
                val dynamicCharsList = notify.staffMessageDynamicChars
                val translationList = notify.messageDynamicTranslationList
                // Runs before the format arguments below are read from dynamicCharsList.
                Utils.fetchUpdatedDynamicChars(dynamicCharsList, translationList)
                val message = when (it.lowercase(LocaleHelper.getLocale())) {
                    "valet_staff_vehicle_to_be_delivered_minutes_message" -> resources?.getString(
                        R.string.valet_staff_vehicle_to_be_delivered_minutes_message,
                        dynamicCharsList?.get(0), dynamicCharsList?.get(1)
                    )

                    "valet_staff_vehicle_to_be_delivered_asap_message" -> resources?.getString(
                        R.string.valet_staff_vehicle_to_be_delivered_asap_message,
                        dynamicCharsList?.get(0)
                    )

                    "valet_staff_bring_out_vehicle_asap_request" -> resources?.getString(
                        R.string.valet_staff_bring_out_vehicle_asap_request
                    )

                    "valet_staff_bring_out_vehicle_request" -> resources?.getString(
                        R.string.valet_staff_bring_out_vehicle_request,
                        dynamicCharsList?.get(0)
                    )

                    "valet_staff_request_completed_message" -> resources?.getString(
                        R.string.valet_staff_request_completed_message,
                        dynamicCharsList?.get(0)
                    )

                    "valet_staff_request_canceled_vehicle_name_message" -> resources?.getString(
                        R.string.valet_staff_request_canceled_vehicle_name_message,
                        dynamicCharsList?.get(0)
                    )

                    "valet_staff_request_canceled_message" -> resources?.getString(
                        R.string.valet_staff_request_canceled_message
                    )

                    else -> null
                }
                // An unmatched key gives null here, so the item keeps the staffMessage it arrived
                // with.
                message?.let { msg ->
                    notify.staffMessage = msg
                }
            }
            this.list.add(notify)
            // Inserting one row at a time keeps the rows already shown in place while a later page
            // is appended.
            adapter?.notifyItemInserted(this.list.size - 1)
        }
        // A page of, say, 20 items moves the counter from 0 to 1; an empty page leaves it
        // unchanged, so the next request repeats the same page index.
        if (!list.isNullOrEmpty()) {
            numberOfPages++
        }
        onContentLoadEnd()
    }

    override fun removeItem(id: String?) {

    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        try {
            binding.refreshLayout?.isRefreshing = false
        } catch (e: Exception) {
        }
        // From here on every load, including pull-to-refresh, skips the cache.
        isLoadFromCache = false
    }

    override fun onResume() {
        super.onResume()
        // The bounds check covers a list that was reloaded or cleared while another screen was
        // open.
        if (selectedPos >= 0 && selectedPos < list.size && list[selectedPos].countUnreadNotifications > 0) {
            list[selectedPos].countUnreadNotifications = 0
            adapter?.notifyItemChanged(selectedPos)
        }
        sendFirebaseAnalyticsScreenView(analyticsNames.staffValet)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            onContentLoadStart()
        }
    }
}
