/*
 * Shows a paged staff list of activity items with pull-to-refresh, endless scrolling and a search
 * dialog. onCreate builds a BaseStaffListsPresenter and starts the first load. The presenter
 * answers through showList, which appends items, raises numberOfPages and stops the spinner via
 * onContentLoadEnd. Every load sends numberOfPages and a SearchData snapshot built from
 * searchFragment, so the page counter, the list and the scroll listener must be reset together
 * before a fresh load. ShowSearchCriteriaDialogListener reaches into this activity's public fields
 * to run the same reset when a search is submitted.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.os.Bundle
import android.widget.Toast
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ActivityActivitiesListBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListContract
import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListsPresenter
import com.garlero.riseliving.ui.base.baseLists.staff.SearchData
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity
import com.garlero.riseliving.ui.staff.addActivity.ActivityAddActivity
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import org.jetbrains.anko.startActivity

import timber.log.Timber

class ActivitiesListActivity : BaseActivityToolbarWithBackground(), BaseStaffListContract.View,
    SwipeRefreshLayout.OnRefreshListener {

    var mPresenter: BaseStaffListsPresenter? = null
    var scrollListener: EndlessRecyclerViewScrollListener? = null

    var list = ArrayList<ActivityItem>()
    var adapter: ActivityListAdapter? = null

    /**
     * Next page to request. It starts at 1, rises by one after each non-null result in showList,
     * and goes back to 1 on every fresh load.
     */
    var numberOfPages = 1

    lateinit var binding: ActivityActivitiesListBinding
    val searchFragment = SearchCriteriaActivitiesFragment()
    val createdByFragment = CreatedByFragment()

    /**
     * Chosen from the "activity_type" extra in onCreate, then sent with every list request and
     * passed to the add screen.
     */
    var serviceCategoryId : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivitiesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = BaseStaffListsPresenter(serviceCategoryId, dbHelper, mRealm, dataManager)
        mPresenter?.attachView(this)
        mPresenter?.viewIsReady()
        // An "activity_type" extra of 2 picks the first id; any other value, including a missing
        // extra, picks the second.
        serviceCategoryId = if(intent.getIntExtra("activity_type",0) == 2) "59968018535167e485f8b12c" else "598043eaba0297a60a765647"
        initUi()
        this.onContentLoadStart()
    }

    override fun initUi() {

        binding.btnAddNewEntry.setOnClickListener {
            // Passes both the chosen category id and the raw "activity_type" extra, so the add
            // screen works on the same category as this list.
            if(checkName())startActivity<ActivityAddActivity>("activityType" to serviceCategoryId, "activity_type" to intent.getIntExtra("activity_type", 0))
        }

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            )
        )
        binding.refreshLayout.setOnRefreshListener(this)

        binding.ivSearch.setOnClickListener {
            Timber.d("onSearchClick")
            searchFragment.setListener(listener = ShowSearchCriteriaDialogListener(this@ActivitiesListActivity))
            searchFragment.show(supportFragmentManager, "search_criteria")
        }

        adapter = ActivityListAdapter(
            applicationContext,
            list,
            object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // Ignores a click position left over from before a reload cleared the list.
                    if (position >= 0 && position < list.size) {
                        startActivity<ActivityDetailsActivity>(
                            "service_id" to list[position].id
                        )
                    }
                }
            })

        val linearLayoutManager = WrapContentLinearLayoutManager(this)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = linearLayoutManager
        scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // The listener's own page number only gates the request. The page actually fetched
                // is numberOfPages, so the request follows how many results showList has taken
                // rather than the scroll position.
                if (page <= numberOfPages) {
                    try {
                        // Any exception from showing the spinner is swallowed, so the request
                        // below still goes out.
                        binding.refreshLayout?.isRefreshing = true
                    } catch (e: java.lang.Exception) {
                    }
                    mPresenter?.getList(
                        searchFragment.isWasShowed,
                        serviceCategoryId,
                        numberOfPages,
                        searchDate,
                        compositeDisposable
                    )
                }
            }
        }
        binding.rvData.addOnScrollListener(scrollListener!!)
        setToolbar(binding.toolbar)
    }

    override fun onContentLoadStart() {
        // With no connection nothing is cleared and the spinner is simply stopped.
        if (checkConnection()) {
            snackbar?.dismiss()
            // Resets the scroll listener, the page counter and the list together, so the next
            // request is page 1 into an empty adapter; skipping any of these would mix old and new
            // pages.
            scrollListener?.clearPage()
            numberOfPages = 1
            list.clear()
            adapter?.notifyDataSetChanged()
            try {
                binding.refreshLayout.isRefreshing = true
            } catch (e: java.lang.Exception) {
            }
            mPresenter?.getList(searchFragment.isWasShowed, serviceCategoryId, numberOfPages, searchDate, compositeDisposable)
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        try {
            binding.refreshLayout.isRefreshing = false
        } catch (e: java.lang.Exception) {
        }

    }

    override fun onRefresh() {
        this.onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffActivities)
        // Reloads only when exactly one page has been loaded, that is, when numberOfPages has been
        // raised once. The reload runs 1500 ms after returning to the screen.
        if (numberOfPages == 2){
            Handler().postDelayed({
                onContentLoadStart()
            }, 1500)
        }
    }

    override fun showList(list: List<Any?>?, countList: Int?) {
        Timber.d("showList ${list?.size}")
        Timber.d("count $countList")

        list?.forEach {
            // On page 1, items are added only while fewer than 10 are held, so a first result of
            // 15 keeps 10. Later pages append everything.
            if (numberOfPages != 1 || this.list.size < 10) this.list.add(it as ActivityItem)
            adapter?.notifyDataSetChanged()
        }
        if (list != null) {
            // A null list leaves the counter unchanged, so the next request asks for the same page
            // again.
            numberOfPages++
        }
        // A null count leaves both the count label and the no-results text as they were.
        countList?.let {
            if (it > 0) {
                binding.tvNoResults.gone()
                binding.tvListCount.text = "${resources.getString(R.string.common_total_records)} : $countList"
                binding.tvListCount.visible()
            } else {
                binding.tvListCount.gone()
                binding.tvNoResults.visible()
            }
        }

        onContentLoadEnd()
    }

    override fun removeItem(id: String?) {}

    override fun showMessage(message: String) {
        showDialogAlert(message, "")
    }

    /**
     * Builds a new SearchData on every read, copying the current filter values from
     * searchFragment.
     */
    val searchDate: SearchData
        get() {
            val data = SearchData()
            data.startDate = searchFragment.startDate
            data.endDate = searchFragment.endDate
            data.unitId = searchFragment.unitId
            data.activityType = searchFragment.type
            data.title = searchFragment.title
            return data
        }

    /**
     * A new activity goes out under the staff member's name, so adding one needs a first and a
     * last name on the account; a missing one is named in a toast.
     */
    private fun checkName(): Boolean {
        // The first name is checked before the last name, so when both are blank only the
        // first-name toast appears.
        when {
            dataManager.firstName.isNullOrBlank() -> Toast.makeText(this, R.string.common_firstname_validation, Toast.LENGTH_SHORT).show()
            dataManager.lastName.isNullOrBlank() -> Toast.makeText(this, R.string.common_lastname_validation, Toast.LENGTH_SHORT).show()
            else -> return true
        }
        return false
    }
}
